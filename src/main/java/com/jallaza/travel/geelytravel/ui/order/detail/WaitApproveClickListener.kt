/*
 * Handles a tap by asking the user to confirm cancelling the order in bean. Confirming calls
 * RequestUtils.showDialog and then asks the fragment's view model to cancel bean.orderSeq.
 * Declining just closes the prompt.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.architecture.viewmodel.OrderDetailViewModel
import com.jallaza.travel.geelytravel.bean.OrderDetailBean
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class WaitApproveClickListener(private val fragment: OrderDetailFragment, private val bean: OrderDetailBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws if the fragment is no longer attached to an activity.
        fragment.activity!!.run {
            val materialDialog = MaterialDialog(this)
            materialDialog.title(null, "温馨提示")
            materialDialog.message(null, "确定取消订单?")
            materialDialog.positiveButton(null, "确认") {
                RequestUtils.showDialog(fragment.activity!!, "")
                (fragment.getViewModel() as OrderDetailViewModel).cancelOrder(bean.orderSeq, "1")
                materialDialog.dismiss()
            }
            materialDialog.negativeButton(null, "取消") { materialDialog.dismiss() }
            materialDialog.show()
        }
    }
}
