/*
 * Wraps DailyDao and forwards each call unchanged, so callers deal with one object built from a
 * Context.
 */
package com.daldevel.daily.db

import android.content.Context
import androidx.lifecycle.LiveData
import com.daldevel.daily.model.DailyBean

class DailyRepository(context: Context) {


    /**
     * AppDatabase(context) goes through the cached companion instance, so every repository shares
     * one open database.
     */
    private val dailyDao: DailyDao = AppDatabase(context).dailyDao()

    suspend fun insert(daily: DailyBean) {
        dailyDao.insert(daily)
    }

    suspend fun delete(daily: DailyBean) {
        dailyDao.delete(daily)
    }

    suspend fun update(daily: DailyBean) {
        dailyDao.update(daily)
    }

    fun queryAll(): LiveData<List<DailyBean>> = dailyDao.queryAll()

    fun queryAllBy(month: String, mind: String): LiveData<List<DailyBean>> = dailyDao.queryAllBy(month, mind)


}
