/*
 * Builds the trip section of an application detail screen from an ApplicationDetailBean, stacking
 * one TravelTypeInfoView card per travel type. The bean travels through the arguments Bundle:
 * newInstance writes it, initBundle restores it into bean, and initView reads it, so that order
 * must hold. Cards come in a fixed order of flight, hotel, train, then car, with an 8dp white
 * spacer after each of the first three and none after the car card.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApplicationDetailBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.widget.TravelTypeInfoView

class ApproveBusinessTripFragment : BaseFragment() {
    companion object {
        /**
         * Writes the bean as Serializable under the key initBundle expects, so the two strings
         * must match.
         */
        fun newInstance(bean: ApplicationDetailBean): ApproveBusinessTripFragment {
            val args = Bundle()
            val fragment = ApproveBusinessTripFragment()
            args.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lateinit, so any access before initBundle runs throws UninitializedPropertyAccessException.
     */
    lateinit var bean: ApplicationDetailBean

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing or differently typed value under this key makes the non-null cast throw.
        bean = bundle.getSerializable("key_approve_detail_bean") as ApplicationDetailBean
    }

    /**
     * This layout must contain a LinearLayout with id container_layout for addTripInfoViews to
     * work.
     */
    override fun getLayoutId(): Int = R.layout.fragment_approve_bussiness_ver2

    override fun initView() {
        addTripInfoViews()
    }

    /**
     * 添加行程信息
     */
    private fun addTripInfoViews() {
        // Converted once to pixels and reused by every spacer through one shared LayoutParams.
        val divider = DensityUtils.dp2px(requireContext(), 8f)
        val dividerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, divider)
        // requireView throws if the fragment's view has not been created yet.
        val containerLayout = requireView().findViewById<LinearLayout>(R.id.container_layout)
        val data = bean
        // Null or empty flight lists skip both the card and its trailing spacer.
        if (data.flightInfoList.isNotNullOrEmpty()) {
            // Each card comes from item_approve_business_trip inflated without a parent, and only
            // the inner TravelTypeInfoView is added to the container.
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_business_trip, null, false)
            val flightView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            flightView.addFlightViews(data.flightInfoList)
            containerLayout.addView(flightView)
            // Local View that shadows the Int divider above, sized by dividerLayoutParams and
            // coloured white.
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        if (data.hotelInfoList.isNotNullOrEmpty()) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_business_trip, null, false)
            val hotelView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            hotelView.addHotelViews(data.hotelInfoList)
            containerLayout.addView(hotelView)
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        // The name flightView is reused here, but this card is filled with train data.
        if (data.trainInfoList.isNotNullOrEmpty()) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_business_trip, null, false)
            val flightView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            flightView.addTrainViews(data.trainInfoList)
            containerLayout.addView(flightView)
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        // Copied into a local val so the null check smart-casts it for setCarInfo.
        val newCarInfo = data.newCarInfo
        // Only null is tested here, and no spacer follows because this is the final card.
        if (newCarInfo != null) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_business_trip, null, false)
            val carView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            carView.setCarInfo(newCarInfo)
            containerLayout.addView(carView)
        }
    }

    /**
     * Only delegates to the base class; no extra cleanup is done for the added cards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
