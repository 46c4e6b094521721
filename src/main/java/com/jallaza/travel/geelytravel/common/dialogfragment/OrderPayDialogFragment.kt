/*
 * Shows a bottom payment sheet that is not cancellable. Both the back key and the close icon open
 * a VerifyLossPayDialogFragment warning that the order is cancelled automatically once the payment
 * time limit passes. initBundle requires the orderStr and payNo arguments. initView finds the two
 * payment rows and the close icon, and initListener wires them. onCreateDialog replaces the stock
 * dialog so that a back press raises the warning instead of closing the sheet.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

/**
 * 订单付款弹框
 */
class OrderPayDialogFragment : BaseDialogFragment() {
    private lateinit var mOrderStr: String
    private lateinit var mPayNo: String
    private lateinit var mLayoutAliPay: LinearLayout
    private lateinit var mLayoutWxPay: LinearLayout
    private lateinit var mIvClose: ImageView
    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_pay
    }

    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // This sheet is not cancellable, so closing it goes through the
        // VerifyLossPayDialogFragment prompts set up below.
        builder.isCancelable = false
        builder.gravity = Gravity.BOTTOM
        builder.isOutsideTouchable = true
        return builder
    }

    override fun initListener() {
        super.initListener()
        mLayoutAliPay.setOnClickListener { }
        mLayoutWxPay.setOnClickListener { }
        mIvClose.setOnClickListener {
            // Shown through childFragmentManager so the prompt belongs to this dialog; it is
            // tagged with the class's simple name.
            val verifyLossPayDialogFragment = VerifyLossPayDialogFragment
                .newInstance("超过支付时效后，订单将自动取消，请尽快支付")
            verifyLossPayDialogFragment.show(
                childFragmentManager, VerifyLossPayDialogFragment::class.java.simpleName
            )
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Both keys must be present; a missing one makes !! throw while the arguments are read.
        mOrderStr = bundle.getString("orderStr")!!
        mPayNo = bundle.getString("payNo")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog
        // This requires the fragment to be attached; activity!! throws otherwise.
        val activity = activity!!
        dialog = object :
            Dialog(activity, theme) {
            // Because super is not called, the back key never closes this dialog and instead
            // raises the same time-limit warning as the close icon.
            override fun onBackPressed() {
                val verifyLossPayDialogFragment = VerifyLossPayDialogFragment
                    .newInstance("超过支付时效后，订单将自动取消，请尽快支付")
                verifyLossPayDialogFragment.show(
                    childFragmentManager,
                    VerifyLossPayDialogFragment::class.java.simpleName
                )
            }
        }
        return dialog
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mLayoutAliPay = mRootView.findViewById(R.id.layout_ali_pay)
        mLayoutWxPay = mRootView.findViewById(R.id.layout_wx_pay)
        mIvClose = mRootView.findViewById(R.id.iv_order_pay_close)
    }

    companion object
}
