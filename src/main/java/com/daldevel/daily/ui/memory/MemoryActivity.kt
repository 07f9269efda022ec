/*
 * Shows the current month's summary on one screen with three grids: days that have an entry, a
 * count for each weather, and the three most frequent moods. Each grid's adapter gets a list built
 * by the view model. Later, update changes the beans in those same lists in place, and the
 * adapters are never replaced. The three lists must be built before update() starts observing,
 * because the view model's update indexes into them.
 */
package com.daldevel.daily.ui.memory

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter
import com.daldevel.daily.databinding.FragmentMemoryBinding
import com.daldevel.daily.model.DayBean
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.model.WeatherBean2
import com.zenronix.commonlib.BR
import com.zenronix.commonlib.BaseActivity2
import kotlinx.android.synthetic.main.fragment_memory.*

class MemoryActivity : BaseActivity2<FragmentMemoryBinding, MemoryViewModel>
    (R.layout.fragment_memory) {
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        initDays()
        initWeathers()
        initMinds()
        update()
    }

    private fun initDays(){
        // Seven day cells per row, with day 1 in the first cell.
        recycler_view_days.layoutManager = GridLayoutManager(this,7)
        recycler_view_days.adapter = CommonAdapter<DayBean>(this,R.layout.day_item_layout, BR.dayBean, viewModel.buildDays())
    }

    private fun initWeathers(){
        val weathers = viewModel.buildWeathers()
        // The span count equals the number of weather beans, so every weather icon sits in a
        // single row.
        recycler_view_weathers.layoutManager = GridLayoutManager(this,weathers.size)
        recycler_view_weathers.adapter = CommonAdapter<WeatherBean2>(this,R.layout.weather2_item_layout,BR.weather2,weathers)
    }


    private fun initMinds(){
        val minds = viewModel.buildMinds()
        recycler_view_minds.layoutManager = GridLayoutManager(this,3)
        recycler_view_minds.adapter = CommonAdapter<MindBean>(this,R.layout.mind2_item_layout,BR.mind,minds)
    }

    private fun update(){
        // Every emission of the month's entries recomputes all the totals through the view model.
        viewModel.queryDailyBeans().observe(this) {
            viewModel.update(it)
        }
    }
}
