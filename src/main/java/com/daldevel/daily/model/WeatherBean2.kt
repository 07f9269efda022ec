/*
 * Pairs an observable counter, starting at 0, with an Int image resource.
 */
package com.daldevel.daily.model

import androidx.databinding.ObservableInt

/**
 * Because the defaulted count comes first, keeping that default needs a named argument, as in
 * WeatherBean2(imageRes = r).
 */
data class WeatherBean2(val count: ObservableInt = ObservableInt(0), val imageRes: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherBean2) return false

        if (count != other.count) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + imageRes.hashCode()
        return result
    }
}
