/*
 * Lets the user correct the phone and email on a ReSendReceiptParam and resubmit the receipt
 * through ReSendReceiptViewModel. The param arrives as an Intent extra and pre-fills both fields.
 * A text watcher on both fields keeps the submit button enabled only while both are non-empty.
 * Submitting copies the edited values into the param and calls resendReceipt. Each message the
 * view model posts to resendMessage is shown as a centred toast and then opens
 * ReceiptingStatusActivity.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReSendReceiptViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReSendReceiptBinding
import com.jallaza.travel.geelytravel.ui.receipt.params.ReSendReceiptParam
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import watcher.CallbackTextWatcher

class ReSendReceiptActivity : BaseVBVMActivity<ActivityReSendReceiptBinding, ReSendReceiptViewModel>() {
    override fun afterCreate() {
        super.afterCreate()
        // Observing with the activity as owner ties the subscription to this screen's lifecycle.
        // Every emitted message, whatever its text, both shows a toast and starts
        // ReceiptingStatusActivity with no extras.
        getViewModel().resendMessage.observe(this) {
            val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            val pairs = arrayOf<Pair<String, Any?>>()
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(this, ReceiptingStatusActivity::class.java, pairs)
        }
    }

    override fun initViews() {
        // The "ReSendReceiptParam" extra must be present, because the cast to a non-null type
        // throws otherwise.
        val serializableExtra = getSerializableExtra2("ReSendReceiptParam") as ReSendReceiptParam
        viewBinding.secondEditText.setText(serializableExtra.phone)
        viewBinding.firstEditText.setText(serializableExtra.mail)
    }

    override fun getViewModelClass(): Class<ReSendReceiptViewModel> = ReSendReceiptViewModel::class.java

    override fun initData() {
        viewBinding.secondEditText.addTextChangedListener(inputListener)
        viewBinding.firstEditText.addTextChangedListener(inputListener)
        viewBinding.submitButton.setOnClickListener {
            // Reads the extra again and overwrites its phone and mail with the edited text before
            // it is sent.
            val serializableExtra = getSerializableExtra2("ReSendReceiptParam") as ReSendReceiptParam
            serializableExtra.phone = viewBinding.secondEditText.text.toString()
            serializableExtra.mail = viewBinding.firstEditText.text.toString()
            getViewModel().resendReceipt(serializableExtra)
        }
    }

    /**
     * Built as a property initializer, so it exists before initData attaches it. It reads
     * viewBinding only when text changes.
     */
    private val inputListener = InputWatcher {
        // The button is enabled and made clickable only when isFormValid reports both fields
        // filled.
        viewBinding.submitButton.isEnabled = isFormValid()
        viewBinding.submitButton.isClickable = isFormValid()
    }

    /**
     * Passes the callback to CallbackTextWatcher unchanged.
     */
    class InputWatcher(callback: (CharSequence) -> Unit) : CallbackTextWatcher(callback)

    /**
     * Returns false if either field is empty: secondEditText holds the phone and firstEditText
     * holds the email.
     */
    private fun isFormValid(): Boolean {
        if (TextUtils.isEmpty(viewBinding.secondEditText.text)) {
            return false
        } else if (TextUtils.isEmpty(viewBinding.firstEditText.text)) {
            return false
        }
        return true
    }

    companion object Launcher {
        fun start(context: Context,paramsBean: ReSendReceiptParam) {
            val pairs = arrayOf<Pair<String, Any?>>("ReSendReceiptParam" to paramsBean)
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                context, ReSendReceiptActivity::class.java,
                pairs
            )
        }
    }
}
