/*
 * Two modes hang on the "flightCompliance" extra. With it, only bookingAirTicket is built, from
 * its violation message, and the reason screen's answer is passed back untouched. Without it, the
 * full booking context is read, and the screen either books a listed compliant flight or confirms
 * the original booking with a reason. Both ends reply through setResult, with a "type" of
 * "recommend" or "violation" and a rangeCode, then finish. initIntent must fill bookingAirTicket
 * before initView reads its message and flight list.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerFlightCompliance
import com.jallaza.travel.geelytravel.bean.ComplianceAirTicket
import com.jallaza.travel.geelytravel.bean.RangeCode
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import org.jetbrains.anko.startActivityForResult

/**
 * The chosen cabin breaks the travel policy and compliant flights exist: they are listed. Choosing
 * one books it (result type "recommend" with its rangeCode); keeping the own choice asks for a
 * reason (ViolationReasonActivity), confirms the booking with it and answers the reason and the
 * violation message with the booking's rangeCode. The cabin list (CabinPriceListActivity) passes
 * its policy check instead of a booking: its reason screen's answer goes back as it is, and the
 * cabin list confirms the cabin with it.
 */
class ViolationListActivity : BaseActivity() {

    /**
     * Non-null selects the policy-check mode; initListener and onActivityResult test it before
     * using the booking fields.
     */
    private var compliance: CheckAirTicketTravelPerFlightCompliance? = null
    private lateinit var bookingAirTicket: BookingAirTicket
    private lateinit var currentTrip: SearchTrip
    private var sceneBean: SceneBean? = null
    private lateinit var airTicket: AirTicket
    private lateinit var cabinInfo: CabinInfo
    /**
     * rangeType, rangeTypeCode, bookType and passengerCode fall back to these defaults when the
     * extras are missing, and go unchanged into both the booking and the confirm request.
     */
    private var rangeType = 1
    private var rangeTypeCode = ""
    private var bookType = "0"
    private var passengerCode = ""

    override fun layoutId(): Int = R.layout.activity_air_violation_list

    override fun initIntent() { // BaseActivity calls initView before initData: the extras are read first
        intent.run {
            // When present, the return inside the let ends initIntent, so currentTrip, airTicket
            // and cabinInfo stay unassigned in this mode.
            compliance = getSerializableExtra("flightCompliance") as CheckAirTicketTravelPerFlightCompliance?
            compliance?.let { bookingAirTicket = BookingAirTicket(violationMessage = it.violationMessage); return }
            // These casts are non-nullable: without flightCompliance, the caller must pass
            // bookingAirTicket, currentTrip, airTicket and cabinInfo, or reading them throws.
            bookingAirTicket = getSerializableExtra("bookingAirTicket") as BookingAirTicket
            currentTrip = getSerializableExtra("currentTrip") as SearchTrip
            sceneBean = getSerializableExtra("sceneBean") as SceneBean?
            airTicket = getSerializableExtra("airTicket") as AirTicket
            cabinInfo = getSerializableExtra("cabinInfo") as CabinInfo
            rangeType = getIntExtra("rangeType", 1)
            rangeTypeCode = getStringExtra("rangeTypeCode") ?: ""
            bookType = getStringExtra("bookType") ?: "0"
            passengerCode = getStringExtra("passengerCode") ?: ""
        }
    }

    override fun initView() {
        findViewById<BaseTitleView>(R.id.title_view).setTitle("推荐航班")
        // Both modes show the server's violation message above the list.
        findViewById<TextView>(R.id.tv_violation_message).text = bookingAirTicket.violationMessage
        val flightAdapter = object : BaseQuickAdapter<ComplianceAirTicket, BaseViewHolder>(R.layout.item_air_violation_flight) {
            override fun convert(helper: BaseViewHolder, item: ComplianceAirTicket) {
                val trip = item.trip
                // Safe calls let a row without trip data draw blanks instead of failing.
                helper.setText(R.id.tv_flight, "${trip?.airlineName ?: ""}${trip?.airline ?: ""}${trip?.flightNumber ?: ""}")
                helper.setText(R.id.tv_time, "${trip?.departureAirport?.dateTime?.formatTime("HH:mm") ?: ""}-${trip?.arrivalAirport?.dateTime?.formatTime("HH:mm") ?: ""}")
                helper.setText(R.id.tv_cabin, item.priceCabin?.cabinClassName ?: "")
                helper.setText(R.id.tv_price, "¥${MoneyUtils.formatMoney(item.priceCabin?.discountAmount)}")
            }
        }
        flightAdapter.setOnItemClickListener { _, _, position ->
            val alternative = flightAdapter.data[position]
            val trip = alternative.trip
            val cabin = alternative.priceCabin
            // Rows lacking a flight or a priced cabin ignore the tap.
            if (trip != null && cabin != null) bookRecommended(trip, cabin)
        }
        findViewById<RecyclerView>(R.id.rv_flights).apply {
            layoutManager = LinearLayoutManager(this@ViolationListActivity)
            adapter = flightAdapter
        }
        // The compliant flights shown are those the booking response carried in airTicketInfoList.
        flightAdapter.setNewData(bookingAirTicket.airTicketInfoList)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_keep).setOnClickListener {
            val check = compliance
            // Policy-check mode hands the reason screen the message, reason list and personal-pay
            // rule; booking mode hands it the scene, the booking and the chosen flight and cabin,
            // with a margin price of 0.
            if (check != null) startActivityForResult<ViolationReasonActivity>(
                REQUEST_REASON,
                "violationMessage" to check.violationMessage,
                "violationReasonList" to check.violationReasonList,
                "personalPayRule" to check.personalPayRule
            ) else startActivityForResult<ViolationReasonActivity>(
                REQUEST_REASON,
                "sceneBean" to sceneBean,
                "bookingAirTicket" to bookingAirTicket,
                "airTicket" to airTicket,
                "cabinInfo" to cabinInfo,
                "marginPrice" to 0,
                "violationMessage" to bookingAirTicket.violationMessage
            )
        }
    }

    /** Books a recommended compliant flight; its booking's rangeCode goes back to the flight list. */
    private fun bookRecommended(trip: AirTicket, cabin: CabinInfo) {
        // The request mixes the recommended flight's airports, times, cabin and airline with the
        // current leg's city codes and trip id, plus the range and passenger values from the
        // extras.
        val body = CommonRequestBody().apply {
            agreement = cabin.agreement
            arrivalAirportCode = trip.arrivalAirport.locationCode
            arrivalDateTime = trip.arrivalAirport.dateTime
            arrivalCityCode = currentTrip.arriveCityCode
            cabinClass = cabin.cabinClass
            cabinType = cabin.cabinType
            codeShare = trip.codeShare
            this.bookType = this@ViolationListActivity.bookType
            this.passengerCode = this@ViolationListActivity.passengerCode
            originCityCode = currentTrip.departCityCode
            departureAirportCode = trip.departureAirport.locationCode
            departureDateTime = trip.departureAirport.dateTime
            discountAmount = cabin.discountAmount
            marketingAirlineCode = trip.airline
            marketingFlightNumber = trip.flightNumber
            rangeType = this@ViolationListActivity.rangeType
            rangeTypeCode = this@ViolationListActivity.rangeTypeCode
            sceneId = sceneBean?.sceneId
            tripId = currentTrip.tripId
        }
        // The wait dialog is dismissed on both success and failure.
        RequestUtils.showDialog(this, "请稍后")
        RetrofitManager.tripService.bookingAirTicket(RequestUtils.getRequestBody(body))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BookingAirTicket>() {
                override fun onSuccess(t: BookingAirTicket) {
                    RequestUtils.dismissDialog(this@ViolationListActivity)
                    // The server can still judge the recommended flight non-compliant; then its
                    // message is toasted and the screen stays open for another choice.
                    if (!t.compliance) {
                        Toast.makeText(this@ViolationListActivity, t.violationMessage, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // On a compliant booking, the new booking's rangeCode, flight, cabin and
                    // booking go back to the caller.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("type", "recommend")
                        putExtra("rangeCode", t.rangeCode)
                        putExtra("airTicket", trip)
                        putExtra("cabinInfo", cabin)
                        putExtra("bookingAirTicket", t)
                    })
                    finish()
                }

                override fun onFailure(msg: String?, code: String?) {
                    RequestUtils.dismissDialog(this@ViolationListActivity)
                    Toast.makeText(this@ViolationListActivity, msg ?: "", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a cancelled reason screen, leave this screen open.
        if (requestCode != REQUEST_REASON || resultCode != Activity.RESULT_OK) return
        if (compliance != null) {
            // The reason screen's intent goes back as it is, and the cabin list confirms the cabin
            // with it.
            setResult(Activity.RESULT_OK, data)
            finish()
            return
        }
        // A missing reason is sent as an empty string.
        val reason = data?.getStringExtra("reason") ?: ""
        // The own choice stays booked with the reason given.
        val body = CommonRequestBody().apply {
            selectedMessage = reason
            this.bookType = this@ViolationListActivity.bookType
            this.passengerCode = this@ViolationListActivity.passengerCode
            selectComplementType = data?.getBooleanExtra("isComplementSelf", false) ?: false
            // The original booking's rangeCode names the violating ticket; the same code goes back
            // in the result.
            violationAirTicketCode = bookingAirTicket.rangeCode
            violationMessage = bookingAirTicket.violationMessage
            rangeType = this@ViolationListActivity.rangeType
            rangeTypeCode = this@ViolationListActivity.rangeTypeCode
            tripId = currentTrip.tripId
        }
        // No wait dialog is shown here; on failure, the message is toasted and the screen stays
        // open.
        RetrofitManager.tripService.confirmAirTicket(RequestUtils.getRequestBody(body))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<RangeCode>() {
                override fun onSuccess(t: RangeCode) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        // "violation" tells the caller that the original flight was kept, with the
                        // reason and message attached.
                        putExtra("type", "violation")
                        putExtra("rangeCode", bookingAirTicket.rangeCode)
                        putExtra("reason", reason)
                        putExtra("violationMessage", bookingAirTicket.violationMessage)
                        putExtra("airTicket", airTicket)
                        putExtra("cabinInfo", cabinInfo)
                        putExtra("bookingAirTicket", bookingAirTicket)
                    })
                    finish()
                }

                override fun onFailure(msg: String?, code: String?) {
                    Toast.makeText(this@ViolationListActivity, msg ?: "", Toast.LENGTH_SHORT).show()
                }
            })
    }

    companion object {
        /**
         * Only the reason screen is started for a result; any other code is ignored in
         * onActivityResult.
         */
        private const val REQUEST_REASON = 102
    }
}
