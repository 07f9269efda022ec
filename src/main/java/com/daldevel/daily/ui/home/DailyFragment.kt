package com.daldevel.daily.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.daldevel.daily.R
import com.daldevel.daily.databinding.FragmentDailyBinding
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.ui.weather.WeatherActivity
import com.zenronix.commonlib.BaseFragment2
import com.zenronix.commonlib.BaseViewModel

/**
 * Shows one DailyBean through data binding; isEmpty defaults to false and is handed to the layout
 * as its own variable.
 */
class DailyFragment(
    val dailyBean: DailyBean,
    val isEmpty: Boolean = false
) : BaseFragment2<FragmentDailyBinding, BaseViewModel>(R.layout.fragment_daily) {
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.daily = dailyBean
        dataBinding.isEmpty = isEmpty

        // Tapping the record view opens the weather screen.
        requireView().findViewById<TextView>(R.id.record).setOnClickListener {
            startActivity(Intent(requireContext(), WeatherActivity::class.java))
        }
    }
}
