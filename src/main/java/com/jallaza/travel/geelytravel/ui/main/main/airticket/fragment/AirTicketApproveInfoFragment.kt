/*
 * Lets the user pick approvers for an air-ticket booking, either through an inline list of
 * approval levels for one passenger or through a tappable text that opens
 * AirTicketOrderApproveActivity when several passengers apply. Arguments are read lazily from the
 * Bundle. initData picks the passengers for the booking type and cost rule mode, fills
 * selectedPassengers and, for a single passenger, calls bindApprovalFlow. The mutable map
 * approveItemsByCode is handed to the list adapter and later read by checkApprovers. On the
 * activity path, passengers go out through CacheManager, and onActivityResult copies the chosen
 * positions back into selectedPassengers.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.common.manager.ApproveManager as ApprovalLevelText
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketApproveInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketOrderApproveActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketCreateOrderChildApproveAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketOrderApproveAdapter
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 机票-审批人 / 通知人
 */
class AirTicketApproveInfoFragment() :
    BaseVBFragment<FragmentAirTicketApproveInfoLayoutBinding>() {

    /**
     * Passengers whose approval choices this fragment tracks. It is filled in initData and updated
     * in place by onActivityResult. checkApprovers and findPassengerByCode call first() on it, so
     * at least one passenger must have been added before they run.
     */
    private val selectedPassengers = mutableListOf<BookingAirTicketDetailPassenger>()
    /**
     * A missing argument gives an empty string, which matches no branch in initData, so nothing is
     * bound or shown.
     */
    private val bookingType by lazy { arguments?.getString("bookingType") ?: "" }
    private val costRuleMode by lazy { arguments?.getString("costRuleMode") ?: "" }
    /**
     * The safe cast gives null when the entry is absent or of another type, which leads to the
     * "owner is empty" toast in BOOKER mode.
     */
    private val ownerPassenger by lazy { arguments?.getSerializable("ownerPassenger") as? BookingAirTicketDetailPassenger }
    private val passengerInfoList by lazy {
        // A missing entry gives an empty list, so initData takes its empty-list toast branches
        // instead of failing.
        arguments?.getSerializable("passengerInfoList") as? List<BookingAirTicketDetailPassenger> ?: mutableListOf()
    }

    /**
     * Approver choices grouped by passenger code. It stays empty unless the adapter created in
     * bindApprovalFlow fills it, and checkApprovers uses its emptiness to tell which path was
     * used.
     */
    private val approveItemsByCode = mutableMapOf<String, MutableList<AirTicketOrderApproveAdapter.ChooseApproveData>>()

    constructor(
        bookingType: String,
        costRuleMode: String,
        passengerOwnerInfo: BookingAirTicketDetailPassenger?,
        passengerInfoList: List<BookingAirTicketDetailPassenger>
    ) : this() {
        // These are held in the arguments, so a fragment that the system recreates through the
        // no-argument constructor still has them.
        arguments = Bundle().apply {
            putString("bookingType", bookingType)
            putString("costRuleMode", costRuleMode)
            putSerializable("ownerPassenger", passengerOwnerInfo)
            putSerializable("passengerInfoList", ArrayList(passengerInfoList))
        }
    }

    companion object {
        /**
         * Creates the fragment through the constructor that stores every value in arguments.
         */
        fun newInstance(
            bookingType: String,
            costRuleMode: String,
            passengerOwnerInfo: BookingAirTicketDetailPassenger?,
            passengerInfoList: List<BookingAirTicketDetailPassenger>
        ): AirTicketApproveInfoFragment {
            return AirTicketApproveInfoFragment(bookingType, costRuleMode, passengerOwnerInfo, passengerInfoList)
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // For example, AGENT_BOOKING with 3 passengers shows only the text entry, AGENT_BOOKING
        // with 1 passenger shows that passenger's list, and MYSELF_BOOKING always shows the list
        // for the first passenger.
        when (bookingType) {
            "AGENT_BOOKING" -> {
                viewBinding.textView.visibility = View.VISIBLE
                viewBinding.recyclerView.visibility = View.GONE
                // Passengers are added before the empty check, so selectedPassengers mirrors the
                // argument list in every case, including when it is empty.
                selectedPassengers.addAll(passengerInfoList)
                if (passengerInfoList.isNotNullOrEmpty()) {
                    // Exactly one passenger can be edited inline. Two or more need the separate
                    // screen, which is reached by tapping textView.
                    if (passengerInfoList.size <= 1) {
                        viewBinding.recyclerView.visibility = View.VISIBLE
                        viewBinding.textView.visibility = View.GONE
                        bindApprovalFlow(passengerInfoList.first())
                    } else {
                        viewBinding.textView.visibility = View.VISIBLE
                        viewBinding.recyclerView.visibility = View.GONE
                    }

                } else {
                    Toast.makeText(
                        activity!!, "代订模式下乘机人列表为空，请联系客服处理", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }

            }
            "TOGETHER_BOOKING" -> {
                when (costRuleMode) {
                    "BOOKER" -> {
                        // In BOOKER mode only the owner is tracked and bound, whatever the
                        // passenger list holds.
                        if (ownerPassenger != null) {
                            selectedPassengers.add(
                                ownerPassenger!!
                            )
                            viewBinding.recyclerView.visibility = View.VISIBLE
                            viewBinding.textView.visibility = View.GONE
                            bindApprovalFlow(ownerPassenger!!)
                        } else {
                            Toast.makeText(
                                activity!!, "同行人模式下owner数据为空，请联系客服处理" + costRuleMode, Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }
                    else -> {
                        // Every other cost rule mode follows the same rules as agent booking.
                        selectedPassengers.addAll(passengerInfoList)
                        if (passengerInfoList.isNotNullOrEmpty()) {
                            if (passengerInfoList.size <= 1) {
                                viewBinding.recyclerView.visibility = View.VISIBLE
                                viewBinding.textView.visibility = View.GONE
                                bindApprovalFlow(passengerInfoList.first())
                            } else {
                                viewBinding.textView.visibility = View.VISIBLE
                                viewBinding.recyclerView.visibility = View.GONE
                            }

                        } else {
                            Toast.makeText(
                                activity!!, "同行人模式下乘机人列表为空，请联系客服处理", Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }
                }
            }
            "MYSELF_BOOKING" -> {

                // Self booking always uses the inline list and binds only the first passenger,
                // even if the list holds more.
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.textView.visibility = View.GONE

                selectedPassengers.addAll(passengerInfoList)
                if (passengerInfoList.isNotNullOrEmpty()) {
                    bindApprovalFlow(passengerInfoList.first())
                } else {
                    Toast.makeText(
                        activity!!, "乘机人列表为空，请联系客服处理", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        }
    }

    override fun initListener() {
        viewBinding.textView.setOnClickListener {
            // Only passengers marked isSelectStatus are passed on. The cache key is the same one
            // onActivityResult reads back.
            val checkedPassengers = mutableListOf<BookingAirTicketDetailPassenger>()
            checkedPassengers.addAll(selectedPassengers.filter {
                it.isSelectStatus
            })

            CacheManager.put("passengerInfoList", checkedPassengers)
            val pairs = arrayOf<Pair<String, Any?>>()
            Gson().toJson(pairs)
            // Request code 103 must match the check in onActivityResult, or the returned choices
            // are ignored.
            startActivityForResult(
                AnkoInternals.createIntent(
                    activity!!, AirTicketOrderApproveActivity::class.java,
                    pairs
                ), 103
            )
        }
    }

    /**
     * 绑定审批流程
     */
    private fun bindApprovalFlow(passenger: BookingAirTicketDetailPassenger) {
        // Levels are copied into a new list, so the placeholder added below does not change the
        // passenger's own approvalLevelDataResults.
        val flowPoints = mutableListOf<ApproveFlowPoint>()
        val approvalConfig = passenger.approvalConfig
        flowPoints.addAll(approvalConfig.approvalLevelDataResults)

        // The SMS notifier row is set only when approval applies and has levels. Otherwise its
        // visibility is left as the layout defines it.
        if (approvalConfig.approvalType != 0 && !flowPoints.isNullOrEmptyList()) {
            val smsNotifierName = approvalConfig.smsNotifierName //"短信信息通知人"
            if (smsNotifierName.isNullOrEmpty()) {
                viewBinding.orderItemView.visibility = View.GONE
            } else {
                viewBinding.orderItemView.visibility = View.VISIBLE
                viewBinding.orderItemView.setItemValue(smsNotifierName)
            }
        } else {
            // A level of -1 marks "no approval". The level checks in checkApprovers only test
            // levels above 0 for approvers, and the placeholder never enters the passenger's own
            // list.
            flowPoints.add(ApproveFlowPoint(level = -1))
        }

        // The shared map is passed in, so the choices the adapter records there are visible to
        // checkApprovers.
        val flowAdapter = AirTicketCreateOrderChildApproveAdapter(
            passenger.passengerCode, passenger.passengerName, approveItemsByCode,flowPoints
        )
        viewBinding.recyclerView.adapter = flowAdapter

    }


    /**
     * 检验选择审批人 是否成功
     */
    fun checkApprovers(passengerCode: String): Boolean {

        // A non-empty map means choices were made through the inline list. An empty map means they
        // came from the approver activity via selectPosition.
        if(approveItemsByCode.isNotEmpty()){
            // Only the first selected passenger's levels are checked for configured approvers. Any
            // level above 0 without approver data stops validation.
            selectedPassengers.first().approvalConfig.apply {
                approvalLevelDataResults.forEach {
                    if (it.level > 0) {
                        if (it.approvalUserDatas.isNullOrEmptyList()) {
                            Toast.makeText(activity!!, selectedPassengers.first().passengerName + "暂未设置审批人，请联系客服处理", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                            return false
                        }
                    }
                }
            }

            // For each passenger code key, only the entries whose passengerCode equals that key
            // are collected and validated.
            approveItemsByCode.forEach {
                val passengerCode = it.key
                val value = it.value
                val chooseApproveData = mutableListOf<AirTicketOrderApproveAdapter.ChooseApproveData>()
                value.forEach { approveData ->
                    if (approveData.passengerCode == passengerCode) {
                        val level = approveData.level
                        chooseApproveData.add(approveData)
                    }
                }

               chooseApproveData.forEach {
                   // An entry lacking either the approver name or code fails. The hint text comes
                   // from ApprovalLevelText for that entry's level.
                   if (it.approveUserName.isNullOrEmpty() || it.approveUserCode.isNullOrEmpty()) {
                       Toast.makeText(activity!!, "请选择" + it.passengerName + "的" + ApprovalLevelText.getApproverIndexHint(it.level), Toast.LENGTH_SHORT).apply {
                           setGravity(Gravity.CENTER, 0, 0)
                           show()
                       }
                       return false
                   } else {
                       // A complete entry's index is written into the selectPosition of the level
                       // with the same number on each matching passenger. For example, an entry at
                       // level 2 sets selectPosition on that passenger's level-2 point.
                       selectedPassengers.filter { selectedPassenger ->
                           selectedPassenger.passengerCode == passengerCode
                       }.forEach { passenger ->
                           passenger.approvalConfig.approvalLevelDataResults.forEach { point ->
                               if(it.level == point.level){
                                   point.selectPosition = it.index
                               }
                           }
                       }
                   }
               }
            }

        }else{
            // Only passengers with the given code are validated. If none match, nothing fails and
            // the method returns true.
            val filter = selectedPassengers.filter { it.passengerCode == passengerCode }
            filter.forEach {
                it.approvalConfig.apply {
                    approvalLevelDataResults.forEach { point ->
                        if(point.level>0){
                            if(point.approvalUserDatas.isNullOrEmptyList()){
                                Toast.makeText(activity!!, it.passengerName + "暂未设置审批人，请联系客服处理", Toast.LENGTH_SHORT).apply {
                                    setGravity(Gravity.CENTER, 0, 0)
                                    show()
                                }
                                return false
                            }
                        }
                        // Every level in the passenger's own list, not just those above 0, must
                        // already have a selectPosition, normally copied in by onActivityResult.
                        if(point.selectPosition.isNullOrEmpty()){
                            Toast.makeText(activity!!, "请选择" + it.passengerName +ApprovalLevelText.getApproverIndexHint(point.level)+"级审批人", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                            return false
                        }

                    }
                }
            }
        }
        return true
    }

    fun findPassengerByCode(passengerCode: String): BookingAirTicketDetailPassenger {
        // In the together/BOOKER case, selectedPassengers holds only the owner, so it is returned
        // whatever code is passed.
        if (bookingType == "TOGETHER_BOOKING" && costRuleMode == "BOOKER") {
            return selectedPassengers.first()
        }

         // first with a predicate throws NoSuchElementException when no passenger has this code.
         return selectedPassengers.first { it.passengerCode == passengerCode }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing Intent leaves all earlier choices untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 103 && data != null) {
            // Reads the list stored under the key that initListener wrote, cast without a type
            // check.
            val dataList = CacheManager.get("passengerInfoList") as List<BookingAirTicketDetailPassenger>

            // Positions are matched by passenger code and then by level number. Only non-empty
            // cached positions overwrite, so a level not chosen on the other screen keeps its
            // earlier value.
            selectedPassengers.forEach { passenger ->
                dataList.forEach { p ->
                    if (passenger.passengerCode == p.passengerCode) {
                        p.approvalConfig.apply {
                            approvalLevelDataResults.forEach { cachedPoint ->
                                passenger.approvalConfig.apply {
                                    approvalLevelDataResults.forEach { selectedPoint ->
                                        if(cachedPoint.level == selectedPoint.level){
                                            if(cachedPoint.selectPosition.isNotNullOrEmpty()){
                                                selectedPoint.selectPosition = cachedPoint.selectPosition
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The label changes once a result has been applied, so it shows that approvers were
            // already chosen.
            viewBinding.textView.text = "查看审批人/通知人"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
