package com.daldevel.daily

import android.os.Looper
import com.daldevel.daily.db.AppDatabase
import com.daldevel.daily.db.DailyRepository
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.utils.LiveDataBus
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds: Room and OkHttp answer from their own threads. */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Static state outlives Robolectric's per-test application: gives this test an empty database
 * of its own and drops the completion key left on the bus by an earlier test.
 */
fun resetState() {
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    APP.dailyRepository = DailyRepository(RuntimeEnvironment.getApplication())
    LiveDataBus.remove("key_complete_daily")
}

fun insert(vararg beans: DailyBean) = runBlocking { beans.forEach { APP.dailyRepository.insert(it) } }

/** All rows, read straight from the database. */
fun allRows(): List<DailyBean> {
    var rows: List<DailyBean>? = null
    APP.dailyRepository.queryAll().observeForever { rows = it }
    waitUntil { rows != null }
    return rows!!
}
