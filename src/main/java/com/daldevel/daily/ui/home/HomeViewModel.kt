/*
 * Feeds the home screen with daily entries from the app repository and builds the picker lists for
 * its filters. Per-month counts live in the shared monthBeans list, which updateMonth rebuilds
 * from scratch on each call. The scenery and mind builders return a map holding the item list
 * under "list" and the selected position under "index".
 */
package com.daldevel.daily.ui.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daldevel.daily.APP
import com.daldevel.daily.R
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_ALL
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.model.MonthBean
import com.daldevel.daily.model.SceneryBean
import com.daldevel.daily.utils.DateUtil
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    var currentYearMonth: LiveData<String> = MutableLiveData(DateUtil.getYearMonth(System.currentTimeMillis()))
    val monthBeans = mutableListOf<MonthBean>()

    /**
     * The default "%" is the same value buildMinds treats as the all-minds selection.
     */
    fun queryDailyBeansBy(month: String, mind: String = "%") = APP.dailyRepository.queryAllBy(month, mind)

    fun queryAllDailyBeans() = APP.dailyRepository.queryAll()

    fun updateDailyBean(dailyBean: DailyBean) {
        viewModelScope.launch {
            APP.dailyRepository.update(dailyBean)
        }
    }

    /**
     * Newest first: comparing o2 to o1 reverses the natural date order.
     */
    fun sortByTime(list: List<DailyBean>): MutableList<DailyBean> =
        list.sortedWith { o1, o2 -> o2.getDate().compareTo(o1.getDate()) } as MutableList<DailyBean>

    private fun buildMonths() {
        // Resets to twelve fresh entries named "1" to "12", so index i holds month i+1.
        monthBeans.clear()
        for (i in 1..12) {
            monthBeans.add(MonthBean("$i"))
        }
    }

    fun updateMonth(dailyBeans: List<DailyBean>) {
        buildMonths()
        val monthMap = mutableMapOf<String, Int>()
        dailyBeans.forEach {
            val value = monthMap[it.getMonth()]
            if (value != null) {
                monthMap[it.getMonth()] = value + 1
            } else {
                monthMap[it.getMonth()] = 1
            }
        }
        // Month keys become zero-based indices, e.g. month "3" with two entries sets monthBeans[2]
        // to 2; months with no entries stay as built.
        monthMap.keys.forEach {
            monthBeans[it.toInt() - 1].setCount(monthMap[it] ?: 0)
        }
    }

    /**
     * The index is the position of select in sceneryNames, or 0 when nothing matches. A name
     * missing from scenerys falls back to scenery7.
     */
    fun buildScenery(select: String): Map<String, Any> {
        val list = mutableListOf<SceneryBean>()
        val map = mutableMapOf<String, Any>("list" to list)
        map["index"] = 0
        Constants.sceneryNames.forEachIndexed { index, s ->
            if (select == s) {
                map["index"] = index
            }
            list.add(SceneryBean(s, Constants.scenerys[s] ?: R.drawable.scenery7, ObservableBoolean(select == s)))
        }
        return map
    }

    /**
     * The all-minds entry comes first, shifting each mind by one: select equal to the first mind
     * gives index 1, while "%" or an unknown value gives 0.
     */
    fun buildMinds(select: String): Map<String, Any> {
        val list = mutableListOf<MindBean>()
        list.add(MindBean(MIND_ALL, ObservableBoolean(select == "%")))
        val map = mutableMapOf<String, Any>("list" to list)
        map["index"] = 0
        Constants.minds.forEachIndexed { index, s ->
            if (s == select)
                map["index"] = index + 1
            list.add(MindBean(s, ObservableBoolean(select == s)))
        }
        return map
    }
}
