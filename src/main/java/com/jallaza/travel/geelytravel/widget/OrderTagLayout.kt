/*
 * Shows an order's tag strip from layout_order_tag. The trip-state code drives a change tag and a
 * refund tag, and the trip name drives a trip-index label. Each setter only toggles the visibility
 * or text of those inflated views. A state that a setter does not recognise keeps whatever an
 * earlier call left.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class OrderTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_order_tag, this, true)
    }

    fun setTripState(tripState: String?) {
        var tripState: String? = tripState
        // Null is turned into an empty string. That matches no branch below, so the tags stay as
        // they were.
        if (tripState == null) {
            tripState = ""
        }
        when (tripState) {
            "6", "7" -> {
                findViewById<TextView>(R.id.tv_order_change_tag).apply {
                    text = "改签"
                    visibility = View.GONE
                }

                findViewById<TextView>(R.id.tv_order_refund_tag).visibility = View.GONE
            }
            "8" -> {
                findViewById<TextView>(R.id.tv_order_change_tag).apply {
                    text = "新航班"
                    visibility = View.VISIBLE
                }

                findViewById<TextView>(R.id.tv_order_refund_tag).visibility = View.GONE

            }
            "11" -> {
                findViewById<TextView>(R.id.tv_order_change_tag).visibility = View.GONE

                findViewById<TextView>(R.id.tv_order_refund_tag).visibility = View.VISIBLE
            }
        }
    }

    fun setTravelName(name: String) {
        // The label is hidden for an empty name or the one-way name 单程. Any other name is shown
        // exactly as given.
        if (name.isEmpty() || name == "单程") {
            findViewById<TextView>(R.id.tv_order_trip_index).visibility = View.GONE

        } else {
            findViewById<TextView>(R.id.tv_order_trip_index).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_order_trip_index).text = name
        }

    }
}
