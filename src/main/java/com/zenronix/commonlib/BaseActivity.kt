package com.zenronix.commonlib

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the content to layoutId and then calls initView.
 */
abstract class BaseActivity(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView()
        initView(savedInstanceState)
    }

    protected open fun setupContentView() {
        setContentView(layoutId)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * root holds an ImageView (back, closes the screen) and a TextView (the title).
     */
    fun setupTitleBar(root: View, title: String) {
        root.firstChild(TextView::class.java)?.text = title
        root.firstChild(ImageView::class.java)?.setOnClickListener { finish() }
    }

    fun setupItem(root: View, icon: Int, text: String, action: () -> Unit) {
        root.setupItemView(icon, text, action)
    }
}

/**
 * root holds an ImageView (the icon) and a TextView (the text); a click on root runs action.
 */
internal fun View.setupItemView(icon: Int, text: String, action: () -> Unit) {
    firstChild(ImageView::class.java)?.setImageResource(icon)
    firstChild(TextView::class.java)?.text = text
    setOnClickListener { action() }
}

/** The first view of the given type in this view's tree, depth first. */
internal fun <T : View> View.firstChild(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).firstChild(type)?.let { return it }
        }
    }
    return null
}
