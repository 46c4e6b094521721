/*
 * Binds a list row for an approval notification. notificationType "1" shows the status label from
 * approvalStatus plus a note naming the agent who approved on someone's behalf. notificationType
 * "2" replaces the request hint with ApproveManager's title for the type, hides the note and shows
 * a revoke label. When tripSimpleInfo is present, the type then selects summary and route helpers
 * inherited from ApproveViewHolder. The route data comes from tripSimpleInfo, while the summary
 * helpers receive approveInfo itself.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import org.jetbrains.anko.textColorResource

class NotifyApproveViewHolder(view: View) : ApproveViewHolder(view) {

    private var stateView: TextView = this.getView(R.id.tv_approve_state)
    /**
     * Holds the delegation note. It is shown only for notificationType "1" and removed for "2".
     */
    private var agencyView: TextView = this.getView(R.id.tv_request_agency)

    /**
     * Maps approval codes to labels. For example, "3" shows the passed text in tvColor999 and "2"
     * shows the under-approval text in color_666666. "0", "1", "5" and unknown codes hide the
     * label but keep its space.
     */
    private fun setApproveStatus(bean: ApproveInfoBean) {
        when(bean.approvalStatus){
            //'0:提交;1:待审批;2:审批中;3:审批成功;4:审批失败;5:不需要审批;6:取消'
            "2" -> {
                stateView.visibility = View.VISIBLE
                stateView.text = SessionRedirector.INSTANCE.getString(R.string.under_approve)
                stateView.textColorResource = R.color.color_666666
            }
            "3" -> {
                stateView.visibility = View.VISIBLE
                stateView.text = SessionRedirector.INSTANCE.getString(R.string.guigui_passed)
                stateView.textColorResource = R.color.tvColor999
            }
            "4" -> {
                stateView.visibility = View.VISIBLE
                stateView.text = SessionRedirector.INSTANCE.getString(R.string.guigui_refused)
                stateView.textColorResource = R.color.tvColor999
            }
            "6" -> {
                stateView.visibility = View.VISIBLE
                stateView.text = SessionRedirector.INSTANCE.getString(R.string.passed_cancel)
                stateView.textColorResource = R.color.tvColor999
            }
            else ->{
                stateView.visibility = View.INVISIBLE
            }
        }
    }

    override fun showApproveInfo(approveInfo: ApproveInfoBean) {
        super.showApproveInfo(approveInfo)
        // Any other notificationType, including null, changes neither stateView nor agencyView
        // here.
        if (approveInfo.notificationType == "1"){
            setApproveStatus(approveInfo)
            agencyView.text = "(由" + approveInfo.agentName + "代审)"
            agencyView.visibility = View.VISIBLE

        }else if(approveInfo.notificationType == "2"){
            // The hint title depends on approveInfo.type, so a revoke notice reads differently per
            // trip kind.
            mPlaneRequestHint.text = ApproveManager.getNotifyApplyTitle(approveInfo.type)
            // GONE removes the note's space, while the status label is forced visible with the
            // revoke text in tvColor666.
            agencyView.visibility = View.GONE
            stateView.visibility = View.VISIBLE
            stateView.text = SessionRedirector.INSTANCE.getString(R.string.notify_type_revoke)
            stateView.textColorResource = R.color.tvColor666
        }
        // A null tripSimpleInfo skips all type sections, leaving only the base binding and the
        // labels above. A null or unknown type maps to "" and matches no branch.
        approveInfo.tripSimpleInfo?.let {bean->
            when (approveInfo.type ?: "") {
                "1" -> {
                    showPlaneApproveInfo(approveInfo)
                    showPlaneRouteInfo(bean.ticketInfoList)
                }
                "2" -> {
                    showHotelApproveInfo(approveInfo)
                    showHotelRouteInfo(bean.hotelInfo)
                }
                "3" -> {
                    showPlaneApproveInfo(approveInfo)
                    showInternatPlaneRouteInfo(bean.interAirInfo?.flightSimpleInfoList)
                }
                "4" -> {
                    showCarApplyInfo(approveInfo)
                    showTrainRouteInfo(bean.trainInfo)
                }
                "5" -> {
                    showTrainApproveInfo(approveInfo)
                    showCarRouteInfo(bean.taxiInfo ,approveInfo.applyType)
                }
                "6" -> {
                    showSundryApproveInfo(approveInfo)
                    showSundryRouteInfo(bean.sundryInfo)
                }
                "7" -> {
                    showCarApproveInfo(approveInfo)
                    showCarApplyRouteInfo(bean.carApplyInfo ,approveInfo.applyType)
                }
            }
        }
        approveInfo.tripSimpleInfo?.let {bean->
            when (approveInfo.type ?: "") {
                "1" -> {
                    showPlaneApproveInfo(approveInfo)
                    showPlaneRouteInfo(bean.ticketInfoList)
                }
                "2" -> {
                    showHotelApproveInfo(approveInfo)
                    showHotelRouteInfo(bean.hotelInfo)
                }
                "3" -> {
                    showPlaneApproveInfo(approveInfo)
                    showInternatPlaneRouteInfo(bean.interAirInfo?.flightSimpleInfoList)
                }
                "4" -> {
                    showCarApplyInfo(approveInfo)
                    showTrainRouteInfo(bean.trainInfo)
                }
                "5" -> {
                    showTrainApproveInfo(approveInfo)
                    showCarRouteInfo(bean.taxiInfo ,approveInfo.applyType)
                }
                "6" -> {
                    showSundryApproveInfo(approveInfo)
                    showSundryRouteInfo(bean.sundryInfo)
                }
                "7" -> {
                    showCarApproveInfo(approveInfo)
                    showCarApplyRouteInfo(bean.carApplyInfo ,approveInfo.applyType)
                }
            }
        }
    }

}
