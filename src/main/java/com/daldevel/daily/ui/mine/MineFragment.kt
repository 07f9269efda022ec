/*
 * Builds a screen with two rows, about and feedback. Each row is set up through setupItem with the
 * launcher icon, a label string and a click action that opens its activity. A MineViewModel is
 * created during view setup, but nothing here reads it.
 */
package com.daldevel.daily.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.daldevel.daily.R
import com.daldevel.daily.ui.about.AboutActivity
import com.daldevel.daily.ui.feedback.FeedBackActivity
import com.zenronix.commonlib.BaseFragment

class MineFragment : BaseFragment(R.layout.fragment_mine) {
    lateinit var viewModel: MineViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Calling create on NewInstanceFactory makes a new instance that is not stored in the
        // fragment's ViewModelStore, so it does not survive recreation.
        viewModel = ViewModelProvider.NewInstanceFactory().create(MineViewModel::class.java)
        requireView().findViewById<View>(R.id.mine_fragment_item_about).setupItem(
            R.mipmap.ic_launcher, getString(R.string.about)
        ) { startActivity(Intent(requireContext(), AboutActivity::class.java)) }
        requireView().findViewById<View>(R.id.mine_fragment_item_feedback).setupItem(
            R.mipmap.ic_launcher, getString(R.string.feedback)
        ) { startActivity(Intent(requireContext(), FeedBackActivity::class.java)) }
    }
}
