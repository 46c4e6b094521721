/*
 * Shows the details of one hotel room in a full-width popup that shares one layout between two
 * modes: setPhysicalRoom for a physical room and setOvaryRoom for an Ovary room with payment,
 * cancellation, breakfast and additional-service details. Each fill method writes the shared views
 * and switches the mode-specific parts on or off, so one window can be refilled in either mode.
 * The bed and breakfast rows, the Ovary info block and the choice between the check-all-price and
 * pay buttons all change with the mode. initView builds the two list adapters once, and the fill
 * methods only give them new data. The two click callbacks come in through their setters and are
 * lateinit, so they must be set before their buttons are tapped.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.OvaryRoomBean
import com.jallaza.travel.geelytravel.bean.RoomFacility
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.widget.CancelPolicyView
import com.jallaza.travel.geelytravel.widget.CustomNestedScrollView
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.PayTypeView
import java.util.ArrayList

/**
 * Adds no state beyond the two callbacks and two adapters; all other content is written straight
 * into the views found under contentView each time a fill method runs.
 */
class PhysicalRoomPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Called with the parentPosition passed to setPhysicalRoom when tvCheckAllPrice is tapped;
     * reading it before setOnCheckAllPriceClickListener has run throws, because it is lateinit.
     */
    private lateinit var onCheckAllPriceClickListener: (parentPosition: Int) -> Unit
    /**
     * Called with the RoomInfo passed to setOvaryRoom when tvPayType is tapped; it must be set
     * through setOnReserveClickListener first.
     */
    private lateinit var onReserveClickListener: (roomInfo: RoomInfo) -> Unit

    /**
     * Assigned only in initView, so both fill methods depend on initView having run before them.
     */
    private lateinit var facilityAdapter: BaseQuickAdapter<RoomFacility, BaseViewHolder>
    private lateinit var additionalAdapter: BaseQuickAdapter<AdditionalItem, BaseViewHolder>

    /**
     * Width matches the parent and height wraps the content, so the popup spans the screen
     * horizontally and grows with the sections that are left visible.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getLayoutId() = R.layout.layout_physical_room_popup_window

    /**
     * Builds the facility and additional-service adapters and attaches each to its RecyclerView
     * with a vertical LinearLayoutManager; later fills change only their data, never the adapters
     * themselves.
     */
    override fun initView(mRootView: View) {
        super.initView(mRootView)

        // Each facility row shows the title and the content; a null item leaves the row's text as
        // it was.
        facilityAdapter = object : BaseQuickAdapter<RoomFacility, BaseViewHolder>(R.layout.item_facility) {
            override fun convert(helper: BaseViewHolder, item: RoomFacility?) {
                item?.let {
                    helper.setText(R.id.first_text, it.title)
                    helper.setText(R.id.second_text, it.content)
                }
            }
        }
        mRootView.findViewById<RecyclerView>(R.id.rvFacilities).apply {
            adapter = facilityAdapter
            layoutManager = LinearLayoutManager(context)
        }


        // Each additional-service row shows the name and the description; the list it receives in
        // setOvaryRoom has already had the type "5" items removed.
        additionalAdapter = object : BaseQuickAdapter<AdditionalItem, BaseViewHolder>(R.layout.item_additional_service) {
            override fun convert(helper: BaseViewHolder, item: AdditionalItem?) {
                item?.let {
                    helper.setText(R.id.first_text, it.name)
                    helper.setText(R.id.second_text, it.description)
                }
            }
        }
        mRootView.findViewById<RecyclerView>(R.id.rvAdditionalService).apply {
            adapter = additionalAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun initListener() {
        super.initListener()
        // The close icon only dismisses the popup, and no callback is fired.
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fills the popup for a physical room; parentPosition is not shown but is handed back through
     * onCheckAllPriceClickListener when tvCheckAllPrice is tapped.
     */
    fun setPhysicalRoom(roomInfo: RoomInfo, parentPosition: Int, price: String) {
        contentView.apply {
            //基本信息
            findViewById<TextView>(R.id.tvRoomName).text = roomInfo.roomName
            // The counter starts at page one of the photo count, for example "1/4" for four
            // photos, and is hidden when the list extension reports the photos as empty.
            if (roomInfo.physicalRoomPhotos.isNotEmpty()) {
                findViewById<TextView>(R.id.tvPictureNum).text =
                        "1/${roomInfo.physicalRoomPhotos?.size}"
                findViewById<TextView>(R.id.tvPictureNum).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvPictureNum).visibility = View.GONE
            }
            // A null or empty areaRange shows the unknown label; otherwise the value gets the
            // square-metre unit, so "20-25" becomes "面积: 20-25㎡".
            if (roomInfo.areaRange == null || roomInfo.areaRange?.isEmpty() == true) {
                findViewById<TextView>(R.id.tvRoomArea).text = "面积: 未知"
            } else {
                findViewById<TextView>(R.id.tvRoomArea).text =
                        "面积: ${roomInfo.areaRange}㎡"
            }
            if (roomInfo.floorRange == null || roomInfo.floorRange?.isEmpty() == true) {
                findViewById<TextView>(R.id.tvFloor).text = "楼层: 未知"
            } else {
                findViewById<TextView>(R.id.tvFloor).text =
                        "楼层: ${roomInfo.floorRange}"
            }
            // A null hasWindow becomes -100, which getWindowType has no case for, so it falls to
            // the unknown-window label.
            findViewById<TextView>(R.id.tvWindow).text =
                    "窗户: ${getWindowType(roomInfo.hasWindow ?: -100)}"
            findViewById<TextView>(R.id.tvMaxOccupancy).text =
                    "可住: ${roomInfo.maxOccupancy}人"
            //床、早餐
            findViewById<TextView>(R.id.tvBed).visibility = View.GONE
            // Bed and breakfast are only shown in Ovary mode, so they are hidden here in case an
            // earlier setOvaryRoom call made them visible.
            findViewById<TextView>(R.id.tvBreakfast).visibility = View.GONE

            //照片
            if (roomInfo.physicalRoomPhotos.isNullOrEmpty()) {
                // With no photos the pager is given a single empty-string entry instead of a photo
                // list, and no page listener is added.
                findViewById<ViewPager>(R.id.vpPhoto).adapter =
                        RoomPhotoViewPagerAdapter(listOf(""))
            } else {
                findViewById<ViewPager>(R.id.vpPhoto).adapter =
                        RoomPhotoViewPagerAdapter(roomInfo.physicalRoomPhotos)
                findViewById<ViewPager>(R.id.vpPhoto).addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        // Keeps the counter in step with the swipe: selecting index 2 of three
                        // photos shows "3/3".
                        override fun onPageSelected(position: Int) {
                            findViewById<TextView>(R.id.tvPictureNum).text =
                                    "${position + 1}/${roomInfo.physicalRoomPhotos?.size}"
                        }
                    }
                )

            }

            // The facility list is hidden when the room has no facilities, but its adapter still
            // gets the new data below.
            if (roomInfo.facilities.isNotEmpty()) {
                contentView?.findViewById<RecyclerView>(R.id.rvFacilities)?.visibility = View.VISIBLE
            } else {
                contentView?.findViewById<RecyclerView>(R.id.rvFacilities)?.visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvPrice).text = price
            facilityAdapter.apply {
                setNewData(roomInfo.facilities)
            }
            // Physical mode shows the check-all-price button and hides the pay button;
            // setOvaryRoom reverses both.
            findViewById<TextView>(R.id.tvCheckAllPrice).apply {
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvPayType).apply {
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvCheckAllPrice).setOnClickListener {
                onCheckAllPriceClickListener.invoke(parentPosition)
            }
            // Hides the Ovary-only block of payment, cancellation and service details.
            findViewById<View>(R.id.ll_Ovary_room_info).apply {
                visibility = View.GONE
            }
            // Scrolls back to the top so a reused popup does not open at the scroll position of
            // the previous room.
            contentView.findViewById<CustomNestedScrollView>(R.id.customScrollView).fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * Fills the popup for an Ovary room. The price and breakfast text are shown as given,
     * ovaryRoomBean supplies the pay type, cancellation data and instant confirmation, and
     * additionalServiceList may be null.
     */
    fun setOvaryRoom(
        roomInfo: RoomInfo,
        price: String,
        breakfast: String,
        ovaryRoomBean: OvaryRoomBean,
        additionalServiceList: List<AdditionalItem>?
    ) {
        contentView.apply {
            findViewById<TextView>(R.id.tvRoomName).text = roomInfo.ovaryRoomName
            if (roomInfo.ovaryRoomPhotos.isNotEmpty()) {
                findViewById<TextView>(R.id.tvPictureNum).text =
                        "1/${roomInfo.ovaryRoomPhotos?.size}"
                findViewById<TextView>(R.id.tvPictureNum).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvPictureNum).visibility = View.GONE
            }
            // Unlike physical mode, a missing area shows "--" here, while a missing floor still
            // shows the unknown label.
            if (roomInfo.areaRange == null || roomInfo.areaRange?.isEmpty() == true) {
                findViewById<TextView>(R.id.tvRoomArea).text = "面积: --"
            } else {
                findViewById<TextView>(R.id.tvRoomArea).text =
                        "面积: ${roomInfo.areaRange}㎡"
            }
            if (roomInfo.floorRange == null || roomInfo.floorRange?.isEmpty() == true) {
                findViewById<TextView>(R.id.tvFloor).text = "楼层: 未知"
            } else {
                findViewById<TextView>(R.id.tvFloor).text =
                        "楼层: ${roomInfo.floorRange}"
            }
            findViewById<TextView>(R.id.tvWindow).text =
                    "窗户: ${getWindowType(roomInfo.hasWindow ?: -100)}"
            findViewById<TextView>(R.id.tvMaxOccupancy).text =
                    "可住: ${roomInfo.maxOccupancy}人"
            findViewById<TextView>(R.id.tvBed).text = "床型: ${roomInfo.bedType}"
            findViewById<TextView>(R.id.tvPrice).text = price
            findViewById<TextView>(R.id.tvBreakfast).text = "早餐: ${breakfast}"
            // These two rows are made visible again because setPhysicalRoom hides them.
            findViewById<TextView>(R.id.tvBed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBreakfast).visibility = View.VISIBLE
            //照片
            if (roomInfo.ovaryRoomPhotos.isNullOrEmpty()) {
                // Same photo handling as physical mode, but based on ovaryRoomPhotos, and the
                // counter uses the Ovary photo count.
                findViewById<ViewPager>(R.id.vpPhoto).adapter =
                        RoomPhotoViewPagerAdapter(listOf(""))
            } else {
                findViewById<ViewPager>(R.id.vpPhoto).adapter =
                        RoomPhotoViewPagerAdapter(roomInfo.ovaryRoomPhotos)
                findViewById<ViewPager>(R.id.vpPhoto).addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            findViewById<TextView>(R.id.tvPictureNum).text =
                                    "${position + 1}/${roomInfo.ovaryRoomPhotos?.size}"
                        }
                    }
                )
            }
            findViewById<PayTypeView>(R.id.payTypeView).setPayTypeStype(ovaryRoomBean.payType)
            findViewById<TextView>(R.id.tvCheckAllPrice).visibility = View.GONE
            findViewById<TextView>(R.id.tvPayType).visibility = View.VISIBLE
            // In this mode tvPayType acts as the reserve button and hands the same roomInfo to
            // onReserveClickListener.
            findViewById<TextView>(R.id.tvPayType).setOnClickListener {
                onReserveClickListener.invoke(roomInfo)
            }
            // Loads both cancellation fields into the policy view, then hides its title and
            // switches it to black text for this popup.
            findViewById<CancelPolicyView>(R.id.cancel_policy_view)
                .setCancelData(
                    ovaryRoomBean.cancelPolicy,
                    ovaryRoomBean.cancelPolicys
                )
            findViewById<CancelPolicyView>(R.id.cancel_policy_view)
                .hideCancelPolicyTitle()
            findViewById<CancelPolicyView>(R.id.cancel_policy_view)
                .setBlackTextColor()

            // Pay type "1" and pay types "2" or "3" each set their own title and description; any
            // other value, including null, hides both views.
            when {
                ovaryRoomBean.payType == "1" -> {
                    findViewById<MediumBoldTextView>(R.id.tvPayMethodTitle).text =
                            "企业付"
                    findViewById<TextView>(R.id.tvPayMethod).text =
                            "到店后无需向酒店前台支付房费"
                }
                ovaryRoomBean.payType == "2" || ovaryRoomBean.payType == "3" -> {
                    findViewById<MediumBoldTextView>(R.id.tvPayMethodTitle).text = "到店付"
                    findViewById<TextView>(R.id.tvPayMethod).text = "到店后在酒店前台支付房费"
                }
                else -> {
                    findViewById<TextView>(R.id.tvPayMethod).visibility = View.GONE
                    findViewById<MediumBoldTextView>(R.id.tvPayMethodTitle).visibility = View.GONE
                }
            }
            // A null nowConfirm skips this block, so the instant-confirmation views keep the
            // visibility they already had.
            ovaryRoomBean.nowConfirm?.let {
                when {
                    it -> {
                        findViewById<MediumBoldTextView>(R.id.tvConfirmTitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvInstantConfirm).visibility = View.VISIBLE
                    }
                    else -> {
                        findViewById<MediumBoldTextView>(R.id.tvConfirmTitle).visibility = View.GONE
                        findViewById<TextView>(R.id.tvInstantConfirm).visibility = View.GONE
                    }
                }
            }
            // When the extension reports no services, the service section and the employee-limit
            // views are hidden and the adapter gets the same list.
            if (!additionalServiceList.isNotEmpty()) {
                findViewById<RelativeLayout>(R.id.rlAdditionalService).visibility = View.GONE
                findViewById<MediumBoldTextView>(R.id.tv_employee_limit_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_employee_limit_des).visibility = View.GONE
                additionalAdapter.setNewData(additionalServiceList)
            } else {
                // services of type "5" are shown as the employee limit, not in the service list
                if (additionalServiceList!!.size == 1 && additionalServiceList[0].type.equals("5")) {
                    // A single type "5" item leaves nothing for the service list, so the section
                    // is hidden and the adapter is not updated.
                    findViewById<RelativeLayout>(R.id.rlAdditionalService).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.rlAdditionalService).visibility = View.VISIBLE
                    // Copies every item whose type is not "5", so [A type "1", B type "5"] shows
                    // only A in the list.
                    var arrayList = ArrayList<AdditionalItem>()
                    for (m in additionalServiceList.iterator()) {
                        if (!m.type.equals("5")) {
                            arrayList.add(m)
                        }
                    }
                    additionalAdapter.setNewData(arrayList)
                }
            }

            // The employee-limit views show when any item is of type "5": [B type "5"] hides the
            // service section but shows these views. A null list leaves them as the first branch
            // set them.
            if (additionalServiceList != null) {
                if (additionalServiceList.any { m -> m.type.equals("5") }) {
                    findViewById<MediumBoldTextView>(R.id.tv_employee_limit_title).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_employee_limit_des).visibility = View.VISIBLE
                } else {
                    findViewById<MediumBoldTextView>(R.id.tv_employee_limit_title).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_employee_limit_des).visibility = View.GONE
                }
            }

            // The view is scrolled to the top before the facility list and the Ovary block below
            // change in size.
            contentView.findViewById<CustomNestedScrollView>(R.id.customScrollView).fullScroll(View.FOCUS_UP)

            // The facility list is shown or hidden with the same rule as physical mode, and the
            // adapter is refilled either way.
            if (roomInfo.facilities.isNotEmpty()) {
                this@PhysicalRoomPopupWindow?.let {
                    it.contentView?.let {
                        it.findViewById<RecyclerView>(R.id.rvFacilities)?.visibility = View.VISIBLE
                    }
                }
            } else {
                this@PhysicalRoomPopupWindow?.let {
                    it.contentView?.let {
                        it.findViewById<RecyclerView>(R.id.rvFacilities)?.visibility = View.GONE
                    }
                }
            }
            facilityAdapter.apply {
                setNewData(roomInfo.facilities)
            }
            // The Ovary block is shown because setPhysicalRoom hides it.
            this@PhysicalRoomPopupWindow?.let {
                it.contentView?.let {
                    it.findViewById<View>(R.id.ll_Ovary_room_info)?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Only hides the price row; passing false does not bring it back once it has been hidden.
     */
    fun hidePrice(isHide: Boolean) {
        if (isHide) {
            contentView.findViewById<RelativeLayout>(R.id.rlPrice).visibility = View.GONE
        }
    }

    /**
     * Must be called before the pay button is tapped in Ovary mode.
     */
    fun setOnReserveClickListener(onReserveClickListener: (roomInfo: RoomInfo) -> Unit) {
        this.onReserveClickListener = onReserveClickListener
    }

    /**
     * Must be called before the check-all-price button is tapped in physical mode.
     */
    fun setOnCheckAllPriceClickListener(onCheckAllPriceClickListener: (parentPosition: Int) -> Unit) {
        this.onCheckAllPriceClickListener = onCheckAllPriceClickListener
    }

    /**
     * Maps the window code to its label. Codes 0, 1, 2 and 4 to 7 have labels, and any other code,
     * such as 3 or the -100 used for null, gets the unknown-window label.
     */
    private fun getWindowType(hasWindow: Int): String {
        return when (hasWindow) {
            0 -> "无窗"
            1 -> "部分有窗"
            2 -> "有窗"
            4 -> "内窗"
            5 -> "天窗"
            6 -> "封闭窗"
            7 -> "飘窗"
            else -> "未知窗型"
        }
    }
}
