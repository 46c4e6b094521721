/*
 * Shows one train seat class as a horizontal row with its name, price and an availability label.
 * It swaps its background when ViewSelectImpl selects or deselects it. setData fills the name and
 * price, then sets the label text, the label colour and whether the seat row is enabled. A seat
 * with a violation is dimmed and disabled. Otherwise the ticket count string decides.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SeatInquire
import kotlinx.android.synthetic.main.view_train_seat.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 *
 * Description:火车票-座位
 */
class TrainSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
        ViewSelectImpl {
    override fun onNormal() {
        backgroundResource = 0x7f06015e
    }

    override fun onSelect() {
        backgroundResource = R.drawable.ic_switch_chinese
    }

    init {
        orientation=HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_train_seat, this, true)
    }

    private fun initSeatTypes(seatTypes: String?) {
    }

    /**
     * @param seatInquire
     * 赋值
     */
    fun setData(seatInquire: SeatInquire) {
        tvSeatClass.text = seatInquire.seatName
        tvSeatPrice.text = "¥${seatInquire.price}"
        // Both values are required, so a null violation or count throws here.
        val violation = seatInquire.violation!!
        val count = seatInquire.count!!
        //判断逻辑
        applyViolationState(violation, count)

        initSeatTypes(seatInquire.seatTypes)

        if (violation) {
        } else {
        }

    }

    /**
     * 设置文本状态
     *
     * @param ticketStatus
     */
    private fun updateTicketStatus(ticketStatus: String) {
        tvViolation.textColor = ContextCompat.getColor(context, R.color.color_textColorBlue)
        // 'A' shows tickets available and 'L' none. Any other value must parse as an integer,
        // where a positive count means available. A non-numeric value makes toInt throw.
        when (ticketStatus) {
            "A", "L" -> if (ticketStatus == "A") {
                tvViolation.text = "有票"
                llseat.isEnabled = true
            } else {
                tvViolation.text = "无票"
                llseat.isEnabled = false
            }
            else -> {
                val leftTickets = ticketStatus.toInt()
                if (leftTickets > 0) {
                    tvViolation.text = "有票"
                    llseat.isEnabled = true
                } else {
                    tvViolation.text = "无票"
                    llseat.isEnabled = false
                }
            }
        }
    }

    /**
     * 违例状态判断方法
     * @param violation
     * @param ticketStatus
     */
    private fun applyViolationState(violation: Boolean, ticketStatus: String) {
        // A violation overrides the ticket status, so the count is not read at all in that case.
        if (!violation) {
            updateTicketStatus(ticketStatus)
        } else {
            llseat.alpha = 0.4f
            llseat.isEnabled = false
            tvViolation.text = "超过差标"
            tvViolation.textColor = ContextCompat.getColor(context,R.color.color_textColorRed)
        }
    }

}
