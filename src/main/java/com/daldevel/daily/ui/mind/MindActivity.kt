/*
 * Lets the user pick one mood for a daily entry before going on to write its content. start()
 * passes the entry as a Serializable extra, and initView reads it back. A tap on a grid cell moves
 * the checked mark and records the chosen name. The confirm button writes that mood onto the entry
 * and opens ContentActivity. The screen closes itself when a completion event arrives on the
 * LiveDataBus under KEY_COMPLETE_DAILY.
 */
package com.daldevel.daily.ui.mind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter
import com.daldevel.daily.databinding.ActivityMindBinding
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.KEY_COMPLETE_DAILY
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.ui.content.ContentActivity
import com.daldevel.daily.utils.LiveDataBus
import com.zenronix.commonlib.BR
import com.zenronix.commonlib.BaseActivity2
import kotlinx.android.synthetic.main.activity_mind.*

class MindActivity : BaseActivity2<ActivityMindBinding, MindViewModel>
    (R.layout.activity_mind) {

    companion object {
        const val EXTRA_DAILY = "extra_daily"
        fun start(context: Context, dailyBean: DailyBean) {
            val starter = Intent(context, MindActivity::class.java)
            starter.putExtra(EXTRA_DAILY, dailyBean)
            context.startActivity(starter)
        }
    }

    private lateinit var adapter: CommonAdapter<MindBean>
    // Stays null until the first tap, and the confirm button refuses to proceed while it is null.
    private var currentMind: String? = null
    // Starts at 0, so the first tap clears the mark on item 0 before setting the tapped one.
    private var currentMindPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes the activity was opened through start(), which puts the bean under
        // EXTRA_DAILY.
        val defaultDailyBean = intent.getSerializableExtra(EXTRA_DAILY) as DailyBean
        mind_list.layoutManager = GridLayoutManager(this, 3)
        val minds = viewModel.buildMinds()
        adapter = CommonAdapter(this, R.layout.mind_item_layout, BR.mind, minds) { _, position ->
            minds[currentMindPosition].checked.set(false)
            currentMindPosition = position
            minds[currentMindPosition].checked.set(true)
            currentMind = minds[position].getName()
        }
        mind_list.adapter = adapter

        today_mind.setOnClickListener {
            if (currentMind != null) {
                // The mood is written onto the bean that came in from the intent, and that same
                // bean goes on to ContentActivity.
                defaultDailyBean.setMind(currentMind!!)
                ContentActivity.start(this,defaultDailyBean)
            } else {
                Toast.makeText(this, getString(R.string.select_mind), Toast.LENGTH_SHORT).show()
            }
        }
        // Observed with this activity as lifecycle owner, so any KEY_COMPLETE_DAILY post while it
        // is active closes it.
        LiveDataBus.getDefault().observe(KEY_COMPLETE_DAILY, this, Observer<Any> {
            finish()
        })
    }

}
