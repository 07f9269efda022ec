/*
 * Models a bindable named item with a check flag and a count; renaming through setName tells bound
 * views to refresh, while checked carries its own observable state.
 */
package com.daldevel.daily.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.zenronix.commonlib.BR

data class MindBean(
    private var name: String,
    var checked: ObservableBoolean = ObservableBoolean(false),
    var count: Int = 0
) : BaseObservable() {

    @Bindable
    fun getName(): String = this.name

    fun setName(value: String) {
        this.name = value
        notifyPropertyChanged(BR.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MindBean) return false

        if (name != other.name) return false
        if (checked != other.checked) return false
        if (count != other.count) return false

        return true
    }

    /**
     * Uses the same fields as equals; since name and count are mutable, the hash changes after
     * setName or a count update.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
}
