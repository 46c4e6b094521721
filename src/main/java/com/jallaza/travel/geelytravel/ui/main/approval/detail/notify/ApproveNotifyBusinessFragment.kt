/*
 * Builds the travel section of an approval notification from an ApproveApplyBillInfoDetail passed
 * in the fragment arguments. newInstance stores the bean in a Bundle, and initBundle reads it back
 * into the lateinit bean, so initBundle must run before initView. initView then calls
 * addTravelInfoViews. That method appends one TravelTypeInfoView to ll_travel_container for each
 * non-empty list, in the order flights, hotels, trains, and puts a white divider after each one.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveApplyBillInfoDetail
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.widget.TravelTypeInfoView

class ApproveNotifyBusinessFragment : BaseFragment() {
    /**
     * Set only by initBundle. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bean: ApproveApplyBillInfoDetail

    fun addTravelInfoViews() {
        // The divider height is 4 dp, converted to pixels for the current device.
        val dividerThickness = DensityUtils.dpToPx(requireContext(), 4f)
        // All dividers share this one LayoutParams object, so changing it later changes every
        // divider.
        val dividerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dividerThickness
        )
        // requireView throws if the fragment has no view yet, so this method must run from
        // initView or later.
        val container = requireView().findViewById<LinearLayout>(R.id.ll_travel_container)
        // The order of these three blocks sets the order on screen, and a section is skipped when
        // its list is null or empty.
        if (bean.flightInfoList.isNotEmptyList()) {
            val itemView =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_approve_detail_travel_info_view, null, false)
            // Only this inner TravelTypeInfoView is added to the container, not the whole inflated
            // item.
            val typeInfoView = itemView.findViewById<TravelTypeInfoView>(R.id.container_common_info)
            typeInfoView.addFlightViews(bean.flightInfoList)
            container.addView(typeInfoView)

            // Every shown section is followed by a divider, including the last one.
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            container.addView(divider)
        }
        // Hotel section, built the same way as the flight section.
        if (bean.hotelInfoList.isNotEmptyList()) {
            val itemView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_approve_detail_travel_info_view, null, false)
            val typeInfoView = itemView.findViewById<TravelTypeInfoView>(R.id.container_common_info)
            typeInfoView.addHotelViews(bean.hotelInfoList)
            container.addView(typeInfoView)

            val divider = View(requireContext())
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            container.addView(divider)
        }
        // Train section, built the same way as the other two.
        if (bean.trainInfoList.isNotEmptyList()) {
            val itemView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_approve_detail_travel_info_view, null, false)
            val typeInfoView = itemView.findViewById<TravelTypeInfoView>(R.id.container_common_info)
            typeInfoView.addTrainViews(bean.trainInfoList)
            container.addView(typeInfoView)

            val divider = View(requireContext())
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            container.addView(divider)
        }
    }


    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The key must match the one used in newInstance. A missing entry or a different type
        // makes this cast throw.
        bean = bundle.getSerializable("key_approve_detail_bean") as ApproveApplyBillInfoDetail
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_business_detail
    }

    /**
     * This depends on bean already being set by initBundle.
     */
    override fun initView() {
            addTravelInfoViews()
    }
    companion object{
        /**
         * The bean is stored as Serializable under the same key that initBundle reads.
         */
        fun newInstance(bean: ApproveApplyBillInfoDetail): ApproveNotifyBusinessFragment{
            val fragment = ApproveNotifyBusinessFragment()
            val args = Bundle()
            args.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
