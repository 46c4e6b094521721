/*
 * Binds a list row for an approval that has already been handled. After the base binding, it sets
 * a status label from approvalStatus, then uses approveInfo.type to pick one summary helper and
 * one route helper inherited from ApproveViewHolder. Status codes "2", "3", "4" and "6" show a
 * label, and any other code hides it. Types "1" to "7" each pick a helper pair, and a null or
 * unknown type adds nothing beyond the base binding.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import org.jetbrains.anko.textColorResource

class AlreadyApproveViewHolder(view: View) : ApproveViewHolder(view) {

    /**
     * Looked up once when the holder is built and reused each time the row is bound.
     */
    private var stateView: TextView = this.getView(R.id.tv_approve_state)

    private fun setApproveStatus(bean: ApproveInfoBean) {
        // Worked example: "4" shows the refused text in tvColor999, and "2" shows the
        // under-approval text in color_666666. "0", "1", "5" and any unknown code fall to else.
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
                // Every branch sets visibility, so a recycled row never keeps a label from an
                // earlier bind. INVISIBLE rather than GONE keeps the label's space in the layout.
                stateView.visibility = View.INVISIBLE
            }
        }
    }

    override fun showApproveInfo(approveInfo: ApproveInfoBean) {
        super.showApproveInfo(approveInfo)
            setApproveStatus(approveInfo)
            // A null type becomes "", which matches no branch. Each branch passes one field of
            // approveInfo to its route helper. For "3", a null interAirInfo passes null to
            // showInternatPlaneRouteInfo.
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
                    showInternatPlaneRouteInfo(approveInfo.interAirInfo?.flightSimpleInfoList)
                }
                "4" -> {
                    showCarApplyInfo(approveInfo)
                    showTrainRouteInfo(approveInfo.trainInfo)
                }
                "5" -> {
                    showTrainApproveInfo(approveInfo)
                    showCarRouteInfo(approveInfo.taxiInfo ,approveInfo.applyType)
                }
                "6" -> {
                    showSundryApproveInfo(approveInfo)
                    showSundryRouteInfo(approveInfo.sundryInfo)
                }
                "7" -> {
                    showCarApproveInfo(approveInfo)
                    showCarApplyRouteInfo(approveInfo.carApplyInfo ,approveInfo.applyType)
                }
            }
    }

}
