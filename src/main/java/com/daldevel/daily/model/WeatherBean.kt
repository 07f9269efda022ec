/*
 * Describes one selectable weather option by name and Int resource, with its selection held in an
 * ObservableBoolean that bindings can watch.
 */
package com.daldevel.daily.model

import androidx.databinding.ObservableBoolean

//天气bean类
data class WeatherBean(
    val name: String,
    val imageRes: Int,
    var checked: ObservableBoolean = ObservableBoolean(false)
) {
    /**
     * Equality needs the same name, imageRes and checked, with checked judged by
     * ObservableBoolean's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherBean) return false

        if (name != other.name) return false
        if (imageRes != other.imageRes) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + imageRes.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }
}
