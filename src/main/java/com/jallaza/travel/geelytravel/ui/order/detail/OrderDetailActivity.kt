/*
 * Shows the detail screen for one order by placing a single fragment into R.id.order_detail_fl.
 * The fragment is chosen from the orderType string, which comes from a deep-link URI or an intent
 * extra, or else from the integer orderDetailType extra. initIntent fills these two values and
 * initData reads them, so initIntent has to run first. The public methods pass ticket lookups,
 * refreshes and payment results from outside on to the fragment instances the activity holds. All
 * fragment fields are lateinit and are assigned together in initData, so any call into them before
 * initData throws.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.Manifest
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.extend.replaceFragmentInActivityNotState
import com.jallaza.travel.geelytravel.function.BaseExtendActivity
import com.jallaza.travel.geelytravel.ui.hotel.HotelOrderDetailFragment
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class OrderDetailActivity : BaseExtendActivity() {
    private lateinit var mAirlineFragment: OrderDetailFragment
    private lateinit var mHotelOrderFragment: HotelOrderDetailFragment
    private lateinit var mTrainOrderFragment: TaintOrderDetailFragment
    private lateinit var mCarOrderDetailFragment: CarOrderDetailFragment
    private lateinit var mInternationalFlightOrderDetailFragment: InternationalFlightOrderDetailFragment
    private lateinit var mLeisureOrderFragment: LeisureOrderDetailFragment
    // 0 国内机票；1 酒店；2 火车票；3 用车；4 国际机票
    private var orderDetailType = 0
    /**
     * Raw order category from the deep link's type query parameter or from the orderType extra; it
     * is null when neither is present, which sends initData to its integer fallback.
     */
    private var orderType: String? = null
    private lateinit var rxPermissions: RxPermissions

    /**
     * Acts only when orderDetailType is 0 (domestic flight) or 4 (international flight); for any
     * other type the call does nothing.
     */
    fun getOldTicketInfo(ticketId: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.getOldTicketInfo(ticketId)
        }
        if (orderDetailType == 4) {
            mInternationalFlightOrderDetailFragment.getOldTicketInfo(ticketId)
        }
    }

    fun intoRefundDetail(ticketId: String?, state: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.intoChangeDetail(ticketId, state)
        }
        if (orderDetailType == 4) {
            mInternationalFlightOrderDetailFragment.intoChangeDetail(ticketId, state)
        }

    }

    fun intoChangeDetail(ticketId: String?, state: String) {
        if (orderDetailType == 0) {
            mAirlineFragment.intoRefundDetail(ticketId, state)
        }
        if (orderDetailType == 4) {
            mInternationalFlightOrderDetailFragment.intoRefundDetail(ticketId, state)
        }
    }

    fun showCallDialog(title: String, phoneNum: String) {
        // requestEach emits one result per requested permission; if CALL_PHONE is denied, no
        // dialog is shown and the user gets no feedback.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe {
                    if (it.granted) {
                        val dialog = MaterialDialog(this)
                        dialog.title(text = title)
                        dialog.message(text = phoneNum)
                        dialog.positiveButton(text = "拨打") {
                            makeCall(this, phoneNum)
                        }
                        dialog.negativeButton(text = "取消") {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }
    }

    override fun initData() {
        super.initData()
        // The RxPermissions instance is created here, so showCallDialog can only be used after
        // initData has run.
        rxPermissions = RxPermissions(this)
        mInternationalFlightOrderDetailFragment = InternationalFlightOrderDetailFragment.newInstance()
        mAirlineFragment = OrderDetailFragment.newInstance()
        mHotelOrderFragment = HotelOrderDetailFragment.newInstance()
        mTrainOrderFragment = TaintOrderDetailFragment.newInstance()
        mCarOrderDetailFragment = CarOrderDetailFragment.newInstance()
        mLeisureOrderFragment = LeisureOrderDetailFragment.newInstance()
        // Each matched orderType shows its fragment and returns, which skips the integer fallback
        // below. Only "1" and "3" also rewrite orderDetailType, the value the flight forwarding
        // methods check.
        when (orderType) {
            // 机票
            "1" -> {
                orderDetailType = 0
                replaceFragmentInActivityNotState(mAirlineFragment, R.id.order_detail_fl)
                return
            }
            // 酒店
            "2" -> {
                replaceFragmentInActivityNotState(mHotelOrderFragment, R.id.order_detail_fl)
                return
            }
            // 国际机票
            "3" -> {
                orderDetailType = 4
                replaceFragmentInActivityNotState(mInternationalFlightOrderDetailFragment, R.id.order_detail_fl)
                return
            }
            // 火车票
            "4" -> {
                replaceFragmentInActivityNotState(mTrainOrderFragment, R.id.order_detail_fl)
                return
            }
            // 汽车
            "7" -> {
                replaceFragmentInActivityNotState(mCarOrderDetailFragment, R.id.order_detail_fl)
                return
            }
            // 休闲
            "8" -> {
                replaceFragmentInActivityNotState(mLeisureOrderFragment, R.id.order_detail_fl)
                return
            }
        }
        // Reached when orderType is null or is not one of "1", "2", "3", "4", "7" or "8". Example:
        // with no orderType and key_order_detail_type set to 2, the train fragment is shown; a
        // value outside 0 to 4 shows no fragment.
        when (orderDetailType) {
            0 -> replaceFragmentInActivityNotState(mAirlineFragment, R.id.order_detail_fl)
            1 -> replaceFragmentInActivityNotState(mHotelOrderFragment, R.id.order_detail_fl)
            2 -> replaceFragmentInActivityNotState(mTrainOrderFragment, R.id.order_detail_fl)
            3 -> replaceFragmentInActivityNotState(mCarOrderDetailFragment, R.id.order_detail_fl)
            4 -> replaceFragmentInActivityNotState(mInternationalFlightOrderDetailFragment, R.id.order_detail_fl)
        }

    }

    /**
     * Only these three keys are handled. Each one reloads its fragment and then closes that
     * fragment's dialogs; any other key is ignored.
     */
    fun refreshFragment(type: String) {
        when (type) {
            "InternationalAirTicketDetail" -> {
                mInternationalFlightOrderDetailFragment.onRefresh()
                mInternationalFlightOrderDetailFragment.dismissAllDialog()
            }
            "carOrderDetail" -> {
                mCarOrderDetailFragment.onRefresh()
                mCarOrderDetailFragment.dismissAllDialog()
            }
            "airTicketDetail" -> {
                mAirlineFragment.onRefresh()
                mAirlineFragment.dismissAllDialog()
            }
        }
    }

    /**
     * Passes the payment status straight through; the fragment decides what resultStatus means.
     */
    fun refreshLeisurePayResult(resultStatus: String) {
        mLeisureOrderFragment.payResult(resultStatus)
    }

    fun refreshTrainPayResult(resultStatus: String) {
        mTrainOrderFragment.payResult(resultStatus)
    }

    override fun initIntent() {
        super.initIntent()
        // Defaults to 0 (domestic flight) when the extra is absent.
        orderDetailType = intent.getIntExtra("key_order_detail_type", 0)
        val intent = intent

        val uri = intent.data
        // A deep-link URI takes precedence over the orderType extra, even when the URI has no type
        // parameter and orderType ends up null.
        if (uri != null) {
            orderType = uri.getQueryParameter("type")
        } else {
            orderType = intent.getStringExtra("orderType")
        }

    }

    override fun initListener() {
        super.initListener()

    }

    /**
     * Besides returning the layout, this makes the status bar transparent as a side effect each
     * time it is called.
     */
    override fun layoutId(): Int {
        val window = window
        StatusBarUtils.helper.setStatusBarTransparent(window)
        return R.layout.activity_order_detail
    }
}
