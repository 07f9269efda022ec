package com.daldevel.daily.utils

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtil {
    /**
     * dp in pixels of this screen.
     */
    fun getDp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
