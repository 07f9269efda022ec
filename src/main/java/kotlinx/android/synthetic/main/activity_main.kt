package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.daldevel.daily.R
import com.google.android.material.tabs.TabLayout

// The views of activity_main found by id, as the synthetic properties of the Kotlin Android plugin.
val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.bottom_add: ImageView get() = findViewById(R.id.bottom_add)
val Activity.calculation_tv: TextView get() = findViewById(R.id.calculation_tv)
val Activity.list_mode_tv: TextView get() = findViewById(R.id.list_mode_tv)
