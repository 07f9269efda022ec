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
 * as its own variable. Both are kept in the arguments, so a recreated fragment shows them again.
 */
class DailyFragment() : BaseFragment2<FragmentDailyBinding, BaseViewModel>(R.layout.fragment_daily) {
    constructor(dailyBean: DailyBean, isEmpty: Boolean = false) : this() {
        arguments = Bundle().apply { putSerializable("daily", dailyBean); putBoolean("is_empty", isEmpty) }
    }

    val dailyBean get() = requireArguments().getSerializable("daily") as DailyBean
    val isEmpty get() = requireArguments().getBoolean("is_empty")

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.daily = dailyBean
        dataBinding.isEmpty = isEmpty

        // Tapping the record view opens the weather screen.
        requireView().findViewById<TextView>(R.id.record).setOnClickListener {
            startActivity(Intent(requireContext(), WeatherActivity::class.java))
        }
    }
}
