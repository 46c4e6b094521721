/*
 * Drives a password-reset screen in which the user enters a phone number or an email address, asks
 * for a verification code, and then submits the contact and code for checking. The click listeners
 * read the two input fields and call a lazily created presenter. The presenter reports back
 * through `getVerifySuccess`, which starts a 60-second resend countdown, and through
 * `checkVerifySuccess`, which opens the next screen. A shared `mobile` flag chooses between phone
 * and email mode, and it decides both the field setup and which prompt the toasts show.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ResetPasswordContract
import com.jallaza.travel.geelytravel.architecture.presenter.ResetPasswordPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_reset_password.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class ResetPasswordActivity : BaseActivity(), ResetPasswordContract.View {

    /**
     * Filled from the account field on every click, so it holds the value that was last submitted,
     * not the live text; `checkVerifySuccess` forwards it.
     */
    private var contact = ""
    private var verifyCode = ""
    /**
     * True means phone mode, which is the initial mode; each tap on `tv_change_verify_style` flips
     * it.
     */
    private var mobile = true
    /**
     * The presenter is built on first access, so `initData`, the listeners and `onDestroy` all
     * share the same instance.
     */
    private val presenterLazy = lazy { ResetPasswordPresenter() }

    override fun layoutId(): Int = R.layout.activity_reset_password

    /**
     * Passes the checked contact to the next screen under the key "contact" and closes this
     * screen, so going back does not return to it.
     */
    override fun checkVerifySuccess() {
        startActivity<SetNewPasswordActivity>("contact" to contact)
        finish()
    }

    override fun dismissLoading() {
    }

    override fun initListener() {
        // Both watchers keep `btn_next` tied to the two fields. Clearing either field disables the
        // button. Typing into a field while the other is empty leaves the button as it was.
        et_account.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    // Enable only once both fields hold text
                    if (et_verify.text.length > 0) {
                        btn_next.isEnabled = true
                        btn_next.setBackgroundResource(2131231352)
                    }
                } else {
                    btn_next.isEnabled = false
                    btn_next.setBackgroundResource(2131231351)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        et_verify.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    if (et_account.text.length > 0) {
                        btn_next.isEnabled = true
                        btn_next.setBackgroundResource(2131231352)
                    }
                } else {
                    btn_next.isEnabled = false
                    btn_next.setBackgroundResource(2131231351)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        // Requesting a code needs only the account field; an empty account stops here with a
        // mode-specific toast and no request.
        tv_send_verify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                contact = et_account.text.toString()
                verifyCode = et_verify.text.toString()

                if (contact.isEmpty()) {
                    if (mobile) {
                        Toast.makeText(this@ResetPasswordActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
                    } else{
                        Toast.makeText(this@ResetPasswordActivity, "请输入邮箱", Toast.LENGTH_SHORT).show()
                    }
                    return
                }

                sendVerifyCode(contact)
            }
        })

        // The account is checked before the code, so when both are empty only the account prompt
        // appears.
        btn_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                contact = et_account.text.toString()
                verifyCode = et_verify.text.toString()
                if (contact.isEmpty()) {
                    if (mobile) {
                        Toast.makeText(this@ResetPasswordActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
                    } else{
                        Toast.makeText(this@ResetPasswordActivity, "请输入邮箱", Toast.LENGTH_SHORT).show()
                    }
                    return
                }

                if (verifyCode.isEmpty()) {
                    Toast.makeText(this@ResetPasswordActivity, "请输入验证码", Toast.LENGTH_SHORT).show()
                    return
                }
                //to verify
                getResetPasswordPresenter().checkVerify(contact, verifyCode, "2")
            }
        })

        // Switching mode clears both fields, which fires the watchers above and disables
        // `btn_next`. The area code and separator are shown only in phone mode, and the account
        // field's input type follows the mode.
        tv_change_verify_style.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mobile = !mobile
                if (mobile) {
                    tv_verify_style.text = "手机号码验证"
                    tv_area_code.visibility = View.VISIBLE
                    view_separate.visibility = View.VISIBLE
                    et_account.hint = "请输入手机号码"
                    et_account.text.clear()
                    et_account.inputType = InputType.TYPE_CLASS_PHONE
                    et_verify.hint = "短信验证码"
                    et_verify.text.clear()
                    tv_change_verify_style.text = "切换至邮箱验证"
                } else {
                    tv_verify_style.text = "邮箱账号验证"
                    tv_area_code.visibility = View.GONE
                    view_separate.visibility = View.GONE
                    et_account.text.clear()
                    et_account.hint = "请输入邮箱账号"
                    et_account.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    et_verify.text.clear()
                    et_verify.hint = "邮箱验证码"
                    tv_change_verify_style.text = "切换至手机验证"
                }
            }
        })
    }

    /**
     * Attaches this view to the presenter so that its callbacks can reach the screen; this must
     * happen before any request is made.
     */
    override fun initData() {
        getResetPasswordPresenter().attachView(this)
    }

    /**
     * Detaches the same lazy presenter once the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        getResetPasswordPresenter().detachView()
    }

    /**
     * `interval` emits 0, 1, 2, … once a second starting at once, `take(61)` keeps ticks 0 through
     * 60, and `CountdownMapper(60)` turns these into 60 down to 0. The resend label is disabled
     * while the countdown runs.
     */
    override fun getVerifySuccess() {
        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show()
        // Count down from 60 seconds, one tick per second
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(CountdownMapper(60))
                .doOnSubscribe {
                    tv_send_verify.isEnabled = false
                    tv_send_verify.textColorResource = 2131099980
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    // Runs after the 0 tick; it re-enables the resend label and restores its text
                    // and colour.
                    override fun onComplete() {
                        tv_send_verify.text = "再次获取"
                        tv_send_verify.isEnabled = true
                        tv_send_verify.textColorResource = 2131099968
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Shows the remaining seconds, for example tick 15 maps to 45 and is shown as
                    // "45S".
                    override fun onNext(t: Long) {
                        tv_send_verify.text = "${t}S"
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
    }

    /**
     * Sends the code request for the current contact; when the contact is empty it shows a prompt
     * for the current mode and sends nothing.
     */
    private fun sendVerifyCode(contact: String) {
        if (contact.isNotEmpty()) {
            getResetPasswordPresenter().getVerify(contact, "2")
        } else {
            if (mobile)
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(this, "请输入邮箱帐号", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getResetPasswordPresenter() = presenterLazy.value

    /**
     * Maps an elapsed tick count to the seconds that remain, counting from `startValue`.
     */
    class CountdownMapper(private val startValue: Long) : Function<Long, Long> {
        override fun apply(t: Long) = countdownValue(t)

        /**
         * For example, with a start of 60, tick 0 gives 60 and tick 60 gives 0.
         */
        private fun countdownValue(second: Long) = startValue - second
    }
}
