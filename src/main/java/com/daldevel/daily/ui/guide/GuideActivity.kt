/*
 * Presents a guide screen with two exits. Skipping opens the main screen, marks the guide as seen
 * and finishes; recording opens the weather screen and leaves this one open.
 */
package com.daldevel.daily.ui.guide

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.model.KEY_COMPLETE_DAILY
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.utils.LiveDataBus
import com.daldevel.daily.utils.SPHelper
import com.zenronix.commonlib.BaseActivity

class GuideActivity : BaseActivity(R.layout.activity_guide) {

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.record).setOnClickListener {
            startActivity(Intent(this, WeatherActivity::class.java))
        }
        findViewById<TextView>(R.id.later).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            SPHelper.putGuide(true)
            finish()
        }

        // Closes this screen and marks the guide seen once a completed-daily event arrives, which
        // is how the record path ends.
        LiveDataBus.getDefault().observe(KEY_COMPLETE_DAILY, this, Observer<Any> {
            SPHelper.putGuide(true)
            finish()
        })
    }
}
