/*
 * Declares Room access to DailyBean rows: suspend insert, delete and update, plus queries returned
 * as LiveData that emit again when the table changes.
 */
package com.daldevel.daily.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.daldevel.daily.model.DailyBean

@Dao
interface DailyDao {

    @Insert
    suspend fun insert(daily: DailyBean)

    @Delete
    suspend fun delete(daily: DailyBean)

    @Update
    suspend fun update(daily: DailyBean)

    @Query("select * from DailyBean")
    fun queryAll(): LiveData<List<DailyBean>>

    /**
     * month must match exactly, but mind uses like, so a caller may pass a pattern with %
     * wildcards.
     */
    @Query("select * from DailyBean where month = :month and mind like :mind")
    fun queryAllBy(month: String, mind: String): LiveData<List<DailyBean>>

}
