/*
 * Shows one sundry itinerary entry as its type name: the widget inflates its layout into itself
 * once, keeps the name TextView, and setRouteInfo copies sundryTypeName into it.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SundryInfo

/**
 * 用于展示日程其他行程的具体数据
 */
class SundryInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    private val sundryNameTv: TextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_sundry_info, this, true)
        sundryNameTv = root.findViewById(R.id.tv_sundry_name)
    }

    /**
     * A null argument leaves the previously shown name in place.
     */
    fun setRouteInfo(sundryInfo: SundryInfo?) {
        sundryInfo?.let {
            sundryNameTv.text = it.sundryTypeName
        }
    }

}
