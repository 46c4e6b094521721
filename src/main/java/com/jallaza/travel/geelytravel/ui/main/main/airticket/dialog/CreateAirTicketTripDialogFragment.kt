/*
 * Collects a departure city, arrival city and departure date for an air-ticket trip in a dialog,
 * then passes the filled CreateAirTicketTripParam to a listener supplied by the caller. initData
 * fills the rows from the fragment arguments. Each row keeps display text in itemValue and a
 * machine value in key. Tapping a row opens a city or date picker activity under its own request
 * code, and onActivityResult writes the picked value back into that row. onConfirmClick requires
 * all three keys, copies them into the param object taken from the arguments and invokes the
 * listener, which only fires if setCreateTripListener was called first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketTripParam
import com.jallaza.travel.geelytravel.databinding.DialogAirtickCreateTripLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CreateAirTicketTripDialogFragment :
    BaseDialogVBFragment<DialogAirtickCreateTripLayoutBinding>() {
    /**
     * Assigned in initData from the "createTripParam" argument and read by both city handlers for
     * businessCode, so initData must run before any row is tapped.
     */
    private lateinit var createTripParam: CreateAirTicketTripParam
    /**
     * Left uninitialized until setCreateTripListener runs; onConfirmClick checks isInitialized
     * rather than letting the lateinit access throw.
     */
    private lateinit var mCreateTripListener: (CreateAirTicketTripParam) -> Unit

    fun setCreateTripListener(listener: (CreateAirTicketTripParam) -> Unit) {
        mCreateTripListener = listener
    }

    /**
     * Both this and airTravelCityControl are forwarded unchanged to the city picker, and each
     * falls back to an empty string when its argument is missing.
     */
    private var travelCityCodes: String = ""
    private var airTravelCityControl: String = ""

    companion object {}

    override fun initData() {
        travelCityCodes = arguments?.getString("travelCityCodes") ?: ""
        airTravelCityControl = arguments?.getString("airTravelCityControl") ?: ""
        val tripApplication: String? = arguments?.getString("tripApplication")
        val source: String? = arguments?.getString("source")
        // The order row shows "tripApplication (source)" as its text, while its key holds only the
        // raw tripApplication value, or an empty string when that is null.
        viewBinding.item_create_trip_geely_order.setLeftItemHolder(arguments?.getString("tripApplicationIdTitle"))
        viewBinding.item_create_trip_geely_order.itemValue = "$tripApplication ($source)"
        viewBinding.item_create_trip_geely_order.key = tripApplication?:""
        viewBinding.item_create_trip_trip.itemValue = arguments?.getString("tripDate") ?: ""
        // The "createTripParam" argument is a precondition here, because the non-null cast throws
        // if it is absent.
        createTripParam =
                arguments?.getSerializable("createTripParam") as CreateAirTicketTripParam
        // 显示暂存的内容
        if (createTripParam.departCityName.isNotNullOrEmpty()) {
            viewBinding.item_create_trip_address.itemValue = createTripParam.departCityName
            viewBinding.item_create_trip_address.key = createTripParam.departCityCode
        }
        if (createTripParam.arrivalCityName.isNotNullOrEmpty()) {
            viewBinding.item_create_trip_py.itemValue = createTripParam.arrivalCityName
            viewBinding.item_create_trip_py.key = createTripParam.arrivalCityCode
        }
        // A saved date is parsed as midnight in Asia/Shanghai (UTC+8), so its key holds epoch
        // milliseconds in the same form that request 106 stores. That instant falls at 16:00 UTC
        // on the previous day.
        if (createTripParam.departDate.isNotNullOrEmpty()) {
            viewBinding.item_create_trip_start_time.itemValue = createTripParam.departDate
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            var time = simpleDateFormat.parse(createTripParam.departDate).time
            viewBinding.item_create_trip_start_time.key = time.toString()
        }

        // requireArguments throws when no bundle was set; an absent "isChangeTrip" reads as false
        // and selects the create texts.
        if (requireArguments().getBoolean("isChangeTrip")) {
            viewBinding.item_create_trip_txt.text = "修改行程"
            viewBinding.item_create_trip_btn.text = "修改行程"
        } else {
            viewBinding.item_create_trip_txt.text = "创建行程"
            viewBinding.item_create_trip_btn.text = "创建行程"
        }
    }

    override fun initListener() {
        viewBinding.item_create_trip_icon.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.item_create_trip_address.setOnClickListener {
            onDepartCityClick(it)
        }
        viewBinding.item_create_trip_py.setOnClickListener {
            onArrivalCityClick(it)
        }
        viewBinding.item_create_trip_start_time.setOnClickListener {
            onDepartDateClick(it)
        }
        viewBinding.item_create_trip_btn.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDepartCityClick(view: View) {

        // resourceType is fixed at "1". The arrival handler sends the same extras, so only request
        // code 104 or 105 decides which row receives the picked city.
        val pairs = arrayOf("travelCityCodes" to travelCityCodes,
                "resourceType" to "1", "businessCode" to createTripParam.businessCode,
                "airTravelCityControl" to airTravelCityControl)
        Gson().toJson(pairs)

        startActivityForResult(
                AnkoInternals.createIntent(activity!!, BusinessCommonChooseCityActivity::class.java, pairs),
                104
        )
    }

    private fun onArrivalCityClick(view: View) {
        val pairs = arrayOf(
                "travelCityCodes" to travelCityCodes,
                "resourceType" to "1", "businessCode" to createTripParam.businessCode,
                "airTravelCityControl" to airTravelCityControl
        )
        Gson().toJson(pairs)
        startActivityForResult(
                AnkoInternals.createIntent(activity!!, BusinessCommonChooseCityActivity::class.java, pairs),
                105
        )
    }

    private fun onDepartDateClick(view: View) {
        val key = viewBinding.item_create_trip_start_time.key
        // With no date chosen yet, selected_date is sent as null; otherwise the stored millisecond
        // string is passed back as a Long, along with the limit from DateUtils.getLimitDate.
        val value = if (key.isNullOrEmpty()) null else key.toLong()
        val pairs = arrayOf("selected_date" to value, "limit_date" to DateUtils.getLimitDate())
        Gson().toJson(pairs)
        startActivityForResult(
                AnkoInternals.createIntent(
                        activity!!,
                        ChooseDateActivity::class.java,
                        pairs
                ), 106
        )
    }

    private fun onConfirmClick(view: View) {
        // Checks run in the order departure city, arrival city, then date, and the first empty key
        // shows one centered toast and stops the confirm.
        if (viewBinding.item_create_trip_address.key.isNullOrEmpty()) {
            Toast.makeText(activity!!, "请选择出发城市", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        if (viewBinding.item_create_trip_py.key.isNullOrEmpty()) {
            Toast.makeText(activity!!, "请选择到达城市", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        if (viewBinding.item_create_trip_start_time.key.isNullOrEmpty()) {
            Toast.makeText(activity!!, "请选择出发时间", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        val createParams = arguments?.getSerializable("createTripParam") as CreateAirTicketTripParam
        // The millisecond key is formatted with dashes for the param, unlike the slash pattern
        // used for display and for parsing.
        createParams.departDate = DateUtils.formatDate(viewBinding.item_create_trip_start_time.key.toLong(), "yyyy-MM-dd")
        createParams.departCityCode = viewBinding.item_create_trip_address.key
        createParams.departCityName = viewBinding.item_create_trip_address.itemValue
        createParams.arrivalCityCode = viewBinding.item_create_trip_py.key
        createParams.arrivalCityName = viewBinding.item_create_trip_py.itemValue

        // The dialog is not dismissed here; that is left to the listener. mCreateTripListener is
        // set through setCreateTripListener; if it was never set, nothing is called.
        if (::mCreateTripListener.isInitialized) {
            mCreateTripListener.invoke(createParams)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker result leaves every row as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                104 -> {
                    // The picker returns a Serializable CityAirport under "city". Its Chinese name
                    // becomes the text and its cityCode the key, and a null code leaves an empty
                    // key that the confirm check then rejects.
                    val city = data?.getSerializableExtra("city") as CityAirport?
                    viewBinding.item_create_trip_address.itemValue = city?.cityNameCn!!
                    viewBinding.item_create_trip_address.key = city.cityCode ?: ""
                }
                105 -> {
                    val city = data?.getSerializableExtra("city") as CityAirport?
                    viewBinding.item_create_trip_py.itemValue = city?.cityNameCn!!
                    viewBinding.item_create_trip_py.key = city.cityCode ?: ""
                }
                106 -> {
                    val year = data?.getStringExtra("year")
                    val month = data?.getStringExtra("month")
                    val date = data?.getStringExtra("date")
                    // The picker's strings are joined as they come. A month "3" and a date "5"
                    // give ".../3/5", which SimpleDateFormat still parses for MM and dd because
                    // the slashes end each number.
                    val formatData = "$year/$month/$date"

                    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                    val time = simpleDateFormat.parse(formatData).time

                    // The slash text is shown, and the epoch-millisecond string is kept as the key
                    // for onDepartDateClick and onConfirmClick.
                    viewBinding.item_create_trip_start_time.itemValue = formatData
                    viewBinding.item_create_trip_start_time.key = "$time"
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
