/*
 * Links a phone number to an account: the account and password come from the launching intent, and
 * the user types a number. Tapping the button sends the number and account to the view model. A
 * true result from the view model opens VerifyAccountActivity with type "3" and all three values,
 * then closes this screen. Error messages are shown as toasts.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.SendVerificationModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.utils.Utils
import kotlinx.android.synthetic.main.activity_bind_phone_number.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.toast

/**
 * 绑定手机号
 */
class BindPhoneNumberActivity : BaseVMActivity<SendVerificationModel>() {

  /**
   * Both stay null when the extra is absent; password is only passed on to the next screen.
   */
  private var account: String? = null
  private var password: String? = null

  companion object {}

  override fun layoutId(): Int {
    return R.layout.activity_bind_phone_number
  }

  override fun initIntent() {
    super.initIntent()
    account = intent?.getStringExtra("account")
    password = intent?.getStringExtra("password")
  }


  override fun initData() {

  }

  override fun initView() {

  }

  override fun initListener() {
    btn_bind_phone.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        Utils.hideSoftInput(this@BindPhoneNumberActivity)
        val phoneNumber = et_bind_phone.text.toString().trim()
        val params = HashMap<String, String>()
        params["phoneNumber"] = phoneNumber
        // A missing account is sent as an empty string.
        params["account"] = account ?: ""

        mViewModel.sendVerification(params)
      }
    })

    et_bind_phone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This checks the untrimmed text, so spaces alone enable the button even though the
        // trimmed number sent is empty.
        if (s.isNullOrEmpty()) {
          btn_bind_phone.isEnabled = false
          btn_bind_phone.textColorResource = 2131099699
        } else {
          btn_bind_phone.isEnabled = true
          btn_bind_phone.textColorResource = 2131099692
        }
      }
    })
  }

  override fun providerVMClass(): Class<SendVerificationModel> {
    return SendVerificationModel::class.java
  }

  override fun startObserve() {
    super.startObserve()
    val viewModel = mViewModel
    viewModel.isSendSuccess.observe(this, Observer {
      // Only true navigates; false is ignored.
      if (it) {
        //跳转下个页面
        val phoneNumber = et_bind_phone.text.toString().trim()
        startActivity<VerifyAccountActivity>("type" to "3", "account" to account, "password" to password, "phoneNumber" to phoneNumber)
        // Finishing means Back from the next screen skips this one.
        finish()
      }
    })
    viewModel.errorMessage.observe(this, Observer {
      toast(it)
    })
  }
}
