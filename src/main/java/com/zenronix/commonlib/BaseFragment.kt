/*
 * The Fragment constructor inflates layoutId, and initView runs only after the view exists, so
 * subclasses can look up views there. The two extension helpers fill an item row and start an
 * activity of a given class from this fragment's context.
 */
package com.zenronix.commonlib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Inflates layoutId and calls initView once the view is created.
 */
abstract class BaseFragment(@LayoutRes val layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    fun View.setupItem(icon: Int, text: String, action: () -> Unit) {
        setupItemView(icon, text, action)
    }

    fun Class<out Activity>.startActivity() {
        startActivity(Intent(requireContext(), this))
    }
}
