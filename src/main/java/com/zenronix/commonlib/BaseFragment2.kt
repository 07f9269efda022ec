package com.zenronix.commonlib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment whose view is the data binding DB of layoutId, with the view model of type VM
 * (kept in this fragment's ViewModelStore and registered on its lifecycle).
 */
abstract class BaseFragment2<DB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment(layoutId) {
    lateinit var dataBinding: DB

    @get:JvmName("viewModel")
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(typeArgument<VM>(javaClass, 1)).also { lifecycle.addObserver(it) }
    }

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
