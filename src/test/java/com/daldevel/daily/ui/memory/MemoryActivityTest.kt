/*
 * Checks the statistics that MemoryActivity and MemoryFragment show for this month's entries:
 * which days have an entry, the count per weather, the moods ranked by count, and the labels for
 * days written and total characters. day(d) places an entry on day d of the current month. texts
 * walks a view tree and collects every TextView, so the tests read what is displayed rather than a
 * model.
 */
package com.daldevel.daily.ui.memory

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R
import com.daldevel.daily.insert
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_HAPPY
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.model.WEATHER_RAIN
import com.daldevel.daily.model.WEATHER_SUN
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.memory.MemoryActivity
import com.daldevel.daily.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MemoryActivityTest {
    @Before
    fun setUp() = resetState()

    /**
     * Keeps the current month and time of day and moves only the day, so two entries at day(12)
     * count as one written day.
     */
    private fun day(d: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d) }.timeInMillis

    /**
     * Each RecyclerView child must hold exactly one TextView, or single throws.
     */
    private fun texts(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).texts().single() }

    /**
     * Depth first: a TextView yields itself, a group yields its children's TextViews in order, and
     * any other view yields nothing.
     */
    private fun android.view.View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun showsWrittenDaysWeatherCountsTopMoodsAndTotals() {
        insert(
            DailyBean(date = day(3), weather = WEATHER_SUN, mind = MIND_SAD, content = "abc"),
            DailyBean(date = day(12), weather = WEATHER_SUN, mind = MIND_HAPPY, content = "de"),
            DailyBean(date = day(12), weather = WEATHER_RAIN, mind = MIND_SAD, content = "f")
        )
        val activity = Robolectric.buildActivity(MemoryActivity::class.java).setup().get()
        // The label appears only once the query answers. 2 counts the distinct days 3 and 12, and
        // 6 is the combined length of abc, de and f.
        waitUntil { activity.window.decorView.texts().any { it.text.toString() == "记录天数:2" } }
        val all = activity.window.decorView.texts().map { it.text.toString() }
        assertTrue(all.containsAll(listOf("记录天数:2", "总字数:6", "最多心情:$MIND_SAD")))

        val white = activity.getColor(R.color.colorWhite)
        val days = texts(activity.findViewById(R.id.recycler_view_days))
        // Days with an entry are drawn in colorWhite, and their labels are two digits.
        assertEquals(listOf("03", "12"), days.filter { it.currentTextColor == white }.map { it.text.toString() })
        // Constants.weathers order: 彩虹, 晴天, 雨雪, 多云, 暴雨, 微风, 小雨, 雷雨, 其他
        assertEquals(listOf("0", "2", "0", "0", "0", "0", "1", "0", "0"),
            texts(activity.findViewById(R.id.recycler_view_weathers)).map { it.text.toString() })
        // Moods ranked by count: MIND_SAD twice, then MIND_HAPPY once, and / fills the unused
        // third place.
        assertEquals(listOf(MIND_SAD, MIND_HAPPY, "/"),
            texts(activity.findViewById(R.id.recycler_view_minds)).map { it.text.toString() })

        // an entry written later counts once, beside the earlier ones
        insert(DailyBean(date = day(20), weather = WEATHER_SUN, mind = MIND_HAPPY, content = "gh"))
        waitUntil { activity.window.decorView.texts().any { it.text.toString() == "记录天数:3" } }
        // Adding gh brings the total to 8 characters and makes day 20 the third written day, and
        // the WEATHER_SUN column rises to 3.
        assertTrue(activity.window.decorView.texts().any { it.text.toString() == "总字数:8" })
        assertEquals("3", texts(activity.findViewById(R.id.recycler_view_weathers))[1].text.toString())
    }

    @Test
    fun memoryFragmentBindsDaysAndWeathersLikeTheScreen() {
        insert(DailyBean(date = day(3), weather = WEATHER_SUN, mind = MIND_SAD, content = "abc"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MemoryFragment()).commitNow()
        waitUntil { host.window.decorView.texts().any { it.text.toString() == "记录天数:1" } }
        val white = host.getColor(R.color.colorWhite)
        assertEquals(listOf("03"), texts(host.findViewById(R.id.recycler_view_days))
            .filter { it.currentTextColor == white }.map { it.text.toString() })
        // Index 1 is the WEATHER_SUN column, in the order noted in the test above.
        assertEquals("1", texts(host.findViewById(R.id.recycler_view_weathers))[1].text.toString())
    }
}
