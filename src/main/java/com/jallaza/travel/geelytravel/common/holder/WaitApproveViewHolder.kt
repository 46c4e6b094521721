/*
 * Renders a pending approval entry on top of ApproveViewHolder. After the base class shows the
 * shared fields, the approval type code selects a pair of calls: one for the type's approval
 * details and one for its route or item details.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.view.View

import com.jallaza.travel.geelytravel.bean.ApproveInfoBean

/**
 *  description :待审批
 */
class WaitApproveViewHolder(view: View) : ApproveViewHolder(view) {


    /**
     * A null type becomes "", which matches no branch, so unknown or missing types show only the
     * base-class information.
     */
    override fun showApproveInfo(approveInfo: ApproveInfoBean) {
        super.showApproveInfo(approveInfo)

        // 1：机票 2：酒店 3：国际机票 4：火车 5：用车 6：服务 7：管控用车
        when (approveInfo.type ?: "") {
            "1" -> {
                showPlaneApproveInfo(approveInfo)
                showPlaneRouteInfo(approveInfo.ticketInfoList)
            }
            "2" -> {
                showHotelApproveInfo(approveInfo)
                showHotelRouteInfo(approveInfo.hotelInfo)
            }
            "3" -> {
                showPlaneApproveInfo(approveInfo)
                // interAirInfo may be null; in that case null is passed through as the flight
                // list.
                showInternatPlaneRouteInfo(approveInfo.interAirInfo?.flightSimpleInfoList)
            }
            "4" -> {
                showCarApplyInfo(approveInfo)
                showTrainRouteInfo(approveInfo.trainInfo)
            }
            "5" -> {
                showTrainApproveInfo(approveInfo)
                showCarRouteInfo(approveInfo.taxiInfo, approveInfo.applyType)
            }
            "6" -> {
                showSundryApproveInfo(approveInfo)
                showSundryRouteInfo(approveInfo.sundryInfo)
            }
            "7" -> {
                showCarApproveInfo(approveInfo)
                showCarApplyRouteInfo(approveInfo.carApplyInfo, approveInfo.applyType)
            }
        }
    }
}
