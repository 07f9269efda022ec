/*
 * Hosts two tabs in a ViewPager2 that cannot be swiped, so pages change only through the
 * TabLayout, and sends a StkjPlus event for each selected page. A picture/list mode flag is read
 * from SPHelper and bound to the layout. Toggling it saves the new value and makes the attached
 * HomeFragment rebuild its adapter. Other views open the weather and memory screens.
 */
package com.daldevel.daily

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daldevel.daily.databinding.ActivityMainBinding
import com.daldevel.daily.ui.home.HomeFragment
import com.daldevel.daily.ui.memory.MemoryActivity
import com.daldevel.daily.ui.mine.MineFragment
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.utils.SPHelper
import com.daldevel.stkjplus.StkjPlus
import com.zenronix.commonlib.BaseActivity2
import com.zenronix.commonlib.BaseViewModel
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity2<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {
    // Set in initView before it is handed to the binding; the toggle listener flips this same
    // object, so bound views update without rebinding.
    lateinit var isPictureMode: ObservableBoolean
    val fragments: List<Fragment> = listOf(
        HomeFragment(),
        MineFragment()
    )
    // Event names indexed by page position, in step with fragments, so both lists need the same
    // length and order.
    val events: List<String> = listOf(
        "riji",
        "wode"
    )

    override fun initView(savedInstanceState: Bundle?) {
        isPictureMode = ObservableBoolean(SPHelper.isPictureMode())
        dataBinding.isPictureMode = isPictureMode
        // 不能手动滑动
        view_pager.isUserInputEnabled = false
        // 设置适配器
        view_pager.adapter = object : FragmentStateAdapter(this@MainActivity){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the held instances; after a recreation the pager keeps the restored
                // pages instead.
                return fragments[position]
            }
        }
        //ViewPager2注册ViewPager回调
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                StkjPlus.onEvent(events[position], null)
            }
        })
        // The two false flags turn off auto refresh and smooth scrolling on tab clicks; each title
        // is the R.array.tab_names entry at its position, so the array needs at least as many
        // entries as fragments.
        TabLayoutMediator(
            tab_layout, view_pager, false, false
        ) { tab, position ->
            tab.text = resources.getStringArray(R.array.tab_names)[position]
        }.attach()
        bottom_add.setOnClickListener {
            startActivity(Intent(this, WeatherActivity::class.java))
        }
        calculation_tv.setOnClickListener {
            startActivity(Intent(this, MemoryActivity::class.java))
        }
        list_mode_tv.setOnClickListener {
            // Flip first, then persist the flipped value, so the stored preference and the bound
            // flag agree.
            isPictureMode.set(!isPictureMode.get())
            SPHelper.putPictureMode(isPictureMode.get())
            // The page that is shown, which after a recreation is not the one in fragments.
            val currentFragment = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
            // first() throws when no HomeFragment is attached.
            currentFragment.setAdapter()
            drawer_layout.close()
        }
    }
}
