package com.zenronix.commonlib

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * A screen whose content is the data binding DB of layoutId, with the view model of type VM
 * (created through this screen's ViewModelStore and registered on its lifecycle).
 */
abstract class BaseActivity2<DB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    BaseActivity(layoutId) {
    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    override fun setupContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(typeArgument(javaClass, 1))
        lifecycle.addObserver(viewModel)
    }
}

/** The class given as type argument [index] to the generic base class of [type]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(type: Class<*>, index: Int): Class<T> {
    var current: Class<*> = type
    while (current.genericSuperclass !is ParameterizedType) {
        current = current.superclass
    }
    return (current.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
}
