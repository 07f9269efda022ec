/*
 * Robolectric tests of the main screen. One test starts the screen with the fixture's diary
 * entries, then walks the tabs, the event log, the drawer, list mode and the two buttons that open
 * other screens. The other test recreates the screen before toggling list mode, to check that the
 * toggle reaches the list shown after recreation. setUp calls resetState before each test.
 */
package com.daldevel.daily

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.ui.home.HomeFragment
import com.daldevel.daily.ui.home.PictureAdapter
import com.daldevel.daily.ui.memory.MemoryActivity
import com.daldevel.daily.ui.mine.MineFragment
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.utils.SPHelper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = resetState()

    @Test
    fun tabsDrawerAndLinks() {
        val main = startMainWithDiary()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The tab titles must appear in this order, and at start the home tab must be the single
        // resumed HomeFragment.
        assertEquals(listOf("日记", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().isResumed)
        tabs.getTabAt(1)!!.select()
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        tabs.getTabAt(0)!!.select()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        // Only onEvent log lines count, and their second word names the page. Starting on one tab
        // and then making two selections gives three entries, where the first and last are equal.
        val events = ShadowLog.getLogsForTag("StkjPlus").map { it.msg }.filter { it.startsWith("onEvent") }
        assertEquals(listOf("riji", "wode", "riji"), events.map { it.split(" ")[1] })

        // The drawer: today's date and the list-mode toggle.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date())
        // Opened without animation so its texts can be read at once. The date is formatted with
        // the pattern the drawer is expected to show.
        drawer.openDrawer(GravityCompat.START, false)
        assertEquals(listOf(today, "列表模式", "统计"), drawer.getChildAt(1).texts())
        main.findViewById<View>(R.id.list_mode_tv).performClick()
        // A click on list mode must close the drawer, flip the label and turn the stored picture
        // mode off.
        assertFalse(main.drawerShown())
        assertEquals("图文模式", main.findViewById<TextView>(R.id.list_mode_tv).text)
        assertFalse(SPHelper.isPictureMode())
        assertEquals("列表", (main.findViewById<View>(R.id.date_tv).parent as View).texts()[2])
        val rows = main.findViewById<RecyclerView>(R.id.daily_rv).rows()
        val md = SimpleDateFormat("MM月dd日", Locale.CHINA)
        // Rows come newest first, day 3 then day 2 then day 1. Last month's entry is left out, and
        // a missing location shows as an empty text.
        assertEquals(listOf(
            listOf(md.format(monthStart + 2 * DAY), "难过", "上海市", "third day"),
            listOf(md.format(monthStart + DAY), "开心", "", "second day"),
            listOf(md.format(monthStart), "开心", "北京市", "first day")
        ), rows.map { it.texts() })
        // The top row's only image is the weather icon for its entry, which here is the drizzle
        // drawable.
        assertEquals(R.mipmap.ic_drizzle345, shadowOf(rows[0].images().single().drawable).createdFromResId)

        main.findViewById<View>(R.id.bottom_add).performClick()
        assertEquals(WeatherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.calculation_tv).performClick()
        assertEquals(MemoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun listModeReachesTheShownListAfterRecreation() {
        // recreate() rebuilds the activity, so the toggle must act on the new instance's list.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        val list = controller.get().findViewById<RecyclerView>(R.id.daily_rv)
        // The picture adapter is set after setup, so the test waits for it before clicking.
        waitUntil { list.adapter is PictureAdapter<*> }
        controller.get().findViewById<View>(R.id.list_mode_tv).performClick()
        assertFalse(list.adapter is PictureAdapter<*>)
    }
}
