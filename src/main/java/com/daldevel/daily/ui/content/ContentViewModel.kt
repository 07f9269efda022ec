/*
 * Runs DailyBean insert, delete and update as fire-and-forget coroutines through the shared
 * APP.dailyRepository, and returns its LiveData list so the UI observes the results.
 */
package com.daldevel.daily.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.daldevel.daily.APP
import com.daldevel.daily.model.DailyBean
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class ContentViewModel:BaseViewModel(){

    fun insertDailyBean(daily: DailyBean){
        // viewModelScope cancels this write if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            APP.dailyRepository.insert(daily)
        }
    }

    fun deleteDailyBean(daily: DailyBean){
        viewModelScope.launch {
            APP.dailyRepository.delete(daily)
        }
    }

    fun updateDailyBean(daily: DailyBean){
        viewModelScope.launch {
            APP.dailyRepository.update(daily)
        }
    }

    fun queryDailyBeans():LiveData<List<DailyBean>>{
        return APP.dailyRepository.queryAll()
    }

}
