/*
 * Pairs a month name with a count that bound views observe; setCount stores the value and notifies
 * BR.count, while writes to name notify nothing.
 */
package com.daldevel.daily.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenronix.commonlib.BR

data class MonthBean(var name: String, private var count: Int = 0) : BaseObservable() {

    @Bindable
    fun getCount(): Int = count

    fun setCount(value: Int) {
        count = value; notifyPropertyChanged(BR.count)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthBean) return false

        if (name != other.name) return false
        if (count != other.count) return false

        return true
    }

    /**
     * Hashes name then count, matching equals, so the hash changes whenever setCount runs.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
}
