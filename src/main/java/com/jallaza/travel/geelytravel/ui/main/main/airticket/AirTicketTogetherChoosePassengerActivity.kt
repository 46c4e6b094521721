/*
 * Lets the user pick fellow travellers for a joint air-ticket booking, then either creates a
 * pre-booking or submits an inquiry order. initData reads the shared AirTicketUserInfoEntity from
 * the intent and asks the view model for candidate passengers, which the adapter then shows.
 * Tapping a row stores it in selectedPassenger and loads that user's scenes. The scenes observer
 * then marks the row selected and copies a scene onto it, directly or through a picker dialog. The
 * button turns the selected rows into request params, and the observers open the search screen or
 * a web page with the result.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.Gravity
import android.widget.Toast

import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingPassengerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketBusinessTripInfo
import com.jallaza.travel.geelytravel.bean.params.AirTicketTravelerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketVoyageParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketTogetherChoosePassengerBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketTogetherChoosePassengerAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.AirTicketTogetherChoosePassengerViewModel
import com.jallaza.travel.geelytravel.utils.DateUtils
import org.jetbrains.anko.toast
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper

class AirTicketTogetherChoosePassengerActivity :
    BaseVBVMActivity<ActivityAirTicketTogetherChoosePassengerBinding, AirTicketTogetherChoosePassengerViewModel>() {

    companion object {}

    /**
     * The adapter's rows hold the selection state (isSelectStatus plus the chosen scene fields),
     * and the button handler reads them back from adapter.data.
     */
    private val adapter = AirTicketTogetherChoosePassengerAdapter()
    /**
     * Set on item click and read later by the scenes observer, which matches rows against its
     * userCode.
     */
    private var selectedPassenger: TogetherPassengerInfo? = null
    /**
     * Assigned in initData from the intent extra; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfoEntity: AirTicketUserInfoEntity

    /**
     * "0" yields the business-trip tag "UNTRIP"; any other value, null included, yields "TRIP".
     */
    private val dockingType by lazy { getStringExtra("dockingType") }
    /**
     * Only "1" takes the pre-booking path in the button handler; every other value, null included,
     * sends an inquiry order.
     */
    private val bookingMode by lazy { getStringExtra("bookingMode") }
    override fun getViewModelClass(): Class<AirTicketTogetherChoosePassengerViewModel> {
        return AirTicketTogetherChoosePassengerViewModel::class.java
    }

    override fun initData() {
        // A cast to a non-null type, so a missing or mistyped extra throws here instead of giving
        // a null entity.
        userInfoEntity = getSerializableExtra2("AirTicketUserInfoEntity") as AirTicketUserInfoEntity
        // Trips with ids 11 and 12 give "11,12"; an empty trip list gives an empty string.
        val tripIds = userInfoEntity.searchTripList
            .joinToString(",") { it.tripId.toString() }
        // first() throws NoSuchElementException if sceneList is empty.
        val passengerCode = userInfoEntity.sceneList.first().passengerCode
        adapter.setBookingMode(bookingMode)
        viewModel.getTogetherPassengerInfo(tripIds, passengerCode, dockingType)
    }


    override fun initListeners() {
        adapter.registerItemClickListener { togetherPassengerInfo, _ ->
            val selectList = adapter.data.filter { it.isSelectStatus }
            // Counts rows already selected before this tap, so with 4 selected the tap still
            // proceeds and at most 5 can end up marked.
            if (selectList.size < 5) {
                selectedPassenger = togetherPassengerInfo
                // The row is not marked here; marking waits for the scenes observer so a scene can
                // be attached first.
                viewModel.getUserSceneInfo(togetherPassengerInfo.userCode)
            } else {
                toast("最多同时选择5名出行人一起下单")
            }

        }
        viewBinding.button.setOnClickListener {
            val selectList = adapter.data.filter { it.isSelectStatus }
            if (selectList.isNotNullOrEmpty()) {
                val departureDatas = arrayListOf<AirTicketVoyageParam>()
                val travelers = arrayListOf<AirTicketTravelerParam>()
                val stScenes = arrayListOf<SceneBean>()
                // Each selected row yields one SceneBean for the pre-booking path and one traveler
                // param for the inquiry path; both lists are built whichever path runs.
                selectList.forEach {
                    stScenes.add(
                        SceneBean(
                            arrayListOf(),
                            arrayListOf(),
                            it.sceneId.toLong(),
                            it.sceneName,
                            arrayListOf(),
                            true,
                            it.businessCode,
                            it.businessName,
                            it.userCode,
                            it.userName,
                            it.phoneNumber,
                            it.tripIdList
                        )
                    )
                    travelers.add(
                        AirTicketTravelerParam().apply {
                            travelerName = it.userName
                            travelerCode = it.userCode
                            businessTripTag = if (dockingType == "0") {
                                "UNTRIP"
                            } else {
                                "TRIP"
                            }
                            // Every traveler gets the same trip application id, taken from the
                            // shared entity rather than from the row.
                            businessTripNo = userInfoEntity.businessInfo.tripApplicationId
                        }
                    )
                }
                val businessTripList = arrayListOf<AirTicketBusinessTripInfo>()
                // voyageIndex is 1-based and the same value is written to both params, so two
                // trips give "1" and "2" linking each voyage to its business trip.
                userInfoEntity.searchTripList.forEachIndexed { index, trip ->
                    val voyageIndex = index + 1

                    val voyageParam = AirTicketVoyageParam().apply {
                        departCityCode = trip.departCityCode
                        departCityName = trip.departCityName
                        departAirportName = trip.departAirportName // 出发地机场
                        departAirportCode = trip.departAirportCode  // 出发地机场码
                        arrivalCityCode = trip.arrivalCityCode
                        arrivalCityName = trip.arrivalCityName  // 目的地
                        arrivalAirportName = trip.arrivalAirportName // 目的地机场名称
                        arrivalAirportCode = trip.arrivalAirportCode // 目的地机场码
                        // The date is formatted in the Asia/Shanghai zone using the trip's own
                        // format.
                        departDate = DateUtils.formatDate(
                            trip.departDateTime,
                            trip.departDateFormat,
                            "Asia/Shanghai"
                        ).toString() // 出发日期
                        this.voyageIndex = voyageIndex.toString()
                    }
                    val AirTicketBusinessTripInfo = AirTicketBusinessTripInfo().apply {
                        businessTripId = trip.businessTripId.toString()
                        this.voyageIndex = voyageIndex.toString()
                    }
                    businessTripList.add(AirTicketBusinessTripInfo) // 添加行程信息
                    departureDatas.add(voyageParam)
                }
                // All travelers receive the same AirTicketBusinessTripInfo instances, one per
                // searched trip.
                travelers.forEach { it.businessTripIdList.addAll(businessTripList) }
                //预下单or申请单
                if (bookingMode == "1") {
                    startBooking(stScenes)
                } else {
                    inquireOrder(departureDatas, travelers)
                }
            } else {
                // Shown centered when nothing is selected; no request is sent.
                Toast.makeText(this, "请选择出行人", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

            }
        }
    }

    /**
     * 预下单
     * **/
    private fun startBooking(scenes: List<SceneBean>) {
        // The owner and contact fields all come from LoginSetting, and ownerType is "SPECIFIC"
        // only when ModeSetting.isProxy is set.
        val bookingParam = AirStartBookingParam().apply {
            bookingType = "TOGETHER_BOOKING"
            ownerCode = LoginSetting.userCode
            ownerName = LoginSetting.userName
            contactPhone = LoginSetting.phoneNumber
            mainPassengerCode = LoginSetting.userCode
            ownerType = if (ModeSetting.isProxy) {
                "SPECIFIC"
            } else {
                "PASSENGER"
            }
            ownerCompanyCode = LoginSetting.businessCode
            ownerSceneCode = LoginSetting.sceneId.toString()
            ownerSceneName = LoginSetting.sceneName
        }
        // One passenger param per SceneBean, with the business-trip fields shared from the entity
        // and the trip ids taken from each passenger's tripIdList.
        scenes.forEach {
            bookingParam.passengerList.add(
                AirStartBookingPassengerParam().apply {
                    passengerName = it.passengerName
                    passengerCode = it.passengerCode
                    phoneNumber = it.passengerPhone
                    businessTripRes = userInfoEntity.businessInfo.sourceType
                    businessTripNo = userInfoEntity.businessInfo.tripApplicationId
                    businessTripName = userInfoEntity.businessInfo.tripName
                    businessTripResName = userInfoEntity.businessInfo.source
                    businessTripTag = if (dockingType == "0") {
                        "UNTRIP"
                    } else {
                        "TRIP"
                    }
                    sceneCode = it.sceneId.toString()
                    businessTripIds = it.tripIdList.toMutableList()
                    sceneName = it.sceneName
                    companyCode = it.businessCode
                    // A null businessName is sent as an empty string.
                    companyName = it.businessName.orEmpty()
                }
            )
        }
        viewModel.createAirBookingOrder(bookingParam)
    }

    private fun inquireOrder(
        departureDatas: ArrayList<AirTicketVoyageParam>,
        travelers: ArrayList<AirTicketTravelerParam>
    ) {
        val inquireOrderParam = InquireOrderParam().apply {
            // More than one voyage means "MS", otherwise "OW"; an empty list also gives "OW".
            if (departureDatas.size > 1) {
                journeyType = "MS"
            } else {
                journeyType = "OW"
            }
            voyageList.addAll(departureDatas)
            travelerList.addAll(travelers)
            // Scene and company come from the entity's first scene, not from the selected
            // passengers, and first() throws on an empty list.
            sceneCode = userInfoEntity.sceneList.first().sceneId.toString()
            companyCode = userInfoEntity.sceneList.first().businessCode
        }
        viewModel.setInquireOrder(inquireOrderParam)
    }

    override fun startObserve() {
        // Each emission replaces the whole list, dropping any selection made so far.
        viewModel.getTogetherPassengers().observe(this) {
            adapter.setNewData(it)
        }
        viewModel.getUserScenes().observe(this) {
            // Exactly one scene is applied at once; several open a picker; an empty or null result
            // leaves the row unselected and shows a toast.
            if (it.isNotNullOrEmpty()) {
                val userList = adapter.data
                if (it.size == 1) {
                    userList.forEach { user ->
                        if (user.userCode == selectedPassenger?.userCode) {

                            // Only the row whose userCode matches selectedPassenger is updated;
                            // the copied scene fields are what the button handler later sends.
                            user.isSelectStatus = true
                            user.sceneId = it.first().sceneId
                            user.sceneName = it.first().sceneName
                            user.businessCode = it.first().businessCode
                            user.businessName = it.first().businessName
                        }
                    }
                    // The button becomes usable after the first successful selection, and nothing
                    // here disables it again.
                    viewBinding.button.isEnabled = true
                    viewBinding.button.isClickable = true
                    adapter.setNewData(userList)
                } else {
                    // The picker's callback runs the same row update and re-enables the button
                    // with the scene the user chose.
                    DialogHelper.createSceneDialog(it) { info ->
                        userList.forEach { user ->
                            if (user.userCode == selectedPassenger?.userCode) {
                                user.isSelectStatus = true
                                user.sceneId = info.sceneId
                                user.sceneName = info.sceneName
                                user.businessCode = info.businessCode
                                user.businessName = info.businessName
                            }
                        }
                        viewBinding.button.isEnabled = true
                        viewBinding.button.isClickable = true
                        adapter.setNewData(userList)
                    }.show(
                        supportFragmentManager,
                        SelectOutsidersUserSceneNameDialogFragment::class.java.simpleName
                    )
                }
            } else {
                Toast.makeText(
                    this,
                    selectedPassenger?.userName + "未配置场景信息，请联系客服处理",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

            }
        }
        viewModel.getAirBooking().observe(this) {
            // The order sequence is kept on the shared entity; the search screen takes the trips, scene and cabins.
            userInfoEntity.orderSeq = it.orderSeq
            // The journey type follows the same rule as inquireOrder: more than one searched trip
            // gives "MS", otherwise "OW".
            SearchAirTicketActivity.start(this, userInfoEntity.searchTripList, userInfoEntity.conditionList,
                userInfoEntity.sceneList.first().passengerCode, userInfoEntity.pageIndex, if (userInfoEntity.searchTripList.size > 1) "MS" else "OW",
                userInfoEntity.sceneList.first(), userInfoEntity.cabinList)
        }
        viewModel.getInquireOrder().observe(this) {
            // The inquiry result is appended to the web path as is.
            AirTicketWebViewActivity.launch(
                this,
                "m/flight/inquiry/apply/${it}"
            )
        }

    }

    override fun initViews() {
        // Attaches the adapter that initData and the observers fill.
        viewBinding.recyclerView.adapter = adapter
    }


}
