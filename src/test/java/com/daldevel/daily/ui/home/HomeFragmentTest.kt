package com.daldevel.daily.ui.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.APP
import com.daldevel.daily.DAY
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.allRows
import com.daldevel.daily.drawerShown
import com.daldevel.daily.glideModel
import com.daldevel.daily.images
import com.daldevel.daily.insert
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_HAPPY
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.monthStart
import com.daldevel.daily.resetState
import com.daldevel.daily.rows
import com.daldevel.daily.settle
import com.daldevel.daily.startMainWithDiary
import com.daldevel.daily.texts
import com.daldevel.daily.ui.content.ContentActivity
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.utils.DateUtil
import com.daldevel.daily.utils.SPHelper
import com.daldevel.daily.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Exercises MainActivity's home list: the current month's entries newest first, the empty hints,
 * the mood filter dialog, the time machine's month grid, and the scenery picker that writes bgName
 * back. Most tests start from startMainWithDiary, whose entries the list shows on monthStart,
 * monthStart + DAY and monthStart + 2 * DAY. The rows, texts and images helpers read what each
 * RecyclerView item displays. Database writes finish on other threads, so assertions on rows wait
 * through waitUntil or settle first.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Formats dates the way each row shows them; for example, month 3 day 5 becomes 03月05日.
     */
    private val md = SimpleDateFormat("MM月dd日", Locale.CHINA)

    @Before
    fun setUp() = resetState()

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.daily_rv)
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The texts in the header row that holds date_tv, read in layout order: the year-month, then
     * the mood filter label, then the kind label.
     */
    private fun MainActivity.header() = (findViewById<View>(R.id.date_tv).parent as View).texts()

    /** The items of the dialog the last tap opened, laid out wide enough for all of them. */
    private fun latestDialogItems(id: Int): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById<RecyclerView>(id).rows(4000)
    }

    @Test
    fun monthEntriesNewestFirstAndTapOpensEditor() {
        val main = startMainWithDiary()
        val rows = main.list().rows()
        // Newest first: the row for monthStart + 2 * DAY leads, and each row reads its mood, then
        // its date.
        assertEquals(listOf(
            listOf("难过", md.format(monthStart + 2 * DAY)),
            listOf("开心", md.format(monthStart + DAY)),
            listOf("开心", md.format(monthStart))
        ), rows.map { it.texts() })
        val (scenery, weather) = rows[0].images()
        // The scenery is checked by the Glide model handed to the view, and the weather icon by
        // the mipmap resource its drawable was created from.
        assertEquals(R.drawable.scenery2, scenery.glideModel())
        waitUntil { scenery.drawable != null }
        assertEquals(R.mipmap.ic_drizzle345, shadowOf(weather.drawable).createdFromResId)
        // With three entries, neither empty hint shows.
        assertFalse(main.shown(R.id.empty_view) || main.shown(R.id.empty_kind_view))
        assertEquals(listOf(DateUtil.getYearMonth(monthStart), "全部", "图文"), main.header())

        rows[1].performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, intent.component!!.className)
        assertEquals("second day", (intent.getSerializableExtra("extra_daily") as DailyBean).getContent())
        // The default passed here is true, so a false result shows the extra was set to false
        // explicitly.
        assertFalse(intent.getBooleanExtra(ContentActivity.EXTRA_NEW, true))
    }

    @Test
    fun oneEntryCountsAsEmpty() {
        insert(DailyBean(monthStart, content = "only one"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.list().adapter != null }
        // A single entry is still listed, but empty_view is shown anyway, and tapping it starts
        // WeatherActivity.
        assertEquals(1, main.list().rows().size)
        assertTrue(main.shown(R.id.empty_view))
        main.findViewById<View>(R.id.empty_view).performClick()
        assertEquals(WeatherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun moodFilter() {
        // The stored mood is read when the screen starts, so only entries with that mood are
        // listed.
        SPHelper.putMind(MIND_HAPPY)
        val main = startMainWithDiary()
        assertEquals(listOf(MIND_HAPPY, MIND_HAPPY), main.list().rows().map { it.texts()[0] })
        main.findViewById<View>(R.id.kind_iv).performClick()
        val moods = latestDialogItems(R.id.mind_recycler_view).map { it as TextView }
        assertEquals(listOf("全部") + Constants.minds, moods.map { it.text.toString() })
        val primary = main.getColor(R.color.colorPrimary)
        // The checked mood is the item whose text is tinted colorPrimary.
        fun checked() = moods.filter { it.currentTextColor == primary }.map { it.text.toString() }
        assertEquals(listOf(MIND_HAPPY), checked())

        moods.first { it.text == MIND_SAD }.performClick()
        settle()
        assertEquals(listOf(MIND_SAD), checked())
        assertEquals(MIND_SAD, SPHelper.getMind())
        waitUntil { main.list().rows().size == 1 }
        assertEquals(listOf(MIND_SAD, md.format(monthStart + 2 * DAY)), main.list().rows()[0].texts())
        // With one entry left under the filter, empty_kind_view shows, and the header's second
        // text becomes the mood.
        assertTrue(main.shown(R.id.empty_kind_view))
        assertEquals(MIND_SAD, main.header()[1])

        // Item 0 is the all-moods choice, and picking it brings back all three entries.
        moods[0].performClick()
        settle()
        assertEquals(listOf("全部"), checked())
        waitUntil { main.list().rows().size == 3 }
        assertFalse(main.shown(R.id.empty_kind_view))

        // Only the last pick's query follows the entries: a scenery change keeps the list's adapter.
        ShadowDialog.getLatestDialog().onBackPressed()
        // The adapter is kept before the scenery change so the list can be checked for the same
        // instance afterwards.
        val adapter = main.list().adapter
        main.list().rows()[0].findViewById<View>(R.id.more_iv).performClick()
        // Index 4 of the scenery list is scenery5, as the wait below confirms.
        latestDialogItems(R.id.scenery_recycler_view)[4].performClick()
        ShadowDialog.getLatestDialog().onBackPressed()
        waitUntil { allRows().single { it.getContent() == "third day" }.getBgName() == "scenery5" }
        // Twenty rounds of settle and sleep give any late reload time to replace the adapter
        // before the identity check.
        repeat(20) { settle(); Thread.sleep(10) }
        assertSame(adapter, main.list().adapter)
    }

    @Test
    fun timeMachineCountsEntriesPerMonth() {
        val main = startMainWithDiary()
        val dateTv = main.findViewById<TextView>(R.id.date_tv)
        // Reads the resource of date_tv's end drawable, the arrow that flips with the grid.
        fun arrow() = shadowOf(dateTv.compoundDrawables[2]).createdFromResId
        dateTv.performClick()
        assertTrue(main.shown(R.id.time_machine_layout))
        assertEquals(R.mipmap.ic_arowup, arrow())
        // lastMonth is the month of the day before monthStart, so it is December when this month
        // is January.
        val thisMonth = DateUtil.getMonthNumber(monthStart).toInt()
        val lastMonth = DateUtil.getMonthNumber(monthStart - DAY).toInt()
        fun counts() = main.findViewById<RecyclerView>(R.id.month_rv).rows().map { it.texts() }
        // Twelve rows, each a month number and its count. With now = 3, this month shows 3, last
        // month 1, and the rest 0.
        fun expected(now: Int) = (1..12).map { listOf("$it", if (it == thisMonth) "$now" else if (it == lastMonth) "1" else "0") }
        assertEquals(expected(3), counts())

        dateTv.performClick()
        assertFalse(main.shown(R.id.time_machine_layout))
        assertEquals(R.mipmap.ic_arowdownd33, arrow())
        // An entry written meanwhile (e.g. through bottom_add) counts when the grid shows again.
        insert(DailyBean(monthStart + 5 * DAY, content = "new"))
        // Waits until the list itself holds the fourth entry, so the grid opened next counts fresh
        // data.
        waitUntil { main.list().adapter!!.itemCount == 4 }
        dateTv.performClick()
        assertEquals(expected(4), counts())
        // Opening the drawer also closes the grid and turns the arrow back down.
        main.findViewById<View>(R.id.drawer_iv).performClick()
        assertFalse(main.shown(R.id.time_machine_layout))
        assertEquals(R.mipmap.ic_arowdownd33, arrow())
        assertTrue(main.drawerShown())
    }

    @Test
    fun sceneryPickSavedOnClose() {
        val main = startMainWithDiary()
        main.list().rows()[0].findViewById<View>(R.id.more_iv).performClick()
        val sceneries = latestDialogItems(R.id.scenery_recycler_view)
        // A scenery item counts as checked when its second image, the mark, is visible.
        fun checked() = sceneries.indices.filter { sceneries[it].images()[1].visibility == View.VISIBLE }
        assertEquals(Constants.sceneryNames.map { Constants.scenerys[it] },
            sceneries.map { it.images()[0].glideModel() })
        // Index 1 is checked because the top row's entry uses scenery2.
        assertEquals(listOf(1), checked())
        sceneries[4].performClick()
        settle()
        assertEquals(listOf(4), checked())

        // The pick is written when the dialog closes. The wait reads the database until the row
        // shows scenery5, and then the list row shows the new drawable.
        ShadowDialog.getLatestDialog().onBackPressed()
        waitUntil { allRows().single { it.getContent() == "third day" }.getBgName() == "scenery5" }
        assertEquals(R.drawable.scenery5, main.list().rows()[0].images()[0].glideModel())

        // An edit made after that survives opening and closing the mood picker.
        val edited = allRows().single { it.getContent() == "third day" }.apply { setContent("edited") }
        runBlocking { APP.dailyRepository.update(edited) }
        main.findViewById<View>(R.id.kind_iv).performClick()
        ShadowDialog.getLatestDialog().onBackPressed()
        settle()
        insert(DailyBean(monthStart, content = "later")) // written after anything the close wrote
        // The filter keeps only the two candidate contents. Finding just edited shows that closing
        // the mood picker wrote no older copy over the edit.
        assertEquals(listOf("edited"), allRows().map { it.getContent() }.filter { it == "edited" || it == "third day" })
    }

    @Test
    fun dailyFragmentShowsItsEntryAgainAfterRecreation() {
        // Hosts DailyFragment in a bare AppCompatActivity. After recreate, the fragment manager
        // rebuilds it, and its record text must still show the bean's content.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DailyFragment(DailyBean(content = "kept"))).commitNow()
        host.recreate()
        settle()
        assertEquals("kept", host.get().findViewById<TextView>(R.id.record).text.toString())
    }
}
