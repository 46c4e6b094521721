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
     * Initialized after the super constructor, so context is set; children are inflated and
     * attached before the constructor body sets VERTICAL orientation.
     */
    private val binding: WidgetCompanyInfoLayoutBinding =
        WidgetCompanyInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The visibility of d is the only expand state; the label and the Glide icon are switched
        // with it so the three stay in step.
        binding.e.setOnClickListener {
            if (binding.d.visibility == View.GONE) {
                binding.d.visibility = View.VISIBLE
                binding.x.text = "收起"
                Glide.with(context).load(R.mipmap.ic_up).into(binding.c)
            } else {
                binding.x.text = "展开更多信息"
                binding.d.visibility = View.GONE
                Glide.with(context).load(R.mipmap.ic_down).into(binding.c)
            }
        }
    }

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
        binding.z.text = entity.titleName
        if (entity.taxpayerCode?.isNotEmpty() == true) {
            binding.f.visibility = View.VISIBLE
            binding.o.text = entity.taxpayerCode
        }
        // Null fields become empty text, overwriting any value from an earlier call.
        binding.g.text = entity.address?:""
        binding.y.text = entity.telephone?:""
        binding.k.text = entity.depositBank?:""
        binding.i.text=entity.bankAccount?:""
        binding.w.text=entity.remark?:""
        binding.q.text=MoneyUtils.format(entity.orderAmount)
        binding.p.text=entity.invoiceTime
        // Hidden first so a reused view does not keep a previous entity's failure message.
        binding.b.visibility = View.GONE
        if (entity.failCause.isNotEmptyText()) {
            binding.b.visibility = View.VISIBLE
            binding.m.text=entity.failCause
        }
    }
}
