/*
 * Shows one receipt record, found by the "userBillingHistoryId" extra that initViews passes to
 * ReceiptDetailViewModel. afterCreate observes receiptDetailLiveData to fill the views and to pick
 * the status colour and button visibility. It also observes messageLiveData, which closes the
 * screen with RESULT_OK. The click handlers in initData read the latest value of
 * receiptDetailLiveData, so they do nothing until a detail has arrived. The action button either
 * asks the view model to reissue a failed receipt or opens ReSendReceiptActivity.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReceiptDetailViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptingDetailBinding
import com.jallaza.travel.geelytravel.ui.receipt.params.ReSendReceiptParam
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor

class ReceiptingDetailActivity : BaseVBVMActivity<ActivityReceiptingDetailBinding, ReceiptDetailViewModel>() {
    override fun getViewModelClass(): Class<ReceiptDetailViewModel> = ReceiptDetailViewModel::class.java

    override fun initViews() {
        // The id comes from the launching intent, and the loaded detail arrives later through
        // receiptDetailLiveData rather than as a return value.
        val id = getStringExtra("userBillingHistoryId")
        getViewModel().loadReceiptDetail(id)
    }

    override fun afterCreate() {
        getViewModel().receiptDetailLiveData.observe(this) { receiptDetail ->
            with(viewBinding) {
                companyInfoView.setData(receiptDetail)
                textView5.text = receiptDetail.invoiceKind
                textView6.text = receiptDetail.statusMsg
                // Reset to hidden on every update so that only a FINISHED or FAILURE record leaves the
                // button visible, even if the observer fires more than once.
                button.visibility = View.GONE
                // The status sets the text colour and what is visible. For example, "FINISHED"
                // turns the status text black and shows both the action button and textView2,
                // while "FAILURE" shows only the button and does not change the text colour.
                when (receiptDetail.status) {
                    "EXFAILURE" -> {
                        textView6.textColor = ContextCompat.getColor(this@ReceiptingDetailActivity, R.color.c_D7C996)
                    }
                    "EXCHANGEING", "CONFIRMED" -> {
                        textView6.textColor = ContextCompat.getColor(this@ReceiptingDetailActivity, R.color.c_D7C996)
                    }
                    "FAILURE" -> {
                        button.visibility = View.VISIBLE
                    }
                    "FINISHED" -> {
                        textView6.textColor = ContextCompat.getColor(this@ReceiptingDetailActivity, android.R.color.black)
                        button.visibility = View.VISIBLE
                        textView2.visibility = View.VISIBLE
                    }
                    else -> {
                        textView6.textColor = ContextCompat.getColor(this@ReceiptingDetailActivity, android.R.color.black)
                    }
                }
                textView4.text = receiptDetail.phone
                textView3.text = receiptDetail.notifyEmail
                // The string resource is used as a format pattern filled with the number of
                // business order numbers, so a record with three orders puts 3 into its
                // placeholder.
                textView1.text =
                    String.format(getString(R.string.business_order_nos), receiptDetail.businessOrderNos.size)
            }
        }
        // Any message from the view model ends this screen. It is shown as a centred toast,
        // RESULT_OK is set for the caller, and the activity finishes.
        getViewModel().messageLiveData.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0);
                show()
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        viewBinding.secondRelativeLayout.setOnClickListener {
            // Reading the current value instead of observing means that a tap before the detail
            // has loaded is ignored.
            getViewModel().receiptDetailLiveData.value?.let {
                val keyValues = arrayOf(
                    "orderSeqList" to it.businessOrderNos,
                    "billingOrderNo" to it.billingOrderNo,
                    "resourceType" to it.resourceType,
                )
                // The extras are serialized to JSON; the result is not used.
                Gson().toJson(keyValues)
                // Opens TripReceiptDetailActivity with the order numbers, billing order number and
                // resource type as intent extras.
                AnkoInternals.internalStartActivity(this, TripReceiptDetailActivity::class.java, keyValues)
            }
        }
        viewBinding.button.setOnClickListener {
            getViewModel().receiptDetailLiveData.value?.let {
                // This screen's observer makes the button visible only for FAILURE and FINISHED.
                // FAILURE re-requests the receipt by its history id. The other visible case opens
                // the resend screen, pre-filled with the invoice code, invoice number, phone and
                // email.
                if (it.status == "FAILURE") {
                    getViewModel().reReceipt(it.userBillingHistoryId)
                } else {
                    ReSendReceiptActivity.start(this, ReSendReceiptParam().apply {
                        this.invoiceCode = it.invoiceCode
                        this.invoiceNum = it.invoiceNo
                        this.phone = it.phone
                        this.mail = it.notifyEmail
                        this.userBillingHistoryId = it.userBillingHistoryId
                    })
                }
            }
        }
    }

    override fun initObservers() {
    }

    companion object

}
