package kotlinx.android.synthetic.main.fragment_memory

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.R

// The views of fragment_memory found by id, as the synthetic properties of the Kotlin Android plugin.
val Activity.recycler_view_days: RecyclerView get() = findViewById(R.id.recycler_view_days)
val Activity.recycler_view_weathers: RecyclerView get() = findViewById(R.id.recycler_view_weathers)
val Activity.recycler_view_minds: RecyclerView get() = findViewById(R.id.recycler_view_minds)
