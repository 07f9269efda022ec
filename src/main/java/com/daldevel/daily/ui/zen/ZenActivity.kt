/*
 * Runs a ten-minute meditation countdown screen by binding ZenViewModel to the layout and routing
 * button taps and back presses through the view model's timing flag. A tap while idle starts the
 * timer. A tap or back press while timing opens a give-up confirmation instead. The activity also
 * watches progress: once it reaches totalTime, which only the timer's finish sets, a completion
 * dialog appears. Confirming either dialog closes the activity.
 */
package com.daldevel.daily.ui.zen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.Observable
import com.daldevel.daily.R
import com.daldevel.daily.databinding.ActivityZenBinding
import com.zenronix.commonlib.BaseActivity2

class ZenActivity: BaseActivity2<ActivityZenBinding, ZenViewModel>(R.layout.activity_zen) {
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        setupTitleBar(findViewById(R.id.zen_title_bar), getString(R.string.zen_title))
        // The callback fires on every progress change, but only the value totalTime counts as
        // completion; giveUp resets progress to 0, so abandoning a session never shows the
        // completion dialog.
        viewModel.progress.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.progress.get() == viewModel.totalTime) {
                    showComplete()
                }
            }
        })
    }

    /**
     * This uses the same timing check as onBackPressed, so a running session can only be left
     * through the give-up dialog.
     */
    fun onClick(view: View) {
        if (viewModel.timing.get() == true) {
            showGiveUp()
        } else {
            viewModel.start()
        }
    }

    private fun showGiveUp() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.sure_give_up))
            .setMessage(getString(R.string.some_min_left))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                viewModel.giveUp()
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun showComplete() {
        val alertDialog = AppCompatDialog(this)
        alertDialog.setContentView(R.layout.zen_complete_dialog)
        val window = alertDialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The !! requires zen_complete_dialog to contain a complete_ok view, or this throws when
        // the countdown ends.
        alertDialog.findViewById<TextView>(R.id.complete_ok)!!.setOnClickListener {
            finish()
        }
        alertDialog.show()

    }

    override fun onBackPressed() {
        if (viewModel.timing.get() == true) {
            showGiveUp()
        } else {
            super.onBackPressed()
        }
    }
}
