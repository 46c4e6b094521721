/*
 * Shows one hotel's booking screen. It reads the search parameters from the launching intent, asks
 * the view model for the hotel's base info and its list of physical rooms, and renders the header,
 * the photo pager, the stay dates and an expandable list of rooms, each with its bookable
 * sub-rooms. Each LiveData observer in startObserve hands one view-model result to a matching
 * setter, and most of them also dismiss the loading dialog. The fast-filter chips and the filter
 * popup both edit the shared filterConditions, lowerPrice and higherPrice, after which
 * filterRoomDataList rebuilds the adapter's data from the unfiltered physicalRoomList. Booking
 * copies the chosen sub-room into hotelDetailParam, and the order screen receives that object.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.entity.MultiItemEntity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelInfoViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.HotelBaseInfo
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OvaryRoomBean
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.bean.PhysicalRoomListBean
import com.jallaza.travel.geelytravel.bean.RoomBookingBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SearchInfo
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.HotelPictureParam
import com.jallaza.travel.geelytravel.common.manager.DateCompat
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isListEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isListNotEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.spToPxInt as sp2px
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity
import com.jallaza.travel.geelytravel.utils.DateUtil
import com.jallaza.travel.geelytravel.utils.PriceUtil
import com.jallaza.travel.geelytravel.utils.WindowUtil
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.RoundTagSpan
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_hotel_info.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Also acts as the app bar's offset listener, so the toolbar and title fade as the header
 * collapses. initListener uses the adapters and popup windows created in initView and initData, so
 * both must run before it.
 */
class HotelInfoActivity : BaseVMActivity<HotelInfoViewModel>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Expandable room adapter. Its parents are PhysicalRoomListBean items and its children are
     * OvaryRoomInfo items, as the cast in the parent-click handler assumes. filterRoomDataList
     * replaces its data.
     */
    private lateinit var roomParentAdapter: HotelRoomExpandAdapter
    private lateinit var fastFilterAdapter: FastFilterAdapter
    /**
     * Search request passed in by the caller. Booking and date changes write into it, and the same
     * object goes to the room adapter and the order screen. Much of the code unwraps its dates and
     * ids with !!, so they must be present.
     */
    private var hotelDetailParam: HotelDetailParam? = null
    private var sceneBean: SceneBean? = null
    /**
     * These four window bounds are never read here. They are only forwarded unchanged to the date
     * chooser, and each is 0 when the extra is missing.
     */
    private var checkInDateStart: Long? = null
    private var checkInDateEnd: Long? = null
    private var checkOutDateStart: Long? = null
    private var checkOutDateEnd: Long? = null
    /**
     * Forwarded unchanged to the date chooser together with tripId and usedDate.
     */
    private var formOA: Boolean? = null
    private var tripId: Int? = null
    private var usedDate: List<Long>? = null
    /**
     * Total photo count from base info. The pager label uses it as the denominator even though the
     * pager holds at most six photos.
     */
    private var pictureSize: Int = 0
    /**
     * Current favourite state. Base info sets it, and each collect or cancel result flips it. The
     * click handler unwraps it with !!, so it must not be null by then.
     */
    private var hasCollectionHotel: Boolean? = false
    /**
     * Price bounds for room filtering. null means no bound. filterRoomDataList applies a range
     * only when both bounds are set.
     */
    private var lowerPrice: Double? = null
    private var higherPrice: Double? = null
    /**
     * Price sent with the search info. A fast-filter chip uses it as the upper bound.
     */
    private var regularPrice: Double = 0.toDouble()
    /**
     * Unfiltered room list from the last load. Each filter pass rebuilds every parent's sub-items
     * from its ovaryRoomInfos.
     */
    private lateinit var physicalRoomList: MutableList<PhysicalRoomListBean>
    /**
     * Selected filter names, shared by the chips and the popup. After setFilter it may be the very
     * list held by hotelDetailParam, so changes to it also show up there.
     */
    private var filterConditions: MutableList<String> = mutableListOf()
    /**
     * Created in initData. initRoomRecycler creates it itself if it is still null at that point.
     */
    private var layoutManager: LinearLayoutManager? = null
    // 筛选器
    private lateinit var roomFilterPopupWindow: NewRoomFilterPopupWindow
    private lateinit var physicalRoomPopupWindow: PhysicalRoomPopupWindow

    private lateinit var pictureAdapter: HotelDetailBannerAdapter
    /**
     * Stays true until expandFirstPhysicalRoom actually expands the first room.
     */
    private var isFirst: Boolean = true

    /**
     * Reads the intent extras, starts the base-info and room-list requests, then fills in the date
     * labels and the night count, and builds the photo pager.
     */
    override fun initView() {
        hotelDetailParam = intent?.getSerializableExtra(STAY_SINGLE_PARAM) as? HotelDetailParam
        sceneBean = intent?.getSerializableExtra(STAY_SCENE) as? SceneBean
        // getLongExtra returns 0 for a missing key. The intent?. call only makes the result
        // nullable.
        checkInDateStart = intent?.getLongExtra(CHECK_IN_DATE_START, 0)
        checkInDateEnd = intent?.getLongExtra(CHECK_IN_DATE_END, 0)
        checkOutDateStart = intent?.getLongExtra(CHECK_OUT_DATE_START, 0)
        checkOutDateEnd = intent?.getLongExtra(CHECK_OUT_DATE_END, 0)
        formOA = intent?.getBooleanExtra(HOTEL_FROM_OA, false)
        tripId = intent?.getIntExtra(HOTEL_TRIP_ID, 0)
        // Unchecked cast. If the extra holds something other than a List, this gives null.
        usedDate = intent?.getSerializableExtra(USED_DATE) as? List<Long>
        physicalRoomList = mutableListOf()
        initRoomRecycler()
        // Both requests need hotelDetailParam. hotelId, locationId and cityName are unwrapped with
        // !!, so a missing one throws here.
        hotelDetailParam?.let {
            mViewModel.getHotelBaseInfo(
                it.checkInDate.toString(),
                it.checkOutDate.toString(),
                it.cityName,
                it.hotelId!!,
                it.keyword,
                it.keywordId,
                it.keywordType,
                it.lat,
                it.lng
            )
            // The scene id comes from the separate scene extra and falls back to 0. refreshData
            // instead reads sceneId from hotelDetailParam.
            mViewModel.getPhysicalRoomList(
                it.checkInCode.toString(),
                it.checkInDate.toString(),
                it.checkOutDate.toString(),
                it.cityId,
                it.locationId!!,
                it.cityName!!,
                it.hotelId!!,
                sceneBean?.sceneId ?: 0L,
                hotelDetailParam?.tripId
            )
        }
        // The dates are kept as strings of epoch milliseconds. parseLong throws if one is missing
        // or not numeric.
        val checkInDate = java.lang.Long.parseLong(hotelDetailParam?.checkInDate!!)
        val checkOutDate = java.lang.Long.parseLong(hotelDetailParam?.checkOutDate!!)
        tvCheckIn.text = "${DateUtil.formatDate(checkInDate)}"
        tvCheckOut.text = "${DateUtil.formatDate(checkOutDate)}"
        tvCheckInTime.text = DateUtil.format(checkInDate, "")
        tvCheckOutTime.text = DateUtil.format(checkOutDate, "")
        // Rounds partial days up. Example: a difference of 90,000,000 ms is 1.04 days, which gives
        // 2 nights, and exactly 172,800,000 ms gives 2 nights.
        val night = ceil((checkOutDate - checkInDate).toDouble() / 86400000L).toInt()
        tvTotalNight.text = "${night}"
        initViewPager()
    }

    override fun initData() {
        WindowUtil.setImmersive(window)

        // INVISIBLE hides the favourite icon in proxy mode while keeping its space in the layout.
        if (ModeSetting.isProxy) {
            ivCollection.visibility = View.INVISIBLE
        } else {
            ivCollection.visibility = View.VISIBLE
        }
        layoutManager = LinearLayoutManager(this)
        // Fires onOffsetChanged on every scroll of the header.
        appBar.addOnOffsetChangedListener(this)
        initFastFilterRecycler()
        // The popups are created here, before initListener attaches their listeners. Otherwise the
        // lateinit access would throw.
        physicalRoomPopupWindow = PhysicalRoomPopupWindow(this)
        physicalRoomPopupWindow.setBackgroundDrawable(null)
        roomFilterPopupWindow = NewRoomFilterPopupWindow(this)
        // Loading dialog. It stays up until an observer in startObserve dismisses it.
        RequestUtils.showDialog(this, "")
    }

    override fun layoutId(): Int {
        return R.layout.activity_hotel_info
    }

    override fun providerVMClass(): Class<HotelInfoViewModel> {
        return HotelInfoViewModel::class.java
    }

    /**
     * Wires every click handler. The lateinit fields from initView and initData must already be
     * set.
     */
    override fun initListener() {
        physicalRoomPopupWindow.setOnDismissListener { bgAlpha(1f) }
        ivReturn.setOnClickListener { finish() }
        ivCollection.setOnClickListener {
            // Cancels the favourite if the hotel is already a favourite and adds it otherwise. The
            // result observers then flip the flag and the icon.
            if (hasCollectionHotel!!) {
                // mhotelId is preferred over hotelId here, and the same rule applies to the detail
                // page, refresh and date reload.
                if (hotelDetailParam?.mhotelId != null) {
                    mViewModel.cancelCollectHotel(hotelDetailParam?.mhotelId!!)
                } else {
                    mViewModel.cancelCollectHotel(hotelDetailParam?.hotelId!!)
                }
            } else {
                if (hotelDetailParam?.mhotelId != null) {
                    mViewModel.collectHotel(hotelDetailParam?.mhotelId!!)
                } else {
                    mViewModel.collectHotel(hotelDetailParam?.hotelId!!)
                }
            }
        }
        tvHotelDetail.setOnClickListener {
            if (hotelDetailParam?.mhotelId != null) {
                startActivity<HotelDetailActivity>("hotelId" to hotelDetailParam?.mhotelId)
            } else {
                startActivity<HotelDetailActivity>("hotelId" to hotelDetailParam?.hotelId)
            }
        }
        // Fired from a sub-room's booking button. A room that cannot be booked only shows its
        // message. Otherwise the room's fields are copied into hotelDetailParam and the booking is
        // sent, and the bookingData observer dismisses the dialog and opens the order screen.
        roomParentAdapter.setOnBookingRoomListener {
            if (!it.hasBooking) {
                showTipDialog(it.unBookingMessage)
                return@setOnBookingRoomListener
            }
            RequestUtils.showDialog(this, "")
            hotelDetailParam?.ovaryPhysicalRoomId = it.ovaryPhysicalRoomId
            hotelDetailParam?.ovaryRoomId = it.ovaryRoomId
            hotelDetailParam?.payType = it.payType
            hotelDetailParam?.mhotelId = it.mhotelId
            hotelDetailParam?.hotelId = it.hotelId
            hotelDetailParam?.roomInfoJson = it.roomInfoJson
            hotelDetailParam?.supplierType = it.supplierType
            hotelDetailParam?.additionalServiceList = it.additionalServiceList
            hotelDetailParam?.price = it.price
            mViewModel.bookingRoom(hotelDetailParam)
        }
        // A parent with exactly one sub-room skips the room popup and opens that sub-room's detail
        // directly. A parent with more sub-rooms requests the physical-room detail, passing its
        // adapter position and its lowest price.
        roomParentAdapter.setOnParentClickListener { pItem, position ->
            when {
                pItem.subItems.size == 1 -> {
                    // This cast assumes every child in the adapter is an OvaryRoomInfo, as set up
                    // in setPhysicalRoomList.
                    val item = pItem.subItems[0] as OvaryRoomInfo
                    mViewModel.getOvaryRoomInfo(
                        java.lang.Long.parseLong(hotelDetailParam?.checkInDate!!),
                        java.lang.Long.parseLong(hotelDetailParam?.checkOutDate!!),
                        item.ovaryPhysicalRoomId,
                        item.ovaryRoomId,
                        "${PriceUtil.format(item.price ?: 0.0)}",
                        item
                    )
                }
                else -> {
                    val checkInDate = java.lang.Long.parseLong(hotelDetailParam?.checkInDate!!)
                    val checkOutDate = java.lang.Long.parseLong(hotelDetailParam?.checkOutDate!!)
                    // Whole days by integer division, so 1.5 days gives 1.
                    val days = (checkOutDate - checkInDate) / 86400000L
                    // Requires lowestPrice to be set on any parent with more than one sub-room.
                    var leastPrice = "${PriceUtil.format(pItem.lowestPrice!!)}"
                    leastPrice = if (days == 1L) {
                        when {
                            pItem.hasSubItem() -> "$leastPrice"
                            else -> "$leastPrice"
                        }
                    } else {
                        when {
                            pItem.hasSubItem() -> "$leastPrice"
                            else -> "$leastPrice"
                        }
                    }
                    RequestUtils.showDialog(this, "")
                    mViewModel.getPhysicalRoomInfo(
                        java.lang.Long.parseLong(
                            hotelDetailParam?.checkInDate!!
                        ), java.lang.Long
                            .parseLong(hotelDetailParam?.checkOutDate!!), pItem.physicalRoomId!!, position, leastPrice
                    )
                }
            }
        }
        // Tapping a sub-room row opens its detail popup. The price it passes must not be null.
        roomParentAdapter.setOnChildClickListener {
            mViewModel.getOvaryRoomInfo(
                java.lang.Long
                    .parseLong(hotelDetailParam?.checkInDate!!),
                java.lang.Long.parseLong(hotelDetailParam?.checkOutDate!!),
                it.ovaryPhysicalRoomId,
                it.ovaryRoomId,
                "${PriceUtil.format(it.price!!)}",
                it
            )
        }
        // Request code 101 is the one onActivityResult checks before it reloads with the new
        // dates.
        tv_change_date.setOnClickListener {
            startActivityForResult<HotelChooseDateActivity>(
                101,
                "startDate" to hotelDetailParam?.checkInDate?.let { java.lang.Long.parseLong(it) },
                "endDate" to hotelDetailParam?.checkOutDate?.let { java.lang.Long.parseLong(it) },
                CHECK_IN_DATE_START to checkInDateStart,
                CHECK_IN_DATE_END to checkInDateEnd,
                CHECK_OUT_DATE_START to checkOutDateStart,
                CHECK_OUT_DATE_END to checkOutDateEnd,
                HOTEL_FROM_OA to formOA,
                HOTEL_TRIP_ID to tripId,
                USED_DATE to usedDate
            )
        }
        tvFilter.setOnClickListener {
            roomFilterPopupWindow.apply {
                // The popup is anchored to the root view of the content frame and shown at the
                // bottom, centred.
                val anchor = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                animationStyle = R.style.PopupWindowAnimation
                val halfTransprentWhite = ContextCompat.getColor(this@HotelInfoActivity, R.color.color_80FFFFFF)
                setBackgroundDrawable(ColorDrawable(halfTransprentWhite))
                showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

                // Called after the popup is shown. The dismiss listener at the end of initListener
                // restores bgAlpha(1f).
                bgAlpha(0.5f)
            }
        }
        // Gets the popup's selection and price range, replaces filterConditions with the selected
        // names, refilters, and shows the no-match tip when nothing is left.
        roomFilterPopupWindow.setOnConfirmListener { data, low, high ->
            lowerPrice = low
            higherPrice = high
            val bedType = mutableListOf<String>()
            val breakfast = mutableListOf<String>()
            data[""]?.forEach {
                it.filterData.forEach { bean ->
                    if (bean.isSelected) {
                        bedType.add(bean.conditionName)
                    }
                }
            }
            data[""]?.forEach {
                it.filterData.forEach { bean ->
                    if (bean.isSelected) {
                        breakfast.add(bean.conditionName)
                    }
                }
            }
            // Clears and refills the shared list in place, so any list object aliased to
            // filterConditions changes too.
            filterConditions.clear()
            filterConditions.addAll(bedType)
            filterConditions.addAll(breakfast)
            // Replaces the adapter data as a side effect. That is why the emptiness check below
            // reads roomParentAdapter.data.
            filterRoomDataList()
            if (roomParentAdapter.data.isListEmpty()) {
                tvTip.visibility = View.VISIBLE
                iv_hotel_tips.visibility = View.VISIBLE
                tvTip.text = "抱歉无符合要求房型,您可以删除一些筛选条件再查询"
            } else {
                iv_hotel_tips.visibility = View.INVISIBLE
                tvTip.visibility = View.GONE
            }

            //关联快速选中
            fastFilterAdapter.data.forEachIndexed { index, _ ->
                fastFilterAdapter.selectedMap[fastFilterAdapter.data[index]!!] =
                    filterConditions.contains(fastFilterAdapter.data[index])
            }
            // Redraws the chips after each chip's selection has been set from whether its name is
            // in filterConditions.
            fastFilterAdapter.notifyDataSetChanged()
            roomFilterPopupWindow.dismiss()
        }
        roomFilterPopupWindow.setOnDismissListener { bgAlpha(1f) }
    }

    /**
     * Maps each view-model LiveData to a UI update. Nearly every observer first dismisses the
     * loading dialog that the matching request opened.
     */
    override fun startObserve() {
        super.startObserve()

        with(mViewModel) {
            bookingData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                bookingSuccess(it!!)
            })
            // A non-empty list is stored and shown before setFilter runs. The order matters
            // because setFilter filters physicalRoomList, which setPhysicalRoomList has just
            // replaced.
            physicalRoomData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                if (it?.physicalRoomList.isListEmpty()) {
                    emptyPhysicalRoom()
                } else {
                    rvRoomParent.visibility = View.VISIBLE
                    iv_checking_progress.visibility = View.INVISIBLE
                    iv_hotel_tips.visibility = View.INVISIBLE
                    tvTip.visibility = View.INVISIBLE
                    rlFilter.visibility = View.VISIBLE
                    setPhysicalRoomList(it?.physicalRoomList!!)
                    // searchInfo must be present whenever the room list is not empty.
                    setFilter(it.searchInfo!!)
                }
            })
            hotelBaseInfoData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                setHotelBaseInfo(it!!)
            })
            // Only successful results arrive here, so the icon and flag change only after the
            // server accepts the request.
            collectData.observe(this@HotelInfoActivity, Observer {
                ivCollection.setImageResource(R.mipmap.hotel_collection_checked)
                hasCollectionHotel = !hasCollectionHotel!!
                Toast.makeText(this@HotelInfoActivity, "", Toast.LENGTH_SHORT).show()
            })
            cancelCollectData.observe(this@HotelInfoActivity, Observer {
                ivCollection.setImageResource(R.mipmap.hotel_info_collection_normal)
                hasCollectionHotel = !hasCollectionHotel!!
                Toast.makeText(this@HotelInfoActivity, "取消收藏成功", Toast.LENGTH_SHORT).show()
            })
            physicalRoomInfoData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                // parentPosition and price are read from the view model when the result arrives,
                // not passed with the data.
                setPhysicalRoomInfo(it, parentPosition, price)
            })
            ovaryRoomInfoData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                setOvaryRoomInfo(it, price, ovaryRoomInfo)
            })
            // Known codes either show a dialog or show a toast and reload the room list. Any other
            // code only dismisses the loading dialog.
            errorCodeData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                when (it) {
                    "F429" -> {
                        showTipDialog(getString(R.string.hotel_affiliated_bpm))
                    }
                    "F430" -> {
                        Toast.makeText(
                            this@HotelInfoActivity,
                            getString(R.string.hotel_info_change), Toast.LENGTH_LONG
                        ).show()
                        // Reloads only the room list, not the base info.
                        refreshData()
                    }

                    "L102" -> {
                        showTipDialog(getString(R.string.hotel_count_change))
                    }
                    "L105" -> {
                        Toast.makeText(
                            this@HotelInfoActivity,
                            getString(R.string.hotel_price_change), Toast.LENGTH_LONG
                        ).show()
                        refreshData()
                    }
                }

            })

            // Shows the server's message for the failed request.
            errorMessageData.observe(this@HotelInfoActivity, Observer {
                RequestUtils.dismissDialog(this@HotelInfoActivity)
                Toast.makeText(this@HotelInfoActivity, it, Toast.LENGTH_SHORT).show()
            })

        }

    }

    /**
     * 显示提示弹窗
     */
    private fun showTipDialog(message: String) {
        // One-button dialog. The button only closes it.
        MaterialDialog(this).show {
            title(text = "")
            message(text = message)
            positiveButton(text = "") { dismiss() }
        }
    }

    /**
     * Closes the room popup if it is open, so it is not left over the order screen.
     * hotelDetailParam now carries the fields copied from the booked room.
     */
    private fun bookingSuccess(roomBookingBean: RoomBookingBean) {
        if (physicalRoomPopupWindow.isShowing) {
            physicalRoomPopupWindow.dismiss()
        }
        startActivity<CreateHotelOrderActivity>(
            "tripCode" to roomBookingBean.tripCode,
            "hotelDetailParam" to hotelDetailParam, STAY_SCENE to sceneBean
        )
    }

    /**
     * Called after each room-list load. It seeds filterConditions from hotelDetailParam, fills the
     * chips, installs the chip click handler, syncs the popup, then filters and may expand the
     * first room.
     */
    private fun setFilter(searchInfo: SearchInfo) {
        // Keeps the same list object as hotelDetailParam when it has one, so selections persist on
        // the param. Otherwise it starts empty.
        filterConditions = hotelDetailParam?.filterConditions ?: mutableListOf()
        fastFilterAdapter.setNewData(searchInfo.fastScreen)
        // Gives every chip a map entry. The click handler below unwraps selectedMap with !! and
        // depends on that entry.
        searchInfo.fastScreen?.forEach {
            fastFilterAdapter.selectedMap[it] = filterConditions.contains(it)
        }
        regularPrice = searchInfo.price ?: 0.0
        // A chip tap flips its selection, adds its name to filterConditions or removes it, and
        // resets the price bounds. It then pushes the whole state to the popup, redraws the chips
        // and refilters through initRoomDataFilter.
        fastFilterAdapter.setOnItemClickListener { adapter, _, position ->
            val selected = adapter.data[position] as String
            fastFilterAdapter.selectedMap[selected] = !fastFilterAdapter.selectedMap[selected]!!
            if (fastFilterAdapter.selectedMap[selected]!!) {
                filterConditions.add(selected)
            } else {
                filterConditions.remove(selected)
            }
            when {
                filterConditions.any { it.contains("") } -> {
                    if (fastFilterAdapter.selectedMap[""] == true) {
                        lowerPrice = 0.0
                        higherPrice = regularPrice
                    } else {
                        lowerPrice = null
                        higherPrice = null
                    }
                }
                else -> {
                    lowerPrice = null
                    higherPrice = null
                }
            }
            if (fastFilterAdapter.selectedMap[""] == true) {
                filterConditions.remove("")
            }
            // Keeps the popup's controls in step with the chips, so opening the popup after a chip
            // tap shows the same selection.
            roomFilterPopupWindow.setFilterData(
                searchInfo,
                filterConditions,
                lowerPrice,
                higherPrice,
                roomParentAdapter.data.isEmpty()
            )

            adapter.notifyDataSetChanged()
            initRoomDataFilter()
        }
        // Gives the popup its first state before the user opens it.
        roomFilterPopupWindow.setFilterData(
            searchInfo,
            filterConditions,
            lowerPrice,
            higherPrice,
            roomParentAdapter.data.isEmpty()
        )
        // Filtering runs before expanding, so index 0 is the first room that survives the filters.
        expandFirstPhysicalRoom(filterRoomDataList())
    }

    /**
     * Fills the header from base info: call button, photos, name, tags, score, address and
     * favourite state. It also sets the navigation button.
     */
    @SuppressLint("CheckResult")
    private fun setHotelBaseInfo(hotelBaseInfo: HotelBaseInfo) {
        if (hotelBaseInfo.telephone.isNullOrEmpty()) {
            ivCall.visibility = View.INVISIBLE
        } else {
            ivCall.visibility = View.VISIBLE
        }
        // Taps are throttled to one per two seconds. RxPermissions' ensure emits true only when
        // CALL_PHONE is granted, and only then is the number offered in a list dialog.
        RxView.clicks(ivCall).throttleFirst(2, TimeUnit.SECONDS).compose(
            RxPermissions(this).ensure<Any>(
                Manifest.permission.CALL_PHONE
            )
        )
            .subscribe {
                if (it) {
                    MaterialDialog(this@HotelInfoActivity).show {
                        title(text = "")
                        // Exactly one item is offered, and picking it dials that number.
                        listItems(items = listOf(hotelBaseInfo.telephone!!)) { _, _, text ->
                            this@HotelInfoActivity.callPhone(text.toString())
                        }
                    }
                }
            }
        pictureSize = hotelBaseInfo.hotelPhotos?.size ?: 0
        // Caps the pager at six photos. Example: 10 photos puts 6 in the adapter, while the label
        // reads 1/10.
        if (pictureSize >= 6) {
            pictureAdapter.setData(hotelBaseInfo.hotelPhotos!!.subList(0, 6))
        } else {
            pictureAdapter.setData(hotelBaseInfo.hotelPhotos.orEmpty())
        }
        when (hotelBaseInfo.starRating) {
            1, 2 -> {
                val strAll = hotelBaseInfo.hotelName + ""
                showTag(tvHotelName, strAll, "")
            }
            3 -> {
                val strAll = hotelBaseInfo.hotelName + ""
                showTag(tvHotelName, strAll, "")
            }
            4 -> {
                val strAll = hotelBaseInfo.hotelName + ""
                showTag(tvHotelName, strAll, "")
            }
            5 -> {
                val strAll = hotelBaseInfo.hotelName + ""
                showTag(tvHotelName, strAll, "")
            }
            else -> {
                tvHotelName.text = hotelBaseInfo.hotelName
            }
        }
        if (hotelBaseInfo.hotelNameEn.isNotNullOrEmpty()) {
            tvHotelEnglishName.text = hotelBaseInfo.hotelNameEn
            tvHotelEnglishName.visibility = View.VISIBLE
        } else {
            tvHotelEnglishName.visibility = View.GONE
        }
        tvTitle.text = hotelBaseInfo.hotelName
        val tagList = mutableListOf<String>()
        // Prefers the renovation year over the opening year. substring(0, 4) keeps the first four
        // characters, for example "2015-06-01" gives "2015", so a non-empty year must be at least
        // four characters long.
        if (hotelBaseInfo.openYear.isNotNullOrEmpty() && hotelBaseInfo.renovationYear.isNotNullOrEmpty()) {
            tagList.add("${hotelBaseInfo.renovationYear?.substring(0, 4)}")
        } else if (hotelBaseInfo.openYear.isNotNullOrEmpty() && hotelBaseInfo.renovationYear.isNullOrEmpty()) {
            tagList.add("${hotelBaseInfo.openYear?.substring(0, 4)}")
        } else if ((hotelBaseInfo.openYear.isNullOrEmpty() && hotelBaseInfo.renovationYear.isNotNullOrEmpty())) {
            tagList.add("${hotelBaseInfo.renovationYear?.substring(0, 4)}")
        }
        // The year tag, if any, comes before the server's own tags.
        hotelBaseInfo.hotelTags?.let { tagList.addAll(it) }
        ll_flags.setHotelTags(tagList, false)

        // A score of exactly 0.0 counts as no score. Any other score is shown as-is and picks a
        // description band with cut-offs at 4.2 and 4.8.
        if (hotelBaseInfo.userScoreValue == 0.0) {
            tvScore.text = ""
            tvScoreText.text = ""
            tvScoreDes.text = ""
        } else {
            val score = hotelBaseInfo.userScoreValue ?: 0.0
            val scoreDes = when {
                score > 4.2 && score < 4.8 -> ""
                score >= 4.8 -> ""
                else -> ""
            }
            tvScore.text = hotelBaseInfo.userScoreValue.toString()
            tvScoreText.text = ""
            tvScoreDes.text = scoreDes
        }
        tvHotelLocation.text = hotelBaseInfo.address
        tvHotelLocationDistance.text = hotelBaseInfo.addressContent
        if (hotelBaseInfo.hotelPhotos.isListEmpty()) {
            // With no photos the counter reads 0/0. Otherwise it starts at the first photo.
            tvCurrentPicturePosition.text = "0/0"
        } else {
            tvCurrentPicturePosition.text = "1/${hotelBaseInfo.hotelPhotos?.size}"
        }

        // The server's value replaces the local flag, and the !! below requires it to be non-null.
        hasCollectionHotel = hotelBaseInfo.hasCollectionHotel
        if (hasCollectionHotel!!) {
            ivCollection.setImageResource(R.mipmap.hotel_collection_checked)
        } else {
            ivCollection.setImageResource(R.mipmap.hotel_info_collection_normal)
        }
        // The navigation screen gets the whole base-info object.
        tvNavigation.setOnClickListener {
            startActivity<HotelNaviActivity>("HOTEL_BASE_INFO" to hotelBaseInfo)
        }
    }

    /**
     * Opens the room popup for a physical room and dims the screen.
     */
    private fun setPhysicalRoomInfo(roomInfo: RoomInfo, parentPosition: Int, price: String) {
        physicalRoomPopupWindow.apply {
            val anchor = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            animationStyle = R.style.PopupWindowAnimation
            showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            bgAlpha(0.5f)
            // The "all prices" action closes the popup and calls this method again with the same
            // data, which shows it afresh and registers the listener again.
            setOnCheckAllPriceClickListener {
                dismiss()
                setPhysicalRoomInfo(roomInfo, parentPosition, price)
            }
            setPhysicalRoom(roomInfo, parentPosition, price)
        }
    }

    /**
     * 当点击预定的时候,监测当前选中的房型,并进行下单操作
     */
    private fun setOvaryRoomInfo(roomInfo: RoomInfo, price: String, ovaryRoomInfo: OvaryRoomInfo?) {
        // Opens the same popup in sub-room mode and builds the summary the popup shows.
        physicalRoomPopupWindow.apply {
            val anchor = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            animationStyle = R.style.PopupWindowAnimation
            showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            bgAlpha(0.5f)
            // Reserving a sub-room that cannot be booked closes the popup and shows its message.
            // Otherwise its fields are copied into hotelDetailParam before booking. If
            // ovaryRoomInfo is null, the param is sent unchanged.
            setOnReserveClickListener { _ ->
                //此参数为是否可以预定
                if (ovaryRoomInfo != null && !ovaryRoomInfo.hasBooking) {
                    this@apply.dismiss()
                    showTipDialog(ovaryRoomInfo.unBookingMessage)
                    return@setOnReserveClickListener
                }
                ovaryRoomInfo?.let {
                    hotelDetailParam?.ovaryPhysicalRoomId = it.ovaryPhysicalRoomId
                    hotelDetailParam?.ovaryRoomId = it.ovaryRoomId
                    hotelDetailParam?.payType = it.payType
                    hotelDetailParam?.mhotelId = it.mhotelId
                    hotelDetailParam?.hotelId = it.hotelId
                    hotelDetailParam?.roomInfoJson = it.roomInfoJson
                    hotelDetailParam?.supplierType = it.supplierType
                    hotelDetailParam?.price = it.price
                }
                mViewModel.bookingRoom(hotelDetailParam)
            }
            // A fresh bean is used on each call. When ovaryRoomInfo is null it keeps its defaults.
            val ovaryRoomBean = OvaryRoomBean()
            ovaryRoomInfo?.let {
                ovaryRoomBean.nowConfirm = ovaryRoomInfo.nowConfirm
                // Pay types "2" and "3" count as paying at the hotel, and any other value does
                // not.
                ovaryRoomBean.storePay = ovaryRoomInfo.payType == "2" || ovaryRoomInfo.payType == "3"
                ovaryRoomBean.cancelPolicy = ovaryRoomInfo.cancelPolicy
                ovaryRoomBean.cancelPolicys = ovaryRoomInfo.cancelPolicys
                ovaryRoomBean.payType = ovaryRoomInfo.payType
                ovaryRoomBean.compliance = ovaryRoomInfo.compliance
            }

            // The breakfast text falls back to an empty string when there is no sub-room.
            setOvaryRoom(
                roomInfo,
                price,
                ovaryRoomInfo?.breakfast ?: "",
                ovaryRoomBean,
                ovaryRoomInfo?.additionalServiceList
            )
        }
    }

    /**
     * 首次展示时展开第一个房型
     */
    private fun expandFirstPhysicalRoom(finalPhysicalRoomList: List<PhysicalRoomListBean>) {
        // Expands nothing unless the first remaining room has more than one sub-room. isFirst is
        // cleared only when it does expand, so a later load can still expand the first room.
        if (isFirst && finalPhysicalRoomList.isListNotEmpty() && finalPhysicalRoomList.first().subItems.size > 1) {
            roomParentAdapter.expand(0)
            isFirst = false
        }
    }

    /**
     * Keeps a copy of the new list, attaches every sub-room as a child, and shows the list or the
     * empty state.
     */
    private fun setPhysicalRoomList(list: List<PhysicalRoomListBean>) {
        physicalRoomList = list.toMutableList()
        physicalRoomList.forEachIndexed { _, physicalRoomListBean ->
            physicalRoomListBean.ovaryRoomInfos?.lastOrNull()?.isLast = true
            physicalRoomListBean.ovaryRoomInfos?.forEach {
                physicalRoomListBean.addSubItem(it)
            }
        }

        // Unchecked cast. It relies on PhysicalRoomListBean being a MultiItemEntity. setFilter
        // replaces this data soon after.
        roomParentAdapter.setNewData(physicalRoomList as MutableList<MultiItemEntity>)
        if (list.isNotEmpty()) {
            rvRoomParent.visibility = View.VISIBLE
            iv_checking_progress.visibility = View.INVISIBLE
            tvTip.visibility = View.GONE
            rlFilter.visibility = View.VISIBLE
            ll_fast_filter.visibility = View.VISIBLE
        } else {
            emptyPhysicalRoom()
        }
    }

    /**
     * Applies every filter stage and puts the parents that still have sub-rooms into the adapter.
     * It returns that same list.
     */
    private fun filterRoomDataList(): List<PhysicalRoomListBean> {
        // Removing and re-adding every ovary room resets each parent to its full set of children,
        // so earlier filter passes do not pile up.
        for (bean in physicalRoomList) {
            bean.ovaryRoomInfos?.forEach { bean.removeSubItem(it) }
            bean.ovaryRoomInfos?.forEach { bean.addSubItem(it) }
        }

        val bedType = mutableListOf<String>()
        var roomBreakfast = ""
        val cpbedTypeList = ArrayList<PhysicalRoomListBean>()
        // Each staged list is a shallow copy that holds the same parent objects. A removeSubItem
        // call through any of these lists changes the shared parent, so the stages narrow one
        // common result.
        cpbedTypeList.addAll(physicalRoomList)
        // Collects the bed type of every sub-room whose bed type is a selected condition.
        for (i in 0 until cpbedTypeList.size) {
            cpbedTypeList[i].ovaryRoomInfos?.forEach {
                if (filterConditions.any { templist -> templist == it.bedType }) {
                    bedType.add(it.bedType!!)
                }
            }
        }
        // Only when some bed type matched does this drop the sub-rooms of other bed types.
        // Example: with "King" selected and King and Twin rooms on offer, the Twin rooms go, and
        // if no selected name is a bed type nothing is removed.
        for (i in 0 until cpbedTypeList.size) {
            // The loop reads ovaryRoomInfos while it removes from the sub-item list, so removing
            // does not disturb the iteration.
            cpbedTypeList[i].ovaryRoomInfos?.forEach {
                if (bedType.isNotEmpty() && it.bedType !in bedType) {
                    cpbedTypeList[i].removeSubItem(it)
                }
            }
        }
        val cpbreakfastList = ArrayList<PhysicalRoomListBean>()
        cpbreakfastList.addAll(cpbedTypeList)
        for (i in 0 until cpbedTypeList.size) {
            cpbreakfastList[i].ovaryRoomInfos?.forEach {
                if (filterConditions.any { templist -> templist == "" }) {
                    roomBreakfast = ""
                } else if (filterConditions.any { templist -> templist == "" }) {
                    roomBreakfast = ""
                }
            }
        }
        for (i in 0 until cpbedTypeList.size) {
            cpbreakfastList[i].ovaryRoomInfos?.forEach {
                if (roomBreakfast.isNotNullOrEmpty()) {
                    if (roomBreakfast == "" && !it.breakfast!!.contains("")) {
                        cpbreakfastList[i].removeSubItem(it)
                        return@forEach
                    }
                    if (roomBreakfast == "" && it.breakfast!!.contains("")) {
                        cpbreakfastList[i].removeSubItem(it)
                    }
                }
            }
        }

        //支付方式筛选
        var payType = ""
        val cppayTypeList = ArrayList<PhysicalRoomListBean>()
        cppayTypeList.addAll(cpbreakfastList)
        when {
            filterConditions.any { templist -> templist == "" } -> payType = ""
            filterConditions.any { templist -> templist == "" } -> payType = ""
        }
        for (i in 0 until cppayTypeList.size) {
            cppayTypeList[i].ovaryRoomInfos?.forEach {
                if (payType.isNotNullOrEmpty()) {
                    if (it.payType == "1" && payType == "") {
                        cpbreakfastList[i].removeSubItem(it)
                    } else if (it.payType == "2" && payType == "") {
                        cpbreakfastList[i].removeSubItem(it)
                    } else if (it.payType == "3" && payType == "") {
                        cpbreakfastList[i].removeSubItem(it)
                    }
                }
            }
        }

        //价格筛选
        val filterTempList = ArrayList<PhysicalRoomListBean>()
        filterTempList.addAll(cppayTypeList)
        // Two cases. With no lower bound and an upper bound of exactly 1000.0, rooms priced 1000
        // or less are removed. With both bounds set, rooms outside the inclusive range are
        // removed. Example: bounds 200 to 500 remove 150 and keep 500.
        for (i in 0 until filterTempList.size) {
            filterTempList[i].ovaryRoomInfos?.forEach {
                if (lowerPrice == null && higherPrice == 1000.0) {
                    // Every sub-room's price must be non-null here.
                    if (it.price!! <= 1000.0) {
                        filterTempList[i].removeSubItem(it)
                    }
                } else if (lowerPrice != null && higherPrice != null) {
                    if (it.price!! < lowerPrice!! || it.price!! > higherPrice!!) {
                        filterTempList[i].removeSubItem(it)
                    }
                }
            }
        }

        //立即确认筛选
        val cpTodayConfirm = ArrayList<PhysicalRoomListBean>()
        cpTodayConfirm.addAll(filterTempList)
        for (i in 0 until filterTempList.size) {
            cppayTypeList[i].ovaryRoomInfos?.forEach { room ->
                if (filterConditions.any { it.contains("") }) {
                    if (fastFilterAdapter.selectedMap[""] != null) {
                        if (fastFilterAdapter.selectedMap[""]!! && room.nowConfirm) {
                            return@forEach
                        }
                        cppayTypeList[i].removeSubItem(room)
                    }
                }
            }
        }

        //取消政策筛选
        val cpCanCellFree = ArrayList<PhysicalRoomListBean>()
        cpCanCellFree.addAll(cpTodayConfirm)
        for (i in 0 until filterTempList.size) {
            cppayTypeList[i].ovaryRoomInfos?.forEach { room ->
                if (filterConditions.any { it.contains("") }) {
                    if (fastFilterAdapter.selectedMap[""] != null) {
                        if (fastFilterAdapter.selectedMap[""]!! && room.cancelPolicy == 1) {
                            return@forEach
                        }
                        cppayTypeList[i].removeSubItem(room)
                    }
                }
            }
        }

        //移除没有子房型的物理房型
        val pItems = ArrayList<PhysicalRoomListBean>()
        // Drops parents that the stages above left with no sub-rooms.
        cpCanCellFree.forEach {
            if (it.hasSubItem()) {
                pItems.add(it)
            }
        }
        val data = pItems.toMutableList()
        // The adapter and the caller share this list object.
        roomParentAdapter.setNewData(data as MutableList<MultiItemEntity>)
        return data
    }

    /**
     * Replaces the list and the filter bar with the no-rooms tip.
     */
    private fun emptyPhysicalRoom() {
        tvTip.visibility = View.VISIBLE
        iv_checking_progress.visibility = View.GONE
        iv_hotel_tips.visibility = View.VISIBLE
        tvTip.text = "抱歉您选择的酒店无可订房型，请换个酒店看看"
        rlFilter.visibility = View.GONE
        rvRoomParent.visibility = View.GONE
    }

    /**
     * Refilters after a chip tap, then collapses any returned parent whose isExpanded flag is
     * still set from before.
     */
    private fun initRoomDataFilter() {
        val data = filterRoomDataList()
        if (data.isListNotEmpty()) {
            if (data.any { it.isExpanded }) {
                data.forEachIndexed { index, physicalRoomListBean ->
                    if (physicalRoomListBean.isExpanded) {
                        roomParentAdapter.collapse(index)
                    }
                }
            }
        }
    }

    /**
     * Horizontal chip row with a 4 dp leading gap between items. It stays empty until setFilter
     * sets the chips.
     */
    private fun initFastFilterRecycler() {
        val list = emptyList<String>()
        fastFilterAdapter = FastFilterAdapter()
        rvFastFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFastFilter.adapter = fastFilterAdapter
        rvFastFilter.addItemDecoration(DividerDecoration(0, rvFastFilter.context.dip(4), 0, 0))
        fastFilterAdapter.setNewData(list)
    }

    private fun initRoomRecycler() {
        val data = mutableListOf<PhysicalRoomListBean>()
        // The adapter keeps the hotelDetailParam reference as it is at this point.
        roomParentAdapter = HotelRoomExpandAdapter(data, hotelDetailParam)
        // Creates and stores a layout manager here if initData has not done it yet.
        rvRoomParent.layoutManager = layoutManager ?: LinearLayoutManager(this).also { layoutManager = it }
        rvRoomParent.adapter = roomParentAdapter
    }

    /**
     * Draws strTag as a rounded tag over the last strTag.length characters of strAll. Example:
     * with a 10-character strAll and a 2-character strTag, the span covers indices 8 to 10.
     */
    private fun showTag(tv: TextView, strAll: String, strTag: String) {
        val color = ContextCompat.getColor(tv.context, 2131099789)
        // The tag box is 34 dp by 12 dp, with a 6 dp corner radius, a 6 dp margin and 13 sp text.
        val tagSpan = RoundTagSpan(tv.context, tv.context.dip(34), tv.context.dip(12))
        tagSpan.setRadius(tv.context.dip(6))
        tagSpan.setMargin(tv.context.dip(6))
        tagSpan.setBgColor(color)
        tagSpan.setTextSize(tv.context.sp2px(13).toFloat())
        val spannableString = SpannableString(strAll)
        spannableString.setSpan(
            tagSpan,
            strAll.length - strTag.length,
            strAll.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableString
    }

    /**
     * Posted so the update runs after layout, when totalScrollRange is current. The title fades in
     * as offset divided by range. The toolbar is opaque at both ends and faint near the middle.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarLayout.post {
            val offset = Math.abs(verticalOffset)
            toolBar.alpha = Math.abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
            tvTitle.alpha = Math.abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
            // Example with a range of 400: an offset of 0 gives alpha 1, 100 gives 0.5, 300 gives
            // 0.5 and 400 gives 1. At exactly 200 neither branch runs, so the value from the
            // earlier line stays at 0.5. The half range uses integer division.
            if (offset < appBarLayout.totalScrollRange / 2) {
                toolBar.alpha =
                    (appBarLayout.totalScrollRange / 2 - offset * 1f) / (appBarLayout.totalScrollRange / 2)
            } else if (offset > appBarLayout.totalScrollRange / 2) {
                toolBar.alpha =
                    (offset - appBarLayout.totalScrollRange / 2) * 1f / (appBarLayout.totalScrollRange / 2)
            }
        }
    }

    /**
     * Reloads only the room list, with a loading dialog, and reuses the stored dates. sceneId must
     * be set on hotelDetailParam.
     */
    private fun refreshData() {
        RequestUtils.showDialog(this, "")
        hotelDetailParam?.let {
            mViewModel.getPhysicalRoomList(
                it.checkInCode.toString(),
                it.checkInDate.toString(),
                it.checkOutDate.toString(),
                it.cityId,
                it.locationId!!,
                it.cityName!!,
                it.mhotelId ?: it.hotelId!!,
                it.sceneId!!,
                hotelDetailParam?.tripId
            )
        }
    }

    /**
     * 如果修改了日期，重新获取该酒店房型列表。如果没有修改，用原来的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return for request 101 does anything. Both extras default to 0 when
        // missing.
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == 101 -> {
                val checkInDate: Long? = data?.getLongExtra("CHECK_IN_DATE", 0)
                val checkOutDate: Long? = data?.getLongExtra("CHECK_OUT_DATE", 0)
                tvCheckIn.text = "${DateUtil.formatDate(checkInDate!!)}"
                tvCheckOut.text = "${DateUtil.formatDate(checkOutDate!!)}"
                tvCheckInTime.text = DateUtil.format(checkInDate, "")
                tvCheckOutTime.text = DateUtil.format(checkOutDate, "")
                // Same rounded-up night count as in initView.
                val days = ceil((checkOutDate - checkInDate).toDouble() / 86400000L).toInt()
                tvTotalNight.text = "${days}"

                // The new dates go into the param, the shared HotelSetting and DateCompat, so
                // later requests and other readers see them.
                hotelDetailParam?.checkInDate = checkInDate.toString()
                hotelDetailParam?.checkOutDate = checkOutDate.toString()
                HotelSetting.checkInDate = checkInDate
                HotelSetting.checkOutDate = checkOutDate
                DateCompat.updateData(checkInDate, checkOutDate)
                hotelDetailParam?.let {
                    // Hides the list until the new room list arrives. The physicalRoomData
                    // observer shows it again.
                    rvRoomParent.visibility = View.INVISIBLE
                    mViewModel.getHotelBaseInfo(
                        checkInDate.toString(),
                        checkOutDate.toString(),
                        it.cityName,
                        it.mhotelId ?: it.hotelId!!,
                        it.keyword,
                        it.keywordId,
                        it.keywordType,
                        it.lat,
                        it.lng
                    )
                    mViewModel.getPhysicalRoomList(
                        it.checkInCode.toString(),
                        checkInDate.toString(),
                        checkOutDate.toString(),
                        it.cityId,
                        it.locationId!!,
                        it.cityName!!,
                        it.mhotelId ?: it.hotelId!!,
                        it.sceneId!!,
                        hotelDetailParam?.tripId
                    )
                }
            }
        }
    }

    /**
     * The change flag is cleared after the refresh starts, so each change triggers one reload.
     */
    override fun onResume() {
        super.onResume()

        if (HotelSetting.isHotelInfoChange) {
            refreshData()
            HotelSetting.isHotelInfoChange = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any popup still showing so it does not outlive the activity window.
        run {
            if (physicalRoomPopupWindow.isShowing) physicalRoomPopupWindow.dismiss()
            if (roomFilterPopupWindow.isShowing) roomFilterPopupWindow.dismiss()
        }

        // Closes a loading dialog that a pending request may have left open.
        RequestUtils.dismissDialog(this)
    }

    /**
     * Photo pager. Its picture request uses the dates and hotelId as they are at setup time.
     */
    private fun initViewPager() {
        val params = HotelPictureParam()
        params.checkInDate = hotelDetailParam?.checkInDate?.let { java.lang.Long.parseLong(it) }
        params.checkOutDate = hotelDetailParam?.checkOutDate?.let { java.lang.Long.parseLong(it) }
        params.hotelId = hotelDetailParam?.hotelId
        pictureAdapter = HotelDetailBannerAdapter(this, emptyList(), params)
        viewPagerHotel.adapter = pictureAdapter
        viewPagerHotel.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // True while the last possible page (index 5, the sixth photo) is dragged more than 50
            // px past its edge.
            private var reachEnd = false
            override fun onPageScrollStateChanged(state: Int) {
                // On release from that over-drag, opens the full picture list and snaps back to
                // page 5 on the next frame.
                if (state == ViewPager.SCROLL_STATE_SETTLING && reachEnd) {
                    startActivity<HotelAllPictureActivity>("request" to params)
                    viewPagerHotel.post { viewPagerHotel.currentItem = 5 }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                reachEnd = position == 5 && positionOffsetPixels > 50
            }

            override fun onPageSelected(position: Int) {
                // Shows the position against the total photo count, not the at most six pages held
                // by the pager.
                tvCurrentPicturePosition.text = "${position + 1}/${pictureSize}"
            }
        })
    }

    /**
     * Intent keys. Callers use STAY_SINGLE_PARAM and STAY_SCENE. The others are used here and for
     * the date chooser.
     */
    companion object {
        val STAY_SINGLE_PARAM = "request_param"
        val STAY_SCENE = "scene"
        private val CHECK_IN_DATE_START = "checkInDateStart"
        private val CHECK_IN_DATE_END = "checkInDateEnd"
        private val CHECK_OUT_DATE_START = "checkOutDateStart"
        private val CHECK_OUT_DATE_END = "checkOutDateEnd"
        private val HOTEL_FROM_OA = "formOA"
        private val HOTEL_TRIP_ID = "tripId"
        private val USED_DATE = "usedDate"
    }
}
