/*
 * Collects an account name, enables the verify button only while the field holds text, and sends
 * the trimmed account to CheckAccountModel for checking. When the model publishes an account type,
 * it opens VerifyAccountActivity with that type and the account and finishes itself. Error
 * messages from the model appear as toasts. Nothing happens after a click unless the observers in
 * startObserve are registered.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.CheckAccountModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.TypeBean
import com.jallaza.travel.geelytravel.utils.Utils

import kotlinx.android.synthetic.main.activity_active_account.*

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class ActiveAccountActivity : BaseVMActivity<CheckAccountModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_active_account
    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun initListener() {

        btn_verify_account.setOnClickListener {
            Utils.hideKeyboard(this)
            val account = et_active_account.text.toString().trim()
            // The request is a single-entry map under the key "account". Hiding the keyboard first
            // keeps the result screen from opening behind it.
            mViewModel.checkAccount(hashMapOf("account" to account))
        }

        et_active_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The button state follows the raw text. A field holding only spaces therefore enables
            // the button, even though the trimmed account sent would be empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    btn_verify_account.isEnabled = false
                    btn_verify_account.backgroundColorResource = R.color.bg_btn_no_click
                } else {
                    btn_verify_account.isEnabled = true
                    btn_verify_account.backgroundColorResource = R.color.bg_btn_click
                }
            }
        })
    }

    //视图模型提供者
    override fun providerVMClass() = CheckAccountModel::class.java

    //订阅
    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            accountType.observe(this@ActiveAccountActivity, Observer<TypeBean> {
                // Reads the field again when the result arrives, trimming it the same way the
                // click handler does.
                val act = et_active_account.text.toString()
                val account = act.trim()
                startActivity<VerifyAccountActivity>("type" to it.type, "account" to account)
                finish()
            })

            errorMessage.observe(this@ActiveAccountActivity, Observer { toast(it) })
        }
    }

    companion object {
    }
}
