package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarLine
import com.jallaza.travel.geelytravel.bean.Line
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.utils.DateUtils2

class CarApplyInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var mDateTimeText: TextView
    private var mCarContainer: LinearLayout
    private val mContext = context

    init {
        LayoutInflater.from(context).inflate(R.layout.common_car_apply_route_info_layout, this, true).apply {
            mDateTimeText = findViewById(R.id.datetime_text)
            mCarContainer = findViewById(R.id.car_detail_container)
        }
    }

    /**
     * 设置审批路段信息
     */
    fun setApproveRouteInfo(lineList: List<CarLine>?, startDateTime: Long?, endDateTime: Long?) {
        // A null start or end time is formatted as 0 millis. Both times use the same pattern and
        // are joined directly.
        mDateTimeText.text = "${DateUtils2.formatMillisWithPattern(startDateTime?:0, "")}" +
                "${DateUtils2.formatMillisWithPattern(endDateTime?:0, "")}"
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        mCarContainer.removeAllViews()
        lineList?.run {
            var i = 0
            forEach {
                // show at most three routes
                if(i > 2) {
                    // forEach is inline, so this return leaves setApproveRouteInfo itself. For
                    // five routes, i reaches 3 on the fourth and the method stops, leaving three
                    // rows and three spacers.
                    return
                }
                // Inflated with no parent, then added to the container by hand below.
                LayoutInflater.from(mContext).inflate(R.layout.layout_car_apply_route_item, null).apply {
                    val mLocateImage: ImageView = findViewById(R.id.locate_iv)
                    val mAddressName: TextView = findViewById(R.id.location_name_text)

                    mAddressName.text = "${it?.departureName}${it?.arrivalName} "
                    // INVISIBLE rather than GONE keeps the icon's space, so the names of later
                    // rows line up with the first.
                    if(i == 0) {
                        mLocateImage.visibility = View.VISIBLE
                    } else {
                        mLocateImage.visibility = View.INVISIBLE
                    }

                    mCarContainer.addView(this)
                    val mSpace = DividerFactory.createSpacer(mContext)
                    mCarContainer.addView(mSpace)
                }
                i++
            }
        }
    }

    /**
     * Formats the start and end times into the date line and lists each route of the Line list
     * with its departure and arrival address names.
     */
    fun setRouteInfo(lineList: List<Line>?, startDateTime: Long?, endDateTime: Long?) {
        mDateTimeText.text = "${DateUtils2.formatMillisWithPattern(startDateTime?:0, "")}" +
                "${DateUtils2.formatMillisWithPattern(endDateTime?:0, "")}"
        mCarContainer.removeAllViews()
        lineList?.run {
            var i = 0
            forEach {
                LayoutInflater.from(mContext).inflate(R.layout.layout_car_apply_route_item, null).apply {
                    val mAddressName: TextView = findViewById(R.id.location_name_text)
                    val mLocateImage: ImageView = findViewById(R.id.locate_iv)

                    mAddressName.text = "${it?.departureAddress?.name}${it?.arrivalAddress?.name} "
                    if(i == 0) {
                        mLocateImage.visibility = View.VISIBLE
                    } else {
                        mLocateImage.visibility = View.INVISIBLE
                    }

                    // Each row gets its own spacer after it, so the last row is also followed by
                    // one.
                    mCarContainer.addView(this)
                    val mSpace = DividerFactory.createSpacer(mContext)
                    mCarContainer.addView(mSpace)
                    // Incrementing inside apply gives the same count as after it, since apply runs
                    // once per route.
                    i++
                }
            }
        }
    }
}
