/*
 * Shows a dialog that lists the order's trips. newInstance packs three lists into the arguments
 * Bundle under fixed keys, and onViewCreated reads them back under the same keys. The cost and
 * range lists configure a CreateOrderRangeAdapter, and the trip list becomes its row data.
 * getWindowBuild sizes the window from the screen metrics and makes it cancelable and dismissible
 * by an outside touch. The close icon dismisses it as well.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.RangeRedisListBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import java.io.Serializable

class CreateOrderAirTicketRangeDialogFragment() : BaseDialogFragment() {

    companion object {
        /**
         * 创建弹窗，费用、航段和行程列表作为参数传入
         */
        fun newInstance(
            mCostList: MutableList<OrderCostBean>,
            mRangeRedisList: MutableList<RangeRedisListBean>,
            mCreateOrderTripBeans: MutableList<CreateOrderTripBean>
        ): CreateOrderAirTicketRangeDialogFragment {
            val fragment = CreateOrderAirTicketRangeDialogFragment()
            val bundle = Bundle()
            // The Serializable casts require the runtime lists and their elements to be
            // serializable, otherwise putSerializable or saving the Bundle fails.
            bundle.putSerializable("costList", mCostList as Serializable)
            bundle.putSerializable("rangeRedisList", mRangeRedisList as Serializable)
            bundle.putSerializable("createOrderTripBeans", mCreateOrderTripBeans as Serializable)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_createorder_airticketrange
    }

    private lateinit var rangeAdapter: CreateOrderRangeAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the null fails the non-null List cast, so the dialog must
        // be created through newInstance.
        val costList = arguments?.getSerializable ("costList") as List<OrderCostBean>
        val orderWeekPrice = arguments?.getSerializable("rangeRedisList") as List<RangeRedisListBean>
        val orderRangeBean = arguments?.getSerializable("createOrderTripBeans") as List<CreateOrderTripBean>

        // The adapter only holds the cost and price-range lists. Rows appear only after setNewData
        // supplies the trip list below.
        rangeAdapter = CreateOrderRangeAdapter(costList,orderWeekPrice)


        val rv_range = requireView().findViewById<RecyclerView>(R.id.rv_range) as RecyclerView

        rv_range.adapter = rangeAdapter
        // The RecyclerView needs a layout manager, or no rows are laid out.
        rv_range.layoutManager =LinearLayoutManager(activity!!)

        rangeAdapter.setNewData(orderRangeBean)

        requireView().findViewById<ImageView>(R.id.iv_pop_close).setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        val outMetrics = DisplayMetrics()
        // If the activity is null, the metrics keep their zero defaults, and the window gets zero
        // width and height.
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
        // For example, on a 1080 by 1920 screen the window is 907 by 1152 pixels, because toInt
        // truncates 907.2 to 907.
        builder.width = (outMetrics.widthPixels * 0.84).toInt()
        builder.height = (outMetrics.heightPixels * 0.6).toInt()
        builder.isCancelable = true
        builder.isOutsideTouchable = true
        return builder
    }
}
