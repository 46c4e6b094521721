/*
 * Shows and collects the travel-expense attribution for an air ticket booking: company, cost
 * center and scene for one chosen passenger. initData picks that passenger from the arguments
 * according to bookingType and costRuleMode, then fills the rows through setCompanyInfo and
 * setCostCenterInfo, which either take a lone option directly or make the row open a picker dialog
 * on tap. Each pick is written both into a row and back into a passenger object, so the views and
 * selectedPassenger together hold the current choice. The host may then call setBusinessTripDetail
 * when a trip changes, and later checkRequiredFields and buildRequestParams, which read the rows
 * when a passenger was chosen and the passed passenger when none was.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.BusinessTripDetail
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketTravelExpensesInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseButtomCompanyDialogFragment
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCompanyDialogFragment
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCostCenterDialogFragment
import helper.DialogHelper

/**
 * Shows company, cost center and scene for travel expenses, laid out by bookingType and
 * costRuleMode. The no-arg primary constructor remains because Android recreates fragments through
 * it; the booking data is kept in the arguments, so a recreated fragment still has it.
 */
class AirTicketTravelExpensesFragment() : BaseVBFragment<FragmentAirTicketTravelExpensesInfoLayoutBinding>() {

    /**
     * Falls back to an empty string when the argument is absent, so no branch of the when in
     * initData matches and selectedPassenger stays null.
     */
    private val bookingType by lazy { arguments?.getString("bookingType") ?: "" }
    private val costRuleMode by lazy { arguments?.getString("costRuleMode") ?: "" }
    private val passengerOwnerInfo by lazy { arguments?.getSerializable("passengerOwnerInfo") as? BookingAirTicketDetailPassenger }
    private val passengerInfoList by lazy {
        // The cast gives null for a missing or non-list value, and the fallback then gives an
        // empty list, whose size of zero sends initData to its several-passenger layout.
        arguments?.getSerializable("passengerInfoList") as? List<BookingAirTicketDetailPassenger> ?: mutableListOf()
    }
    /**
     * The passenger whose expenses this fragment shows and edits. When it is null,
     * checkRequiredFields and buildRequestParams ignore the rows and read the passenger passed to
     * them instead.
     */
    private var selectedPassenger: BookingAirTicketDetailPassenger? = null

    /**
     * Held only in memory and not in the arguments, so a recreated fragment has no listener until
     * the host sets one again.
     */
    private var travelExpensesListener : ChooseTravelExpensesListener? = null
    companion object{
        fun create(bookingType: String,costRuleMode:String,passengerOwnerInfo: BookingAirTicketDetailPassenger?,passengerInfoList : MutableList<BookingAirTicketDetailPassenger>):AirTicketTravelExpensesFragment{
            // Forwards to the secondary constructor, which moves all four values into the
            // arguments.
            return AirTicketTravelExpensesFragment(bookingType,costRuleMode,passengerOwnerInfo,passengerInfoList)
        }
    }

    constructor(bookingType: String,costRuleMode:String,passengerOwnerInfo: BookingAirTicketDetailPassenger?,passengerInfoList : MutableList<BookingAirTicketDetailPassenger>):this(){
        // Kept in the arguments, so a fragment that the system recreates through the no-argument
        // constructor still has them.
        arguments = Bundle().apply {
            putString("bookingType", bookingType)
            putString("costRuleMode", costRuleMode)
            putSerializable("passengerOwnerInfo", passengerOwnerInfo)
            // Copied into an ArrayList because putSerializable needs a Serializable, and the
            // MutableList interface type does not promise one.
            putSerializable("passengerInfoList", ArrayList(passengerInfoList))
        }
    }

    /**
     * Fired from initListener when the yuan row is tapped; the host decides what choosing means.
     */
    interface ChooseTravelExpensesListener{
        fun onChoose()
    }

    fun setChooseTravelExpensesListener(chooseTravelExpensesListener: ChooseTravelExpensesListener) {
        travelExpensesListener = chooseTravelExpensesListener
    }

    fun setAttributionLabel() {
        // Reads viewBinding directly, so it must be called once the view has been created.
        viewBinding.yuan.text = "查看差旅费用归属"
    }

    /**
     * Stores the trip on the selected passenger and rebuilds the cost-center row. A trip carrying
     * its own cost center shows it and locks the row; a trip without one falls back to the
     * passenger's config; a null trip resets both the company and the cost center from the config.
     */
    fun setBusinessTripDetail(detail: BusinessTripDetail?) {
        // With no selected passenger the safe call stores the trip nowhere.
        selectedPassenger?.selectBusinessTripInfo = detail
        if (detail != null) {
            //公出单自带成本中心时直接展示，不可再选择
            if (detail.costCenterCode.isNotNullOrEmpty()) {
                viewBinding.tvAirportTicket.isVisible = true
                viewBinding.tvCabinCabinet.isVisible = false
                viewBinding.tvAirportTicket.setLeftText(detail.costCenterTitle ?: "成本中心")
                viewBinding.tvAirportTicket.setContextValue(detail.costCenterName, detail.costCenterCode)
                viewBinding.tvAirportTicket.hideDivider()
                // The empty listener replaces any listener setCostCenterInfo set earlier, so
                // tapping can no longer open a picker.
                viewBinding.tvAirportTicket.setOnClickListener {
                }
            } else {
                // Cleared first so that, if setCostCenterInfo finds several options and picks
                // none, the row stays empty and checkRequiredFields asks for a choice.
                viewBinding.tvAirportTicket.setContextValue("")
                setCostCenterInfo(selectedPassenger!!)
            }
        }else if(selectedPassenger!=null){
            // Both rows are cleared before rebuilding, so a value left by the removed trip does
            // not survive when the config offers several options.
            viewBinding.gTicketRatio.setContextValue("")
            setCompanyInfo(selectedPassenger!!)
            viewBinding.tvAirportTicket.setContextValue("")
            setCostCenterInfo(selectedPassenger!!)
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // Decides which passenger, if any, is edited here, and whether the inline rows in
        // llContentLayout or only the yuan entry are shown.
        when (bookingType) {
            "AGENT_BOOKING" -> {
                //只有一位乘客时直接展示费用归属，否则展示查看入口
                if(passengerInfoList.size == 1){
                    selectedPassenger = passengerInfoList.single()
                    viewBinding.yuan.isVisible = false
                    viewBinding.llContentLayout.isVisible = true
                }else{
                    viewBinding.yuan.isVisible = true
                    viewBinding.llContentLayout.isVisible = false
                }
            }

            "TOGETHER_BOOKING" -> {
                // In BOOKER mode the owner's data is shown inline, whatever the number of
                // passengers.
                if(costRuleMode == "BOOKER"){
                    viewBinding.yuan.isVisible = false
                    viewBinding.llContentLayout.isVisible = true
                    selectedPassenger = passengerOwnerInfo
                    // Preselects the owner's only business trip; single() throws when there are
                    // zero or several options.
                    selectedPassenger?.selectBusinessTripInfo = selectedPassenger?.businessTripOptions?.single()
                }else{
                    if(passengerInfoList.size == 1){
                        selectedPassenger = passengerInfoList.single()
                        viewBinding.yuan.isVisible = false
                        viewBinding.llContentLayout.isVisible = true
                    }else{
                        viewBinding.yuan.isVisible = true
                        viewBinding.llContentLayout.isVisible = false
                    }
                }
            }
            "MYSELF_BOOKING" -> {
                // Needs exactly one passenger in the list; single() throws for an empty list or
                // for several.
                selectedPassenger = passengerInfoList.single()
                viewBinding.yuan.isVisible = false
                viewBinding.llContentLayout.isVisible = true
            }
        }
        if (selectedPassenger != null) {
            // An earlier company pick is restored only when both name and code exist;
            // setCompanyInfo below may still overwrite it with a lone option.
            if (selectedPassenger!!.companyName.isNotNullOrEmpty() && selectedPassenger!!.companyCode.isNotNullOrEmpty()) {
                viewBinding.gTicketRatio.setContextValue(selectedPassenger!!.companyName, selectedPassenger!!.companyCode)
            }
            // Shows the stored cost center first; the branches below may replace it with the
            // trip's own value or with a lone option.
            viewBinding.tvAirportTicket.setContextValue(selectedPassenger!!.costCenterName,selectedPassenger!!.costCenterCode)
            setCompanyInfo(selectedPassenger!!)
            if (selectedPassenger!!.selectBusinessTripInfo != null) {
                selectedPassenger!!.selectBusinessTripInfo?.let { selectedBusinessTripInfo ->
                    if (selectedBusinessTripInfo.costCenterCode.isNotNullOrEmpty()) {
                        // Same handling as in setBusinessTripDetail, applied to a trip that is
                        // already on the passenger, such as the one preselected in BOOKER mode.
                        viewBinding.tvAirportTicket.isVisible = true
                        viewBinding.tvCabinCabinet.isVisible = false
                        viewBinding.tvAirportTicket.setLeftText(selectedBusinessTripInfo.costCenterTitle ?: "成本中心")
                        viewBinding.tvAirportTicket.setContextValue(
                            selectedBusinessTripInfo.costCenterName,
                            selectedBusinessTripInfo.costCenterCode
                        )
                        viewBinding.tvAirportTicket.hideDivider()
                        //成本中心由公出单决定，点击不再弹出选择
                        viewBinding.tvAirportTicket.setOnClickListener {
                        }
                    } else {
                        setCostCenterInfo(selectedPassenger!!)
                    }
                }
            } else {
                setCostCenterInfo(selectedPassenger!!)
            }
            // The scene is shown as configured, and no picker is attached to this row.
            viewBinding.tvCost.setContextValue(selectedPassenger!!.costBelongConfig.sceneName,selectedPassenger!!.costBelongConfig.sceneCode)
        }
    }

    /**
     * With exactly one company option it is shown, written into the passenger, and the divider is
     * hidden, with no listener set. With zero or several the divider shows and a tap opens a
     * picker over those options, leaving any existing value in place until a pick.
     */
    private fun setCompanyInfo(selectedPassengerInfo: BookingAirTicketDetailPassenger) {
        val companyOptions = selectedPassengerInfo.costBelongConfig.companyOptions
        if (companyOptions.size == 1) {
            viewBinding.gTicketRatio.setContextValue(
                companyOptions.single().companyName,
                companyOptions.single().companyCode
            )
            selectedPassengerInfo.companyName = companyOptions.single().companyName
            selectedPassengerInfo.companyCode = companyOptions.single().companyCode
            viewBinding.gTicketRatio.hideDivider()
        } else {
            viewBinding.gTicketRatio.showDivider()
            viewBinding.gTicketRatio.setOnClickListener {
                showCompanyDialog(companyOptions.toMutableList(), selectedPassengerInfo)
            }
        }
    }

    private fun setCostCenterInfo(selectedPassengerInfo: BookingAirTicketDetailPassenger){
        // The configured title is used when present, otherwise the default label, and it appears
        // both as the row label and inside the input hint.
        val businessCostCenterTitle = if(selectedPassengerInfo.costBelongConfig.costCenterTitle.isNotNullOrEmpty()) {
            selectedPassengerInfo.costBelongConfig.costCenterTitle
        }else{
            "成本中心"
        }

        // Flag "1" shows the free-text row tvCabinCabinet and hides the picker row
        // tvAirportTicket; any other value, null included, does the reverse. checkRequiredFields
        // and buildRequestParams rely on this visibility.
        if(selectedPassengerInfo.costBelongConfig.costCenterManualFlag == "1"){
            viewBinding.tvCabinCabinet.isVisible = true
            viewBinding.tvAirportTicket.isVisible = false
            viewBinding.tvCabinCabinet.setContextHint("请输入${businessCostCenterTitle}")
            viewBinding.tvCabinCabinet.setLeftText(businessCostCenterTitle,selectedPassengerInfo.passengerCode)
            viewBinding.tvCabinCabinet.setContextValue(selectedPassengerInfo.costCenterName,selectedPassengerInfo.costCenterCode)
        }else{
            viewBinding.tvAirportTicket.isVisible = true
            viewBinding.tvCabinCabinet.isVisible = false
            viewBinding.tvAirportTicket.setLeftText(businessCostCenterTitle)
            val costCenterOptions = selectedPassengerInfo.costBelongConfig.costCenterOptions
            // With options [A], A is shown and stored on the passenger at once. With [A, B], or
            // with none, nothing is stored and the row waits for a tap to open the dialog.
            if(costCenterOptions.size == 1){
                viewBinding.tvAirportTicket.setContextValue(
                    costCenterOptions.single().costCenterName,
                    costCenterOptions.single().costCenterCode
                )
                selectedPassengerInfo.costCenterName = costCenterOptions.single().costCenterName
                selectedPassengerInfo.costCenterCode = costCenterOptions.single().costCenterCode
            }else{
                viewBinding.tvAirportTicket.showDivider()
                viewBinding.tvAirportTicket.setOnClickListener {
                    showCostCenterDialog(costCenterOptions.toMutableList(),selectedPassengerInfo)
                }
            }
        }
    }

    override fun initListener() {
        viewBinding.yuan.setOnClickListener {
            travelExpensesListener?.onChoose()
        }
    }

    private fun showCompanyDialog(companyOptions: MutableList<CompanyOption>,selectedPassengerInfo : BookingAirTicketDetailPassenger){
        // Up to five options open ChooseButtomCompanyDialogFragment; six or more open
        // ChooseCompanyDialogFragment. Either pick updates the row and the passenger passed in.
        if(companyOptions.size <= 5){
            ChooseButtomCompanyDialogFragment(companyOptions,object : ChooseButtomCompanyDialogFragment.OnCompanySelectListener{
                override fun onCompanySelected(company: CompanyOption) {
                    viewBinding.gTicketRatio.setContextValue(company.companyName,company.companyCode)
                    selectedPassengerInfo.companyName = company.companyName
                    selectedPassengerInfo.companyCode = company.companyCode
                }
            }).show(this.requireFragmentManager(),ChooseButtomCompanyDialogFragment::class.java.simpleName)
        }else{
            val companyList = mutableListOf<CompanyInfoBean>().apply {
                companyOptions.forEach {
                    add(CompanyInfoBean(it.companyCode,it.companyName,""))
                }
            }
            ChooseCompanyDialogFragment(companyOptions).apply {
                setOnCompanySelectedListener {
                    // The label is needed because inside apply, this refers to the dialog rather
                    // than the fragment.
                    this@AirTicketTravelExpensesFragment.viewBinding.gTicketRatio.setContextValue(it.companyName,it.companyCode)
                    selectedPassengerInfo.companyName = it.companyName
                    selectedPassengerInfo.companyCode = it.companyCode
                }
            }.show(this.requireFragmentManager(), ChooseCompanyDialogFragment::class.java.simpleName)
        }
    }

    private fun showCostCenterDialog(costCenterOptions: MutableList<CostCenter>,selectedPassengerInfo : BookingAirTicketDetailPassenger){
        // The test runs the other way from showCompanyDialog: more than five options open
        // ChooseCostCenterDialogFragment, and five or fewer open the dialog from DialogHelper.
        if(costCenterOptions.size > 5){
            ChooseCostCenterDialogFragment(costCenterOptions).apply {
                setCostCenterCallback {
                    // This branch writes to the fragment's selectedPassenger rather than the
                    // selectedPassengerInfo argument. The two are the same object when the dialog
                    // was set up from initData or setBusinessTripDetail.
                    selectedPassenger?.apply {
                        this.costCenterName = it.costCenterName
                        this.costCenterCode = it.costCenterCode
                    }
                    this@AirTicketTravelExpensesFragment.viewBinding.tvAirportTicket.setContextValue(it.costCenterName,it.costCenterCode)
                }
            }.show(this.requireFragmentManager(), ChooseCostCenterDialogFragment::class.java.simpleName)
        }else{
            DialogHelper.createSelectCostCenterDialog(costCenterOptions,object:SelectCostCenterDialogFragment.OnCostCenterSelectListener{
                override fun onSelect(center: CostCenter) {
                    viewBinding.tvAirportTicket.setContextValue(center.costCenterName,center.costCenterCode)
                    selectedPassengerInfo.costCenterName = center.costCenterName
                    selectedPassengerInfo.costCenterCode = center.costCenterCode
                }
            }).show(this.requireFragmentManager(), SelectCostCenterDialogFragment::class.java.simpleName)
        }
    }

    /**
     * With no selected passenger, checks the stored values of the passed passenger, needing both
     * name and code for the cost center and for the company. With one, it checks the rows instead.
     * It shows a centered toast and returns false at the first gap found, in the order company,
     * cost center, then manual cost center.
     */
    fun checkRequiredFields(passengerInfo : BookingAirTicketDetailPassenger):Boolean{
        if(selectedPassenger == null){
            if(!(passengerInfo.costCenterName.isNotNullOrEmpty() && passengerInfo.costCenterCode.isNotNullOrEmpty())){
                Toast.makeText(activity!!,"请选择差旅费用归属",Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER,0,0)
                    show()
                }
                return false
            }
            if(!(passengerInfo.companyName.isNotNullOrEmpty() && passengerInfo.companyCode.isNotNullOrEmpty())){
                Toast.makeText(activity!!,"请选择差旅费用归属",Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER,0,0)
                    show()
                }
                return false
            }
            return true
        }else {
            if (!viewBinding.gTicketRatio.getContextValue().isNotNullOrEmpty()) {
                Toast.makeText(activity!!, "请选择出差公司", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return false
            }
            // The visibility test matters: setCostCenterInfo hides whichever cost-center row is
            // unused, and an empty hidden row must not block the booking.
            if (!viewBinding.tvAirportTicket.getContextValue().isNotNullOrEmpty() && viewBinding.tvAirportTicket.isVisible) {
                Toast.makeText(activity!!, "请选择成本中心", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return false
            }

            if (!viewBinding.tvCabinCabinet.getContextValue().isNotNullOrEmpty() && viewBinding.tvCabinCabinet.isVisible) {
                Toast.makeText(activity!!, "请输入成本中心", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return false
            }
        }

        return true
    }

    /**
     * Builds the expense fields for the order request. With a selected passenger the values come
     * from the rows, so what is on screen is what gets sent; otherwise they come from the passed
     * passenger's fields.
     */
    fun buildRequestParams(passengerInfo : BookingAirTicketDetailPassenger) : Map<String,String>{
        val createParams: MutableMap<String, String> = mutableMapOf()
        if(selectedPassenger != null){
            createParams["costCenterName"] = viewBinding.tvAirportTicket.getContextValue()
            // Codes come from the rows' keys and names from their shown values, so both follow the
            // last pick made in any dialog.
            createParams["costCenterCode"] = "${viewBinding.tvAirportTicket.getContextKey()}"
            createParams["companyCode"] = "${viewBinding.gTicketRatio.getContextKey()}"
            createParams["companyName"] = viewBinding.gTicketRatio.getContextValue()
            // approvalType always comes from the passenger's config, since no row holds it.
            createParams["approvalType"] = "${selectedPassenger?.approvalConfig?.approvalType}"
            // A filled manual entry overrides the picker values and sends an empty code, because
            // free text carries no code.
            if(viewBinding.tvCabinCabinet.getContextValue().isNotNullOrEmpty()){
                createParams["costCenterName"] = viewBinding.tvCabinCabinet.getContextValue()
                createParams["costCenterCode"] = ""
            }
            selectedPassenger?.selectBusinessTripInfo?.let {
                createParams["businessTripNo"] = it.businessTripNo
                // The default label is sent when the trip name is null or empty.
                createParams["businessTripName"] = it.businessTripName.orEmpty().takeIf { name -> name.isNotNullOrEmpty() } ?: "公出单号"
            }
        }else{
            createParams["costCenterName"] = passengerInfo.costCenterName
            createParams["costCenterCode"] = passengerInfo.costCenterCode
            createParams["companyCode"] = passengerInfo.companyCode
            createParams["companyName"] = passengerInfo.companyName
            createParams["approvalType"] = "${passengerInfo.approvalConfig.approvalType}"
            passengerInfo.selectBusinessTripInfo?.let {
                createParams["businessTripNo"] = it.businessTripNo
                createParams["businessTripName"] = it.businessTripName.orEmpty().takeIf { name -> name.isNotNullOrEmpty() } ?: "公出单号"
                // A trip with its own cost center overrides the passenger's, matching the locked
                // row that setBusinessTripDetail shows when a passenger is selected.
                if(it.costCenterCode.isNotNullOrEmpty()){
                    createParams["costCenterName"] = it.costCenterName
                    createParams["costCenterCode"] = it.costCenterCode
                }
            }
        }
        return createParams
    }
}
