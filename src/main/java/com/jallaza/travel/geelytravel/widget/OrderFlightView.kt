/*
 * Builds a collapsible flight-order card: a header that expands or collapses the content section,
 * plus a status row whose text, colour and click target depend on a ticket status code. Callers
 * use one of two setOrderPlan overloads. Each fills the header and content child views, then calls
 * the matching setOrderActionHint overload, which shows or hides the status row and attaches a
 * click listener. The listener forwards a ticket id to OrderDetailActivity, so clicks only work
 * when the view's context is that activity.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.InterViolationInfo
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.bean.OrderPassengerBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.Passenger
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import kotlinx.android.synthetic.main.layout_order_flight_view.view.*
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

class OrderFlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because the synthetic header and content references below
        // resolve against the children attached here.
        LayoutInflater.from(context).inflate(R.layout.layout_order_flight_view, this, true)
        // Each tap rotates the header arrow and flips the content between VISIBLE and GONE. GONE
        // removes the content's space, so the card shrinks.
        header_order_flight.setOnClickListener {
            header_order_flight.setArrowRotation()
            content_order_flight.run {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 显示订单状态数据
     */
    private fun setOrderActionHint(planeBean: OrderPlaneBean) {
        // A missing passenger or status becomes the empty string, which falls into the else
        // branches: the row is hidden and the colour falls back to black_393A3E.
        val ticketStatus = planeBean.passenger?.ticketStatus ?: ""
        // When passenger is null nothing below runs, so the status row and its listener are left
        // untouched.
        planeBean.passenger?.let { passenger ->
            when (ticketStatus) {
                //改签成功
                "4" -> {
                    // Status 4 shows the row only when isChange is 1. For example, status 4 with
                    // isChange 0 hides it.
                    if (passenger.isChange == 1) {
                        item_order_trip_state.visibility = View.VISIBLE
                        order_state.text = "改签成功"
                    } else {
                        item_order_trip_state.visibility = View.GONE
                    }
                }
                "6", "7", "8", "9", "10", "11" -> {
                    item_order_trip_state.visibility = View.VISIBLE
                    // Label text for these six codes comes from TravelTextFormatter2.refundLabel,
                    // keyed by the raw status string.
                    order_state.text = TravelTextFormatter2.refundLabel(ticketStatus)
                }
                else -> {
                    item_order_trip_state.visibility = View.GONE
                }
            }
            // Colour is applied independently of visibility, so it is set even when the row is
            // hidden.
            when (ticketStatus) {
                "8", "11" -> {
                    // For codes 8 and 11 only the colour is set; order_process_name is not written
                    // on this path.
                    order_state.textColorResource = R.color.order_item_pay_state_red
                }
                else -> {
                    // Codes 7 and 10 give orange. Any other code reaching here, such as 4 or 6,
                    // gives black_393A3E.
                    val nameColor = when (ticketStatus) {
                        "7", "10" -> ContextCompat.getColor(context, R.color.order_item_price_orange)
                        "8", "11" -> ContextCompat.getColor(context, R.color.order_item_pay_state_red)
                        else -> ContextCompat.getColor(context, R.color.black_393A3E)
                    }
                    order_state.textColor = nameColor
                    order_process_name.text = passenger.name
                }
            }
            // Each bind replaces the earlier listener, capturing the passenger, status and plane
            // as they are at this moment.
            item_order_trip_state.setOnClickListener(TripStateClickListener(passenger, ticketStatus, this, planeBean)
            )
        }
    }

    /**
     * Used by the Passenger-based overload. Ticket ids are converted with toString before being
     * handed to the activity.
     */
    private class PassengerTripStateClickListener(val passenger: Passenger, val ticketStatus: String, val flightView: OrderFlightView, val passenserInfo: Passenger) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Codes 6 to 8 open intoRefundDetail and 9 to 11 open intoChangeDetail with the
            // current ticketId. Any other code makes the click do nothing.
            when (ticketStatus) {
                "6", "7", "8" -> {
                    (flightView.context as OrderDetailActivity).intoRefundDetail(passenger.ticketId.toString(), ticketStatus)
                }
                "9", "10", "11" -> {
                    (flightView.context as OrderDetailActivity).intoChangeDetail(passenger.ticketId.toString(), ticketStatus)
                }
                "4" -> {
                    // For status 4, the old ticket id rather than the current one is sent, and
                    // only when isChange is 1.
                    if (passenserInfo.isChange == 1) {
                        (flightView.context as OrderDetailActivity).intoRefundDetail(passenserInfo.oldTicketId.toString(), ticketStatus)
                    }
                }
            }
        }
    }

    /**
     * Uses the same routing as PassengerTripStateClickListener but serves the OrderPlaneBean
     * overload, passing ids without conversion.
     */
    private class TripStateClickListener(val passenger: OrderPassengerBean, val ticketStatus: String, val flightView: OrderFlightView, val plane: OrderPlaneBean) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (ticketStatus) {
                "6", "7", "8" -> {
                    (flightView.context as OrderDetailActivity).intoRefundDetail(passenger.ticketId, ticketStatus)
                }
                "9", "10", "11" -> {
                    (flightView.context as OrderDetailActivity).intoChangeDetail(passenger.ticketId, ticketStatus)
                }
                "4" -> {
                    // At bind time plane.passenger is the same object as the passenger field;
                    // reading it here sees any later change to the plane.
                    if (plane.passenger.isChange == 1) {
                        (flightView.context as OrderDetailActivity).intoRefundDetail(plane.passenger.oldTicketId, ticketStatus)
                    }
                }
            }
        }
    }

    /**
     * A null passenger is replaced by a fresh Passenger() in each of the three calls, so header,
     * content and status row each get a separate default instance.
     */
    fun setOrderPlan(
            orderFlight: OrderFlight,
            violationInfo: InterViolationInfo?,
            travelName: String,
            isShowDeletePNR: Boolean) {
        header_order_flight.run {
            setTripHeader(1, orderFlight, orderFlight.passenger ?: Passenger(), travelName, isShowDeletePNR)
        }
        content_order_flight.run {
            setFlightContent(orderFlight, orderFlight.passenger ?: Passenger(), violationInfo, isShowDeletePNR)
        }
        setOrderActionHint(orderFlight.passenger ?: Passenger())
    }

    /**
     * The bean is passed whole here; the status hint handles a null passenger itself.
     */
    fun setOrderPlan(plan: OrderPlaneBean, isShowDeletePNR: Boolean, isHideRemark: Boolean) {
        header_order_flight.run {
            setTripHeader(1, plan, isShowDeletePNR)
        }
        content_order_flight.run {
            setFlightContent(plan, isShowDeletePNR, isHideRemark)
        }
        setOrderActionHint(plan)
    }


    /**
     * 显示订单状态数据
     */
    private fun setOrderActionHint(passenger: Passenger) {

        // Follows the same rules as the OrderPlaneBean overload, but passenger is non-null, so the
        // listener is always attached.
        val ticketStatus = passenger.ticketStatus ?: ""
        passenger.let {
            when (ticketStatus) {
                //改签成功
                "4" -> {
                    if (it.isChange == 1) {
                        item_order_trip_state.visibility = View.VISIBLE
                        order_state.text = "改签成功"
                    } else {
                        item_order_trip_state.visibility = View.GONE
                    }
                }
                "6", "7", "8", "9", "10", "11" -> {
                    item_order_trip_state.visibility = View.VISIBLE
                    order_state.text = TravelTextFormatter2.refundLabel(ticketStatus)
                }
                else -> {
                    item_order_trip_state.visibility = View.GONE
                }
            }
            when (ticketStatus) {
                "8", "11" -> {
                    order_state.textColorResource = R.color.order_item_pay_state_red
                }
                else -> {
                    val nameColor = when (ticketStatus) {
                        "7", "10" -> ContextCompat.getColor(context, R.color.order_item_price_orange)
                        "8", "11" -> ContextCompat.getColor(context, R.color.order_item_pay_state_red)
                        else -> ContextCompat.getColor(context, R.color.black_393A3E)
                    }
                    order_state.textColor = nameColor
                    order_process_name.text = passenger.name
                }
            }
            // it and passenger are the same object, so the listener's passenger and passenserInfo
            // fields match.
            item_order_trip_state.setOnClickListener(PassengerTripStateClickListener(it, ticketStatus, this, passenger)
            )
        }
    }


}
