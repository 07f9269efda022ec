/*
 * Shows the splash layout and registers the location and phone-state permissions with their
 * descriptions. After the permission check it seeds a default diary entry on first launch. The
 * base class gets an id string, a 3000 ms value and the next activity. That activity is main or
 * guide, picked from SPHelper when the constructor runs. The override of onCountingDown is empty,
 * so the parent's version runs only from the permission callback.
 */
package com.daldevel.daily.ui.splash

import android.os.Bundle
import android.util.Log
import com.sant.libs.sdk.AbstractSplashActivity
import com.daldevel.daily.APP
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.ui.guide.GuideActivity
import com.daldevel.daily.utils.SPHelper
import com.daldevel.stkjplus.StkjPlus
import com.zenronix.permissionlib.PermissionHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SplashActivity : AbstractSplashActivity(
    "POS00367",
    if (SPHelper.hasGuide()) MainActivity::class.java else GuideActivity::class.java,
    3000L
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun onStart() {
        super.onStart()
        StkjPlus.onEvent("qidong", null)

        val descriptions = mutableListOf(
            getString(R.string.desc_location),
            getString(R.string.desc_device)
        )
        val permissions = mutableListOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE
        )
        PermissionHelper.setupPermissions(descriptions, permissions)
        // The callback ignores the grant result, so the flow goes on whether or not the user
        // allowed the permissions.
        PermissionHelper.checkPermissions(this, false) { _, granted ->
            MainScope().launch {
                Log.e("Splash", "SplashActivity->onStart->第45行:${SPHelper.isFirst()}")
                if (SPHelper.isFirst()) {
                    APP.dailyRepository.insert(
                        DailyBean(
                            content = getString(R.string.default_content),
                            location = getString(R.string.default_city)
                        )
                    )
                }
                // The flag is cleared in the same coroutine after the optional insert, so later
                // launches skip the seeding.
                SPHelper.setFirst(false)
            }
            // This calls the parent directly, bypassing the empty override. It runs right after
            // the coroutine is launched, without waiting for the insert.
            super.onCountingDown()
        }
    }

    /**
     * Overridden to do nothing, so the parent's behavior is reached only through the super call
     * above.
     */
    override fun onCountingDown() {
    }

}
