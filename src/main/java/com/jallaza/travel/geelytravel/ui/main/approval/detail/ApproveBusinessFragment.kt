/*
 * Shows the trip segments of an approval detail as a vertical stack of TravelTypeInfoView cards.
 * newInstance puts an ApproveApplyBillInfoDetail into the arguments Bundle, initBundle reads it
 * back into bean, and initView builds the cards from it, so bean must be assigned before initView
 * runs. Flight, hotel and train cards appear in that fixed order, each followed by an 8dp white
 * spacer, and a car card, when present, comes last with no spacer.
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
import com.jallaza.travel.geelytravel.bean.ApproveApplyBillInfoDetail
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.widget.TravelTypeInfoView

class ApproveBusinessFragment: BaseFragment() {
    /**
     * Lateinit, so reading it before initBundle assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: ApproveApplyBillInfoDetail

    companion object {
        /**
         * Stores the bean as Serializable under the key that initBundle reads, so both strings
         * must stay identical.
         */
        fun newInstance(bean: ApproveApplyBillInfoDetail): ApproveBusinessFragment {
            val args = Bundle()
            val fragment = ApproveBusinessFragment()
            args.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // If the key is absent or holds another type, this non-null cast throws instead of
        // yielding null.
        bean = bundle.getSerializable("key_approve_detail_bean") as ApproveApplyBillInfoDetail
    }

    override fun getLayoutId(): Int = R.layout.fragment_approve_bussiness

    override fun initView() {
        addTripInfoViews()
    }

    /**
     * 添加行程信息
     */
    private fun addTripInfoViews() {
        // Spacer height in pixels; every spacer shares this single LayoutParams instance.
        val divider = DensityUtils.dp2px(requireContext(), 8f)
        val dividerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, divider)
        // Needs the fragment's view to exist already, with container_layout being a LinearLayout.
        val containerLayout = requireView().findViewById<LinearLayout>(R.id.container_layout)
        val data = bean
        // A null or empty list adds neither a card nor its spacer.
        if (data.flightInfoList.isNotNullOrEmpty()) {
            // Inflated without a parent, so only the TravelTypeInfoView found inside is attached
            // to the container.
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_bussiness, null, false)
            val flightView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            flightView.addFlightViews(data.flightInfoList)
            containerLayout.addView(flightView)
            // This View shadows the Int named divider above, and its height comes from
            // dividerLayoutParams.
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        if (data.hotelInfoList.isNotNullOrEmpty()) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_bussiness, null, false)
            val hotelView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            hotelView.addHotelViews(data.hotelInfoList)
            containerLayout.addView(hotelView)
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        // Train card is inserted after hotel, so on-screen order depends on the order of these
        // blocks.
        if (data.trainInfoList.isNotNullOrEmpty()) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_bussiness, null, false)
            val flightView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            flightView.addTrainViews(data.trainInfoList)
            containerLayout.addView(flightView)
            val divider = View(context)
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            containerLayout.addView(divider)
        }

        // Car info is checked only for null, not emptiness, and gets no spacer since it is the
        // last card.
        val newCarInfo = data.newCarInfo
        if (newCarInfo != null) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_approve_bussiness, null, false)
            val carView = inflate.findViewById<TravelTypeInfoView>(R.id.travel_info_view)
            carView.setCarInfo(newCarInfo)
            containerLayout.addView(carView)
        }
    }

    /**
     * Adds nothing beyond the base class; the cards belong to the fragment's view and are
     * discarded with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
