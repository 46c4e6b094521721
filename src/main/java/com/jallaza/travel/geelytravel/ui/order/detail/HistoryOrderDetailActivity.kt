/*
 * Shows one order-detail fragment chosen from the launching intent, and forwards refresh and
 * state-change calls from other code to the fragments. initIntent reads a numeric detail type and
 * a string order type; setDetail uses both to pick the fragment placed into fl_container. initData
 * creates all six fragments up front, so every lateinit field is set before setDetail or any
 * forwarding method reads it. The ticket methods dispatch on orderDetailType, while
 * refreshFragmentByType dispatches on a string key.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.function.BaseExtendActivity
import com.jallaza.travel.geelytravel.ui.hotel.HotelOrderDetailFragment
import com.jallaza.travel.geelytravel.utils.StatusBarUtils

class HistoryOrderDetailActivity :
    BaseExtendActivity() {

    /**
     * Used when orderType matches no string code; the codes "1" and "3" overwrite it with 0 and 5,
     * the other codes leave the intent value.
     */
    private var orderDetailType  /*0:飞机 1:酒店 3:火车 4:用车 5:国际机票*/ = 0
    /**
     * Null when neither the deep link nor the extra supplies it, which sends setDetail to the
     * numeric fallback.
     */
    private var orderType:String?=null

    /**
     * Every fragment is built in initData, not only the one shown, so the forwarding methods can
     * reach them without null checks.
     */
    private lateinit var mInternationalFlightOrderDetailFragment: InternationalFlightOrderDetailFragment
    private lateinit var mAirlineFragment: OrderDetailFragment
    private lateinit var mHotelOrderFragment: HotelOrderDetailFragment
    private lateinit var mTrainOrderFragment: TaintOrderDetailFragment
    private lateinit var mLeisureOrderFragment: LeisureOrderDetailFragment
    private lateinit var mCarOrderDetailFragment:CarOrderDetailFragment


    override fun layoutId(): Int {
        StatusBarUtils.statusBarHelper.initStatusBar(window)
        return R.layout.rl_air_ticket_order_detail_container
    }

     override fun initData() {
        super.initData()
        mInternationalFlightOrderDetailFragment = InternationalFlightOrderDetailFragment.newInstance()
        mAirlineFragment = OrderDetailFragment.newInstance()
        mHotelOrderFragment = HotelOrderDetailFragment.newInstance()
        mTrainOrderFragment= TaintOrderDetailFragment.newInstance()
        mCarOrderDetailFragment=CarOrderDetailFragment.newInstance()
        mLeisureOrderFragment=LeisureOrderDetailFragment.newInstance()

         // Runs after all six fragments are assigned, because setDetail reads the lateinit fields.
         setDetail();

     }

    private fun setDetail() {
        // A matching string code wins and returns early; for example, orderType "3" sets
        // orderDetailType to 5 and shows the international flight fragment, so later
        // refreshByTicketId calls go to that fragment.
        when (orderType) {
            "1" -> {
                orderDetailType = 0
                replaceFragment(
                    this,
                    mAirlineFragment,
                    R.id.fl_container
                )
                return
            }

            "2" -> {
                replaceFragment(
                    this,
                    mHotelOrderFragment,
                    R.id.fl_container
                )
                return
            }
            "3" -> {
                orderDetailType = 5
                replaceFragment(
                    this,
                    mInternationalFlightOrderDetailFragment,
                    R.id.fl_container
                )
                return
            }
            "4" -> {
                replaceFragment(
                    this,
                    mTrainOrderFragment,
                    R.id.fl_container
                )
                return
            }

            "7" -> {
                replaceFragment(
                    this,
                    mCarOrderDetailFragment,
                    R.id.fl_container
                )
                return
            }

            "8" -> {
                replaceFragment(
                    this,
                    mLeisureOrderFragment,
                    R.id.fl_container
                )
                return
            }
        }
        // Reached only when orderType is null or matches no code; an orderDetailType other than 0,
        // 1, 3, 4 or 5 places no fragment.
        when(orderDetailType){
            0->{
                replaceFragment(
                    this,
                    mAirlineFragment,
                    R.id.fl_container
                )
            }
            1->{
                replaceFragment(
                    this,
                    mHotelOrderFragment,
                    R.id.fl_container
                )
            }

            3->{
                replaceFragment(
                    this,
                    mTrainOrderFragment,
                    R.id.fl_container
                )
            }

            4->{
                replaceFragment(
                    this,
                    mCarOrderDetailFragment,
                    R.id.fl_container
                )
            }

            5->{
                replaceFragment(
                    this,
                    mInternationalFlightOrderDetailFragment,
                    R.id.fl_container
                )
            }
        }

    }

    override fun initIntent() {
        super.initIntent()
        orderDetailType = intent.getIntExtra("key_order_detail_type", 0)
        val data = intent.data
        // A deep-link URI takes precedence, so an intent with data ignores the "orderType" extra
        // even when it is set.
        orderType = if (data != null) {
            data.getQueryParameter("type")
        } else {
            intent.getStringExtra("orderType")
        }
    }

    /**
     * Acts only when orderDetailType is 0 or 5; any other value makes it a no-op.
     */
    fun refreshByTicketId(ticketId: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.getOldTicketInfo(ticketId)
        }
        if (orderDetailType == 5) {
            mInternationalFlightOrderDetailFragment.getOldTicketInfo(ticketId)
        }
    }

    /**
     * Same dispatch as refreshByTicketId, passing the ticket and state on for the refund view.
     */
    fun updateOrderState(ticketId: String?, state: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.intoRefundDetail(ticketId, state)
        }
        if (orderDetailType == 5) {
            mInternationalFlightOrderDetailFragment.intoRefundDetail(ticketId, state)
        }
    }

    /**
     * Same dispatch again, passing the ticket and state on for the change view.
     */
    fun updateOrderStatusInfo(ticketId: String?, state: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.intoChangeDetail(ticketId, state)
        }
        if (orderDetailType == 5) {
            mInternationalFlightOrderDetailFragment.intoChangeDetail(ticketId, state)
        }
    }



    override fun initListener() {
        super.initListener()
    }

    /**
     * The key picks the fragment directly, independent of orderDetailType; the hotel case calls
     * refreshOrderDetail where the others dismiss dialogs, and unknown keys do nothing.
     */
    fun refreshFragmentByType(type: String) {
        when (type) {
            "InternationalAirTicketDetail" -> {
                mInternationalFlightOrderDetailFragment.onRefresh()
                mInternationalFlightOrderDetailFragment.dismissAllDialog()
            }
            "airTicketDetail" -> {
                mAirlineFragment.onRefresh()
                mAirlineFragment.dismissAllDialog()
            }
            "hotelDetail" -> {
                mHotelOrderFragment.onRefresh()
                mHotelOrderFragment.refreshOrderDetail()
            }
            "carOrderDetail"->{
                mCarOrderDetailFragment.onRefresh()
                mCarOrderDetailFragment.dismissAllDialog()
            }
        }
    }
}
