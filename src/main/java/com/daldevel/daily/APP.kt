/*
 * Sets up process-wide state when the application starts: StkjPlus, SPHelper, the ad SDKs through
 * Libs, and a DailyRepository, published with this instance in companion lateinit fields.
 */
package com.daldevel.daily

import android.app.Application
import com.sant.libs.Libs
import com.sant.libs.sdk.SdkTtAdPar
import com.sant.libs.sdk.SdkTtVdPar
import com.sant.libs.sdk.SdkTxAdPar
import com.daldevel.daily.db.DailyRepository
import com.daldevel.daily.utils.SPHelper
import com.daldevel.stkjplus.StkjPlus

class APP : Application() {
    companion object {
        lateinit var instance: APP
        lateinit var dailyRepository: DailyRepository
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        StkjPlus.init(this, true)
        //SP初始化
        SPHelper.init(this)
        //广告初始化
        initAD()
        // Assigned last in onCreate, so any earlier init call that reads dailyRepository throws
        // UninitializedPropertyAccessException.
        dailyRepository = DailyRepository(this)
    }

    private fun initAD() {
        Libs.obtain(this).initSdks(
            SdkTtAdPar("小粉日记", "TT_APP_ID"),
            SdkTxAdPar("TX_APP_ID"),
            SdkTtVdPar.MRQL
        )
        Libs.obtain(this).doSyncLimits()
    }
}
