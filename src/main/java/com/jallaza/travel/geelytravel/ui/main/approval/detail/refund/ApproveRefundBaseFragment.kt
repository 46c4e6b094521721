/*
 * Base for refund approval screens: it reads an ApproveDetailBean from the arguments and fills the
 * shared fee and reason header of fragment_approve_refund. Subclasses build their list in initView
 * and call super.initData before filling it. initBundle must run before initData, because
 * mDetailBean is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.refund

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.fragment_approve_refund.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

open class ApproveRefundBaseFragment : BaseExtendFragment() {

    lateinit var mDetailBean: ApproveDetailBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_refund
    }

    override fun initView() {

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing key yields null, and this non-null cast then throws.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    override fun initData() {
        super.initData()
        // payType "0" styles the header red and labels the fee as paid by the person, and "1"
        // styles it green as paid by the company. Any other value keeps the layout's default
        // colours with a neutral label.
        when (mDetailBean.payType) {
            "0" -> {
                tv_fee_pay_balance.text = "退票费用由个人承担："
                tv_fee_pay_balance.textColorResource = R.color.app_main_text_color_red
                tv_pay_fee.textColorResource = R.color.app_main_text_color_red
                ll_pay_layout.backgroundColorResource = R.color.bg_red_r4
            }
            "1" -> {
                tv_fee_pay_balance.text = "退票费用由公司承担："
                tv_fee_pay_balance.textColorResource = R.color.app_main_text_color_green
                tv_pay_fee.textColorResource = R.color.app_main_text_color_green
                ll_pay_layout.backgroundColorResource = R.color.bg_green_r4
            }
            else -> tv_fee_pay_balance.text = "退票费用："
        }

        tv_pay_fee.text = "¥ ${TextFormatter.formatMoney(mDetailBean.fee)}"
        tv_refund_reason.text = "退票原因：${mDetailBean.applyUserReason}"
    }
}
