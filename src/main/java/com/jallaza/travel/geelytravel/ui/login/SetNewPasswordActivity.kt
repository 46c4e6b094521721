/*
 * Resets the password of the contact passed in the "contact" extra, working with
 * SetNewPasswordPresenter through the SetNewPasswordContract.View callbacks. initData attaches
 * this screen to the presenter and asks it for the contact's user information. setUserInformation
 * then adds the user's name to the tip. The finish button sends the trimmed new password only when
 * it equals the trimmed repeat. The presenter answers with changeSuccess, which goes back to
 * account login, or with changeFail, which shows an alert. The presenter is detached in onDestroy.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.SetNewPasswordContract
import com.jallaza.travel.geelytravel.architecture.presenter.SetNewPasswordPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.UserContactBean
import com.jallaza.travel.geelytravel.databinding.LoginActivitySetNewPasswordBinding
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.Utils
import org.jetbrains.anko.startActivity

/**
 * 找回密码第二步：为验证过的手机号或邮箱（extra "contact"）设置新密码，成功后回到账号密码登录
 */
class SetNewPasswordActivity : BaseActivity(), SetNewPasswordContract.View {

    /**
     * Bound in initView from the first child of android.R.id.content. Every listener and callback
     * below reads views through it, so none of them may run before initView.
     */
    private lateinit var binding: LoginActivitySetNewPasswordBinding
    /**
     * Empty when the extra is missing, and that empty string is still what goes to the presenter.
     */
    private var contact = ""

    /**
     * Built lazily, on its first use.
     */
    private val presenter by lazy { SetNewPasswordPresenter() }

    override fun layoutId(): Int = R.layout.login_activity_set_new_password

    override fun initIntent() {
        contact = intent.getStringExtra("contact") ?: ""
    }

    override fun initView() {
        binding = LoginActivitySetNewPasswordBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        // Shows the contact alone until setUserInformation replaces the text with name and
        // contact.
        binding.tvSetNewPswTips.text = "请为 $contact 设置新密码"
    }

    override fun initData() {
        // Attached before the request, so the reply has a view to reach.
        presenter.attachView(this)
        presenter.getUserInformation(contact)
    }

    override fun initListener() {
        // Both fields share one watcher, and it checks both of them on every change in either.
        binding.loginInPsw.addTextChangedListener(textWatcher)
        binding.loginRegisterSurePsw.addTextChangedListener(textWatcher)
        togglePassword(binding.loginToggleEye, binding.loginInPsw)
        togglePassword(binding.loginRegisterSurePswEye, binding.loginRegisterSurePsw)

        binding.button.setOnClickListener {
            Utils.hideInput(this)
            // Both values are trimmed before comparing, so "abc " and "abc" count as equal, and
            // the trimmed text is what gets sent.
            val newPassword = binding.loginInPsw.text.toString().trim()
            val repeatPassword = binding.loginRegisterSurePsw.text.toString().trim()
            if (newPassword == repeatPassword) {
                // changeSuccess receives an isFirstLogin flag back but does not read it.
                presenter.resetPassword(contact, newPassword, false)
            } else {
                Toast.makeText(this, "两次输入不一致，请确认", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The eye shows or masks its field, keeping the cursor at the end. */
    private fun togglePassword(eye: ImageView, field: EditText) {
        eye.setOnClickListener {
            // The field's current transformation decides the direction. A masked field turns to
            // plain text with the open eye; anything else is masked again with the closed eye.
            if (field.transformationMethod is PasswordTransformationMethod) {
                eye.setImageResource(R.drawable.icon_eye_open)
                field.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                eye.setImageResource(R.drawable.icon_eye_close)
                field.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Setting a transformation method moves the cursor, so it is put back after the last
            // character.
            field.setSelection(field.text.length)
        }
    }

    /** The finish button is enabled only while both fields hold text. */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Emptiness is checked on the raw text. A field holding only spaces counts as filled
            // here, and the click handler then trims it to an empty string.
            val enabled = binding.loginInPsw.text.isNotEmpty() && binding.loginRegisterSurePsw.text.isNotEmpty()
            binding.button.isEnabled = enabled
            binding.button.setBackgroundResource(if (enabled) R.drawable.bg_btn_over else R.drawable.bg_btn_default)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun setUserInformation(userContactBean: UserContactBean) {
        binding.tvSetNewPswTips.text = "请为 ${userContactBean.name} / $contact 设置新密码"
    }

    override fun changeSuccess(isFirstLogin: Boolean) {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
        // LoginActivity opens with changeLoginStyle = "account", and finishing this screen keeps
        // Back from returning to it.
        startActivity<LoginActivity>("changeLoginStyle" to "account")
        finish()
    }

    override fun changeFail(message: String?) {
        // A null message is shown as an empty string.
        RequestUtils.alertTip(this, "修改失败", message ?: "", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
