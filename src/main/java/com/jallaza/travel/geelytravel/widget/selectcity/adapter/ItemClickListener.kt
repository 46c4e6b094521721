package com.jallaza.travel.geelytravel.widget.selectcity.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Click and long click on a row of a [CommonAdapter], with the row's item and position.
 */
interface ItemClickListener<T> {
    fun onItemClick(group: ViewGroup?, view: View?, item: T?, position: Int)

    fun onItemLongClick(group: ViewGroup?, view: View?, item: T?, position: Int): Boolean
}
