/*
 * Renders one flight leg of an order detail as a collapsible header and content pair, with an
 * after-sales status strip that may be shown below them. Each of the three bind methods takes a
 * different order shape: a ticket info record, an OrderFlight with its passenger, or an
 * OrderPlaneBean. Each one passes its data to the header and content child views and then calls
 * the matching setOrderActionHint overload. Those overloads use a ticket status string or an alter
 * flag to decide whether the strip shows, what it says and how it is coloured. They also attach a
 * click listener that calls back into the hosting Activity, which is found through the view's
 * context and must be OrderDetailActivity or HistoryOrderDetailActivity for a tap to do anything.
 */
package com.jallaza.travel.geelytravel.widget

import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailTicketInfo
import com.jallaza.travel.geelytravel.bean.InterViolationInfo
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.Passenger
import com.jallaza.travel.geelytravel.databinding.ViewOrderFlightHistoryBinding
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.extend.setBackgroundRes
import com.jallaza.travel.geelytravel.extend.setImageRes
import com.jallaza.travel.geelytravel.extend.setTextColorInt
import com.jallaza.travel.geelytravel.extend.setTextColorRes

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML or created in code.
 */
class HistoryOrderFlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout. Every
     * other method reaches them through this binding.
     */
    private val viewBinding = ViewOrderFlightHistoryBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // The header's own toggle and the content visibility flip in the same handler on each tap.
        // They stay in step only as long as nothing else changes either one.
        viewBinding.flightHeader.setOnClickListener {
            viewBinding.flightHeader.toggle()
            if (viewBinding.flightContent.visibility == View.VISIBLE) {
                viewBinding.flightContent.visibility = View.GONE
            } else {
                viewBinding.flightContent.visibility = View.VISIBLE
            }
        }
    }

    fun bindTicket(
        plan: AirTicketOrderDetailTicketInfo,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        // The literal 1 and false go to the header as they are; isLast is passed only to the
        // content view.
        viewBinding.flightHeader.bind(
            1,
            plan,
            isFirst,
            false,
        )
        viewBinding.flightContent.bindTicket(
            plan.flightInfo,
            plan.passengerInfo,
            plan.ticketNumber,
            isFirst,
            isLast,
            plan.alterFlag,
            plan.alterType,
            plan.refSubOrderId
        )
        // This resolves to the AirTicketOrderDetailTicketInfo overload, which drives the strip
        // from alterFlag and alterStatus instead of ticketStatus.
        setOrderActionHint(plan)
    }

    fun bindFlight(
        orderFlight: OrderFlight,
        info: InterViolationInfo?,
        travelName: String,
        isFirst: Boolean,
    ) {
        // travelName is used only by the header; unlike the other bind methods, this one has no
        // isLast.
        viewBinding.flightHeader.bindFlight(
            1,
            orderFlight,
            orderFlight.passenger,
            travelName,
            isFirst,
        )
        viewBinding.flightContent.bindFlight(
            orderFlight,
            orderFlight.passenger,
            info,
            isFirst
        )
        // This uses the Passenger overload, which never changes the strip background or arrow
        // icon, so those keep what the layout or an earlier bind set.
        setOrderActionHint(orderFlight.passenger)
    }


    fun bindPlane(
        plan: OrderPlaneBean,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        viewBinding.flightHeader.bindPlane(
            1,
            plan,
            isFirst,
            false,
        )
        viewBinding.flightContent.bindPlane(
            plan,
            isFirst,
            isLast
        )
        setOrderActionHint(plan)
    }

    /**
     * If the bean has no passenger, the method returns early and leaves the strip, its colours and
     * its listener exactly as they were.
     */
    private fun setOrderActionHint(
        bean: OrderPlaneBean
    ) {
        // 设置售后状态
        val passenger = bean.passenger ?: return
        // A missing status becomes an empty string. That hides the strip through the else branch,
        // but the colour and listener code below still runs.
        val status = passenger.ticketStatus ?: ""
        // Statuses 6 to 11 show the formatter's label. Status 4 shows the fixed label only when
        // isChange is 1, so status "4" with isChange 0 hides the strip.
        when (status) {
            "6", "7", "8", "9", "10", "11" -> {
                viewBinding.itemOrderTripState.visibility = View.VISIBLE
                viewBinding.orderState.text = TravelTextFormatter2.orderStatusLabel(status)
            }

            "4" -> {
                if (bean.passenger.isChange == 1) {
                    viewBinding.itemOrderTripState.visibility = View.VISIBLE
                    viewBinding.orderState.text = "改签成功"
                } else {
                    viewBinding.itemOrderTripState.visibility = View.GONE
                }
            }

            else -> {
                viewBinding.itemOrderTripState.visibility = View.GONE
            }
        }
        // Statuses 8 and 11 share one background and arrow pair; every other status, including the
        // hidden ones, gets the other pair.
        if (status == "8" || status == "11") {
            viewBinding.itemOrderTripState.setBackgroundRes(2131231713)
            viewBinding.orderArrow.setImageRes(2131231166)
        } else {
            viewBinding.itemOrderTripState.setBackgroundRes(2131231749)
            viewBinding.orderArrow.setImageRes(2131231009)
        }
        // For 8 and 11 the passenger name is not written here, so orderProcessName keeps any
        // earlier text. Of the other statuses, "7" and "10" share one colour and the rest, such as
        // "6", get another.
        if (status == "8" || status == "11") {
            viewBinding.orderState.setTextColorRes(2131099884)
        } else {
            val color = when (status) {
                "7", "10" -> ContextCompat.getColor(context, 2131100432)
                else -> ContextCompat.getColor(context, 2131100522)
            }
            viewBinding.orderState.setTextColorInt(color)
            viewBinding.orderProcessName.text = passenger.name
        }

        // The listener captures status and passenger at bind time, and a later bind replaces it.
        // Statuses other than 4 and 6 to 11 make the tap do nothing.
        viewBinding.itemOrderTripState.setOnClickListener {
            // A local copy of the view's context lets the is checks smart-cast it to the Activity
            // type.
            val context = context
            if (status == "6" || status == "7" || status == "8") {
                if (context is HistoryOrderDetailActivity) {
                    context.updateOrderState(
                        passenger.ticketId,
                        status
                    )
                } else if (context is OrderDetailActivity) {
                    context.updateOrderState(
                        passenger.ticketId,
                        status
                    )
                }
            } else if (status == "9" || status == "10" || status == "11") {
                if (context is HistoryOrderDetailActivity) {
                    context.updateOrderStatusInfo(
                        passenger.ticketId,
                        status
                    )
                } else if (context is OrderDetailActivity) {
                    context.updateOrderStatusInfo(
                        passenger.ticketId,
                        status
                    )
                }
            } else if (status == "4") {
                // Only a status 4 ticket that was changed reports, and it reports the old ticket
                // id instead of ticketId.
                if (bean.passenger.isChange == 1) {
                    // 改签成功
                    if (context is HistoryOrderDetailActivity) {
                        context.updateOrderState(
                            bean.passenger.oldTicketId,
                            status
                        )
                    } else if (context is OrderDetailActivity) {
                        context.updateOrderState(
                            bean.passenger.oldTicketId,
                            status
                        )
                    }
                }
            }
        }
    }

    /**
     * This mirrors the bean overload's visibility and text-colour rules but leaves the background
     * and arrow untouched.
     */
    private fun setOrderActionHint(passenger: Passenger) {
        // 设置售后状态
        val status = passenger.ticketStatus ?: ""
        when (status) {
            "6", "7", "8", "9", "10", "11" -> {
                viewBinding.itemOrderTripState.visibility = View.VISIBLE
                viewBinding.orderState.text = TravelTextFormatter2.orderStatusLabel(status)
            }

            "4" -> {
                if (passenger.isChange == 1) {
                    viewBinding.itemOrderTripState.visibility = View.VISIBLE
                    viewBinding.orderState.text = "改签成功"
                } else {
                    viewBinding.itemOrderTripState.visibility = View.GONE
                }
            }

            else -> {
                viewBinding.itemOrderTripState.visibility = View.GONE
            }
        }
        if (status == "8" || status == "11") {
            viewBinding.orderState.setTextColorRes(2131099884)
        } else {
            val color = when (status) {
                "7", "10" -> ContextCompat.getColor(context, 2131100432)
                else -> ContextCompat.getColor(context, 2131100522)
            }
            viewBinding.orderState.setTextColorInt(color)
            viewBinding.orderProcessName.text = passenger.name
        }

        viewBinding.itemOrderTripState.setOnClickListener {
            // The routing lives in onPlaneActionClick, so the tap is evaluated with the status
            // captured here.
            onPlaneActionClick(status, passenger)
        }
    }

    /**
     * This routes the same way as the bean overload's listener: 6 to 8 go to updateOrderState, 9
     * to 11 go to updateOrderStatusInfo, and 4 with isChange 1 sends oldTicketId. Ids pass through
     * string templates, so a null id arrives as the text "null".
     */
    private fun onPlaneActionClick(
        status: String,
        passenger: Passenger
    ) {
        val context = context
        if (status == "6" || status == "7" || status == "8") {
            if (context is OrderDetailActivity) {
                context.updateOrderState(
                    "${passenger.ticketId}",
                    status
                )
            } else if (context is HistoryOrderDetailActivity) {
                context.updateOrderState("${passenger.ticketId}", status)
            }
        } else if (status == "9" || status == "10" || status == "11") {
            if (context is OrderDetailActivity) {
                context.updateOrderStatusInfo("${passenger.ticketId}", status)
            } else if (context is HistoryOrderDetailActivity) {
                context.updateOrderStatusInfo("${passenger.ticketId}", status)
            }
        } else if (status == "4") {
            if (passenger.isChange == 1) {
                // 改签成功
                if (context is OrderDetailActivity) {
                    context.updateOrderState("${passenger.oldTicketId}", status)
                } else if (context is HistoryOrderDetailActivity) {
                    context.updateOrderState("${passenger.oldTicketId}", status)
                }
            }
        }
    }

    // 改签/退票订单跳转
    private fun onAlterClick(
        plan: AirTicketOrderDetailTicketInfo
    ) {
        // A finished alteration opens refSubOrderId, otherwise subOrderId is used. For example,
        // alterStatus "FINISH" selects refSubOrderId, and a null id is sent as an empty string.
        val subOrderId = if (plan.alterStatus == "FINISH") {
            plan.refSubOrderId
        } else {
            plan.subOrderId
        }
        // Only the CHANGE and REFUND types act, and only when hosted in OrderDetailActivity; any
        // other type or host makes the tap a no-op.
        if (plan.alterType == "CHANGE") {
            val context = context
            if (context is OrderDetailActivity) {
                context.showChangeOrderDetail(
                    subOrderId ?: ""
                )
            }
        } else if (plan.alterType == "REFUND") {
            val context = context
            if (context is OrderDetailActivity) {
                context.showRefundOrderDetail(
                    subOrderId ?: ""
                )
            }
        }
    }

    /**
     * Comparing alterFlag with true treats a null flag the same as false, which hides the strip.
     */
    private fun setOrderActionHint(info: AirTicketOrderDetailTicketInfo) {
        // 设置售后状态
        if (info.alterFlag == true) {
            viewBinding.itemOrderTripState.visibility = View.VISIBLE
            viewBinding.orderState.text = info.alterStatusDesc
            viewBinding.orderProcessName.text = info.passengerInfo.passengerName
            // FINISH uses the same background and arrow pair as statuses 8 and 11 in the plane
            // overload. It also colours the passenger name, which the status-based overloads never
            // do.
            if (info.alterStatus == "FINISH") {
                viewBinding.itemOrderTripState.setBackgroundRes(2131231713)
                viewBinding.orderArrow.setImageRes(2131231166)
                viewBinding.orderState.setTextColorRes(2131099884)
                viewBinding.orderProcessName.setTextColorRes(2131099871)
            } else {
                viewBinding.itemOrderTripState.setBackgroundRes(2131231749)
                viewBinding.orderArrow.setImageRes(2131231009)
                viewBinding.orderState.setTextColorInt(ContextCompat.getColor(context, 2131100522))
                viewBinding.orderProcessName.setTextColorInt(ContextCompat.getColor(context, 2131100522))
            }
            // The listener is attached only when the strip is shown, so the hidden branch leaves
            // any listener set by an earlier bind in place.
            viewBinding.itemOrderTripState.setOnClickListener {
                onAlterClick(
                    info
                )
            }
        } else {
            viewBinding.itemOrderTripState.visibility = View.GONE
        }
    }
}
