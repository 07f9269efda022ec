/*
 * Walks the mine tab of MainActivity and the screens it leads to: the feedback and about rows, the
 * about screen's version line and its two document links, and the feedback form's check and
 * delayed thanks. open checks a row's icon and label, clicks the row and returns the next started
 * intent, so each row is verified by what it launches. Time moves only by idling the main looper
 * for a given number of milliseconds.
 */
package com.daldevel.daily.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.about.AboutActivity
import com.daldevel.daily.ui.feedback.FeedBackActivity
import com.zenronix.permissionlib.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Before
    fun setUp() = resetState()

    /**
     * Runs the main-looper tasks due within ms; with 0, it runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Checks a common_item row's icon and text, clicks it and returns the started activity's intent. */
    private fun open(activity: Activity, rowId: Int, text: Int): Intent {
        // In a row, child 0 is the icon and child 1 is the label.
        val row = activity.findViewById<ViewGroup>(rowId)
        assertEquals(activity.getString(text), (row.getChildAt(1) as TextView).text)
        assertEquals(R.mipmap.ic_launcher, shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId)
        row.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun mineTabOpensAboutWithVersionAndDocuments() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the view pager is the mine tab, and idle lets it attach before its rows are
        // looked up.
        main.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        assertEquals(FeedBackActivity::class.java.name,
            open(main, R.id.mine_fragment_item_feedback, R.string.feedback).component!!.className)
        val aboutIntent = open(main, R.id.mine_fragment_item_about, R.string.about)
        // The about screen is built from the intent that the about row started.
        val about = Robolectric.buildActivity(AboutActivity::class.java, aboutIntent).setup().get()
        val bar = about.findViewById<ViewGroup>(R.id.activity_about_title_bar)
        assertEquals(about.getString(R.string.about), (bar.getChildAt(1) as TextView).text)
        // Expects 1.0.0 formatted into the version string resource.
        assertEquals(about.getString(R.string.activity_about_app_version_text, "1.0.0"),
            about.findViewById<TextView>(R.id.activity_about_app_version).text)
        for ((row, text, page) in listOf(Triple(R.id.service_agreement, R.string.service_agreement_text, "service.html"),
                Triple(R.id.privacy_policy, R.string.privacy_policy_text, "privacy.html"))) {
            val web = open(about, row, text)
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            // Each document opens in WebActivity from the app's assets, and the asset has to exist
            // with some content.
            assertEquals("file:///android_asset/$page", web.getStringExtra(WebActivity.EXTRA_URL))
            assertTrue(about.assets.open(page).use { it.available() > 0 })
        }
    }

    @Test
    fun feedbackNeedsBothFieldsThenThanksAfterASecond() {
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val commit = feedback.findViewById<View>(R.id.activity_feedback_commit)
        feedback.findViewById<EditText>(R.id.activity_feedback_input).setText("nice app")
        // Only the input is filled, so the commit shows the content_nullable toast.
        commit.performClick()
        assertEquals(feedback.getString(R.string.content_nullable), ShadowToast.getTextOfLatestToast())
        // Clears the toast record, so the null check below sees only toasts from the second click.
        ShadowToast.reset()
        feedback.findViewById<EditText>(R.id.activity_feedback_contact).setText("me@example.com")
        commit.performClick()
        // Nothing at 999 ms and the thanks at 1000 ms pin the delay to one second.
        idle(999)
        assertNull(ShadowToast.getTextOfLatestToast())
        idle(1)
        assertEquals(feedback.getString(R.string.commit_succ), ShadowToast.getTextOfLatestToast())
    }
}
