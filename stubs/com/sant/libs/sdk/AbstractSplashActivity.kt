// Stand-in for the splash screen of the com.sant.libs ad SDK, which no package registry serves:
// it shows no ad; onCountingDown waits delayMillis, then opens target and finishes.
package com.sant.libs.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

abstract class AbstractSplashActivity(
    val posId: String,
    val target: Class<out Activity>,
    val delayMillis: Long
) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCountingDown()
    }

    open fun onCountingDown() {
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, target))
            finish()
        }, delayMillis)
    }
}
