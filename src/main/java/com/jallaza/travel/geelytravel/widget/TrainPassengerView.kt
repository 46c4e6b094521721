/*
 * Shows one train passenger. The constructor inflates view_train_passenger into this FrameLayout
 * and keeps its six text views. setPassengerInfo copies a TrainTraveler's name, card type, ticket
 * number and seat into four of them, and the two listener setters wire the change and refund
 * texts. The listeners take no arguments, so a caller never sees the tapped view.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TrainTraveler

/**
 * One passenger of a train order's detail: name, card type, ticket number and seat, with the
 * change (改签) and refund (退票) entries.
 */
class TrainPassengerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onChange()
    }

    interface OnRefundListener {
        fun onRefund()
    }

    private val mName: TextView
    private val mCardType: TextView
    private val mTicketNo: TextView
    private val mSeat: TextView
    private val mChange: TextView
    private val mRefund: TextView

    init {
        // attachToRoot is true, so the layout's views become children of this view and root is
        // this view itself; the lookups below search it.
        val root = LayoutInflater.from(context).inflate(R.layout.view_train_passenger, this, true)
        mName = root.findViewById(R.id.tv_train_passenger_name)
        mCardType = root.findViewById(R.id.tv_train_passenger_card_type)
        mTicketNo = root.findViewById(R.id.tv_train_passenger_ticket_no)
        mSeat = root.findViewById(R.id.tv_train_passenger_seat)
        mChange = root.findViewById(R.id.tv_train_ticket_change)
        mRefund = root.findViewById(R.id.tv_train_ticket_refund)
    }

    fun setPassengerInfo(traveler: TrainTraveler) {
        mName.text = traveler.name
        mCardType.text = traveler.cardType
        mTicketNo.text = traveler.ticketNo
        mSeat.text = traveler.seat
    }

    fun setOnChangeListener(listener: OnChangeListener) {
        // Each call replaces the earlier click handler, so only the listener set last receives
        // taps.
        mChange.setOnClickListener { listener.onChange() }
    }

    fun setOnRefundListener(listener: OnRefundListener) {
        mRefund.setOnClickListener { listener.onRefund() }
    }
}
