/*
 * Calls HomeViewModel directly, with no screen: updateMonth counts entries per month, while
 * buildMinds and buildScenery return a map with the items under list and the selected position
 * under index. The tests read the checked flag of each item to see which one is selected.
 */
package com.daldevel.daily.ui.home

import com.daldevel.daily.R
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.model.SceneryBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val viewModel = HomeViewModel()

    @Test
    fun updateMonthCountsPerMonthAndResetsTheOthers() {
        viewModel.updateMonth(listOf(DailyBean(month = "3"), DailyBean(month = "3"), DailyBean(month = "12")))
        // The second call replaces the first instead of adding to it: month 3 drops from 2 to 1,
        // month 12 goes back to 0, and month 1 becomes 1.
        viewModel.updateMonth(listOf(DailyBean(month = "3"), DailyBean(month = "1")))
        assertEquals(12, viewModel.monthBeans.size)
        assertEquals(listOf(1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0), viewModel.monthBeans.map { it.getCount() })
        // Index 11 holds month 12, so the months run in order from 1.
        assertEquals("12", viewModel.monthBeans[11].name)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun buildMindsAndSceneryCheckTheSelection() {
        val all = viewModel.buildMinds("%")
        val allList = all["list"] as List<MindBean>
        assertEquals(0, all["index"])
        // Sixteen items: the all-moods choice first, then Constants.minds, and % checks only the
        // first.
        assertEquals(16, allList.size)
        assertEquals(listOf("全部"), allList.filter { it.checked.get() }.map { it.getName() })

        val sad = viewModel.buildMinds(MIND_SAD)
        val sadList = sad["list"] as List<MindBean>
        // The index is shifted by one because item 0 is the all-moods choice.
        assertEquals(Constants.minds.indexOf(MIND_SAD) + 1, sad["index"])
        assertEquals(listOf(MIND_SAD), sadList.filter { it.checked.get() }.map { it.getName() })

        val scenery = viewModel.buildScenery("scenery3")
        val sceneryList = scenery["list"] as List<SceneryBean>
        // scenery3 sits at index 2 of the 8 items, and its imageRes is the matching drawable.
        assertEquals(2, scenery["index"])
        assertEquals(8, sceneryList.size)
        assertEquals(listOf("scenery3"), sceneryList.filter { it.checked.get() }.map { it.imageName })
        assertEquals(R.drawable.scenery3, sceneryList[2].imageRes)

        // A photo path is no scenery: nothing checked, index 0.
        val photo = viewModel.buildScenery("/data/photo.jpg")
        assertEquals(0, photo["index"])
        assertEquals(0, (photo["list"] as List<SceneryBean>).count { it.checked.get() })
    }
}
