/*
 * Shared no-op click listener that the adapter attaches to past hotel rows.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.view.View

object HotelPastClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 已过去的行程点击无响应
    }
}
