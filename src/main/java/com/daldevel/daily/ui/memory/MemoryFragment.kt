/*
 * Fills three grids on the memory screen with lists that the view model builds for days, weathers
 * and minds, then observes the view model's daily-bean query and hands each emitted value to its
 * update method. initView first binds the view model to the layout, then sets up the grids, then
 * starts observing. Each grid gets a CommonAdapter with its own item layout and binding variable.
 */
package com.daldevel.daily.ui.memory

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter
import com.daldevel.daily.databinding.FragmentMemoryBinding
import com.zenronix.commonlib.BR
import com.zenronix.commonlib.BaseFragment2
import android.os.Bundle

class MemoryFragment :
    BaseFragment2<FragmentMemoryBinding, MemoryViewModel>(R.layout.fragment_memory) {

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        initDays()
        initWeathers()
        initMinds()
        update()
    }

    private fun initDays() {
        val dayRecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_days)

        // Seven columns, so the day items wrap into rows of seven.
        dayRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        dayRecyclerView.adapter = CommonAdapter(
            requireContext(), R.layout.day_item_layout,
            BR.dayBean, viewModel.buildDays()
        )


    }

    private fun initWeathers() {

        val weatherList = viewModel.buildWeathers()
        val weatherRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_weathers)

        // The column count equals the list size, so every weather item sits in a single row.
        weatherRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), weatherList.size)
        weatherRecyclerView.adapter = CommonAdapter(
            requireContext(), R.layout.weather2_item_layout,
            BR.weather2, weatherList
        )


    }

    private fun initMinds() {
        val mindList = viewModel.buildMinds()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_minds)

        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = CommonAdapter(
            requireContext(), R.layout.mind2_item_layout,
            BR.mind, mindList
        )

    }

    private fun update() {
        // Tied to viewLifecycleOwner, so values stop arriving once the fragment's view is
        // destroyed.
        viewModel.queryDailyBeans().observe(viewLifecycleOwner, Observer {
            viewModel.update(it)
        })
    }
}
