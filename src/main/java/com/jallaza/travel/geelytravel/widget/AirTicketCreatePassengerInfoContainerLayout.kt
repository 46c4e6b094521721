/*
 * Shows one passenger on the air-ticket booking form: traveller flags, certificate text, a delete
 * button, a business-trip row and two remark lists, and later returns what the user picked through
 * getSelectPassengerInfo. bindPassenger must run before getSelectPassengerInfo, because it sets
 * the lateinit passenger and fills selectCardInfo. Passenger remarks go into the scene adapter
 * (secondRecycler), and a chosen business trip's remarks go into the business adapter
 * (firstRecycler). Only under AGENT_BOOKING can the trip row open
 * ChooseBusinessTripDialogFragment, whose callback replaces selectedBusinessTrip and both lists.
 * Dialogs cast the context to FragmentActivity and certificate navigation casts it to Activity, so
 * any other host context throws ClassCastException.
 */
package com.jallaza.travel.geelytravel.widget

import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerRemark
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.BusinessTripDetail
import com.jallaza.travel.geelytravel.databinding.FragmentCreateRemarkLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketCreatePassengerRemarkAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseBusinessTripDialogFragment
import com.jallaza.travel.geelytravel.ui.order.create.ChooseRemarkDialogFragment

/**
 * 创建机票订单 展示乘机人 的容器，包含信息：乘坐人、证件信息、公出信息
 */
class AirTicketCreatePassengerInfoContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * it is declared before the init block, so it already exists when initAdapters runs.
     */
    private val binding: FragmentCreateRemarkLayoutBinding =
        FragmentCreateRemarkLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the passenger's own remarks; it is the only adapter the remark dialog edits and the
     * only one read back by getSelectPassengerInfo.
     */
    private val mAirTicketCreatePassengerSceneRemarkAdapter: AirTicketCreatePassengerRemarkAdapter by lazy {
        AirTicketCreatePassengerRemarkAdapter()
    }
    /**
     * A second instance of the same adapter class, showing only the remarks carried by the
     * selected business trip.
     */
    private val mAirTicketCreatePassengerBusinessRemarkAdapter: AirTicketCreatePassengerRemarkAdapter by lazy {
        AirTicketCreatePassengerRemarkAdapter()
    }
    /**
     * Replaced with a new dialog on every click of the trip row.
     */
    private var businessTripDialog: ChooseBusinessTripDialogFragment? = null
    /**
     * Seeded from the passenger on each bind and replaced by the dialog callback; null means no
     * trip is linked.
     */
    private var selectedBusinessTrip: BusinessTripDetail? = null

    private lateinit var mBookingAirTicketDetailPassenger: BookingAirTicketDetailPassenger
    /**
     * A single instance reused across binds; getSelectPassengerInfo hands out this same object, so
     * a later bind also changes a result the caller already holds.
     */
    private val selectCardInfo = SelectCardInfo()

    init {
        initAdapters()
        initListener()
    }

    private fun initAdapters() {
        // The scene adapter drives secondRecycler and the business adapter drives firstRecycler,
        // the reverse of their declaration order.
        binding.secondRecycler.adapter = mAirTicketCreatePassengerSceneRemarkAdapter
        binding.firstRecycler.adapter = mAirTicketCreatePassengerBusinessRemarkAdapter
    }

    /**
     * Stores the passenger, fills remarks and then certificate text, and wires the delete button
     * to call onDeletePassenger with this passenger.
     */
    fun bindPassenger(
        bookingType: String,
        passengerInfo: BookingAirTicketDetailPassenger,
        hideDelete: Boolean,
        onDeletePassenger: (BookingAirTicketDetailPassenger) -> Unit
    ) {
        mBookingAirTicketDetailPassenger = passengerInfo
        binding.firstText.visibility = if (passengerInfo.myselfFlag) View.VISIBLE else View.GONE
        binding.seventhText.visibility = if (passengerInfo.outsideFlag) View.VISIBLE else View.GONE
        initRemarkInfo(passengerInfo, bookingType)
        bindCardInfo(passengerInfo)
        if (hideDelete) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            binding.secondImage.visibility = View.INVISIBLE
        } else {
            binding.secondImage.visibility = View.VISIBLE
            binding.secondImage.setOnClickListener { _ ->
                onDeletePassenger(passengerInfo)
            }
        }
        // Runs after initRemarkInfo, so it has the final say on the trip row's visibility; any
        // other value, including AGENT_BOOKING, shows it.
        if (bookingType == "MYSELF_BOOKING"
            || bookingType == "TOGETHER_BOOKING"
        ) {
            binding.thirdLinear.visibility = View.GONE
        } else {
            binding.thirdLinear.visibility = View.VISIBLE
        }

    }

    private fun bindCardInfo(passengerInfo: BookingAirTicketDetailPassenger) {
        // Only the booker's own or outside passengers get the arrow and the click; the click reads
        // thirdText's tag when tapped, so it sends the card type set by the latest bind, or ""
        // when the tag is null.
        if (passengerInfo.myselfFlag || passengerInfo.outsideFlag) {
            binding.thirdImage.visibility = View.VISIBLE
            binding.relativeContainer.setOnClickListener {
                CertificateNavigator.openCertificateInfo(
                    this.context as Activity,
                    passengerInfo.passengerCode,
                    this.binding.thirdText.tag?.toString() ?: ""
                )
            }
        } else {
            binding.thirdImage.visibility = View.GONE
        }

        // Copied into the shared selectCardInfo so getSelectPassengerInfo returns exactly what is
        // displayed.
        selectCardInfo.cardName = passengerInfo.selectCardName
        selectCardInfo.cardType = passengerInfo.selectCardType
        selectCardInfo.cardNumber = passengerInfo.selectCardNumber
        selectCardInfo.fullFlag = passengerInfo.fullFlag
        binding.thirdText.tag = selectCardInfo.cardType
        // Three cases: complete card shows name plus type and number; a name without full details
        // prompts to complete it; no name puts the prompt, built with the passenger name, into
        // fourthText and leaves thirdText as it was.
        if (selectCardInfo.fullFlag) {
            binding.fourthText.text = selectCardInfo.cardName
            binding.thirdText.visibility = View.VISIBLE
            binding.thirdText.text =
                TravelTextFormatter.getCertificateTypeName(selectCardInfo.cardType) + " " + selectCardInfo.cardNumber
        } else if (isNotNullOrEmpty(selectCardInfo.cardName)) {
            binding.fourthText.text = selectCardInfo.cardName
            binding.thirdText.visibility = View.VISIBLE
            binding.thirdText.text = "请完善证件信息"
            binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.fourthText.text = "请完善${passengerInfo.passengerName}证件信息"
            binding.fourthText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
    }

    /**
     * Picks which remarks each list shows and, only for AGENT_BOOKING, makes the trip row
     * selectable.
     */
    private fun initRemarkInfo(
        passengerInfo: BookingAirTicketDetailPassenger,
        bookingType: String
    ) {
        selectedBusinessTrip = passengerInfo.selectBusinessTripInfo
        // Agent bookings reset the row to enabled and clickable first, so a locked row from an
        // earlier bind is undone unless the check below locks it again.
        if (bookingType == "AGENT_BOOKING") {
            binding.sixthText.text = "公出单号"
            binding.fifthText.hint = "未关联可用公出单"
            binding.thirdLinear.isEnabled = true
            binding.thirdLinear.isClickable = true
            val businessTripOptions = passengerInfo.businessTripOptions//可用可选择公出单列表
            if (selectedBusinessTrip != null) {//选择了公出单
                // When preBusinessTripFlag is true, the linked trip is locked: the row stops
                // responding and the arrow hides.
                if (passengerInfo.preBusinessTripFlag) {
                    binding.thirdLinear.isEnabled = false
                    binding.thirdLinear.isClickable = false
                    binding.firstImage.visibility = View.GONE
                } else {
                    binding.firstImage.visibility = View.VISIBLE
                }
                // With a trip linked, the scene list keeps only remarks whose
                // tripApplicationShowFlag is "1", and the business list takes the trip's own
                // remarks.
                selectedBusinessTrip?.let { businessTripDetail ->
                    mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList
                        ?.filter { it.tripApplicationShowFlag == "1" }?.toMutableList() ?: mutableListOf())
                    mAirTicketCreatePassengerBusinessRemarkAdapter.setNewData(businessTripDetail.remarkList.toMutableList()
                        ?: mutableListOf())
                    binding.sixthText.text = businessTripDetail.businessTripName ?: "公出单号"
                    binding.fifthText.text = "${businessTripDetail.businessTripNo} (${businessTripDetail.businessTripResName})"
                }
            } else {
                // With no trip linked, every passenger remark is shown; the business list is left
                // as it is.
                mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList?.toMutableList()
                    ?: mutableListOf())
            }
            // Each tap builds a fresh dialog from the passenger's options; the boolean argument is
            // true only when companyType is "1".
            binding.thirdLinear.setOnClickListener {
                businessTripDialog = ChooseBusinessTripDialogFragment(
                    businessTripOptions ?: mutableListOf(),
                    passengerInfo.companyType == "1")
                { businessTripDetail ->
                    selectedBusinessTrip = businessTripDetail
                    businessTripDetail?.let {
                        binding.sixthText.text = businessTripDetail.businessTripName ?: "公出单号"
                        binding.fifthText.text = "${businessTripDetail.businessTripNo} (${businessTripDetail.businessTripResName})"
                        mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList
                            ?.filter { it.tripApplicationShowFlag == "1" }?.toMutableList() ?: mutableListOf())
                        mAirTicketCreatePassengerBusinessRemarkAdapter.setNewData(businessTripDetail.remarkList.toMutableList()
                            ?: mutableListOf())
                    } ?: let {
                        businessTripOptions?.forEach { it.selectStatus = false }
                        binding.fifthText.text = ""
                        mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList?.toMutableList()
                            ?: mutableListOf())
                        mAirTicketCreatePassengerBusinessRemarkAdapter.setNewData(arrayListOf())
                    }
                }
                businessTripDialog?.show((context as FragmentActivity).supportFragmentManager)
            }
        } else {
            // Other booking types attach no click listener here; the same filter-by-trip rule
            // applies to the scene list, and the business list is not filled.
            if (selectedBusinessTrip != null) {
                selectedBusinessTrip?.let { businessTripDetail ->
                    mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList
                        ?.filter { it.tripApplicationShowFlag == "1" }?.toMutableList() ?: mutableListOf())
                }
            } else {
                mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(passengerInfo.remarkList?.toMutableList()
                    ?: mutableListOf())
            }
        }
    }

    /**
     * The snapshot returned to the caller: the scene adapter's collected remarks, the linked trip
     * (or null) and the shared card info.
     */
    data class SelectPassengerInfo(
        val passengerCode: String,
        val selectRemarkList: List<SelectedRemark>,
        val businessTripDetail: BusinessTripDetail?,
        val selectCardInfo: SelectCardInfo
    )

    class SelectCardInfo(
        var cardName: String? = "", //证件名称
        var cardType: String? = "", //证件类型（身份证、护照等）
        var cardNumber: String? = "", //证件号
        var fullFlag: Boolean = false   //证件是否完整
    )

    class SelectedRemark(
        var title: String = "",
        var selectRemark: String = ""
    )

    /**
     * Called from init, so the remark listener is in place before any bind; null or empty options
     * show a centred toast instead of a dialog.
     */
    fun initListener() {
        mAirTicketCreatePassengerSceneRemarkAdapter.setOnSelectRemarkListener { remarkTitle, options ->
            if (options.isNotNullOrEmpty()) {
                val chooseRemarkDialogFragment =
                    ChooseRemarkDialogFragment(remarkTitle, options ?: mutableListOf())
                // Before applying the new choice, values from collectRemarks are written back onto
                // the cache entries by title, so choices made on other rows survive setNewData.
                chooseRemarkDialogFragment.setOnSelectRemark { selectRemark ->
                    val cache = mAirTicketCreatePassengerSceneRemarkAdapter.data
                    //保留其他备注
                    val selectedRemark = mAirTicketCreatePassengerSceneRemarkAdapter.collectRemarks()
                    for (cacheRemark in selectedRemark) {
                        val list = mutableListOf<AirTicketPassengerRemark>()
                        for (remark in cache) {
                            if (remark.remarkTitle == cacheRemark.title) {
                                list.add(remark)
                            }
                        }
                        for (remark in list) {
                            remark.selectRemark = cacheRemark.selectRemark
                        }
                    }
                    // Every cached entry with the chosen title gets the value, so duplicate titles
                    // all change together.
                    for (remark in cache) {
                        if (remark.remarkTitle == remarkTitle) {
                            remark.selectRemark = selectRemark
                        }
                    }
                    mAirTicketCreatePassengerSceneRemarkAdapter.setNewData(cache)
                }
                chooseRemarkDialogFragment.show((context as FragmentActivity).supportFragmentManager)
            } else {
                val toast =
                    Toast.makeText(
                        context,
                        "${remarkTitle}选项为空，请联系客服处理",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if bindPassenger has not run yet, because
     * mBookingAirTicketDetailPassenger is lateinit.
     */
    fun getSelectPassengerInfo(): SelectPassengerInfo {
        return SelectPassengerInfo(
            mBookingAirTicketDetailPassenger.passengerCode,
            mAirTicketCreatePassengerSceneRemarkAdapter.collectRemarks(),
            selectedBusinessTrip,
            selectCardInfo
        )
    }
}
