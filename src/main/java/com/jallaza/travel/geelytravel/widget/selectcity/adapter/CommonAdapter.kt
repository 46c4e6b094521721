/*
 * Binds a list to a RecyclerView with one row layout: the adapter inflates each row, keeps the
 * list and routes clicks to an optional listener, while a subclass fills each row in convert.
 * setNewData replaces the whole list and redraws every row.
 */
package com.jallaza.travel.geelytravel.widget.selectcity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-layout list adapter: every row inflates [layoutId] and is filled by [convert].
 */
abstract class CommonAdapter<T>(
    protected val context: Context,
    protected val layoutId: Int,
    datas: MutableList<T>?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * A null list becomes an empty one, so getItemCount gives 0 instead of failing.
     */
    var data: MutableList<T> = datas ?: mutableListOf()
        protected set

    private var itemClickListener: ItemClickListener<T>? = null

    abstract fun convert(holder: ViewHolder, t: T)

    fun setNewData(datas: MutableList<T>?) {
        data = datas ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun setItemClickListener(listener: ItemClickListener<T>?) = setOnItemClickListener(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The listener is read when the tap happens, so one set after binding still gets clicks.
        // The position is read at that moment too, so a row that has moved reports where it is
        // now.
        holder.convertView.setOnClickListener {
            itemClickListener?.onItemClick(it.parent as? ViewGroup, it, item, holder.adapterPosition)
        }
        holder.convertView.setOnLongClickListener {
            // Without a listener this returns false, which leaves the long click unconsumed.
            itemClickListener?.onItemLongClick(it.parent as? ViewGroup, it, item, holder.adapterPosition) ?: false
        }
        convert(holder, item)
    }

    override fun getItemCount(): Int = data.size
}
