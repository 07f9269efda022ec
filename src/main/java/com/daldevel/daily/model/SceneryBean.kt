/*
 * Describes one selectable scenery image by name and Int resource, with its selection state held
 * in an ObservableBoolean.
 */
package com.daldevel.daily.model

import androidx.databinding.ObservableBoolean

/**风景**/
data class SceneryBean(
    val imageName: String,
    val imageRes: Int,
    var checked: ObservableBoolean = ObservableBoolean(false)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneryBean) return false

        if (imageName != other.imageName) return false
        if (imageRes != other.imageRes) return false
        if (checked != other.checked) return false

        return true
    }

    /**
     * Combines imageName, imageRes and checked in the same order as equals; checked contributes
     * through ObservableBoolean's own hashCode.
     */
    override fun hashCode(): Int {
        var result = imageName.hashCode()
        result = 31 * result + imageRes.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }
}
