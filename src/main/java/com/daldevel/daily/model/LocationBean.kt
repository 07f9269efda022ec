/*
 * Holds one location result as seven immutable strings, with value equality over every field.
 */
package com.daldevel.daily.model

/**定位信息bean**/
data class LocationBean(
    val adcode: String,
    val city: String,
    val info: String,
    val infocode: String,
    val province: String,
    val rectangle: String,
    val status: String
) {
    /**
     * Two beans are equal only when all seven strings match; the checks run in declaration order
     * and stop at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationBean) return false

        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (info != other.info) return false
        if (infocode != other.infocode) return false
        if (province != other.province) return false
        if (rectangle != other.rectangle) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds the field hashes in the same order as equals (result = 31 * result + next), with Int
     * overflow wrapping, so equal beans always hash alike.
     */
    override fun hashCode(): Int {
        var result = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infocode.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + rectangle.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
