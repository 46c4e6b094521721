/*
 * Binds hotel room data into a two-level expandable list: each physical room is a parent row and
 * its bookable rate plans (OvaryRoomInfo) are child rows, which the base adapter expands or
 * collapses in place. The view type of each data item picks its layout, and convert fills the row
 * from that item's type. A parent with exactly one rate plan is drawn as a flat row that can be
 * booked directly, with no expand arrow. Clicks are handed back through three callbacks, which
 * must all be set before the list is shown, because they are lateinit and a click before
 * assignment throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.bean.PhysicalRoomListBean
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.CancelPolicyTextView
import com.jallaza.travel.geelytravel.widget.HotelTagsView

/**
 * 酒店房间的expandAdapter
 */
class HotelRoomExpandAdapter(data: List<MultiItemEntity>?, private val hotelDetailParam: HotelDetailParam?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

  /**
   * View type ids that tie each data item to a layout; the items in the data list must report
   * these same values as their item type, or no layout is found for them.
   */
  companion object {
    private val parentType = 0
    private var childType = 1

    fun getParentType() = parentType

    fun getChildType() = childType
  }

  /**
   * Registers one layout per view type; the base adapter inflates the matching layout for each
   * item's type before convert runs.
   */
  init {
    addItemType(parentType, R.layout.item_hotel_room_parent)
    addItemType(childType, R.layout.item_hotel_room_child)
  }

  /**
   * Called when the reserve area of a single-plan parent row or of a child row is tapped.
   */
  private lateinit var onBookingRoomListener: (ovaryRoomInfo: OvaryRoomInfo) -> Unit

  private lateinit var onParentClickListener: (physicalRoomListBean: PhysicalRoomListBean, parentPosition: Int) -> Unit

  private lateinit var onChildClickListener: (ovaryRoomInfo: OvaryRoomInfo) -> Unit

  /**
   * Each bind first resets views that a recycled holder may carry from another room, then sets the
   * state for this item, so every branch must set everything it depends on.
   */
  override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
    val ivRoom = helper.getView<ImageView>(R.id.iv_room_image)
    when (item) {
      is PhysicalRoomListBean -> {
        val ivExpand = helper.getView<ImageView>(R.id.iv_expand)
        val rowLayout = helper.getView<LinearLayout>(R.id.row)
        val childReserveLayout = helper.getView<LinearLayout>(R.id.ll_reserve)
        val cancelPolicyTextView = helper.getView<CancelPolicyTextView>(R.id.tv_cancel_policy)
        val tagView = helper.getView<HotelTagsView>(R.id.tags)

        // Assumes at least one child with a non-null price; the base price shown is that of the
        // first child.
        val totalPrice = TextFormatter.instance.formatMoney(item.subItems[0].price!!)
        helper.setText(R.id.tv_total_price, totalPrice)
        // Hidden but still taking space by default; only the single-plan branch shows it again.
        cancelPolicyTextView.visibility = View.INVISIBLE

        val areaRange = item.areaRange
        val bedType = item.bedType
        val containWindow = TravelTextFormatter.getWindowText(item.hasWindow)

        val itemId = ivExpand
        // Reads adapterPosition when tapped, not when bound, so the current position is used even
        // after items above have been expanded or collapsed.
        itemId.setOnClickListener {
          if (item.isExpanded) {
            collapse(helper.adapterPosition)
          } else {
            expand(helper.adapterPosition)
          }
        }

        // 整行点击
        helper.itemView.setOnClickListener { view ->
          onParentClickListener(item, helper.adapterPosition)
        }

        if(item.isExpanded) {
          helper.setImageResource(R.id.iv_expand, R.mipmap.ic_hotel_room_un_expand)
        } else {
          helper.setImageResource(R.id.iv_expand, R.mipmap.ic_hotel_room_expand)
        }

        // With no photos a local no-photo image is drawn and the count label is removed; otherwise
        // the first photo is loaded, with the default image while loading or on error.
        if (item.physicalRoomPhotos == null || item.physicalRoomPhotos!!.isEmpty()) {
          helper.setGone(R.id.tv_img_total, false)
          Glide.with(ivRoom)
              .load(R.mipmap.ic_hotel_room_no_photo)
              .apply(RequestOptions()
                  .transforms(
                      CenterCrop(),
                      RoundedCorners(6))
              )
              .into(ivRoom)
        } else {
          helper.setGone(R.id.tv_img_total, true)
          Glide.with(ivRoom)
              .load(item.physicalRoomPhotos!![0])
              .placeholder(R.mipmap.ic_hotel_room_default)
              .error(R.mipmap.ic_hotel_room_default)
              .apply(RequestOptions()
                  .transforms(
                      CenterCrop(),
                      RoundedCorners(6))
              )
              .into(ivRoom)
        }

        // One rate plan: the parent row takes over the child's role, showing its tags, cancel
        // policy, pay type and reserve button, and the arrow is removed since there is nothing to
        // expand.
        if (item.subItems.size == 1) {
          val room = item.subItems[0]
          ivExpand.visibility = View.GONE
          childReserveLayout.visibility = View.VISIBLE
          cancelPolicyTextView.visibility = View.VISIBLE
          val list = mutableListOf<String>()
          if (room.contractHotel) {
            list.add("协议价")
          }
          if (room.nowConfirm) {
            list.add("立即确认")
          }
          tagView.setHotelTags(list, false)
          cancelPolicyTextView.setCancelPolicy(room.cancelPolicy)

          // An empty listener replaces any expand/collapse listener left on this recycled row by a
          // multi-plan parent.
          rowLayout.setOnClickListener { }
          helper.setText(R.id.tv_total_price, TextFormatter.instance.formatMoney(room.price!!))
          // Only pay types "1", "2" and "3" set a label; any other value leaves the label as it
          // was last bound.
          when (room.payType) {
            "1" -> {
              helper.setText(R.id.tv_pay_type, "企业付")
              helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_prepay)
            }
            "2" -> {
              helper.setText(R.id.tv_pay_type, "到店付")
              helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_checkout)
            }
            "3" -> {
              helper.setText(R.id.tv_pay_type, "担保")
              helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_prepay)
            }
          }

          childReserveLayout.setOnClickListener { view ->
            onBookingRoomListener(room)
          }

          // The remaining-rooms hint shows only when the count string is exactly "0" to "3"; "4"
          // or more, or any other text, removes it.
          helper.setGone(R.id.tv_modify_policy, room.remainingRooms == "0" || room.remainingRooms == "1" || room.remainingRooms == "2" || room.remainingRooms == "3")
          // When type "5" is the only extra service, its label shows and the divider is removed;
          // otherwise the label shows if any service has type "5" and the divider follows
          // hasAdditionalService.
          if (room.additionalServiceList != null && room.additionalServiceList.size == 1 && room.additionalServiceList[0].type == "5") {
            helper.setGone(R.id.tv_additional_service, true)
            helper.setGone(R.id.iv_line_right, false)
          } else {
            val containsMeal = (room.additionalServiceList?.any { it.type == "5" } ?: false)
            helper.setGone(R.id.tv_additional_service, containsMeal)
            helper.setGone(R.id.iv_line_right, room.hasAdditionalService)
          }

          // Area gets a ㎡ suffix only when present, e.g. supplyAreaRange "25" gives "25㎡ " before
          // breakfast, bed type, occupancy and window text.
          val roomTypeDesc = (if (StringUtils.isNotEmpty(room.supplyAreaRange)) {
            "${room.supplyAreaRange}㎡"
          } else {
            ""
          }) + " ${room.breakfast} ${room.bedType} ${room.maxOccupancy}人入住 " + TravelTextFormatter.getWindowText(room.hasWindow)
          helper.setText(R.id.tv_room_type_description, roomTypeDesc)
        } else {
          // Several plans: the reserve area goes, the arrow comes back, and tapping the row
          // toggles expansion just as the arrow does.
          childReserveLayout.visibility = View.GONE
          ivExpand.visibility = View.VISIBLE
          helper.setGone(R.id.iv_line_right, false)
          helper.setGone(R.id.tv_additional_service, false)
          helper.setText(R.id.tv_room_type_description, "${if (StringUtils.isNotEmpty(areaRange)) "${areaRange}㎡" else ""} $bedType $containWindow")
          rowLayout.setOnClickListener {
            if (item.isExpanded) {
              collapse(helper.adapterPosition)
            } else {
              expand(helper.adapterPosition)
            }
          }
        }
        helper.setText(R.id.tv_img_total, "${item.physicalRoomPhotos?.size}张")
        helper.setText(R.id.tv_room_name, item.roomName)
        // The over-standard mark stays hidden, keeping its space, if any child has compliance "1",
        // and shows only when none does.
        if (item.subItems.any { it.compliance == "1" }) {
          helper.setVisible(R.id.tv_over_standard, false)
        } else {
          helper.setVisible(R.id.tv_over_standard, true)
        }
        // Taxes of exactly 0.0 hide the line; any other amount is shown as an extra charge.
        if (item.taxes == 0.0) {
          helper.setGone(R.id.tv_taxes, false)
        } else {
          helper.setGone(R.id.tv_taxes, true)
          helper.setText(R.id.tv_taxes, "另付税费 ¥ ${item.taxes}")
        }

          // Nights are the millisecond difference between the two dates divided by a day,
          // truncated; 172,800,000 ms gives 2. Both dates and the param must be non-null.
          val day = ((hotelDetailParam?.checkOutDate!!.toLong() - (hotelDetailParam?.checkInDate!!.toLong())) / (24 * 60 * 60 * 1000))
          val price = TextFormatter.instance.formatMoney(item.subItems[0].price!!)
          // The prefix tag shows only when the room has more than one plan, i.e. the first child's
          // price is a starting price.
          helper.setGone(R.id.before_tag, item.subItems.size > 1)
          // One night shows a plain currency sign; any other count uses the per-night average
          // prefix before the same first-child price.
          if (day == 1L) {
              helper.setText(R.id.tv_before_total_price, "¥")
              helper.setText(R.id.tv_total_price, price)
          } else {
              helper.setText(R.id.tv_before_total_price, "均¥")
              helper.setText(R.id.tv_total_price, price)
          }
      }
      is OvaryRoomInfo -> {
        val reserveLayout = helper.getView<LinearLayout>(R.id.ll_reserve)
        val tagsView = helper.getView<HotelTagsView>(R.id.tags)
        val cancelPolicyTextView = helper.getView<CancelPolicyTextView>(R.id.tv_cancel_child_policy)

        // The divider under a child is dropped for the last child of its room.
        helper.setVisible(R.id.break_line, !item.isLast)

        // 整行点击
        helper.itemView.setOnClickListener {
          onChildClickListener(item)
        }

        val containWindow = TravelTextFormatter.getWindowText(item.hasWindow)

        cancelPolicyTextView.setCancelPolicy(item.cancelPolicy)
        when (item.payType) {
          "1" -> {
            helper.setText(R.id.tv_pay_type, "企业付")
            helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_prepay)
          }
          "2" -> {
            helper.setText(R.id.tv_pay_type, "到店付")
            helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_checkout)
          }
          "3" -> {
            helper.setText(R.id.tv_pay_type, "担保")
            helper.setBackgroundRes(R.id.tv_pay_type, R.mipmap.ic_prepay)
          }
        }
        reserveLayout.setOnClickListener { view ->
          onBookingRoomListener(item)
        }

        helper.setText(R.id.tv_breakfast, item.breakfast)
        helper.setText(R.id.tv_bedType, item.bedType)
        helper.setText(R.id.tv_max_occupancy, "${item.maxOccupancy}人入住")
        helper.setText(R.id.tv_contain_window, containWindow)

        val tags = mutableListOf<String>()

        if (item.contractHotel) {
          tags.add("协议价")
        }
        if (item.nowConfirm) {
          tags.add("立即确认")
        }
        tagsView.setHotelTags(tags, false)

        // The guest photo prompt shows only when domesticGuest is true.
        helper.setGone(R.id.hotel_photo_prompt, item.domesticGuest)
        if (item.additionalServiceList != null && item.additionalServiceList.size == 1 && item.additionalServiceList[0].type == "5") {
          helper.setGone(R.id.tv_additional_service, true)
          helper.setGone(R.id.iv_line_right, false)
        } else {
          val containsMeal = (item.additionalServiceList?.any { it.type == "5" } ?: false)
          helper.setGone(R.id.tv_additional_service, containsMeal)
          helper.setGone(R.id.iv_line_right, item.hasAdditionalService)
        }
        if (item.taxes == 0.0) {
          helper.setGone(R.id.tv_taxes, false)
        } else {
          helper.setGone(R.id.tv_taxes, true)
          helper.setText(R.id.tv_taxes, "另付税费 ¥ ${item.taxes}")
        }

        helper.setText(R.id.tv_total_price, TextFormatter.instance.formatMoney(item.price!!))
        // Unlike the parent row, a child marks itself over standard only when its own compliance
        // is "2".
        helper.setVisible(R.id.tv_over_standard, item.compliance == "2")
        helper.setGone(R.id.tv_room_remaining, item.remainingRooms == "0" || item.remainingRooms == "1" || item.remainingRooms == "2" || item.remainingRooms == "3")
      }
    }
  }

  /**
   * The three setters below store the callbacks used by the click listeners set in convert; each
   * must be called before its row can be tapped.
   */
  fun setOnChildClickListener(onChildClickListener: ((ovaryRoomInfo: OvaryRoomInfo) -> Unit)) {
    this.onChildClickListener = onChildClickListener
  }

  fun setOnBookingRoomListener(onBookingRoomListener: (ovaryRoomInfo: OvaryRoomInfo) -> Unit) {
    this.onBookingRoomListener = onBookingRoomListener
  }

  fun setOnParentClickListener(onParentClickListener: (physicalRoomListBean: PhysicalRoomListBean, parentPosition: Int) -> Unit) {
    this.onParentClickListener = onParentClickListener
  }
}
