/*
 * Edits extra receipt fields (address, phone, bank, account and a remark of up to 100 characters)
 * and hands them back to the caller as a result. The caller starts it for a result with an
 * InputInfo whose map pre-fills the inputs. The submit button reads the inputs into formData,
 * drops blank entries, and returns the rest under the "input" extra with RESULT_OK. The same five
 * map keys must be used both when filling and when reading the fields, so that values survive a
 * round trip.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityMoreContentBinding
import com.jallaza.travel.geelytravel.ui.receipt.dialog.ReceiptExampleDialog
import com.jallaza.travel.geelytravel.ui.receipt.entity.InputInfo
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class MoreContentActivity : BaseVBActivity<ActivityMoreContentBinding>() {
    /**
     * Keeps its entries across clicks, but every submit overwrites all five keys before filtering.
     */
    private val formData: MutableMap<String, String> = mutableMapOf()
    override fun initViews() {
        val intent = intent
        // The "input" extra is required, because the cast to a non-null InputInfo throws if it is
        // missing.
        val inputInfo = intent.getSerializableExtra("input") as InputInfo
        val map = inputInfo.inputMap
        // With an empty map, nothing is pre-filled and the counter keeps its layout text.
        if (map.isNotEmpty()) {
            // The view names do not follow the keys: the company-name field holds "address", the
            // contact-name field holds "depositBank" and the credit-code field holds
            // "bankAccount".
            viewBinding.includeCompanyRegisterInfo.companyNameInput.setText(map["address"])
            viewBinding.includeCompanyRegisterInfo.contactPhoneInput.setText(map["telPhone"])
            viewBinding.includeCompanyRegisterInfo.contactNameInput.setText(map["depositBank"])
            viewBinding.includeCompanyRegisterInfo.creditCodeInput.setText(map["bankAccount"])
            viewBinding.editText.setText(map["remark"] ?: "")
            // For example, a remark "abc" shows "3/100", and an absent remark shows "0/100".
            viewBinding.tvThird.text = "${map["remark"]?.length ?: "0"}/100"
        }
    }

    override fun initData() {
        viewBinding.tvFirst.setOnClickListener {
            val dialog: BaseDialogFragment = ReceiptExampleDialog()
            dialog.show(supportFragmentManager, ReceiptExampleDialog::class.java.simpleName)
        }
        viewBinding.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Only the counter text is updated here. Nothing in this listener stops input past
                // 100 characters.
                viewBinding.tvThird.text = "${editable?.length}/100"
            }
        })

        val button = viewBinding.button
        button.setOnClickListener {
            formData["address"] = viewBinding.includeCompanyRegisterInfo.companyNameInput.text.toString()
            formData["telPhone"] = viewBinding.includeCompanyRegisterInfo.contactPhoneInput.text.toString()
            formData["depositBank"] = viewBinding.includeCompanyRegisterInfo.contactNameInput.text.toString()
            formData["bankAccount"] = viewBinding.includeCompanyRegisterInfo.creditCodeInput.text.toString()
            formData["remark"] = viewBinding.editText.text.toString()

            // Empty fields are left out, so a blank field reaches the caller as a missing key
            // rather than as "".
            val removeNullValuesData = formData.filterValues { it != "" }

            val infoData = InputInfo()
            infoData.inputMap = removeNullValuesData as MutableMap<String, String>

            val resultIntent = Intent()
            // 将数据放入Intent中
            resultIntent.putExtra("input", infoData)
            // 设置结果并关闭Activity
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun initObservers() {

    }

    companion object Launcher {
        /**
         * Uses request code 1557, so the caller's result handling must check for that same code.
         */
        fun start(context: Activity, inputInfo: InputInfo) {
            val pairs = arrayOf<Pair<String, Any?>>("input" to inputInfo)
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivityForResult(
                context,
                MoreContentActivity::class.java,
                1557,
                pairs
            )
        }
    }
}
