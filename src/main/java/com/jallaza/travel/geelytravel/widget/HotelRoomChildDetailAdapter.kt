/*
 * Binds one room-rate row for a hotel room list. For each OvaryRoomInfo, convert fills the row and
 * picks its labels, backgrounds and view flags from the item's fields and from the hotelType given
 * at construction. Taps on the row and on the booking area go to two lambda fields that the owner
 * sets through the two setters. Both must be set before any tap, because the fields are lateinit
 * and reading an unset one throws.
 */
package com.jallaza.travel.geelytravel.widget

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.databinding.ItemHotelDetailChildBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter

class HotelRoomChildDetailAdapter(private val hotelType: String) :
    BaseVBQuickAdapter<ItemHotelDetailChildBinding, OvaryRoomInfo>(mutableListOf()) {

    private lateinit var childClickListener: (OvaryRoomInfo) -> Unit
    fun setOnChildClickListener(onChildClickListener: ((OvaryRoomInfo) -> Unit)) {
        childClickListener = onChildClickListener
    }

    /**
     * The View argument is not used; only the item reaches the listener.
     */
    private fun dispatchChildClick(item: OvaryRoomInfo, it: View?) {
        childClickListener.invoke(item)
    }

    private lateinit var bookingRoomListener: (OvaryRoomInfo) -> Unit
    fun setOnBookingRoomListener(onBookingRoomListener: ((OvaryRoomInfo) -> Unit)) {
        bookingRoomListener = onBookingRoomListener
    }

    private fun dispatchBookingRoomClick(item: OvaryRoomInfo, it: View?) {
        bookingRoomListener.invoke(item)
    }

    override fun convert(
        viewBinding: ItemHotelDetailChildBinding,
        viewHolder: BaseVBViewHolder<ItemHotelDetailChildBinding>,
        item: OvaryRoomInfo
    ) {
        val llRoomOperation = viewHolder.getView<LinearLayout>(R.id.llRoomOperation)
        val tagsView = viewHolder.getView<HotelTagsView>(R.id.tagsView)
        val cancelPolicyTextView =
            viewHolder.getView<CancelPolicyTextView>(R.id.cancelPolicyTextView)
        // The divider is hidden for the item flagged as last, so the final row has no bottom line.
        viewHolder.setVisible(R.id.vBottomLine, !item.isLast)
        viewHolder.itemView.setOnClickListener {
            dispatchChildClick(item, it)
        }
        val windowString = TravelTextFormatter.getWindowText(item.hasWindow)

        // 取消政策
        cancelPolicyTextView.setCancelPolicy(item.cancelPolicyLabel)

        // 支付方式
        when (item.payType) {
            "1" -> {
                // Codes "1" and "3" share the blue tag background, and code "2" uses the red one.
                viewHolder.setText(R.id.tvPayment, "企业付")
                viewHolder.setBackgroundRes(
                    R.id.tvPayment,
                    R.drawable.shape_hotel_tag_blue_bg
                )
            }

            "3" -> {
                viewHolder.setText(R.id.tvPayment, "担保")
                viewHolder.setBackgroundRes(
                    R.id.tvPayment,
                    R.drawable.shape_hotel_tag_blue_bg
                )
            }

            "2" -> {
                viewHolder.setText(R.id.tvPayment, "到店付")
                viewHolder.setBackgroundRes(
                    R.id.tvPayment,
                    R.drawable.shape_hotel_red_bg
                )
            }
        }

        llRoomOperation.setOnClickListener {
            dispatchBookingRoomClick(item, it)
        }
        // 早餐
        viewHolder.setText(R.id.tvBreakfastStatus, item.breakfast)
        // 床型(未知不显示)
        if (item.bedType?.contains("未知") == true) {
            // A bed type containing 未知 gets false, which is the case the note above says is not
            // shown; a null bed type falls to the else branch.
            viewHolder.setGone(R.id.tvBedType, false)
        } else {
            viewHolder.setGone(R.id.tvBedType, true)
            viewHolder.setText(R.id.tvBedType, item.bedType)
        }
        // 入住人数
        if (item.maxOccupancy != 0) {
            // A maxOccupancy of 0 hides the count; any other value, e.g. 2, shows "2人入住".
            viewHolder.setGone(R.id.tvCheckInNum, true)
            viewHolder.setText(R.id.tvCheckInNum, "${item.maxOccupancy}人入住")
        } else {
            viewHolder.setGone(R.id.tvCheckInNum, false)
        }
        // 窗户
        viewHolder.setText(R.id.tvRoomWindowType, windowString)

        // 预订规则
        if (item.bookRuleList.isNotNullOrEmpty()) {
            // Only the first booking rule is shown, even when the list holds several.
            viewBinding.floorText.isVisible = true
            viewBinding.floorText.text = item.bookRuleList?.firstOrNull()
        } else {
            viewBinding.floorText.isVisible = false
        }
        // tagType 为 2 的标签
        viewHolder.setGone(
            R.id.llTopTag,
            item.hotelTagList?.filter { it.tagType == "2" }.isNotNullOrEmpty()
        )

        // Tags are split by tagType: tags of type "2" only decide the llTopTag flag, and every
        // other tag goes to tagsView; a null tag list gives tagsView an empty list.
        val hotelTagList = if (item.hotelTagList != null) {
            item.hotelTagList
                .filter { it.tagType != "2" }
                .toMutableList()
        } else {
            mutableListOf()
        }
        tagsView.setHotelTagList(hotelTagList)
        // 国籍
        viewHolder.setGone(R.id.ivNationality, item.domesticGuest)
        // 额外服务
        if (item.additionalServiceList?.size == 1 && item.additionalServiceList[0].type == "5") {
            // A list holding exactly one service, of type "5", turns the text flag on and the icon
            // flag off. Otherwise the text follows whether any type "5" exists and the icon
            // follows hasAdditionalService, so types ["5","1"] set the text flag and leave the
            // icon to that field.
            viewHolder.setGone(R.id.tvExtraService, true)
            viewHolder.setGone(R.id.ivExtraService, false)
        } else {
            viewHolder.setGone(
                R.id.tvExtraService,
                item.additionalServiceList?.any { it.type == "5" } == true
            )
            viewHolder.setGone(R.id.ivExtraService, item.hasAdditionalService)
        }

        // 另附税费
        if (item.taxes == 0.0) {
            // This is an exact match on 0.0; any other amount, e.g. 12.5, is shown as the raw
            // Double after the ¥ sign, not through MoneyFormatter.
            viewHolder.setGone(R.id.tvRoomSubsidiary, false)
        } else {
            viewHolder.setGone(R.id.tvRoomSubsidiary, true)
            viewHolder.setText(
                R.id.tvRoomSubsidiary,
                "\u53E6\u4ED8\u7A0E\u8D39 ¥ ${item.taxes}"
            )
        }

        // price must be non-null here; the !! throws for a null price.
        viewHolder.setText(R.id.tvRoomPrice, MoneyFormatter.formatPrice(item.price!!))
        // 政策币种价格
        viewHolder.setGone(R.id.ivRewardCoin, hotelType == "3")
        // For hotelType "3" the coin icon and the policyCurrencyPrice text both get a true flag,
        // matching the other branches that set text; any other type gives both false.
        if (hotelType == "3") {
            viewHolder.setGone(R.id.tvRewardRuleCurrencyPrice, true)
            viewHolder.setText(R.id.tvRewardRuleCurrencyPrice, item.policyCurrencyPrice.toString())
        } else {
            viewHolder.setGone(R.id.tvRewardRuleCurrencyPrice, false)
        }
        viewHolder.setVisible(R.id.ivRecommendCompile, item.compliance == "2")

        viewHolder.setGone(
            R.id.tvRoomNum,
            if (item.remainingRooms == "0" || item.remainingRooms == "1" || item.remainingRooms == "2" || item.remainingRooms == "3") {
                // Only the exact strings "0" to "3" give tvRoomNum a true flag; "4", "03" or null
                // give false.
                true
            } else {
                false
            }
        )
    }
}
