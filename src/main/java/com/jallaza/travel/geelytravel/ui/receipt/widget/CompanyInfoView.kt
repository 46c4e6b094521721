/*
 * Shows a receipt's company and invoice details from a ReceiptHistoryDetail, with an extra-info
 * section that a tap on llExpand shows or hides. The binding is inflated into this LinearLayout
 * while the view is being built, so setData can be called any time after construction. Each
 * setData call rewrites every text field and turns null strings into empty text. The fail-cause
 * row is hidden first on every call and shown again only when the entity carries a cause. The
 * taxpayer row is switched to visible when a code is present.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.databinding.WidgetCompanyInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyText
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryDetail
import com.jallaza.travel.geelytravel.utils.MoneyUtils

class CompanyInfoView : LinearLayout {

    /**
     * Inflated and attached while the view is being built, before the secondary constructor body
     * sets the orientation; the click listener in init needs it to exist already.
     */
    private val binding: WidgetCompanyInfoLayoutBinding =
        WidgetCompanyInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The visibility of llMoreInfo is the only expand state; the label and the Glide icon are switched
        // with it so the three stay in step.
        binding.llExpand.setOnClickListener {
            if (binding.llMoreInfo.visibility == View.GONE) {
                binding.llMoreInfo.visibility = View.VISIBLE
                binding.tvExpand.text = "收起"
                Glide.with(context).load(R.mipmap.ic_up).into(binding.ivExpand)
            } else {
                binding.tvExpand.text = "展开更多信息"
                binding.llMoreInfo.visibility = View.GONE
                Glide.with(context).load(R.mipmap.ic_down).into(binding.ivExpand)
            }
        }
    }

    /**
     * The other two constructors delegate here, so the vertical orientation is set however the
     * view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    fun setData(entity: ReceiptHistoryDetail) {
        binding.tvTitleName.text = entity.titleName
        if (entity.taxpayerCode?.isNotEmpty() == true) {
            binding.llTaxpayerCode.visibility = View.VISIBLE
            binding.tvTaxpayerCode.text = entity.taxpayerCode
        }
        binding.tvAddress.text = entity.address?:""
        binding.tvTelephone.text = entity.telephone?:""
        binding.tvDepositBank.text = entity.depositBank?:""
        binding.tvBankAccount.text=entity.bankAccount?:""
        binding.tvRemark.text=entity.remark?:""
        binding.tvOrderAmount.text=MoneyUtils.format(entity.orderAmount)
        binding.tvInvoiceTime.text=entity.invoiceTime
        // Reset first, so a view bound again with an entity that has no fail cause does not keep
        // showing the previous cause.
        binding.llFailCause.visibility = View.GONE
        if (entity.failCause.isNotEmptyText()) {
            binding.llFailCause.visibility = View.VISIBLE
            binding.tvFailCause.text=entity.failCause
        }
    }
}
