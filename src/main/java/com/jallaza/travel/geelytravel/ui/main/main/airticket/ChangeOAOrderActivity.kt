/*
 * Hosts the screen for changing the air-ticket or hotel part of an OA trip application. One of two
 * launchers packs the caller's values into intent extras, including a changeType of "airTicket" or
 * "hotel". On start, initView binds the views, sets the title and places the matching fragment in
 * the container. initData then copies the two application-id strings into text views. The hotel
 * path passes its flight list, request and scene bean through the intent as Serializable extras.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripFlightDetail
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.change.ChangeAirTicketFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.change.ChangeHotelFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class ChangeOAOrderActivity : BaseActivity() {

    companion object Launcher {
        fun launchAirTicketChange(
            context: Context,
            tripApplicationIdTitle: String,
            tripApplicationId: String,
            airTravelCityControl: Boolean,
            airStartControl: Boolean,
            internationalAirStartControl: String,
            internationalAirCityControl: Boolean,
            bookingMode: String,
            isTogetherBusiness: Boolean,
            airTicketUserInfoEntity: AirTicketUserInfoEntity,
            dockingType: String,
            changeType: String = "airTicket",
        ) {
            // Each pair becomes one intent extra under its key, and the keys must match the ones
            // read back in initView and initData; changeType defaults to "airTicket", which
            // selects the air-ticket branch of initView.
            val params = arrayOf(
                "changeType" to changeType,
                "tripApplicationIdTitle" to tripApplicationIdTitle,
                "tripApplicationId" to tripApplicationId,
                "airTravelCityControl" to airTravelCityControl,
                "internationalAirStartControl" to internationalAirStartControl,
                "internationalAirCityControl" to internationalAirCityControl,
                "bookingMode" to bookingMode,
                "airStartControl" to airStartControl,
                "isTogetherBusiness" to isTogetherBusiness,
                "dockingType" to dockingType,
                "AirTicketUserInfoEntity" to airTicketUserInfoEntity
            )
            Gson().toJson(params)
            // Anko's internal starter turns the pair array into an Intent's extras and starts the
            // activity from the given context.
            AnkoInternals.internalStartActivity(context, ChangeOAOrderActivity::class.java, params)
        }


        fun launchHotelChange(
            context: Context,
            tripApplicationIdTitle: String,
            tripApplicationId: String,
            tripFlightList: List<TripFlightDetail>,
            queryHotelListRequest: QueryHotelListRequest,
            bean: SceneBean?,
            changeType: String = "hotel",
        ) {
            // When hotelInoutControl is "1", all four check-in and check-out bounds are set to
            // null on the caller's own request object before it is sent, so the caller's instance
            // changes as well.
            if (queryHotelListRequest.hotelInoutControl == "1") {
                queryHotelListRequest.checkInDateStart = null
                queryHotelListRequest.checkInDateEnd = null
                queryHotelListRequest.checkOutDateStart = null
                queryHotelListRequest.checkOutDateEnd = null
            }
            // sceneBean is the only extra allowed to be null; initView casts tripFlightList and
            // queryHotelListRequest to non-null types.
            val params = arrayOf(
                "changeType" to changeType,
                "tripApplicationIdTitle" to tripApplicationIdTitle,
                "tripApplicationId" to tripApplicationId,
                "tripFlightList" to tripFlightList,
                "queryHotelListRequest" to queryHotelListRequest,
                "sceneBean" to bean
            )

            Gson().toJson(params)
            AnkoInternals.internalStartActivity(context, ChangeOAOrderActivity::class.java, params)
        }
    }

    /**
     * These lateinit views are assigned in initView, so initData must run only after initView has
     * bound them.
     */
    private lateinit var tripApplicationIdTitle: TextView
    private lateinit var tripApplicationId: TextView
    private lateinit var titleView: BaseTitleView

    override fun layoutId(): Int {
        return R.layout.activity_change_oa_order
    }


    /**
     * Missing extras come back as null, which leaves the text views empty.
     */
    override fun initData() {
        tripApplicationIdTitle.text = intent.getStringExtra("tripApplicationIdTitle")
        tripApplicationId.text = intent.getStringExtra("tripApplicationId")
    }

    override fun initListener() {

    }

    override fun initView() {
        tripApplicationIdTitle = findViewById(R.id.tripApplicationIdTitle)
        tripApplicationId = findViewById(R.id.tripApplicationId)
        titleView = findViewById(R.id.titleView)
        // Any changeType other than the two branch values, including a missing one, leaves the
        // title unset and the container empty.
        when (intent.getStringExtra("changeType")) {
            "airTicket" -> {
                titleView.setTitle("修改机票行程")
                replaceFragment(ChangeAirTicketFragment.create(), R.id.container)
            }
            "hotel" -> {
                titleView.setTitle("修改酒店行程")
                // The list is read back as a MutableList, so it relies on the Serializable
                // instance that launchHotelChange put into the intent.
                val tripFlightList =
                    intent.getSerializableExtra("tripFlightList") as MutableList<TripFlightDetail>
                val bean = intent.getSerializableExtra("sceneBean") as SceneBean?
                val queryHotelListRequest =
                    intent.getSerializableExtra("queryHotelListRequest") as QueryHotelListRequest

                // The hotel fragment gets the flight list, the request and the optional bean
                // directly; the air-ticket fragment above is created with no arguments.
                replaceFragment(
                    ChangeHotelFragment.newInstance(tripFlightList, queryHotelListRequest, bean),
                    R.id.container
                )
            }
        }
    }


}
