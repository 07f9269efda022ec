package com.daldevel.daily

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_ANGRY
import com.daldevel.daily.model.MIND_HAPPY
import com.daldevel.daily.model.MIND_SAD
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

const val DAY = 86_400_000L

/** 9:00 on the first day of this month. */
val monthStart: Long = Calendar.getInstance().run {
    set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); timeInMillis
}

/** Three entries of this month on days 1 to 3 (two happy, one sad) and one of last month. */
fun startMainWithDiary(): MainActivity {
    insert(
        DailyBean(monthStart, "晴天", MIND_HAPPY, "first day", location = "北京市"),
        DailyBean(monthStart + 2 * DAY, "小雨", MIND_SAD, "third day", bgName = "scenery2", location = "上海市"),
        DailyBean(monthStart + DAY, "多云", MIND_HAPPY, "second day"),
        DailyBean(monthStart - 3 * DAY, "雨雪", MIND_ANGRY, "last month")
    )
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { main.findViewById<RecyclerView>(R.id.daily_rv).adapter != null }
    return main
}

/** Lets binding frames and short animations run. */
fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Whether the drawer is on screen once its slide has run (the slide steps on draw). */
fun MainActivity.drawerShown(): Boolean {
    settle(1000)
    return findViewById<DrawerLayout>(R.id.drawer_layout).run { computeScroll(); isDrawerVisible(GravityCompat.START) }
}

/** A measure and layout pass, so RecyclerViews create their rows. */
fun layOut(view: View, width: Int = 1080) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, width, 1920)
}

fun RecyclerView.rows(width: Int = 1080): List<View> {
    layOut(rootView, width)
    return (0 until childCount).map { getChildAt(it) }
}

/** The texts the user sees in this view's tree. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The images in this view's tree, depth first. */
fun View.images(): List<ImageView> = when (this) {
    is ImageView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).images() }
    else -> emptyList()
}

/** What Glide was asked to show in this view (a drawable id or a path). */
fun ImageView.glideModel(): Any? = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.let { request ->
    request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
}
