/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * element to variable brId, with an optional click callback given the row view and position.
 */
package com.daldevel.daily.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(
    private val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    private val list: List<T>,
    private val onItemClick: ((view: View, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            itemLayout,
            parent,
            false
        )
        return MyViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Executing pending bindings right away makes the row show its item before it is drawn, not on
     * the next frame.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.dataBinding.setVariable(brId, list[position])
        holder.dataBinding.executePendingBindings()
        holder.dataBinding.root.setOnClickListener { view ->
            onItemClick?.invoke(view, position)
            // Applies at once any binding changes the callback caused.
            holder.dataBinding.executePendingBindings()
        }
    }

    class MyViewHolder(val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
