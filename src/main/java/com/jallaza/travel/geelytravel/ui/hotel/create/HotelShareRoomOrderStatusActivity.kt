/*
 * Shows the result of a room-share order: one row per order response passed in by the caller. It
 * shows a tip when personPay is set. The button leaves through the main screen and the order list.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityHotelShareRoomOrderStatusBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.HotelShareRoomOrderStatusAdapter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.OrderResponse
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class HotelShareRoomOrderStatusActivity :
    BaseVBActivity<ActivityHotelShareRoomOrderStatusBinding>() {

    companion object {

    }

    override fun initViews() {
        // The tip tells the user the order is unfinished and that the personal difference payment
        // must be completed in My Orders.
        if (getBooleanExtra2("personPay")) {
            showTip(
                "您的订单尚未完成，请到“我的订单”完成个人补差支付"
            )
        }

        // The caller must put a serializable list of OrderResponse under "orderResponses". A
        // missing or differently typed extra fails at this cast.
        val orders = getSerializableExtra2("orderResponses") as MutableList<OrderResponse>

        val adapter = HotelShareRoomOrderStatusAdapter(orders)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewBinding.button.setOnClickListener {
            val mainPairs = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainPairs)
            // MainActivity starts with no extras, then MyOrderActivity starts with
            // key_order_detail_type set to 1. The order list is launched last, and this screen
            // then finishes.
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainPairs)
            val orderPairs = arrayOf<Pair<String, Any?>>("key_order_detail_type" to 1)
            Gson().toJson(orderPairs)
            AnkoInternals.internalStartActivity(
                this,
                MyOrderActivity::class.java,
                orderPairs
            )
            finish()
        }
    }
}
