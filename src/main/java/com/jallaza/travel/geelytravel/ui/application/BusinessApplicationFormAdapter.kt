/*
 * Binds each application-form row: a status label colored by status code, a formatted creation
 * time, and a detail area whose content depends on the order type. Type 7 fills the car container
 * with one CarApplyInfoView. Type 8 fills the other container with inflated sections for flights,
 * hotels, trains and an optional car, separated by white spacers. Both containers are hidden and
 * emptied on every bind before either is filled.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BusinessApplicationBeanDetail
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.widget.CarApplyInfoView
import com.jallaza.travel.geelytravel.widget.TravelTypeInfoView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColorResource

class BusinessApplicationFormAdapter :
  BaseQuickAdapter<BusinessApplicationBeanDetail, BaseViewHolder>(R.layout.holder_application) {
  override fun convert(helper: BaseViewHolder, item: BusinessApplicationBeanDetail?) {
    // Null items leave the recycled row as it was.
    item ?: return
    val layoutCarApply = helper.getView<LinearLayout>(R.id.layout_car_apply)
    val layoutPlaneApply = helper.getView<LinearLayout>(R.id.layout_plane_apply)
    val tvType = helper.getView<TextView>(R.id.tv_type)
    // text color resource by status
    tvType.textColorResource = statusColor(item.applyOrderStatus)
    helper.setText(R.id.tv_type, item.applyStatusName)
    // createTime must parse as a Long; otherwise toLong throws NumberFormatException and the bind
    // fails.
    helper.setText(R.id.tv_date, "申请时间: ${DateUtils.formatDate(item.createTime.toLong(), "yyyy/MM/dd  HH:mm")}")
    layoutCarApply.visibility = View.GONE
    // Rows are recycled, so clearing here stops views added for an earlier item from staying or
    // piling up in this one.
    layoutCarApply.removeAllViews()
    layoutPlaneApply.visibility = View.GONE
    layoutPlaneApply.removeAllViews()
    if (item.applyOrderType == "7") {
      layoutCarApply.visibility = View.VISIBLE
      helper.setText(R.id.tv_name, item.applyOrder.useCarTypeName)
      val carApplyInfoView = CarApplyInfoView(mContext)
      carApplyInfoView.setRouteInfo(item.applyOrder.lineList, item.applyOrder.startDateTime.toLong(), item.applyOrder.endDateTime.toLong())
      layoutCarApply.addView(carApplyInfoView)
    } else if (item.applyOrderType == "8") {
      layoutPlaneApply.visibility = View.VISIBLE
      helper.setText(R.id.tv_name, "出差申请")
      // Shared by every section view: full width, wrapped height, 8dp horizontal margins.
      val params: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
      params.setMargins(DensityUtils.dpToPx(mContext, 8F), 0, DensityUtils.dpToPx(mContext, 8F), 0)
      val lineParam = item.applyOrder
      // Spacer size: full width, 8dp tall.
      val viewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, 8F))
      if (lineParam.flightInfoList.isNotEmptyList()) {
        // Inflated without a parent, so the layout's root params are dropped and are set
        // explicitly below.
        var flightItemView = LayoutInflater.from(mContext)
          .inflate(R.layout.holder_fragment_tip_trip, null, false)
        flightItemView.findViewById<TravelTypeInfoView>(R.id.item_view_trip).addFlightViews(lineParam.flightInfoList)
        flightItemView.layoutParams = params
        layoutPlaneApply.addView(flightItemView)
        // A white 8dp spacer follows the flight section, and hotel and train sections add the
        // same. The car section adds none, so with flights and a car the order is flights, spacer,
        // car.
        var separateView = View(mContext).apply {
          layoutParams = viewParams
          // background color
          backgroundColor = ContextCompat.getColor(mContext, android.R.color.white)
        }
        layoutPlaneApply.addView(separateView)
      }
      if (lineParam.hotelInfoList.isNotEmptyList()) {
        var hotelItemView = LayoutInflater.from(mContext)
          .inflate(R.layout.holder_fragment_tip_trip, null, false)
        hotelItemView.findViewById<TravelTypeInfoView>(R.id.item_view_trip).addHotelViews(lineParam.hotelInfoList)
        hotelItemView.layoutParams = params
        layoutPlaneApply.addView(hotelItemView)
        var separateView = View(mContext).apply {
          layoutParams = viewParams
          backgroundColor = ContextCompat.getColor(mContext, android.R.color.white)
        }
        layoutPlaneApply.addView(separateView)
      }
      if (lineParam.trainInfoList.isNotEmptyList()) {
        val trainItemView = LayoutInflater.from(mContext)
          .inflate(R.layout.holder_fragment_tip_trip, null, false)
        trainItemView.findViewById<TravelTypeInfoView>(R.id.item_view_trip).addTrainViews(lineParam.trainInfoList)
        trainItemView.layoutParams = params
        layoutPlaneApply.addView(trainItemView)
        val separateView = View(mContext).apply {
          layoutParams = viewParams
          backgroundColor = ContextCompat.getColor(mContext, android.R.color.white)
        }
        layoutPlaneApply.addView(separateView)
      }
      val newCarInfo = lineParam.newCarInfo
      // Car info is a single nullable object, not a list, so its presence decides whether the
      // section appears.
      if (newCarInfo != null) {
        var carItemView = LayoutInflater.from(mContext)
          .inflate(R.layout.holder_fragment_tip_trip, null, false)
        carItemView.findViewById<TravelTypeInfoView>(R.id.item_view_trip).setCarInfo(newCarInfo)
        carItemView.layoutParams = params
        layoutPlaneApply.addView(carItemView)
      }
    }
  }

  /**
   * Maps status to a color: "1" is warning, "2" is blue, "3" and "4" are error. Null or any other
   * value falls back to warning, so "5" shows as warning.
   */
  private fun statusColor(applyOrderStatus: String?) =
    when (applyOrderStatus) {
      "1" -> R.color.text_warning
      "2" -> R.color.text_blue
      "3" -> R.color.text_error
      "4" -> R.color.text_error
      else -> R.color.text_warning
    }
}
