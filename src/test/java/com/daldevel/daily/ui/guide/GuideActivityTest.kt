/*
 * Checks GuideActivity's two ways out and the guide-done flag read through SPHelper. record starts
 * WeatherActivity and leaves the guide open and unmarked; later starts MainActivity, marks the
 * guide done and finishes. A true posted on the key_complete_daily bus also marks it done and
 * finishes it without starting anything, and resetState removes that key first so a post from an
 * earlier test cannot fire at creation.
 */
package com.daldevel.daily.ui.guide

import android.os.Looper
import android.view.View
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.guide.GuideActivity
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.utils.LiveDataBus
import com.daldevel.daily.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @Before
    fun setUp() = resetState()

    @Test
    fun recordOpensWeatherAndLaterOpensMainMarkingGuideDone() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.record).performClick()
        assertEquals(WeatherActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertFalse(guide.isFinishing || SPHelper.hasGuide())
        guide.findViewById<View>(R.id.later).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(SPHelper.hasGuide() && guide.isFinishing)
    }

    @Test
    fun completedEntryMarksGuideDoneAndClosesIt() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        LiveDataBus.getDefault().post("key_complete_daily", true)
        // The post is delivered on the main looper, so idling it runs the observer before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SPHelper.hasGuide() && guide.isFinishing)
        assertEquals(null, shadowOf(guide).nextStartedActivity)
    }
}
