/*
 * Keeps each child view it finds by id, so binding a recycled row again skips the view search.
 * setText returns the holder so calls can be chained.
 */
package com.jallaza.travel.geelytravel.widget.selectcity.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the city list adapters: keeps the row's views by id.
 */
class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {

    private val views = SparseArray<View>()

    fun getView(viewId: Int): View {
        var view = views.get(viewId)
        // Only the first lookup of an id searches the row; later calls get the stored view.
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        (getView(viewId) as TextView).text = text
        return this
    }
}
