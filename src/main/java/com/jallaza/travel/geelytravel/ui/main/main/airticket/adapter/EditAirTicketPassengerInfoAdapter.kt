/*
 * Binds one selectable row per passenger to show which identity card will be used, or an orange
 * prompt to complete card details when no usable card exists. The shown card comes first from the
 * passenger's selected card fields, and otherwise from the first card in cardList whose
 * defaultFlag is true. Taps on imageView and textView2 go to the callbacks set through
 * setEditCardInfo and setOnChangeCardInfo. Tapping the row toggles its checkbox and writes the
 * state into every passenger in data with the same passengerCode.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter as CardTypeHelper
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.ItemEditPassengerInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick

class EditAirTicketPassengerInfoAdapter :
    BaseVBQuickAdapter<ItemEditPassengerInfoLayoutBinding, BookingAirTicketDetailPassenger>() {
    /**
     * Both callbacks are lateinit. They must be set before any bound row is tapped, otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnChangeCardInfo: (BookingAirTicketDetailPassenger) -> Unit
    private lateinit var mEditCardInfo: (BookingAirTicketDetailPassenger) -> Unit

    override fun convert(
        viewBinding: ItemEditPassengerInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemEditPassengerInfoLayoutBinding>,
        item: BookingAirTicketDetailPassenger
    ) {
        // These are defaults. Every branch below sets the title and its colour again and either
        // shows or hides textView1, so a recycled row never keeps stale card text.
        viewBinding.mediumBoldTextView.text = item.selectCardName
        viewBinding.mediumBoldTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
        // icon follows myselfFlag and typeText follows outsideFlag through the holder's setGone.
        viewHolder.setGone(R.id.icon, item.myselfFlag)
        viewHolder.setGone(R.id.typeText, item.outsideFlag)

        // 如果卡片信息存在，则显示
        if (item.selectCardName.isNotNullOrEmpty() && item.selectCardType.isNotNullOrEmpty() && item.selectCardNumber.isNotNullOrEmpty()) {
            // All three selected card fields must be non-empty. The second line is then the card
            // type name, a space and the card number.
            viewBinding.mediumBoldTextView.text =
                item.selectCardName
            viewBinding.mediumBoldTextView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_222222
                )
            )
            viewBinding.textView1.visibility = View.VISIBLE
            viewBinding.textView1.text =
                CardTypeHelper.getCardTypeName(item.selectCardType) + " " + item.selectCardNumber
        } else {
            // Without a complete selected card, the row falls back to cardList. hasItems is
            // isNotNullOrEmpty imported under a second name.
            if (item.cardList.hasItems()) {
                // Only a defaultFlag of exactly true counts. If several cards are marked default,
                // the first in list order is used.
                val defaultCardList = item.cardList.filter { it.defaultFlag == true }
                if (defaultCardList.hasItems()) {
                    // 取出默认卡片
                    val defaultCard = defaultCardList.first()
                    // 拼接姓名
                    var userName = item.passengerName.toString()
                    // For card types "2" and "8" the name is built as surname/given name, so "LI"
                    // and "MING" give "LI/MING". If both parts are empty strings, leaving only
                    // "/", and the card number is empty too, the passenger name is used instead.
                    if (defaultCard.cardType == "2" || defaultCard.cardType == "8") {
                        userName = "${defaultCard.cardSurname}/${defaultCard.cardGivenname}"
                        if (userName.replace("/", "").isNullOrEmpty()
                            && defaultCard.cardNumber.isNullOrEmpty()
                        ) {
                            userName = item.passengerName.toString()
                        }
                    }

                    // fullFlag decides between showing the card and asking for completion. An
                    // incomplete default card hides the detail line.
                    if (defaultCard.fullFlag) {
                        viewBinding.mediumBoldTextView.text =
                            userName
                        viewBinding.mediumBoldTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_222222
                            )
                        )
                        viewBinding.textView1.visibility = View.VISIBLE
                        viewBinding.textView1.text =
                            CardTypeHelper.getCardTypeName(defaultCard.cardType) + " " + defaultCard.cardNumber
                    } else {
                        viewBinding.mediumBoldTextView.text =
                            "请完善" + userName + "证件信息"
                        viewBinding.mediumBoldTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.geely_orange
                            )
                        )
                        viewBinding.textView1.visibility = View.GONE
                    }
                } else {
                    // A card list with no default card gets the same prompt as an empty list,
                    // built from passengerName.
                    viewBinding.mediumBoldTextView.text =
                        "请完善" + item.passengerName + "证件信息"
                    viewBinding.mediumBoldTextView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.geely_orange
                        )
                    )
                    viewBinding.textView1.visibility = View.GONE
                }
            } else {
                viewBinding.mediumBoldTextView.text =
                    "请完善" + item.passengerName + "证件信息"
                viewBinding.mediumBoldTextView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.geely_orange
                    )
                )
                viewBinding.textView1.visibility = View.GONE
            }
        }
        // The edit icon is made INVISIBLE, keeping its layout space, only when both myselfFlag and
        // outsideFlag are false.
        if (item.myselfFlag == false && item.outsideFlag == false) {
            viewBinding.imageView.visibility = View.INVISIBLE
        } else {
            viewBinding.imageView.visibility = View.VISIBLE

        }
        // Both taps go through throttleClick with 1L and hand the whole passenger to the matching
        // callback.
        viewBinding.imageView.throttleClick(1L) {
            mEditCardInfo(item)
        }

        viewBinding.textView2.throttleClick(1L) {
            mOnChangeCardInfo(item)
        }

        viewBinding.checkBox.isChecked = item.isSelectStatus

        // The checkbox is flipped first, and its new value is copied into every entry in data with
        // this passengerCode. No notify is made, so other rows sharing that code are not redrawn
        // until they are bound again.
        viewBinding.root.setOnClickListener {
            viewBinding.checkBox.isChecked = !viewBinding.checkBox.isChecked
            data.forEach {
                if (it.passengerCode == item.passengerCode) {
                    it.isSelectStatus = viewBinding.checkBox.isChecked
                }
            }
        }
    }

    fun setEditCardInfo(editCardInfo: (BookingAirTicketDetailPassenger) -> Unit) {
        mEditCardInfo = editCardInfo
    }

    fun setOnChangeCardInfo(onChangeCardInfo: (BookingAirTicketDetailPassenger) -> Unit) {
        mOnChangeCardInfo = onChangeCardInfo
    }

}
