// Stand-in for the com.sant.libs ad SDK, which no package registry serves: it logs the
// parameters it is given and shows no ad.
package com.sant.libs

import android.content.Context
import android.util.Log
import com.sant.libs.sdk.SdkTtAdPar
import com.sant.libs.sdk.SdkTtVdPar
import com.sant.libs.sdk.SdkTxAdPar

class Libs private constructor(val context: Context) {
    fun initSdks(ttAdPar: SdkTtAdPar, txAdPar: SdkTxAdPar, ttVdPar: SdkTtVdPar) {
        Log.i("Libs", "initSdks $ttAdPar $txAdPar $ttVdPar")
    }

    fun doSyncLimits() {
        Log.i("Libs", "doSyncLimits: no ad limits in the stand-in")
    }

    companion object {
        private var instance: Libs? = null

        fun obtain(context: Context): Libs =
            instance ?: Libs(context.applicationContext).also { instance = it }
    }
}
