/*
 * Renders one train leg of an itinerary: the route as departure and arrival city names, a
 * day-offset flag when the arrival falls on a later day, and a line with the date and times.
 * setRouteInfo reads the TrainInfo and writes the three text views that init looked up once.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TrainInfo
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * 用于展示日程火车行程的具体数据
 */
class TrainInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    private val mRootName: TextView
    private val mContent: TextView
    private val mDuratuion: TextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_train_info, this, true)
        mRootName = root.findViewById(R.id.tv_route_name)
        mContent = root.findViewById(R.id.tv_content)
        mDuratuion = root.findViewById(R.id.tv_duration)
    }

    /**
     * A null trainInfo leaves all three views as they were. Null depart or arrive times are
     * treated as epoch 0 throughout.
     */
    fun setRouteInfo(trainInfo: TrainInfo?) {
        trainInfo?.let {
            mRootName.text = it.departCity + " - " + it.arriveCity

            val elapsedDays = TimeUtils.elapsedDays(it.departTime ?: 0L, it.arriveTime ?: 0L)
            // The flag shows only for a positive day count, filled into the common_plus_day_format
            // string. Zero or negative hides it.
            if (elapsedDays > 0) {
                val days = resources.getString(R.string.common_plus_day_format)
                val postDay = String.format(days, elapsedDays)
                mDuratuion.text = postDay
                mDuratuion.visibility = View.VISIBLE
            } else {
                mDuratuion.visibility = View.GONE
            }

            val date = DateUtils2.formatDateWithPattern(it.departTime ?: 0L, "MM月dd日")

            val departTimeTmp = DateUtils2.formatDateWithPattern(it.departTime ?: 0L, "HH:mm")
            val arriveTimeTmp = DateUtils2.formatDateWithPattern(it.arriveTime ?: 0L, "HH:mm")
            // Gives the departure date followed by the departure and arrival clock times. An
            // overnight arrival therefore carries no date of its own and relies on the day flag
            // above.
            val content = "$date $departTimeTmp - $arriveTimeTmp"
            val format = String.format(content, date, departTimeTmp, arriveTimeTmp)
            mContent.text = format
        }
    }

}
