/*
 * Lets the user fill in a new DailyBean, held by the view model, then hands it to MindActivity.
 * The location comes from a LiveData network call and is written as province followed by city. The
 * date comes from a bottom calendar dialog. The weather comes from a three-column grid where
 * tapping an item checks it and unchecks the previous one. The screen finishes when LiveDataBus
 * posts KEY_COMPLETE_DAILY.
 */
package com.daldevel.daily.ui.weather

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter
import com.daldevel.daily.databinding.ActivityWeatherBinding
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.KEY_COMPLETE_DAILY
import com.daldevel.daily.model.WeatherBean
import com.daldevel.daily.ui.mind.MindActivity
import com.daldevel.daily.utils.DateUtil
import com.daldevel.daily.utils.LiveDataBus
import com.zenronix.commonlib.BR
import com.zenronix.commonlib.BaseActivity2

class WeatherActivity : BaseActivity2<ActivityWeatherBinding, WeatherViewModel>(R.layout.activity_weather) {
    /**
     * Index of the checked item. It starts at 0, so the first tap also unchecks item 0.
     */
    private var currentWeatherPosition = 0
    /**
     * Name of the chosen weather. It stays null until a grid item is tapped, and while null the
     * next step is blocked.
     */
    private var currentWeather: String? = null

    private lateinit var adapter: CommonAdapter<WeatherBean>

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        val dailyBean = viewModel.dailyBean
        viewModel.fetchLocation().observe(this) {
            it.data?.let { locationBean ->
                dailyBean.setLocation(locationBean.province + locationBean.city)
            }
        }
        findViewById<TextView>(R.id.date_view).setOnClickListener {
            switchDate(dailyBean)
        }
        findViewById<TextView>(R.id.today_weather).setOnClickListener {
            // With no weather chosen, a toast asks for one instead of opening MindActivity.
            currentWeather?.let {
                dailyBean.setWeather(it)
                MindActivity.start(this, dailyBean)
            } ?: Toast.makeText(this, getString(R.string.select_weather), Toast.LENGTH_SHORT).show()

        }
        findViewById<RecyclerView>(R.id.weather_list).apply {
            layoutManager = GridLayoutManager(this@WeatherActivity, 3)
        }
        val list = viewModel.buildWeathers()
        adapter = CommonAdapter(
            this, R.layout.weather_item_layout, BR.weather, list
        ) { view, position ->
            list[currentWeatherPosition].checked.set(false)
            // The old index was unchecked just above, so one item stays checked. For example,
            // tapping 2 and then 5 unchecks 2 and checks 5.
            currentWeatherPosition = position
            list[currentWeatherPosition].checked.set(true)
            currentWeather = list[currentWeatherPosition].name
        }
        findViewById<RecyclerView>(R.id.weather_list).adapter = adapter
        LiveDataBus.getDefault().observe(KEY_COMPLETE_DAILY,this, Observer {
            finish()
        })
    }

    /**
     * Created on first use and reused, so switchDate sets its content and listener again on every
     * open.
     */
    private val dialog by lazy { AppCompatDialog(this) }

    private fun switchDate(dailyBean: DailyBean) {
        dialog.setContentView(R.layout.calendar_layout)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // CalendarView reports the month zero-based, from 0 to 11, and that raw value is passed to
        // DateUtil.convertTime.
        dialog.findViewById<CalendarView>(R.id.calendar_view)!!.setOnDateChangeListener { _, year, month, dayOfMonth ->
            dailyBean.setDate(DateUtil.convertTime(year, month, dayOfMonth))
            dialog.dismiss()
        }
        dialog.show()
    }
}
