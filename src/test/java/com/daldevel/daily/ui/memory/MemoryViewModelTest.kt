package com.daldevel.daily.ui.memory

import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_HAPPY
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.model.MIND_TIRED
import com.daldevel.daily.model.WEATHER_RAIN
import com.daldevel.daily.model.WEATHER_SUN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MemoryViewModelTest {
    private fun dayOfThisMonth(day: Int): Long =
        Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, day) }.timeInMillis

    @Test
    fun updateMarksDaysAndCountsWeathersMoodsAndText() {
        val viewModel = MemoryViewModel()
        val days = viewModel.buildDays()
        val weathers = viewModel.buildWeathers()
        val minds = viewModel.buildMinds()
        viewModel.update(listOf(
            DailyBean(date = dayOfThisMonth(2), weather = WEATHER_RAIN, mind = MIND_SAD, content = "abc"),
            DailyBean(date = dayOfThisMonth(2), weather = WEATHER_RAIN, mind = MIND_SAD, content = "de"),
            DailyBean(date = dayOfThisMonth(9), weather = WEATHER_SUN, mind = MIND_HAPPY, content = "f")
        ))
        assertEquals(listOf("02", "09"), days.filter { it.getExist() }.map { it.name })
        assertEquals(2, viewModel.dayCount.get())
        assertEquals(6, viewModel.textCount.get())
        assertEquals(2, weathers[Constants.weathers.indexOf(WEATHER_RAIN)].count.get())
        assertEquals(1, weathers[Constants.weathers.indexOf(WEATHER_SUN)].count.get())
        assertEquals(3, weathers.sumOf { it.count.get() })
        assertEquals(listOf(MIND_SAD, MIND_HAPPY, "/"), minds.map { it.getName() })
        assertEquals(false, minds.any { it.getName() == MIND_TIRED })
    }
}
