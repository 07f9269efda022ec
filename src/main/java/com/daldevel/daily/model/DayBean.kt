/*
 * Observable pair of a name and an exist flag: setExist notifies BR.exist so bound views update,
 * while changes to name raise no notification.
 */
package com.daldevel.daily.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenronix.commonlib.BR

data class DayBean(var name: String, private var exist: Boolean = false) : BaseObservable() {

    @Bindable
    fun getExist(): Boolean = exist

    fun setExist(value: Boolean) {
        exist = value
        notifyPropertyChanged(BR.exist)
    }
}
