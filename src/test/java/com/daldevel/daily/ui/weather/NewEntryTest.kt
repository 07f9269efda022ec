/*
 * Drives a new diary entry through the weather, mind and content screens. Robolectric records a
 * started Intent but does not launch the activity, so each screen is built from the Intent that
 * the previous screen started. Along the way the test checks the date picker, the "pick one first"
 * guards on the weather and mind screens, the empty-content guard, and the character counter. It
 * then checks that the stored row carries every choice, plus the background picked on the first
 * screen.
 */
package com.daldevel.daily.ui.weather

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R
import com.daldevel.daily.allRows
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.model.WEATHER_SNOW
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.content.ContentActivity
import com.daldevel.daily.ui.mind.MindActivity
import com.daldevel.daily.utils.DateUtil
import com.daldevel.daily.waitUntil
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewEntryTest {
    @Before
    fun setUp() = resetState()

    /**
     * findViewHolderForAdapterPosition returns null for an item that isn't laid out, and the !!
     * turns that into a test failure.
     */
    private fun item(activity: Activity, list: Int, position: Int) =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup

    /**
     * Returns null when the click started no activity, which is how the tests see that a guard
     * blocked the move.
     */
    private fun clickNext(activity: Activity, button: Int): Intent? {
        activity.findViewById<View>(button).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** The calendar's own day-selected callback, as a tap on a day would call it. */
    private fun CalendarView.pick(year: Int, month: Int, day: Int) {
        // Reads the framework's private mDelegate and mOnDateChangeListener fields, so this
        // depends on CalendarView's internal field names.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(this)
        val listener = delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
        (listener.get(delegate) as CalendarView.OnDateChangeListener).onSelectedDayChange(this, year, month, day)
    }

    @Test
    fun newEntryGoesThroughWeatherMindAndContent() {
        val weather = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val dateView = weather.findViewById<TextView>(R.id.date_view)
        assertEquals(DateUtil.getYearMonthDay(System.currentTimeMillis()), dateView.text.toString())
        // The scenery image is reached by position, as the first child of the root's first child,
        // so a change to the layout order breaks this lookup.
        val scenery = ((weather.dataBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        val bgName = weather.viewModel.dailyBean.getBgName()
        // The view model picks a background name, and Constants.scenerys maps that name to the
        // drawable resource the image must be built from.
        assertEquals(Constants.scenerys[bgName], shadowOf(scenery.drawable).createdFromResId)

        dateView.performClick()
        // Months are zero-based, so 2 picks March and the label below reads 2024年03月15日.
        ShadowDialog.getLatestDialog().findViewById<CalendarView>(R.id.calendar_view).pick(2024, 2, 15)
        // Runs the work the date callback posted before the label and the dialog are checked.
        shadowOf(weather.mainLooper).idle()
        assertEquals("2024年03月15日", dateView.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // No weather is selected yet, so the click starts nothing and shows the select_weather
        // toast instead.
        assertEquals(null, clickNext(weather, R.id.today_weather))
        assertEquals(weather.getString(R.string.select_weather), ShadowToast.getTextOfLatestToast())
        item(weather, R.id.weather_list, 0).performClick()
        val snow = Constants.weathers.indexOf(WEATHER_SNOW)
        item(weather, R.id.weather_list, snow).performClick()
        shadowOf(weather.mainLooper).idle()
        // one weather checked at a time
        assertEquals(View.GONE, item(weather, R.id.weather_list, 0).getChildAt(1).visibility)
        assertEquals(View.VISIBLE, item(weather, R.id.weather_list, snow).getChildAt(1).visibility)
        val toMind = clickNext(weather, R.id.today_weather)
        assertEquals(MindActivity::class.java.name, toMind!!.component!!.className)

        // Building from the started Intent carries the weather choice over to the mind screen.
        val mind = Robolectric.buildActivity(MindActivity::class.java, toMind).setup().get()
        assertEquals(null, clickNext(mind, R.id.today_mind))
        assertEquals(mind.getString(R.string.select_mind), ShadowToast.getTextOfLatestToast())
        item(mind, R.id.mind_list, Constants.minds.indexOf(MIND_SAD)).performClick()
        val toContent = clickNext(mind, R.id.today_mind)
        assertEquals(ContentActivity::class.java.name, toContent!!.component!!.className)

        val content = Robolectric.buildActivity(ContentActivity::class.java, toContent).setup().get()
        // Delete is hidden because this is a new entry and not an edit.
        assertEquals(View.GONE, content.findViewById<View>(R.id.delete).visibility)
        content.findViewById<View>(R.id.complete).performClick()
        assertEquals(content.getString(R.string.not_empty), ShadowToast.getTextOfLatestToast())
        // An empty text blocks the save and keeps the screen open.
        assertFalse(content.isFinishing)

        content.dataBinding.contentEt.setText("下雪了")
        // Runs the work posted by the text change so the counter is updated before it is read.
        shadowOf(content.mainLooper).idle()
        val counter = (content.dataBinding.pictureBt.parent as ViewGroup).getChildAt(2) as TextView
        // The counter is found by position and reads 497 after the three typed characters, which
        // fits a count of what is left out of 500.
        assertEquals("497字", counter.text.toString())
        content.findViewById<View>(R.id.complete).performClick()
        waitUntil { allRows().isNotEmpty() }
        val row = allRows().single()
        // The month is stored as "3" from getMonthNumber, and the date as the midnight millis that
        // convertTime gives for the picked day.
        assertEquals(listOf("下雪了", WEATHER_SNOW, MIND_SAD, "3", DateUtil.convertTime(2024, 2, 15)),
            listOf(row.getContent(), row.getWeather(), row.getMind(), row.getMonth(), row.getDate()))
        // The background picked on the weather screen must survive into the row.
        assertEquals(bgName, row.getBgName())
        // One save closes all three screens, not just the content screen.
        assertTrue(content.isFinishing && mind.isFinishing && weather.isFinishing)
    }
}
