/*
 * Room entity for one diary entry that is also a data-binding observable: each setter stores the
 * value and then notifies its BR id so bound views refresh. month is stored beside date so
 * DailyDao.queryAllBy can filter by month in SQL. It defaults from date and is recomputed in
 * setDate. _id stays 0 until Room assigns a generated key on insert.
 */
package com.daldevel.daily.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daldevel.daily.utils.DateUtil
import com.zenronix.commonlib.BR
import java.io.Serializable

@Entity
data class DailyBean(private var date: Long = System.currentTimeMillis(),
                     private var weather: String = WEATHER_SUN,
                     private var mind: String = MIND_HAPPY,
                     private var content: String = "",
                     private var month: String = DateUtil.getMonthNumber(date),
                     private var bgName: String? = "scenery7",
                     private var location: String? = "",
                     @PrimaryKey(autoGenerate = true)
                     val _id: Long = 0) : BaseObservable(), Serializable {

    @Bindable
    fun getDate(): Long = date

    fun setDate(value: Long) {
        date = value
        // keep the month column in step with the date
        setMonth(DateUtil.getMonthNumber(date))
        // Listeners see the month change first, then the date change.
        notifyPropertyChanged(BR.date)
    }

    @Bindable
    fun getWeather(): String = weather

    fun setWeather(value: String) {
        weather = value
        notifyPropertyChanged(BR.weather)
    }

    @Bindable
    fun getMind(): String = mind

    fun setMind(value: String) {
        mind = value
        notifyPropertyChanged(BR.mind)
    }

    @Bindable
    fun getContent(): String = content

    fun setContent(value: String) {
        content = value
        notifyPropertyChanged(BR.content)
    }

    @Bindable
    fun getMonth(): String = month

    fun setMonth(value: String) {
        month = value
        notifyPropertyChanged(BR.month)
    }

    @Bindable
    fun getBgName(): String = bgName ?: ""

    fun setBgName(value: String) {
        bgName = value
        notifyPropertyChanged(BR.bgName)
    }

    @Bindable
    fun getLocation(): String = location ?: ""

    fun setLocation(value: String) {
        location = value
        notifyPropertyChanged(BR.location)
    }
}
