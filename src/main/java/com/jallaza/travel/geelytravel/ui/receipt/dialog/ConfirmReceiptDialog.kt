/*
 * Shows the invoice title and email passed in so the user can check them, and runs the confirm
 * callback only when the confirm button is tapped. Views are looked up in initView and filled in
 * initData, so initView must run first or the lateinit fields throw. Cancel only closes the
 * dialog.
 */
package com.jallaza.travel.geelytravel.ui.receipt.dialog

import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ConfirmReceiptDialog(
    private val receiptTitle: String,
    private val email: String,
    private val confirm: () -> Unit
) : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_confirm_receipt

    /**
     * 抬头信息
     */
    private lateinit var tvReceiptTitle: TextView

    /**
     * 邮箱信息
     */
    private lateinit var tvEmail: TextView

    /**
     * 取消按钮
     */
    private lateinit var tvCancel: TextView

    /**
     * 确认按钮
     */
    private lateinit var tvConfirm: TextView

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        tvReceiptTitle = mRootView.findViewById(R.id.tvReceiptTitle)
        tvEmail = mRootView.findViewById(R.id.tvEmail)
        tvCancel = mRootView.findViewById(R.id.tvCancel)
        tvConfirm = mRootView.findViewById(R.id.tvConfirm)

    }

    override fun initData() {
        super.initData()
        tvReceiptTitle.text = receiptTitle
        tvEmail.text = email
    }

    override fun initListener() {
        super.initListener()
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Dismissal comes first, then the callback; a cancel tap never reaches confirm.
            dismiss()
            confirm.invoke()
        }
    }

    /**
     * A default WindowConfig, with no custom window settings.
     */
    override fun getWindowBuild(): WindowConfig {
        return WindowConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
