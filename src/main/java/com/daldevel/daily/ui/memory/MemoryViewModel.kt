/*
 * Works out the month summary from the stored daily entries. The build methods fill three lists
 * that the activity hands to its adapters. update() then resets those beans and refills them from
 * each LiveData emission. update() relies on the build methods having run, because it indexes days
 * by day number.
 */
package com.daldevel.daily.ui.memory

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.daldevel.daily.APP
import com.daldevel.daily.R
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.DayBean
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.model.WeatherBean2
import com.daldevel.daily.utils.DateUtil
import com.zenronix.commonlib.BaseViewModel

class MemoryViewModel :BaseViewModel() {

    /**
     * Set only when queryDailyBeans runs, so reading it earlier throws.
     */
    lateinit var dailyBeanLiveData : LiveData<List<DailyBean>>

    private val dayBeans = mutableListOf<DayBean>()
    private val weatherBean2s = mutableListOf<WeatherBean2>()
    private var _textCount = 0
    val mindBeans = mutableListOf<MindBean>()

    val dayCount = ObservableInt(0)
    val textCount = ObservableInt(0)

    fun queryDailyBeans() : LiveData<List<DailyBean>> {
        // Entries are selected by the current month's number, taken from the system clock.
        dailyBeanLiveData = APP.dailyRepository.queryAllBy(DateUtil.getMonthNumber(System.currentTimeMillis()),"%")
        return dailyBeanLiveData
    }

    fun buildDays() : List<DayBean>{
        // Adds one bean per day of the current month and zero-pads single digits, so day 5 becomes
        // "05" and day 12 stays "12". The bean at index i stands for day i + 1.
        for (day in 1 .. (DateUtil.getDays(System.currentTimeMillis()))){
            if (day < 10){
                dayBeans.add(DayBean("0$day"))
            }else{
                dayBeans.add(DayBean("$day"))
            }
        }
        return dayBeans
    }

    fun buildWeathers() : List<WeatherBean2>{
        Constants.weathers.forEach {
            // A weather with no icon in icons2 falls back to the launcher icon.
            weatherBean2s.add(WeatherBean2(imageRes = Constants.icons2[it] ?: R.mipmap.ic_launcher))
        }
        return weatherBean2s
    }

    fun buildMinds() : List<MindBean>{
        for (i in 1..3){
            // Three mood slots that start as "/" and hold the top three moods later.
            mindBeans.add(MindBean("/"))
        }
        return mindBeans
    }

    fun update(dailyBeans:List<DailyBean>){
        val map = HashMap<String,Int>()
        val maxMind = ArrayList<MindBean>()
        // Each emission holds the whole month, so the totals start again from nothing.
        _textCount = 0
        dayBeans.forEach { it.setExist(false) }
        weatherBean2s.forEach { it.count.set(0) }
        mindBeans.forEach { it.setName("/") }
        dailyBeans.forEach {
            val day = DateUtil.getDayNumber(it.getDate()).toInt()
            // Several entries on the same day mark the same cell, so dayCount counts distinct days
            // rather than entries.
            dayBeans[day - 1].setExist(true)
            weatherBean2s.forEach {bean ->
                if(bean.imageRes == Constants.icons2[it.getWeather()]){
                    bean.count.set(bean.count.get() + 1)
                }
            }
            if (map[it.getMind()] != null){
                map[it.getMind()] = map[it.getMind()]!!.plus(1)
            }else{
                map[it.getMind()] = 1
            }
            // The text count is a total of characters: entries of 120 and 80 characters give 200.
            _textCount = _textCount + it.getContent().length
        }
        textCount.set(_textCount)
        var count = 0
        dayBeans.forEach {
            if (it.getExist()){
                count++
            }
        }
        dayCount.set(count)
        map.keys.forEach {
            maxMind.add(MindBean(it, count = map[it]!!))
        }
        if (maxMind.size > 1){
            // The sort is stable, so moods with equal counts keep the HashMap's iteration order,
            // which is unspecified. For example, happy×3 and sad×1 fill the slots as "happy",
            // "sad", "/".
            maxMind.sortByDescending {
                it.count
            }
        }
        // With fewer than three distinct moods, the remaining slots stay "/".
        mindBeans.forEachIndexed { index, mindBean ->
            if (maxMind.size > index){
                mindBean.setName(maxMind[index].getName())
            }
        }
    }


}
