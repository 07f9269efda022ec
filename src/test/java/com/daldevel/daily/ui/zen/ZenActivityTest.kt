/*
 * Exercises the zen timer screen, opened from the home screen's clock icon. The test advances the
 * main looper's clock by whole seconds to drive the ten-minute countdown. It checks the time
 * label, the progress bar and the start/give-up action, and that a give-up asks for confirmation
 * through a dialog. Letting the full time run out shows a completion dialog whose OK button closes
 * the screen.
 */
package com.daldevel.daily.ui.zen

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.zen.ZenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZenActivityTest {
    @Before
    fun setUp() = resetState()

    /**
     * With the default of 0 it runs only the work that is already due. Passing n moves the clock n
     * seconds forward, so n per-second ticks fire.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Opens the zen screen the way the user does: home's clock icon. */
    private fun openZen(): ZenActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the home screen's posted work settle before the icon is tapped.
        idle()
        main.findViewById<View>(R.id.clock_iv).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ZenActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ZenActivity::class.java, intent).setup().get()
    }

    /** activity_zen's root: title bar, time, progress, start / give-up action. */
    private fun ZenActivity.screen() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * Checks that the showing dialog is the give-up confirmation, presses the given button, and
     * then runs whatever that press queued.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            assertTrue(isShowing)
            assertEquals(context.getString(R.string.sure_give_up), findViewById<TextView>(R.id.alertTitle)!!.text)
            getButton(button).performClick()
        }
        idle()
    }

    @Test
    fun countsDownAndGivingUpAsksFirst() {
        val zen = openZen()
        val screen = zen.screen()
        val time = screen.getChildAt(1) as TextView
        val progress = screen.getChildAt(2) as ProgressBar
        val action = screen.getChildAt(3) as TextView
        assertEquals("10:00", time.text)
        action.performClick()
        idle(2)
        // Two idle seconds take 10:00 to 9:58, and progress counts the elapsed seconds, so it
        // reads 2.
        assertEquals("9:58", time.text)
        assertEquals(2, progress.progress)
        assertEquals("放弃", action.text)
        action.performClick()
        // Declining the give-up keeps the timer running, so one more second gives 9:57.
        answer(DialogInterface.BUTTON_NEGATIVE)
        idle(1)
        assertEquals("9:57", time.text)
        assertFalse(zen.isFinishing)
        // Back asks for the same confirmation as the action button, and agreeing finishes the
        // screen and restores the action's idle label.
        zen.onBackPressed()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(zen.isFinishing)
        assertEquals("开始", action.text)
    }

    @Test
    fun theEndShowsCompletionWhoseOkClosesTheScreen() {
        val zen = openZen()
        zen.screen().getChildAt(3).performClick()
        // 600 seconds is the full 10:00 from the label, enough to reach the end.
        idle(600)
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done.isShowing)
        done.findViewById<View>(R.id.complete_ok).performClick()
        assertTrue(zen.isFinishing)
    }
}
