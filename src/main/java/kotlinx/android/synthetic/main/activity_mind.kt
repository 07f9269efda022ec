package kotlinx.android.synthetic.main.activity_mind

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R

// The views of activity_mind found by id, as the synthetic properties of the Kotlin Android plugin.
val Activity.mind_list: RecyclerView get() = findViewById(R.id.mind_list)
val Activity.today_mind: TextView get() = findViewById(R.id.today_mind)
