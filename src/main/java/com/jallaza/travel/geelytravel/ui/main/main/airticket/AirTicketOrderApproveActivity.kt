/*
 * Screen for choosing approvers for each passenger. It reads the passenger list from CacheManager
 * under "passengerInfoList" and shows it through the adapter. On the approve button, it copies
 * each chosen approver index into the matching passenger's approval level data. Results go back by
 * writing the updated list to the same cache key and finishing with RESULT_OK, and the returned
 * Intent carries no extras.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.common.manager.ApproveManager as ApprovalLevelText
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketOrderApproveBinding
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketOrderApproveAdapter
import com.jallaza.travel.geelytravel.utils.CacheManager

class AirTicketOrderApproveActivity : BaseVBActivity<ActivityAirTicketOrderApproveBinding>() {
    /**
     * Read on first use with an unchecked cast, then handed straight to the adapter in initViews.
     */
    private val mPassengerInfoList by lazy {
        CacheManager.get("passengerInfoList") as List<BookingAirTicketDetailPassenger>?
    }
    private val mAirTicketOrderApproveAdapter = AirTicketOrderApproveAdapter()

    override fun initViews() {
        mAirTicketOrderApproveAdapter.setNewData(mPassengerInfoList)
    }

    override fun initData() {
        viewBinding.approveButton.setOnClickListener {
            val intent = Intent()
            val passengers = mAirTicketOrderApproveAdapter.data
            // Keys of chooseApproveDataMap are passenger codes, and entries whose passengerCode
            // differs from the key are dropped before checking.
            for (chooseApproveInfo in mAirTicketOrderApproveAdapter.chooseApproveDataMap) {
                val passengerCode = chooseApproveInfo.key
                val chooseApproveDataList = chooseApproveInfo.value
                val relativePassengerList = chooseApproveDataList.filter {
                    it.passengerCode == passengerCode
                }
                for (relativePassengerInfo in relativePassengerList) {
                    // 校验审批人是否选择
                    if (relativePassengerInfo.approveUserName.isNullOrEmpty() ||
                        relativePassengerInfo.approveUserCode.isNullOrEmpty()
                    ) {
                        // The first missing approver stops the save with a centred toast naming
                        // the passenger and level. selectPosition values already set on earlier
                        // adapter items stay changed.
                        val toast = Toast.makeText(
                            this,
                            "请选择" + relativePassengerInfo.passengerName +
                                    "的" + ApprovalLevelText.getApproverIndexHint(relativePassengerInfo.level), Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        return@setOnClickListener
                    }
                    passengers.filter {
                        it.passengerCode == passengerCode
                    }.forEach { passenger ->
                        passenger.approvalConfig.approvalLevelDataResults.forEach { approvalLevelData ->
                            if (relativePassengerInfo.level == approvalLevelData.level) {
                                // Matching is by level, so the chosen entry's index becomes that
                                // level's selected position on every passenger with this code.
                                approvalLevelData.selectPosition = relativePassengerInfo.index
                            }
                        }
                    }
                }
            }
            // Writes the adapter's own list, with updated selections, back under the key this
            // screen read from, so the caller must read results from the cache.
            CacheManager.put("passengerInfoList", passengers)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initObservers() {
        // The adapter is attached here, and its data was set in initViews.
        viewBinding.recyclerView.adapter = mAirTicketOrderApproveAdapter
    }
}
