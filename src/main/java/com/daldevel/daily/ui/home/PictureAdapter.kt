/*
 * Extends the shared data-binding list adapter so each row's more_iv icon reports taps to
 * onMoreClick with the row position. The listener is set again on every bind, so a recycled row
 * reports its latest position; a null callback makes taps do nothing.
 */
package com.daldevel.daily.ui.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter

class PictureAdapter<T>(
    context: Context,
    itemLayout: Int, brId: Int,
    list: MutableList<T>,
    val onMoreClick: ((view: View, position: Int) -> Unit)? = null,
    onItemClick: ((view: View, position: Int) -> Unit)? = null
) : CommonAdapter<T>(context, itemLayout, brId, list, onItemClick) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.dataBinding.root.findViewById<ImageView>(R.id.more_iv).setOnClickListener { v ->
            onMoreClick?.invoke(v, position)
        }
    }
}
