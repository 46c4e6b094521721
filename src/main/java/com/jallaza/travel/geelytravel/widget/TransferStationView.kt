/*
 * Inflates a transfer-information layout and fills its text with the transfer city and the layover
 * time, formatted from a minute count by TimeUtils.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import kotlinx.android.synthetic.main.view_order_detail_extrs.view.*

/**
 *
 * Description:转乘站
 */
class TransferStationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_extrs, this, true)
    }

    /**
     * 大交通的转机信息
     */
    fun initRoadTransInfo(cityName:String,minuteTime:Long){

        val formatCallTime = TimeUtils.formatDurationMinutesLong(minuteTime)
        // The text is '转机' followed by the city name, a space and the formatted duration.
        tv_order_trans_info.text = "转机$cityName $formatCallTime"
    }
}
