/*
 * Pins down DateUtil's conventions with fixed dates. convertTime takes a zero-based month and
 * returns local midnight. The month and day number strings have no leading zero, while the full
 * date string keeps one. getDays gives the length of the month, with 29 days for February in a
 * leap year.
 */
package com.daldevel.daily.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateUtilTest {
    @Test
    fun convertTimeTakesAZeroBasedMonthAndGivesMidnight() {
        // Month 0 is January, the same zero base that Calendar uses.
        val time = DateUtil.convertTime(2024, 0, 5)
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.JANUARY, calendar.get(Calendar.MONTH))
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH))
        // Calendar.getInstance uses the default time zone, so this checks midnight in local time.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY))
        // Unlike the number helpers, the full date pads the month and day to two digits.
        assertEquals("2024年01月05日", DateUtil.getYearMonthDay(time))
    }

    @Test
    fun monthAndDayNumbersDropTheLeadingZero() {
        assertEquals("1", DateUtil.getMonthNumber(DateUtil.convertTime(2024, 0, 5)))
        assertEquals("5", DateUtil.getDayNumber(DateUtil.convertTime(2024, 0, 5)))
        // November is month 10, so the string is "11".
        assertEquals("11", DateUtil.getMonthNumber(DateUtil.convertTime(2024, 10, 25)))
        assertEquals("25", DateUtil.getDayNumber(DateUtil.convertTime(2024, 10, 25)))
    }

    @Test
    fun getDaysGivesTheMonthLengthWithFebruaryAt29InLeapYears() {
        assertEquals(31, DateUtil.getDays(DateUtil.convertTime(2023, 0, 1)))
        assertEquals(28, DateUtil.getDays(DateUtil.convertTime(2023, 1, 1)))
        // 2024 is a leap year and 2023 is not, so the two February lengths differ.
        assertEquals(29, DateUtil.getDays(DateUtil.convertTime(2024, 1, 1)))
        assertEquals(30, DateUtil.getDays(DateUtil.convertTime(2023, 3, 1)))
    }
}
