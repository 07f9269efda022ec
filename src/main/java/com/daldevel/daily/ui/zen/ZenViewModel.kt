/*
 * Holds the meditation timer state as observable fields. A single CountDownTimer of totalTime
 * seconds ticks once per second, rewriting the remaining-time text and the elapsed progress.
 * start, giveUp and onDestroy drive that timer.
 */
package com.daldevel.daily.ui.zen

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.zenronix.commonlib.BaseViewModel

class ZenViewModel: BaseViewModel() {
    val time = ObservableField<String>("10:00")
    val timing = ObservableBoolean(false)

    val progress = ObservableInt(0)
    val totalTime = 10 * 60

    /**
     * totalTime is in seconds, so the countdown lasts 600,000 ms with ticks every 1,000 ms.
     */
    private val countDownTimer = object: CountDownTimer(totalTime * 1000L, 1000L) {
        override fun onFinish() {
            progress.set(totalTime)
            timing.set(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // For example, 599,000 ms left gives 599 s, shown as "9:59" with progress 1; minutes
            // are not zero-padded.
            val leftSeconds = millisUntilFinished / 1000
            val leftMin = leftSeconds / 60
            val leftSec = leftSeconds % 60
            time.set("${leftMin}:${String.format("%02d", leftSec)}")
            // Whole seconds gone, so progress stays below totalTime until onFinish sets it.
            progress.set(((totalTime * 1000L - millisUntilFinished) / 1000).toInt())
        }
    }

    fun start() {
        progress.set(0)
        timing.set(true)
        countDownTimer.start()
    }

    fun giveUp() {
        progress.set(0)
        timing.set(false)
        countDownTimer.cancel()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        countDownTimer.cancel()
    }
}
