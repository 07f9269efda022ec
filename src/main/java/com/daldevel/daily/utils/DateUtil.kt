/*
 * Converts between epoch milliseconds and date strings marked with year, month and day characters,
 * using the device's default time zone. Each call builds a new SimpleDateFormat. The Number
 * variants drop a leading zero, and getDays builds on getMonthNumber to pick a month's length.
 */
package com.daldevel.daily.utils

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

object DateUtil {
    /**
     * month is zero-based: (2024, 0, 5) becomes "2024年1月5日", which the two-digit pattern still
     * parses, giving local midnight of 5 January 2024.
     */
    fun convertTime(year : Int, month : Int, day : Int) : Long {
        val dates = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(
            String.format(
                "%d年%d月%d日",
                year,
                month + 1,
                day
            )
        )
        return dates.time
    }

    fun getMonth(time : Long) : String {
        return SimpleDateFormat("MM月", Locale.CHINA).format(time)
    }

    fun getMonthNumber(time: Long): String {
        var r = SimpleDateFormat("MM", Locale.CHINA).format(time)
        // A leading zero means a single-digit month, so the value is reformatted with "M" and "03"
        // becomes "3".
        if (r.startsWith("0")) {
            r = SimpleDateFormat("M", Locale.CHINA).format(time)
        }
        return r
    }

    fun getDay(time : Long) : String {
        return SimpleDateFormat("dd日", Locale.CHINA).format(time)
    }

    fun getDayNumber(time: Long): String {
        var r = SimpleDateFormat("dd", Locale.CHINA).format(time)
        if (r.startsWith("0")) {
            r = SimpleDateFormat("d", Locale.CHINA).format(time)
        }
        return r
    }

    fun getMonthDay(time : Long) : String {
        return SimpleDateFormat("MM月dd日", Locale.CHINA).format(time)
    }

    fun getYearMonthDay(time : Long) : String {
        return SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(time)
    }

    fun getYearMonth(time : Long) : String {
        return SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(time)
    }

    /**
     * February gives 29 in a leap year, else 28.
     */
    fun getDays(time : Long) : Int {
        return when (this.getMonthNumber(time).toInt()) {
            1, 3, 5, 7, 8, 10, 12 -> {
                31
            }
            2 -> {
                // The leap check uses the year of time itself, read by formatting with "yyyy"; the
                // fresh GregorianCalendar serves only for isLeapYear.
                if (GregorianCalendar().isLeapYear(SimpleDateFormat("yyyy", Locale.CHINA).format(time).toInt())) 29 else 28
            }
            else ->{
                30
            }
        }
    }

    fun getNow(): Long {
        return System.currentTimeMillis()
    }
}
