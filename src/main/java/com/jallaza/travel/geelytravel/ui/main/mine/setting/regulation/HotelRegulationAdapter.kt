/*
 * Binds each hotel policy scene to a card. The card holds the scene name, two inner lists for
 * hotel details and approvers, and up to two payment-policy blocks. Each bind creates new
 * HotelRegulationInfoAdapter and ApproverNotifierAdapter instances, attaches them and fills them
 * from the item's lists. Each policy block is shown only when its entry in hotelPoliciesConfig is
 * non-null, and its texts are formatted by TravelTextFormatter.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter

/**
 * The constructor context is passed to both inner adapters instead of being taken from the view
 * holder.
 */
class HotelRegulationAdapter(val context: Context) : BaseQuickAdapter<Regulation, BaseViewHolder>(R.layout.item_hotel_regulation) {
    override fun convert(helper: BaseViewHolder, item: Regulation) {
        val mScene = helper.getView<TextView>(R.id.tv_scene)
        val mRvApprover = helper.getView<RecyclerView>(R.id.rv_approver_info)
        val mRvInfo = helper.getView<RecyclerView>(R.id.rv_hotel_info)
        // Fresh inner adapters on every bind keep a recycled card from showing an earlier scene's
        // rows.
        val hotelAdapter = ApproverNotifierAdapter(context)
        val infoAdapter = HotelRegulationInfoAdapter(context)

        mScene.text = item.sceneName

        mRvInfo.layoutManager = LinearLayoutManager(mRvInfo.context)
        mRvInfo.adapter = infoAdapter
        mRvApprover.layoutManager = LinearLayoutManager(mRvApprover.context)
        mRvApprover.adapter = hotelAdapter

        infoAdapter.setNewData(item.hotelRegularInfoResults)
        hotelAdapter.setNewData(item.approvalDataResponses)

        // Both policy blocks are hidden first, so they stay hidden when hotelPoliciesConfig is null.
        helper.setGone(R.id.layout_manager_hotel_pro1, false)
        helper.setGone(R.id.layout_manager_hotel_pro2, false)
        // The PP entry drives the first block and the FG entry drives the second. Both read the
        // same three fields through the same formatters.
        item.hotelPoliciesConfig?.let { it ->
            it.hotelPolicieInfoPP.let {
                // A non-null entry reverses the hide done above, for this block only.
                helper.setGone(R.id.layout_manager_hotel_pro1, it != null)
                it?.let {
                    helper.setText(R.id.tv_payment_method, TravelTextFormatter.getPaymentMethodText(it.payType))
                    helper.setText(R.id.tv_violation_bookable, TravelTextFormatter.getBookableText(it.violationBookable))
                    helper.setText(R.id.tv_hotel_invoice, TravelTextFormatter.getYesNoText(it.orderBillBookable))
                }
            }

            it.hotelPolicieInfoFG.let {
                // Same rule as the first block: shown only when the FG entry exists, and filled
                // from it.
                helper.setGone(R.id.layout_manager_hotel_pro2, it != null)
                it?.let {
                    helper.setText(R.id.tv_payment_method2, TravelTextFormatter.getPaymentMethodText(it.payType))
                    helper.setText(R.id.tv_violation_bookable2, TravelTextFormatter.getBookableText(it.violationBookable))
                    helper.setText(R.id.tv_hotel_invoice2, TravelTextFormatter.getYesNoText(it.orderBillBookable))
                }
            }

        }

    }
}
