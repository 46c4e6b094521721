/*
 * LiveData observer for car payment info. On each emission it closes the request progress dialog
 * and then picks the next step from the model's payType. When payType equals "1", it opens the
 * fragment's Alipay dialog with the record id and order number. Any other value refreshes the
 * fragment.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarOrderDetailModel
import com.jallaza.travel.geelytravel.bean.CarPayInfoBean
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class PayInfoObserver(
    private val model: CarOrderDetailModel,
    private val fragment: CarOrderDetailFragment
) : Observer<CarPayInfoBean> {
    override fun onChanged(bean: CarPayInfoBean) {
        RequestUtils.dismissDialog(fragment.activity)

        if (model.payType == "1") {
            fragment.openAlipayDialog(
                bean.payRecordId,
                bean.orderNumberWithSeq ?: ""
            )
        } else {
            fragment.onRefresh()
        }
    }
}
