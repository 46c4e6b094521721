/*
 * Shows a bottom sheet that sums up an air ticket order before it is submitted: flight segments, a
 * spacer and the chosen passengers in one list, then the price lines and a submit button. The
 * input comes through the arguments bundle and is read lazily on first use in initData. initData
 * builds the list, picks the submit label from the personal amount and whether any passenger needs
 * approval, and then calls updatePriceViews. The submit button and the price detail row dismiss
 * the sheet and call lambdas set by the host, and the close icon dismisses it and resets the
 * creating activity's commit state.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketPassengerInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.layoutmanager.DefaultMinHeightMeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter as CardTypeHelper
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class AirTicketPassengerInfoFragment() : BaseDialogVBFragment<FragmentAirTicketPassengerInfoLayoutBinding>() {

    /**
     * Each lazy value is read on first access in initData; if the arguments are absent, the casts
     * throw, so the sheet needs the three-argument constructor or an equal bundle.
     */
    private val commitPassenger by lazy { arguments?.getSerializable("commitPassenger") as List<BookingAirTicketDetailPassenger> }
    private val airTicketDetailInfo by lazy { arguments?.getSerializable("airTicketDetailInfo") as BookingAirTicketDetailInfo }
    private val individualServiceFee by lazy { arguments?.getString("individualServiceFee") ?: "" }

    constructor(
        commitPassenger: List<BookingAirTicketDetailPassenger>,
        airTicketDetailInfo: BookingAirTicketDetailInfo,
        individualServiceFee: String
    ) : this() {
        // Kept in the arguments, so a sheet that the system recreates through the no-argument
        // constructor still shows them.
        arguments = Bundle().apply {
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value, and the List interface is not one.
            putSerializable("commitPassenger", ArrayList(commitPassenger))
            putSerializable("airTicketDetailInfo", airTicketDetailInfo)
            putString("individualServiceFee", individualServiceFee)
        }
    }

    private val passengerAdapter = PassengerAdapter()

    /**
     * Because both cancel flags are off, neither the back key nor a touch outside closes the
     * sheet; only the close icon, the submit button or the price row do.
     */
    override fun getWindowBuild(): WindowConfig {
        return super.getWindowBuild().apply {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initData() {
        // The order is segments first (type 0), then one spacer (type 1), then passengers (type
        // 2); segment labels and the last-segment divider depend on segments taking positions 0 to
        // n-1.
        val dataList = mutableListOf<MultiItemEntity>()
        airTicketDetailInfo.segmentList.forEach { segmentInfo ->
            dataList.add(
                SegmentInfoDetail(
                    segmentInfo.segmentType,
                    segmentInfo.departCityName,
                    segmentInfo.arrivalCityName,
                    segmentInfo.departDateTime
                )
            )
        }
        dataList.add(SpacerItem())
        commitPassenger.forEach {
            dataList.add(
                AirTicketPassengerInfoDetail(
                    selectCardName = it.selectCardName?:"",
                    selectCardType = it.selectCardType?:"",
                    selectCardNumber = it.selectCardNumber?:"")
            )
        }
        passengerAdapter.setNewData(dataList)

        val orderPrice = airTicketDetailInfo.orderPrice
        val passengerList = airTicketDetailInfo.passengerList
        val totalPersonalAmount = orderPrice.totalPersonalAmount.toDouble()
        // 有超标预付款 & 需要审批
        var hasApproval = false
        passengerList.forEach {
            val approvalLevelDataResults = it.approvalConfig.approvalLevelDataResults
            // A passenger counts as needing approval if their approval level list is not empty;
            // one such passenger among many is enough to set the flag.
            if (isNotNullOrEmpty(approvalLevelDataResults)) {
                hasApproval = true
            }
        }
        // The four branches combine "personal amount above zero" with "any approval needed". d is
        // (passengerList) is visible only when the personal amount is positive; zero or negative amounts hide it.
        if (totalPersonalAmount > 0 && hasApproval) {
            viewBinding.passengerList.visibility = View.VISIBLE
            viewBinding.tvFlightName.text = "去支付并提交审批"
        } else if (totalPersonalAmount > 0 && !hasApproval) {
            viewBinding.passengerList.visibility = View.VISIBLE
            viewBinding.tvFlightType.text = "¥ ${MoneyUtils.toPrice(orderPrice.totalPrice)}"
            viewBinding.tvFlightName.text = "去支付"
        } else if (!(totalPersonalAmount > 0) && hasApproval) {
            viewBinding.passengerList.visibility = View.GONE
            viewBinding.tvFlightName.text = "提交审批"
        } else {
            viewBinding.passengerList.visibility = View.GONE
            viewBinding.tvFlightName.text = "确认出票"
        }
        // Every exit path dismisses first and then calls the listener. A listener not set does
        // nothing.
        viewBinding.tvFlightName.setOnClickListener {
            onPlayClick(it)
        }
        // 更新PriceViews
        updatePriceViews(airTicketDetailInfo, passengerList,individualServiceFee)
    }

    override fun initView() {
        viewBinding.imageView.setOnClickListener {
            onCloseClick(it)
        }
        viewBinding.recyclerView.adapter = passengerAdapter
        viewBinding.recyclerView.layoutManager = DefaultMinHeightMeasureLinearLayoutManager(requireActivity(), 0.6f, 200f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The fee line appears only when showServerFee is set; its amount comes from the per-person
     * fee string and the passenger count passed as a string, so a fee of "30" with two passengers
     * calls calcServiceFee("30", "2"). tvFlightType gets the raw total and tvAirlinesType the
     * formatted personal amount.
     */
    private fun updatePriceViews(airTicketDetailInfo: BookingAirTicketDetailInfo, passengerList:List<BookingAirTicketDetailPassenger>, crmSerPrice: String) {
        // 更新机票价格
        val orderPrice = airTicketDetailInfo.orderPrice

        if (airTicketDetailInfo.showServerFee) {
            viewBinding.tvFlightCompany.visibility = View.VISIBLE
            val calcServiceFee = MoneyUtils.calcServiceFee(crmSerPrice, passengerList.size.toString())
            viewBinding.tvFlightCompany.text = "不含服务费 ¥${MoneyUtils.toMoney(calcServiceFee)}"
        } else {
            viewBinding.tvFlightCompany.visibility = View.GONE
        }

        viewBinding.tvFlightType.text = "¥ ${orderPrice.totalPrice}"
        //need pay
        viewBinding.tvAirlinesType.text = " ${MoneyUtils.toPrice(orderPrice.totalPersonalAmount)}"

        viewBinding.llFlightNameLayout.setOnClickListener {
            onPriceDetailClick(it)
        }
    }

    private fun onPlayClick(view: View) {
        dismiss()
        mPlayListener()
    }

    private fun onPriceDetailClick(view: View) {
        dismiss()
        mOrderPriceDetailListener()
    }

    /**
     * The commit state is reset only when the host is AirTicketCreateOrderActivity; under any
     * other activity the close icon just dismisses.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        when (val activity = requireActivity()) {
            is AirTicketCreateOrderActivity -> {
                activity.setCommitState(false)
            }
        }
    }

    // A recreated sheet cannot get its listeners back; its buttons then only dismiss it.
    private var mPlayListener: () -> Unit = {}
    /**
     * Each call replaces the earlier lambda; the setters must run before the user taps, as the
     * default lambdas do nothing.
     */
    fun setPlayListener(playListener: () -> Unit) {
        this.mPlayListener = playListener
    }

    private var mOrderPriceDetailListener: () -> Unit = {}
    fun setOrderPriceDetailListener(orderPriceDetailListener: () -> Unit) {
        this.mOrderPriceDetailListener = orderPriceDetailListener
    }

    /**
     * The type numbers given to addItemType must match the values returned by getItemType in the
     * three item classes, or an item has no layout.
     */
    private class PassengerAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
        init {
            addItemType(0, R.layout.item_ticket_apply_cycle_flight_layout)
            addItemType(1, R.layout.item_ticket_apply_cycle_flight_empty_layout)
            addItemType(2, R.layout.item_ticket_apply_cycle_passenger_layout)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            when (item) {
                is SegmentInfoDetail -> {
                    helper.getView<TextView>(R.id.tv_segment_type).text =
                        segmentLabel(item.segmentType, helper.adapterPosition)
                    helper.getView<MediumBoldTextView>(R.id.dpa_tv_start_city).text = item.departCityName
                    helper.getView<MediumBoldTextView>(R.id.dpa_tv_end_city).text = item.arrivalCityName
                    val formatDate = DateUtils.formatDate(item.departDateTime, "MM/dd")
                    val formatTime = DateUtils.formatTime(item.departDateTime)

                    helper.getView<TextView>(R.id.dpa_tv_depart_date_time).text = "$formatDate $formatTime"
                    // The divider is hidden on the last segment by counting type-0 items. Segments
                    // sit at positions 0 to n-1, so with two segments the divider shows at
                    // position 0 and is hidden at 1. The count is rebuilt on every bind.
                    val layoutPosition = helper.adapterPosition
                    // 最后一项不显示底部间距
                    val indexs = mutableListOf<MultiItemEntity>()
                    val data = getData()
                    data.forEach {
                        if (it.itemType == 0) {
                            indexs.add(it)
                        }
                    }
                    val dividerView = helper.getView<View>(R.id.dpa_divider)
                    dividerView.visibility = if (layoutPosition == indexs.size - 1) View.GONE else View.VISIBLE
                }
                is SpacerItem -> {
                }
                is AirTicketPassengerInfoDetail -> {
                    helper.getView<MediumBoldTextView>(R.id.dpa_tv_passenger_name).text = item.selectCardName
                    // The card type code is mapped to a readable name, and a fixed suffix is added
                    // to it.
                    val cardTypeLabel = CardTypeHelper.getCardTypeName(item.selectCardType)
                    helper.getView<TextView>(R.id.dpa_tv_passenger_card_type).text = "${cardTypeLabel}号码"
                    helper.getView<MediumBoldTextView>(R.id.dpa_tv_passenger_card_number).text = item.selectCardNumber
                }

            }
        }

        /**
         * The label depends on the segment type and the row position. For "RT" only positions 0
         * and 1 get a label, and for "MS" only positions 0 to 3, so a fifth multi-segment row gets
         * an empty label. Any other type also gets an empty label. This only lines up because
         * segments are the first rows in the list.
         */
        private fun segmentLabel(segmentType: String, adapterPosition: Int): String {
            return when (segmentType) {
                "OW" -> "单"
                "RT" -> when (adapterPosition) {
                    0 -> "去"
                    1 -> "返"
                    else -> ""
                }
                "MS" -> when (adapterPosition) {
                    0 -> "一"
                    1 -> "二"
                    2 -> "三"
                    3 -> "四"
                    else -> ""
                }
                else -> ""
            }
        }

    }

    /**
     * One row of type 0 per flight segment; departDateTime is turned into an "MM/dd" date plus a
     * time by DateUtils when bound.
     */
    private data class SegmentInfoDetail(
        val segmentType: String,
        val departCityName: String,
        val arrivalCityName: String,
        val departDateTime: Long
    ) : MultiItemEntity {
        override fun getItemType(): Int {
            return 0
        }

    }

    /**
     * A single fieldless row of type 1 between segments and passengers; convert binds nothing for
     * it.
     */
    private class SpacerItem : MultiItemEntity {
        override fun getItemType(): Int {
            return 1
        }

    }

    /**
     * One row of type 2 per committed passenger; initData has already replaced null card fields
     * with empty strings.
     */
    private data class AirTicketPassengerInfoDetail(
        val selectCardName: String,
        val selectCardType: String,
        val selectCardNumber: String
    ) : MultiItemEntity {
        override fun getItemType(): Int {
            return 2
        }

    }

}
