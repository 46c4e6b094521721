/*
 * Binds one physical room type per row of a hotel detail list: photo, name, area, bed and window
 * text, and a lowest price whose unit depends on the night count taken from hotelDetailParam's
 * dates. A room with exactly one contract shows it inline, with booking button, pay tag, cancel
 * policy and tags. Otherwise the row can expand, and its contracts go to the nested
 * hotelRoomChildView. Expansion is stored on each PhysicalRoomListBean, so a rebind restores it.
 * All three listener setters must run before the first bind, because binding and clicks read those
 * lateinit fields.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import helper.CardTypeHelper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.PhysicalRoomListBean
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.databinding.ItemHotelDetailParentBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyString
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.widget.CancelPolicyTextView
import com.jallaza.travel.geelytravel.widget.HotelTagsView

class HotelRoomParentAdapter(private val hotelDetailParam: HotelDetailParam?) :
    BaseVBQuickAdapter<ItemHotelDetailParentBinding, PhysicalRoomListBean>() {

    companion object {
        val TYPE_PARENT = 0
        val TYPE_CHILD = 1
        val TYPE_EMPTY = 2
    }

    /**
     * Gets the contract from the booking button of a single-contract row, and is passed on to the
     * child view for its own booking taps.
     */
    private lateinit var onBookingRoomListener: (OvaryRoomInfo) -> Unit

    /**
     * Only handed to hotelRoomChildView; this adapter never calls it itself.
     */
    private lateinit var onChildClickListener: (OvaryRoomInfo) -> Unit

    /**
     * Called with the bean and its adapter position at tap time when the whole parentLayout is
     * tapped.
     */
    private lateinit var onParentClickListener: (PhysicalRoomListBean, Int) -> Unit

    override fun bindItem(
        viewBinding: ItemHotelDetailParentBinding,
        viewHolder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        item: PhysicalRoomListBean
    ) {
        val imageView = viewHolder.getView<ImageView>(R.id.headerImageView)
        val categoryText = viewHolder.getView<ImageView>(R.id.categoryText)
        val bottomLayout = viewHolder.getView<View>(R.id.bottomLayout)
        val bookingLayout = viewHolder.getView<LinearLayout>(R.id.bookingLayout)
        val cancelPolicyText = viewHolder.getView<CancelPolicyTextView>(R.id.cancelPolicyText)
        val tagsView = viewHolder.getView<HotelTagsView>(R.id.tagsView)
        // Requires lowestPrice to be non-null. The price text is set again further down, so this
        // is only a starting value.
        viewHolder.setText(R.id.priceText, MoneyFormatter.formatPrice(item.lowestPrice!!))
        // Hotel type "3" drives this toggle and also decides whether the currency symbol view
        // carries lowestCurrencyPrice.
        viewHolder.setGone(R.id.typeHotelView, hotelDetailParam?.hotelType == "3")
        if (hotelDetailParam?.hotelType == "3") {
            viewHolder.setGone(R.id.currencySymbolText, true)
            viewHolder.setText(R.id.currencySymbolText, item.lowestCurrencyPrice.toString())
        } else {
            viewHolder.setGone(R.id.currencySymbolText, false)
        }
        // Reset first because holders are recycled; only the single-contract branch turns it back
        // on.
        cancelPolicyText.setVisibility(View.GONE)
        val windowText = CardTypeHelper.getWindowText(item.hasWindow)
        categoryText.setOnClickListener {
            onExpandClick(viewHolder, item, item, viewHolder, viewBinding, it)
        }
        // Captured so that the click lambdas below reach this adapter's listener fields.
        val adapter = this
        viewBinding.parentLayout.setOnClickListener {
            onParentClick(adapter, item, viewHolder, it)
        }
        // The icon follows the bean's flag, which the expand handlers flip, so a recycled holder
        // shows the arrow that matches its item.
        if (item.isExpanded) {
            viewHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expanded);
        } else {
            viewHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expand);
        }
        // Only the first photo is loaded, center-cropped with 6px rounded corners. Without photos
        // a fixed image is loaded instead, and the photo count label is toggled the other way.
        if (!item.physicalRoomPhotos.isNullOrEmpty()) {
            viewHolder.setGone(R.id.photoText, true)
            Glide.with(imageView)
                .load(item.physicalRoomPhotos!![0])
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(6))
                )
                .into(imageView);
        } else {
            viewHolder.setGone(R.id.photoText, false)
            Glide.with(imageView)
                .load(R.drawable.icon_404_img)
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(6))
                )
                .into(imageView)
        }
        // Requires a non-null contract pool. Exactly one contract is shown inline; a pool of zero,
        // or of two or more, falls to the expandable branch.
        if (item.ovaryRoomInfoContractPool!!.size == 1) {
            val roomInfo = item.ovaryRoomInfoContractPool!![0]
            categoryText.setVisibility(View.GONE)
            bookingLayout.setVisibility(View.VISIBLE)
            cancelPolicyText.setVisibility(View.VISIBLE)
            // Only the first booking rule is shown.
            if (isNotEmptyList(roomInfo.bookRuleList)) {
                viewBinding.nightsText.setVisibility(View.VISIBLE)
                viewBinding.nightsText.text = roomInfo.bookRuleList?.firstOrNull()
            } else {
                viewBinding.nightsText.setVisibility(View.GONE)
            }
            tagsView.setHotelTagList(roomInfo.hotelTagList ?: arrayListOf())
            cancelPolicyText.setCancelPolicy(roomInfo.cancelPolicy)
            // Replaces any expand handler that a recycled holder carries from the multi-contract
            // branch, so tapping the bottom area does nothing here.
            bottomLayout.setOnClickListener { view -> onNoOpClick(view) }
            // The inline price is the contract's own price, which must be non-null.
            viewHolder.setText(R.id.priceText, MoneyFormatter.formatPrice(roomInfo.price!!))
            // Pay types "1", "2" and "3" each set a label and background. Any other value sets
            // neither, so the tag keeps what the holder showed before.
            when (roomInfo.payType) {
                "1" -> {
                    viewHolder.setText(R.id.tagPayType, "企业付")
                    viewHolder.setBackgroundRes(R.id.tagPayType, R.drawable.tag_pay_company)
                }
                "2" -> {
                    viewHolder.setText(R.id.tagPayType, "到店付")
                    viewHolder.setBackgroundRes(R.id.tagPayType, R.drawable.tag_pay_store)
                }
                "3" -> {
                    viewHolder.setText(R.id.tagPayType, "担保")
                    viewHolder.setBackgroundRes(R.id.tagPayType, R.drawable.tag_pay_company)
                }
            }
            bookingLayout.setOnClickListener {
                onBookingClick(adapter, roomInfo, it)
            }
            // Toggled when remainingRooms equals one of the strings "0" to "3". The test is a
            // string compare, not a numeric one: "3" matches, "03" and "10" do not.
            viewHolder.setGone(
                R.id.scarceText,
                roomInfo.remainingRooms == "0" ||
                        roomInfo.remainingRooms == "1" ||
                        roomInfo.remainingRooms == "2" ||
                        roomInfo.remainingRooms == "3"
            )
            // A list holding exactly one service, of type "5", gets this fixed pair of toggles.
            // Otherwise noTip follows whether any service is type "5" (false for a null list), and
            // discount follows hasAdditionalService.
            if (roomInfo.additionalServiceList?.size == 1 && roomInfo.additionalServiceList!![0].type == "5") {
                viewHolder.setGone(R.id.noTip, true);
                viewHolder.setGone(R.id.discount, false);
            } else {
                viewHolder.setGone(R.id.noTip, roomInfo.additionalServiceList?.any { it.type == "5" } ?: false);
                viewHolder.setGone(R.id.discount, roomInfo.hasAdditionalService);
            }
            // The area gets the square-metre unit only when it is non-empty; the other fields are
            // inserted as they are, joined by spaces.
            viewHolder.setText(
                R.id.note,
                "${if (roomInfo.supplyAreaRange.isNotEmptyString()) roomInfo.supplyAreaRange + "㎡" else ""} ${roomInfo.breakfast} ${roomInfo.bedType} ${roomInfo.maxOccupancy}人入住 ${
                    CardTypeHelper.getWindowText(
                        roomInfo.hasWindow
                    )
                }"
            )
        } else {
            // Multi-contract rows hide the booking button and show the expand arrow instead.
            categoryText.setVisibility(View.VISIBLE);
            bookingLayout.setVisibility(View.GONE);
            //默认不显示减免
            viewHolder.setGone(R.id.discount, false);
            viewHolder.setGone(R.id.noTip, false);
            viewHolder.setText(
                R.id.note,
                "${if (item.areaRange.isNotEmptyString()) item.areaRange + "㎡" else ""} ${item.bedType} ${windowText}",
            )
            // In this mode, tapping the bottom area toggles expansion the same way the arrow does.
            bottomLayout.setOnClickListener {
                onChildExpandClick(item, item, viewHolder, viewBinding, viewHolder, it)
            }
        }
        viewHolder.setText(
            R.id.photoText,
            "${item.physicalRoomPhotos?.size}张"
        )
        viewHolder.setText(R.id.roomNameText, item.roomName)
        // Toggled by whether any contract in the pool has compliance "1".
        if (item.ovaryRoomInfoContractPool!!.any { it.compliance == "1" }) {
            viewHolder.setVisible(R.id.scarceText2, false)
        } else {
            viewHolder.setVisible(R.id.scarceText2, true)
        }
        // Falls back to Asia/Shanghai when the param has no timezone. Both dates are parsed in the
        // same zone so that their difference is in whole days.
        val timeZoneStr =
            if (hotelDetailParam?.timezone.isNotEmptyString()) hotelDetailParam?.timezone else "Asia/Shanghai"
        // Requires hotelDetailParam and both date strings to be non-null and in yyyy-MM-dd form.
        val checkInTime = DateUtils.parseDateMillis(hotelDetailParam?.checkInDateStr!!, "yyyy-MM-dd", timeZoneStr!!)
        val checkOutTime = DateUtils.parseDateMillis(hotelDetailParam?.checkOutDateStr!!, "yyyy-MM-dd", timeZoneStr)
        // 入住晚数
        val nightCount = (checkOutTime - checkInTime) / (1000 * 60 * 60 * 24)
        // The price shown at the end always comes from lowestPrice, whichever branch ran above.
        val price = item.lowestPrice!!
        val priceText = MoneyFormatter.formatPrice(price)
        // The price block is toggled by the row having more than one contract, the same test that
        // selects the expandable branch.
        val isShow = item.ovaryRoomInfoContractPool!!.size > 1
        viewHolder.setGone(R.id.priceLayout, isShow)
        // Dates two days apart give 172,800,000 ms / 86,400,000 = 2 nights, so the unit shows 均¥;
        // exactly one night shows plain ¥. Integer division drops any part of a day.
        if (nightCount == 1L) {
            viewHolder.setText(R.id.priceUnitText, "¥")
            viewHolder.setText(R.id.priceText, priceText)
        } else {
            viewHolder.setText(R.id.priceUnitText, "均¥")
            viewHolder.setText(R.id.priceText, priceText)
        }

        // Gives the child view the row position, both contract pools (an empty list for null),
        // both listeners, the current expansion flag, and the hotel type, which defaults to "1"
        // when there is no param.
        viewBinding.hotelRoomChildView.setNewData(
            viewHolder.adapterPosition,
            item.ovaryRoomInfoContractPool ?: arrayListOf(),
            item.ovaryRoomInfoOtherPool ?: arrayListOf(),
            onBookingRoomListener,
            onChildClickListener,
            item.isExpanded,
            hotelDetailParam?.hotelType ?: "1"
        )
    }

    fun setOnBookingRoomListener(onBookingRoomListener: (OvaryRoomInfo) -> Unit) {
        this.onBookingRoomListener = onBookingRoomListener
    }

    fun setOnChildClickListener(onChildClickListener: (OvaryRoomInfo) -> Unit) {
        this.onChildClickListener = onChildClickListener
    }

    fun setOnParentClickListener(onParentClickListener: (PhysicalRoomListBean, Int) -> Unit) {
        this.onParentClickListener = onParentClickListener
    }

    /**
     * Flips the bean's isExpanded, swaps the arrow icon, and asks hotelRoomChildView to hide or
     * show its items for the row's current adapter position. The flag lives on the bean rather
     * than the view, so later binds read the same state.
     */
    private fun onExpandClick(
        viewHolder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        item: PhysicalRoomListBean,
        applyItem: PhysicalRoomListBean,
        applyHolder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        viewBinding: ItemHotelDetailParentBinding,
        view: View
    ) {
        viewHolder.adapterPosition.toString()
        if (item.isExpanded) { //折叠外层
            applyItem.isExpanded = false;
            applyHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expand)
            viewBinding.hotelRoomChildView.hideItem(
                viewBinding.hotelRoomChildView,
                viewHolder.adapterPosition
            )
        } else { //展开外层
            applyItem.isExpanded = true;
            applyHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expanded)
            viewBinding.hotelRoomChildView.showItem(
                viewBinding.hotelRoomChildView,
                viewHolder.adapterPosition
            )
        }
    }

    private fun onParentClick(
        adapter: HotelRoomParentAdapter,
        item: PhysicalRoomListBean,
        holder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        view: View
    ) {
        // Uses the adapter position at tap time, which can differ from the one at bind time after
        // items move.
        adapter.onParentClickListener(item, holder.adapterPosition)
    }

    private fun onBookingClick(adapter: HotelRoomParentAdapter, roomInfo: OvaryRoomInfo, view: View) {
        adapter.onBookingRoomListener(roomInfo)
    }


    /**
     * Does the same toggle as onExpandClick, reached from the bottom area of a multi-contract row.
     */
    private fun onChildExpandClick(
        item: PhysicalRoomListBean,
        applyItem: PhysicalRoomListBean,
        applyHolder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        viewBinding: ItemHotelDetailParentBinding,
        viewHolder: BaseVBViewHolder<ItemHotelDetailParentBinding>,
        view: View
    ) {
        if (item.isExpanded) { //折叠外层
            applyItem.isExpanded = false;
            applyHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expand)
            viewBinding.hotelRoomChildView.hideItem(
                viewBinding.hotelRoomChildView,
                viewHolder.adapterPosition
            )
        } else { //展开外层
            applyItem.isExpanded = true;
            applyHolder.setImageResource(R.id.categoryText, R.drawable.room_item_expanded)
            viewBinding.hotelRoomChildView.showItem(
                viewBinding.hotelRoomChildView,
                viewHolder.adapterPosition
            )
        }
    }

    /**
     * Left empty, so taps on the single-contract bottom area are handled with no action.
     */
    private fun onNoOpClick(view: View) {

    }

}
