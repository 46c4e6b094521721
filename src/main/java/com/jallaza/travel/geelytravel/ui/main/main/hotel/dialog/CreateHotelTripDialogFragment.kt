/*
 * Shows a dialog for creating or changing a hotel trip. It fills the city and date rows from the
 * serialized param in its arguments and opens HotelChooseDateActivity to pick dates, which come
 * back through onActivityResult. On submit it checks the rows, writes them back into that same
 * param object and passes it to the listener. Each row keeps its machine value in key (the city
 * code, or epoch milliseconds as a string) and its display text in itemValue. Submit reads the
 * keys, plus the city's display text. setOnCreateTripListener must be called before submit, or
 * submit only updates the param.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.TripApplicationBean
import com.jallaza.travel.geelytravel.bean.params.CreateHotelTripParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.databinding.DialogHotelCreateTripLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 *
 * @desc 创建酒店行程弹框
 *
 */
class CreateHotelTripDialogFragment : BaseDialogVBFragment<DialogHotelCreateTripLayoutBinding>() {

    /**
     * Read once on first use. If the argument is missing, casting null to a non-null type throws
     * at that first access.
     */
    private val createHotelTripParam by lazy {
        arguments?.getSerializable("createHotelTripParam") as CreateHotelTripParam
    }

    private val tripApplication by lazy {
        arguments?.getSerializable("tripApplication") as TripApplicationBean
    }

    private val mHotelTravelCityControl by lazy {
        arguments?.getString("hotelTravelCityControl") ?: ""
    }

    private val queryRequest = QueryHotelListRequest()

    companion object {}

    /**
     * lateinit, so it has no value until setOnCreateTripListener runs; submit checks isInitialized
     * before calling it.
     */
    private lateinit var mCreateTripListener: (CreateHotelTripParam) -> Unit

    fun setOnCreateTripListener(listener: (CreateHotelTripParam) -> Unit) {
        mCreateTripListener = listener
    }

    override fun initData() {
        viewBinding.roomItem.leftItemHolder = tripApplication.tripApplicationIdTitle
        // Shows the id followed by the source in brackets, e.g. id 123 with source A gives "123
        // (A)".
        viewBinding.roomItem.itemValue =
            "${tripApplication.tripApplicationId} (${tripApplication.source})"
        val startDateStr =
            DateUtils.formatDate(tripApplication.applyDateTime, "yyyy/MM/dd")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // The city row is filled only when a name is present; its key gets the city code, which
        // submit requires.
        if (isNotNullOrEmpty(createHotelTripParam.cityName)) {
            viewBinding.passengerItem.itemValue = createHotelTripParam.cityName
            viewBinding.passengerItem.key = createHotelTripParam.cityCode
        }
        if (isNotNullOrEmpty(createHotelTripParam.checkInDate)) {
            // checkInDate must hold epoch milliseconds as text here; a non-numeric value makes
            // toLong throw NumberFormatException.
            viewBinding.startItem.itemValue =
                DateUtils.formatDate(createHotelTripParam.checkInDate.toLong(), "yyyy年MM月dd日")
            viewBinding.startItem.key = createHotelTripParam.checkInDate
        }
        if (isNotNullOrEmpty(createHotelTripParam.checkOutDate)) {
            viewBinding.endItem.itemValue =
                DateUtils.formatDate(createHotelTripParam.checkOutDate.toLong(), "yyyy年MM月dd日")
            viewBinding.endItem.key = createHotelTripParam.checkOutDate
        }
        // A missing flag reads as false, giving create mode; requireArguments throws if the
        // fragment has no arguments bundle at all.
        val isChaneTrip = requireArguments().getBoolean("isChangeTrip")
        if (isChaneTrip) {
            viewBinding.tipText.text = "修改行程"
            viewBinding.submitButton.text = "修改行程"
        } else {
            viewBinding.tipText.text = "创建行程"
            viewBinding.submitButton.text = "创建行程"
        }
    }

    override fun initListener() {
        viewBinding.backImage.setOnClickListener {
            dismiss()
        }

        // 入住时间
        viewBinding.startItem.setOnClickListener {
            // Both current dates go to the chooser as Long, or null when a row is still empty, so
            // either row opens the same selection.
            val pairs = arrayOf(
                "startDate" to (if (viewBinding.startItem.key.isNullOrEmpty()) null else viewBinding.startItem.key.toLong()),
                "endDate" to (if (viewBinding.endItem.key.isNullOrEmpty()) null else viewBinding.endItem.key.toLong())
            )
            Gson().toJson(pairs)
            // Request code 101 is the one onActivityResult matches to take the chosen dates.
            startActivityForResult(
                AnkoInternals.createIntent(activity!!, HotelChooseDateActivity::class.java, pairs),
                101
            )
        }

        // 离店时间
        viewBinding.endItem.setOnClickListener {
            // Same payload as the check-in row, so tapping either row edits both dates together.
            val pairs = arrayOf(
                "startDate" to (if (viewBinding.startItem.key.isNullOrEmpty()) null else viewBinding.startItem.key.toLong()),
                "endDate" to (if (viewBinding.endItem.key.isNullOrEmpty()) null else viewBinding.endItem.key.toLong())
            )
            Gson().toJson(pairs)
            startActivityForResult(
                AnkoInternals.createIntent(activity!!, HotelChooseDateActivity::class.java, pairs),
                101
            )
        }

        // Checks run in order city, check-in, check-out; the first empty key shows a centered
        // toast and stops the submit.
        viewBinding.submitButton.setOnClickListener {
            if (viewBinding.passengerItem.key.isNullOrEmpty()) {
                Toast.makeText(activity!!, "请选择入住城市", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return@setOnClickListener
            }
            if (viewBinding.startItem.key.isNullOrEmpty()) {
                Toast.makeText(activity!!, "请选择入住日期", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return@setOnClickListener
            }
            if (viewBinding.endItem.key.isNullOrEmpty()) {
                Toast.makeText(activity!!, "请选择离店日期", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return@setOnClickListener
            }
            createHotelTripParam.cityCode = viewBinding.passengerItem.key
            // The city name comes from the row's display text, not from the original param.
            createHotelTripParam.cityName = viewBinding.passengerItem.itemValue

            // Turns the millisecond keys into text such as "2024-05-01", so after submit the
            // param's dates are no longer millisecond strings.
            createHotelTripParam.run {
                checkInDate =
                    DateUtils.formatDate(viewBinding.startItem.key.toLong(), "yyyy-MM-dd")
                checkOutDate =
                    DateUtils.formatDate(viewBinding.endItem.key.toLong(), "yyyy-MM-dd")
            }

            // The param passed on is the same object read from the arguments, changed in place;
            // each submit overwrites its fields again from the rows.
            if (::mCreateTripListener.isInitialized) {
                mCreateTripListener.invoke(createHotelTripParam)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The date chooser (101) answers both dates in milliseconds; they fill both rows as initData does.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Null data or a missing extra gives 0, which is stored as key "0"; that key is not
            // empty, so the submit checks accept it.
            val startDate = data?.getLongExtra("CHECK_IN_DATE", 0L) ?: 0L
            val endDate = data?.getLongExtra("CHECK_OUT_DATE", 0L) ?: 0L
            viewBinding.startItem.itemValue = DateUtils.formatDate(startDate, "yyyy年MM月dd日")
            viewBinding.startItem.key = startDate.toString()
            viewBinding.endItem.itemValue = DateUtils.formatDate(endDate, "yyyy年MM月dd日")
            viewBinding.endItem.key = endDate.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
