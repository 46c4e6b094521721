/*
 * Books an airport car ride in two modes: drop-off to the airport ("DROP") and pick-up from it
 * ("PICK"). The user first links a flight ticket found by the view model's searchTicket. associate
 * copies that ticket's airport coordinates and times into two shared objects: queryCarPriceParam
 * for price queries and bookingCarRequestParam for the booking. Picking the other end of the trip
 * in ChooseDestinationActivity (and, for drop-off, a ride time) completes the query and calls
 * getCarList, whose result fills a horizontal car-type list whose selection feeds the booking
 * parameters. Reserve sends bookingCarRequestParam, and a successful booking opens
 * CreateCarOrderActivity; switching tabs resets the form through typeDropOff/typePickUp.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarCompleteItineraryViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.bean.CarPriceListBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SearchTicket
import com.jallaza.travel.geelytravel.bean.params.BookingCarRequestParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarPriceParam
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.main.ChooseSceneDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_create_car_order.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColorResource

/**
 * Implements IChooseSceneListener so the scene dialog can report the user's choice back through
 * onSceneChosen.
 */
class CarCompleteItineraryActivity :
    BaseVMActivity<CarCompleteItineraryViewModel>(),
    ChooseSceneDialogFragment.IChooseSceneListener {
    /**
     * Either "DROP" or "PICK", written only by typeDropOff and typePickUp; every branch that picks
     * a scene type, a coordinate side or a search direction reads it.
     */
    private lateinit var currentType: String
    private lateinit var carTypeAdapter: CarTypeAdapter
    /**
     * Replaced by a new instance each time a ticket search returns results; associate dismisses
     * the instance whose listener called it.
     */
    private lateinit var associationTicketDialogFragment: ChooseAssociationTicketDialogFragment

    /**
     * Built lazily on the first multi-scene result and then reused, so later results show or
     * dismiss the same instance.
     */
    private var chooseSceneDialogFragment: ChooseSceneDialogFragment? = null
    private var carCompany: CarCompany? = null
    private var sceneBean: SceneBean? = null
    /**
     * Both parameter objects are created in initData; all later writes go through ?. so they only
     * take effect once these exist.
     */
    private var bookingCarRequestParam: BookingCarRequestParam? = null
    private var queryCarPriceParam: QueryCarPriceParam? = null

    /**
     * Receives the RESET_SCENE_ACTION broadcast registered in initView, takes the new scene from
     * the intent and re-runs the current tab's reset, which clears the linked ticket, location,
     * time and car list on screen.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        sceneBean = intent?.getSerializableExtra("scene") as SceneBean
        if (currentType == "DROP") {
            typeDropOff()
        } else {
            typePickUp()
        }
    }

    override fun layoutId() = R.layout.activity_create_car_order

    /**
     * In proxy mode the scene chooser is hidden and no scene lookup is made; otherwise the scene
     * count is requested and the sceneSize observer sets the chooser's visibility.
     */
    override fun initData() {
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
        queryCarPriceParam = QueryCarPriceParam()
        bookingCarRequestParam = BookingCarRequestParam()
        if (ModeSetting.isProxy)
            chooseSceneView.visibility = View.INVISIBLE
        else
            mViewModel.getUserSceneSize(LoginSetting.userCode)
    }

    /**
     * Handles the place chosen in ChooseDestinationActivity, started from associate with
     * REQUEST_CODE. That place is the non-airport end of the ride: the departure for drop-off and
     * the arrival for pick-up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            carCompany = data?.getSerializableExtra("location") as CarCompany
            tv_passenger_location.text = carCompany?.companyName
            if (currentType == "DROP") {
                queryCarPriceParam?.departureLatitude = carCompany?.latitude
                queryCarPriceParam?.departureLongitude = carCompany?.longitude
                bookingCarRequestParam?.departureLatitude = carCompany?.latitude
                bookingCarRequestParam?.departureLongitude = carCompany?.longitude
                bookingCarRequestParam?.departureLandMark = carCompany?.companyName
                // For drop-off the price query waits until a ride time exists, since the time
                // picker also queries once a time is set; choosing a place after the time
                // re-queries with the new coordinates.
                if (tv_ride_time.text?.isNotEmpty() == true) {
                    mViewModel.getCarList(queryCarPriceParam)
                }
            } else {
                // For pick-up the departure side and time were already filled from the flight's
                // arrival in associate, so the query can run at once.
                queryCarPriceParam?.arrivalLatitude = carCompany?.latitude
                queryCarPriceParam?.arrivalLongitude = carCompany?.longitude
                bookingCarRequestParam?.arrivalLatitude = carCompany?.latitude
                bookingCarRequestParam?.arrivalLongitude = carCompany?.longitude
                bookingCarRequestParam?.arrivalLandMark = carCompany?.companyName
                bookingCarRequestParam?.arrivalCityName = carCompany?.cityName
                // The loading dialog opened here is closed by the carList or errorMessage
                // observer.
                RequestUtils.showDialog(this@CarCompleteItineraryActivity, "")
                mViewModel.getCarList(queryCarPriceParam)
            }
        }
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }
        tv_tab_drop_off.setOnClickListener { typeDropOff() }
        tv_tab_pick_up.setOnClickListener { typePickUp() }
        // Both ticket fields start the same search: "TO_AIRPORT" for drop-off and "FROM_AIRPORT"
        // for pick-up, scoped to the current scene's id. The result arrives in the carSearchTicket
        // observer, which also closes the loading dialog.
        tv_ticket_code.setOnClickListener {
            RequestUtils.showDialog(this, "")
            if (currentType == "DROP") {
                mViewModel.searchTicket(
                    LoginSetting.userCode,
                    "TO_AIRPORT",
                    sceneBean?.sceneId.toString()
                )
            } else {
                mViewModel.searchTicket(
                    LoginSetting.userCode,
                    "FROM_AIRPORT",
                    sceneBean?.sceneId.toString()
                )
            }
        }
        tv_ticket_info.setOnClickListener {
            RequestUtils.showDialog(this, "")
            if (currentType == "DROP") {
                mViewModel.searchTicket(
                    LoginSetting.userCode,
                    "TO_AIRPORT",
                    sceneBean?.sceneId.toString()
                )
            } else {
                mViewModel.searchTicket(
                    LoginSetting.userCode,
                    "FROM_AIRPORT",
                    sceneBean?.sceneId.toString()
                )
            }
        }
        // Handler in place until a ticket is associated; associate replaces it with one that opens
        // the destination chooser.
        tv_passenger_location.setOnClickListener {
            if (tv_ticket_code.text.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // A ride time can only be picked after a location is filled in; otherwise a toast asks for
        // the destination first.
        tv_ride_time.setOnClickListener {
            when {
                tv_passenger_location.text.isNullOrEmpty() -> Toast.makeText(
                    this,
                    "请先填写目的地",
                    Toast.LENGTH_SHORT
                ).show()
                else -> {
                    // The picker starts from startSelectedTime, which associate sets to the linked
                    // flight's departure time for drop-off.
                    val timePickerDialog =
                        CarTimePickerDialog.newInstance(queryCarPriceParam?.startSelectedTime!!)
                    timePickerDialog.setOnTimeSelectedListener {
                        tv_ride_time.text =
                            "${DateUtils2.formatMillisWithPattern(it.time, "")} ${DateUtils2.formatMillisWithPattern(
                                it.time,
                                ""
                            )}"
                        // The price query takes the picked time as a string of its millisecond
                        // value, while the booking takes the raw value; the car list is then
                        // re-queried for that time.
                        queryCarPriceParam?.departureTime = it.time.toString()
                        bookingCarRequestParam?.departureDateTime = it.time
                        RequestUtils.showDialog(this, "")
                        mViewModel.getCarList(queryCarPriceParam)
                        timePickerDialog.dismiss()
                    }
                    timePickerDialog.show(supportFragmentManager, CarTimePickerDialog::class.java.simpleName)
                }
            }
        }
        // Keeps exactly one item selected: only the clicked index is flagged. Its car type, city
        // code, service level, vendor data and price are copied into the booking parameters, so
        // reserve books the highlighted car; notifyDataSetChanged redraws every item so the old
        // highlight clears.
        carTypeAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEachIndexed { index, any ->
                (any as CarPriceListBean).isSelected = index == position
            }
            bookingCarRequestParam?.let {
                it.carType = (adapter.data[position] as CarPriceListBean).carTypeCode
                it.departureCityCode = (adapter.data[position] as CarPriceListBean).cityCode
                it.serverLevel = (adapter.data[position] as CarPriceListBean).serverLevel
                it.vendorData = (adapter.data[position] as CarPriceListBean).vendorData
                it.price = (adapter.data[position] as CarPriceListBean).price
            }
            adapter.notifyDataSetChanged()
        }
        // Reserve is enabled only by a non-empty car list result and disabled again by either tab
        // reset, so a booking is sent only after a car has been selected.
        button_reserve.setOnClickListener {
            RequestUtils.showDialog(this, "")
            mViewModel.bookingCar(bookingCarRequestParam!!)
        }
    }

    override fun initView() {
        StatusBarUtils.setLightStatusBar(window)
        // Registered here so onReceive gets scene-reset broadcasts while this screen exists.
        registerAction(RESET_SCENE_ACTION)
        carTypeAdapter = CarTypeAdapter()
        rv_car_type.apply {
            adapter = carTypeAdapter
            layoutManager = LinearLayoutManager(this@CarCompleteItineraryActivity, RecyclerView.HORIZONTAL, false)
            // Spacing for the horizontal car list: the first item gets 16dp on the left and 4dp on
            // the right, and every other item only 4dp on the right. For example, three cards lay
            // out as 16, A, 4, B, 4, C, 4.
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        when (parent.layoutManager?.getPosition(view)) {
                            0 -> outRect.set(this@apply.context.dipToPx(16), 0, this@apply.context.dipToPx(4), 0)
                            else -> outRect.set(0, 0, this@apply.context.dipToPx(4), 0)
                        }
                    }
                }
            )
        }

        // Starts in drop-off mode, which also gives currentType its first value before any click
        // handler reads it.
        typeDropOff()
    }

    override fun providerVMClass() = CarCompleteItineraryViewModel::class.java

    /**
     * Each observer below reacts to one view-model result. Those answering a request made with a
     * loading dialog close that dialog first.
     */
    override fun startObserve() {
        super.startObserve()
        mViewModel.defaultScene.observe(this) {
            // A single available scene is chosen automatically and the chooser is hidden. With any
            // other count the chooser is shown and the dialog is toggled: dismissed if already
            // added, shown otherwise.
            if (it.sceneResults.size == 1) {
                onSceneChosen(it.sceneResults[0], LoginSetting.userCode)
                chooseSceneView.visibility = View.INVISIBLE
            } else {
                chooseSceneView.visibility = View.VISIBLE
                // Created only when null, so the dialog keeps the scene list from the first
                // multi-scene result it was built with.
                if (chooseSceneDialogFragment == null) {
                    chooseSceneDialogFragment =
                        ChooseSceneDialogFragment.newInstance(it.sceneResults, LoginSetting.userCode)
                }
                chooseSceneDialogFragment?.apply {
                    isCancelable = true
                    setChooseSceneListener(this@CarCompleteItineraryActivity)
                    when {
                        isAdded -> dismiss()
                        else -> show(this@CarCompleteItineraryActivity.supportFragmentManager, "chooseSceneDialogFragment")
                    }
                }
            }
        }
        // Only a count of exactly 1 hides the chooser; null or any other count shows it.
        mViewModel.sceneSize.observe(this) {
            if (it != null && it == 1) {
                chooseSceneView.visibility = View.INVISIBLE
            } else {
                chooseSceneView.visibility = View.VISIBLE
            }
        }
        // A positive total opens a fresh ticket dialog whose pick goes to associate; zero shows a
        // no-ticket toast and leaves the form unchanged.
        mViewModel.carSearchTicket.observe(this) {
            RequestUtils.dismissDialog(this)
            if (it.total > 0) {
                associationTicketDialogFragment = ChooseAssociationTicketDialogFragment.newInstance(it)
                associationTicketDialogFragment.isCancelable = true
                associationTicketDialogFragment.show(
                    supportFragmentManager,
                    ChooseAssociationTicketDialogFragment::class.java.simpleName
                )
                associationTicketDialogFragment.setOnAssociateListener { searchTicket ->
                    associate(searchTicket)
                }
            } else {
                Toast.makeText(this, "暂无可关联机票", Toast.LENGTH_SHORT).show()
            }
        }
        // The first car is preselected and copied into the booking parameters the same way the
        // click handler does, so reserve works without a tap.
        mViewModel.carList.observe(this) { carPriceListBeans ->
            RequestUtils.dismissDialog(this)
            carPriceListBeans.forEachIndexed { index, carPriceListBean ->
                carPriceListBean.isSelected = index == 0
            }
            // An empty result only shows a toast. The previously shown list, the stored car choice
            // and the reserve button state are left as they were.
            if (carPriceListBeans.isNotEmpty()) {
                bookingCarRequestParam?.let {
                    it.carType = carPriceListBeans[0].carTypeCode
                    it.departureCityCode = carPriceListBeans[0].cityCode
                    it.serverLevel = carPriceListBeans[0].serverLevel
                    it.vendorData = carPriceListBeans[0].vendorData
                    it.price = carPriceListBeans[0].price
                }
                carTypeAdapter.setNewData(carPriceListBeans)
                group_car_type.visibility = View.VISIBLE
                button_reserve.isEnabled = true
                button_reserve.textColorResource = R.color.white
            } else {
                Toast.makeText(
                    this@CarCompleteItineraryActivity,
                    "未查询到可用车",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Passes the returned trip code and the current scene to the order screen.
        mViewModel.bookingCar.observe(this) {
            RequestUtils.dismissDialog(this)
            startActivity<CreateCarOrderActivity>("tripCode" to it.tripCode, "scene" to sceneBean)
        }
        // Any view-model error closes the loading dialog and shows the message.
        mViewModel.errorMessage.observe(this) {
            RequestUtils.dismissDialog(this)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Applies the chosen flight ticket. Tickets without arrivalCarService change nothing but show
     * a toast. For usable tickets the tab reset runs first because it clears the form, and then
     * the ticket fields are written. Drop-off uses the flight's departure airport as the car's
     * arrival; pick-up uses the flight's arrival airport and time as the car's departure and
     * departure time.
     */
    private fun associate(searchTicket: SearchTicket) {
        associationTicketDialogFragment.dismiss()
        if (searchTicket.arrivalCarService) {
            if (currentType == "DROP") {
                typeDropOff()
                tv_ticket_code.text = "${searchTicket.departureCity}${searchTicket.departureAirport}"
                tv_ticket_info.visibility = View.GONE
                // Replaces the placeholder handler so the destination chooser opens limited to the
                // flight's departure city and the scene's business code.
                tv_passenger_location.setOnClickListener {
                    if (tv_ticket_code.text.isNullOrEmpty()) {
                        Toast.makeText(
                            this@CarCompleteItineraryActivity,
                            "",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        startActivityForResult<ChooseDestinationActivity>(
                            REQUEST_CODE, "cityName" to searchTicket.departureCity, "COMPANY_CODE" to sceneBean?.businessCode
                        )
                    }
                }
                // No departureTime is set here for drop-off; it comes from the time picker, which
                // starts at the flight's departure time.
                queryCarPriceParam?.let {
                    it.arrivalLatitude = searchTicket.departureLatitude
                    it.arrivalLongitude = searchTicket.departureLongitude
                    it.startSelectedTime = searchTicket.departureDateTime
                    it.sceneType = "TO_AIRPORT"
                    it.passengerCode = LoginSetting.userCode
                    it.sceneId = sceneBean?.sceneId.toString()
                }
                bookingCarRequestParam?.let {
                    it.airTicketInfo = searchTicket
                    it.arrivalLatitude = searchTicket.departureLatitude
                    it.arrivalLongitude = searchTicket.departureLongitude
                    it.arrivalCityName = searchTicket.departureCity
                    it.departureCityName = searchTicket.departureCity
                    // The landmark is the airport name followed by the terminal.
                    it.arrivalLandMark = "${searchTicket.departureAirport}${searchTicket.departureTerminal}"
                    it.sceneType = "TO_AIRPORT"
                    it.passengerCode = LoginSetting.userCode
                    it.sceneId = sceneBean?.sceneId
                    it.supplierType = "CAOCAO"
                }
            } else {
                typePickUp()
                // For pick-up, the ticket field shows the airline, and the info line shows the
                // formatted arrival time, city and airport.
                tv_ticket_code.text = searchTicket.airline.toString()
                tv_ticket_info.visibility = View.VISIBLE
                tv_ticket_info.text =
                    "${DateUtils2.formatMillisWithPattern(
                        searchTicket.arrivalDateTime,
                        ""
                    )}${searchTicket.arrivalCity}${searchTicket.arrivalAirport}"
                tv_passenger_location.setOnClickListener {
                    if (tv_ticket_code.text.isNullOrEmpty()) {
                        Toast.makeText(
                            this@CarCompleteItineraryActivity,
                            "",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        startActivityForResult<ChooseDestinationActivity>(
                            REQUEST_CODE, "cityName" to searchTicket.arrivalCity, "COMPANY_CODE" to sceneBean?.businessCode
                        )
                    }
                }
                queryCarPriceParam?.let {
                    it.departureLatitude = searchTicket.arrivalLatitude
                    it.departureLongitude = searchTicket.arrivalLongitude
                    // Setting the departure time from the flight's arrival lets onActivityResult
                    // query prices as soon as a destination is picked.
                    it.departureTime = searchTicket.arrivalDateTime.toString()
                    it.startSelectedTime = searchTicket.arrivalDateTime
                    it.sceneType = "FROM_AIRPORT"
                    it.passengerCode = LoginSetting.userCode
                    it.sceneId = sceneBean?.sceneId.toString()
                }
                bookingCarRequestParam?.let {
                    it.airTicketInfo = searchTicket
                    it.departureLatitude = searchTicket.arrivalLatitude
                    it.departureLongitude = searchTicket.arrivalLongitude
                    it.departureCityName = searchTicket.arrivalCity
                    it.arrivalCityName = searchTicket.arrivalCity
                    it.departureDateTime = searchTicket.arrivalDateTime
                    it.departureLandMark = "${searchTicket.arrivalAirport}${searchTicket.arrivalTerminal}"
                    it.sceneType = "FROM_AIRPORT"
                    it.passengerCode = LoginSetting.userCode
                    it.sceneId = sceneBean?.sceneId
                    it.supplierType = "CAOCAO"
                }
            }
        } else {
            Toast.makeText(
                this@CarCompleteItineraryActivity,
                "该城市暂未开通用车服务",
                Toast.LENGTH_SHORT
            ).show()
        }
        // The flight hint is hidden after any ticket choice, including one rejected for an
        // unsupported city.
        tv_flight_hint.visibility = View.GONE
    }

    /**
     * Saves the chosen scene as the user's default. Only after the view model reports success are
     * the local scene, the label and LoginSetting updated and the chooser closed.
     */
    override fun onSceneChosen(sceneBean: SceneBean, passengerCode: String) {
        mViewModel.setUserDefaultScene(sceneBean, passengerCode)
        mViewModel.isSetUserDefaultSceneSuccess.observe(this) {
            if (it) {
                this.sceneBean = sceneBean
                tv_current_scene.text = sceneBean.sceneName
                LoginSetting.sceneId = sceneBean.sceneId
                LoginSetting.sceneName = sceneBean.sceneName
                chooseSceneDialogFragment?.dismiss()
            }
        }
    }

    /**
     * Resets the form for drop-off and marks the tab. It clears the ticket, location and time,
     * hides the car list and disables reserve. The parameter objects keep their values until
     * associate or the pickers overwrite them.
     */
    private fun typeDropOff() {
        currentType = "DROP"
        cl_tab.setBackgroundResource(R.drawable.rounded_white_top_left_airport)
        tv_tab_drop_off.textColorResource = R.color.colorPrimary
        indicator_drop_off.visibility = View.VISIBLE
        tv_tab_pick_up.textColorResource = R.color.common_content_text_color
        indicator_pick_up.visibility = View.INVISIBLE
        tv_ticket_code.hint = ""
        tv_ticket_code.text = ""
        tv_flight_hint.visibility = View.GONE
        tv_ticket_info.visibility = View.GONE
        tv_passenger_location.hint = "请输入您的上车点"
        tv_passenger_location.text = ""

        tv_ride_time.text = ""
        // The ride-time row is shown because drop-off needs a picked time before prices are
        // queried.
        group_ride_time.visibility = View.VISIBLE
        group_car_type.visibility = View.GONE
        button_reserve.isEnabled = false
        // text color of the disabled reserve button
        button_reserve.textColorResource = R.color.color_2131099813
    }

    /**
     * Resets the form for pick-up. The ride-time row is hidden because the departure time comes
     * from the flight's arrival, and the flight hint is shown instead.
     */
    private fun typePickUp() {
        currentType = "PICK"
        cl_tab.setBackgroundResource(R.drawable.rounded_white_top_right_airport)
        tv_tab_drop_off.textColorResource = R.color.common_content_text_color
        indicator_drop_off.visibility = View.INVISIBLE
        tv_tab_pick_up.textColorResource = R.color.colorPrimary
        indicator_pick_up.visibility = View.VISIBLE
        tv_ticket_code.hint = ""
        tv_ticket_code.text = ""
        tv_ticket_info.visibility = View.GONE
        tv_flight_hint.visibility = View.VISIBLE
        tv_passenger_location.hint = ""
        tv_passenger_location.text = ""
        tv_ride_time.text = ""
        group_ride_time.visibility = View.GONE
        group_car_type.visibility = View.GONE
        button_reserve.isEnabled = false
        // text color of the disabled reserve button
        button_reserve.textColorResource = R.color.color_2131099813
    }

    /**
     * REQUEST_CODE is the value onActivityResult matches for destination results.
     * RESET_SCENE_ACTION is the broadcast registered in initView.
     */
    companion object {
        const val REQUEST_CODE: Int = 0x101
        private const val RESET_SCENE_ACTION = "com.jallaza.travel.geelytravel_ action_reset_scene"
    }
}
