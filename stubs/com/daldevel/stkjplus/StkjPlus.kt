// Stand-in for the StkjPlus analytics SDK, which no package registry serves: it logs each event
// under the tag "StkjPlus" and sends nothing.
package com.daldevel.stkjplus

import android.content.Context
import android.util.Log

object StkjPlus {
    fun init(context: Context, debug: Boolean) {
        Log.i("StkjPlus", "init ${context.packageName} debug=$debug")
    }

    fun onEvent(event: String, params: Map<String, String>?) {
        Log.i("StkjPlus", "onEvent $event $params")
    }
}
