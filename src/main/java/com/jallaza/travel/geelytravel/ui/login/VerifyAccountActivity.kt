/*
 * Runs the verification-code step of login. It reads the flow type and credentials from the
 * launching intent, shows where the code was sent, and runs a 60-second resend countdown. Resend
 * clicks and completed code entry call view-model requests chosen by type "1", "2" or "3", and
 * startObserve handles the LiveData results. For types "1" and "2", a check result opens
 * BindPasswordActivity. For type "3", a successful bind starts a login whose result is stored in
 * LoginSetting before ADActivity opens.
 */
package com.jallaza.travel.geelytravel.ui.login

import androidx.lifecycle.Observer

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.VerifyAccountModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.utils.CipherUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import kotlinx.android.synthetic.main.activity_verify_account.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.toast

import java.util.HashMap
import java.util.concurrent.TimeUnit

class VerifyAccountActivity : BaseVMActivity<VerifyAccountModel>() {

    /**
     * Holds the countdown subscription so onDestroy can dispose it and stop ticks from updating a
     * destroyed view.
     */
    private var disposable: Disposable? = null
    /**
     * Only "1", "2" and "3" have behavior; with null or any other value, the click, text-finish
     * and initData branches do nothing.
     */
    private var type: String? = null
    private var account: String? = null
    private var password: String? = null
    private var phoneNumber: String? = null

    override fun layoutId(): Int = R.layout.activity_verify_account

    override fun providerVMClass() = VerifyAccountModel::class.java

    /**
     * Extras are read once here. Because of the later !! uses, type "3" needs account, password
     * and phoneNumber, and types "1" and "2" need account, or the handlers throw.
     */
    override fun initIntent() {
        super.initIntent()
        type = intent?.getStringExtra("type")
        account = intent?.getStringExtra("account")
        password = intent?.getStringExtra("password")
        phoneNumber = intent?.getStringExtra("phoneNumber")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun initListener() {
        // Types "1" and "2" re-run checkAccount and type "3" re-sends the phone verification. The
        // countdown restarts only when accountType or isSendSuccess emits.
        tv_send_again.setOnClickListener {
            when (type) {
                "1" -> mViewModel.checkAccount(hashMapOf("account" to account!!))
                "2" -> mViewModel.checkAccount(hashMapOf("account" to account!!))
                "3" -> mViewModel.sendVerification(hashMapOf("phoneNumber" to phoneNumber!!,"account" to account!!))
            }
        }

        // Called when the code field reports finished input. Types "1" and "2" submit the code for
        // checking, and type "3" submits it with the encrypted password for binding.
        et_send_code.setOnTextFinishListener { text, _ ->
            when (type) {
                "1" -> mViewModel.getCheckResult(hashMapOf("account" to account!!,"verificationCode" to text.toString()))
                "2" -> mViewModel.getCheckResult(hashMapOf("account" to account!!,"verificationCode" to text.toString()))
                "3" -> {
                    // The password is encrypted with the DES_SP_IV string resource before sending,
                    // the same way doLogin encrypts it.
                    val bindPassword = CipherUtils.encrypt(password!!, getString(R.string.DES_SP_IV))
                    mViewModel.getBindResult(hashMapOf("account" to account!!, "phoneNumber" to phoneNumber!!, "password" to bindPassword, "verificationCode" to text.toString()))
                }
            }


        }
    }


    override fun initView() {
        // Starts the resend lockout at once, so the button is disabled for the first 60 seconds on
        // this screen.
        startCountDown()
    }

    override fun initData() {
        // Opens the keyboard on the code field. The when below sets title, hint and target text
        // per type: type "2" shows account with +86 and type "3" shows phoneNumber with +86.
        Utils.openKeyboard(et_send_code)
        when (type) {
            "1" -> {
                verify_account_title.text = "验证邮箱"
                verify_account_hint.text = "验证码已发送至您的邮箱"
                verify_account.text = account
            }
            "2" -> {
                verify_account_title.text = "验证手机"
                verify_account_hint.text = "验证码已发送至您的手机 "
                verify_account.text = "+86 $account"
            }
            "3" -> {
                verify_account_title.text = "验证手机"
                verify_account_hint.text = "验证码已发送至您的手机 "
                verify_account.text = "+86 $phoneNumber"
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Passes the account and the returned info to BindPasswordActivity, then closes this
        // screen.
        mViewModel.checkResultBean.observe(this, Observer{
            startActivity<BindPasswordActivity>("account" to account,"accountInfo" to it)
            finish()
        })

        // Bind success starts the login, and its result comes back through loginInfoBean.
        mViewModel.isBindSuccess.observe(this, Observer {
            doLogin()
        })

        mViewModel.loginInfoBean.observe(this, Observer {
            setLoginInfo(it)
        })

        // The registration-id save result is observed with a shared no-op observer, so its value
        // is ignored.
        mViewModel.isSaveRegistrationIdSuccess.observe(this, IgnoreBooleanObserver.noOp)

        mViewModel.accountType.observe(this, Observer {
            startCountDown()
        })

        // Only true restarts the countdown; false leaves the button as it is.
        mViewModel.isSendSuccess.observe(this, Observer {
            if (it) {
                startCountDown()
            }
        })

        mViewModel.errorMessage.observe(this, Observer {
            toast(it)
        })
    }

    /**
     * Logs in with the encrypted phone number and password.
     */
    private fun doLogin() {
        val encryptId = CipherUtils.encrypt(phoneNumber!!, getString(R.string.DES_SP_IV))
        val encryptPassword = CipherUtils.encrypt(password!!, getString(R.string.DES_SP_IV))
        val map = HashMap<String, String>()
        map["account"] = encryptId
        map["password"] = encryptPassword
        // The login type is sent as the fixed value "1", with the phone number, not the account,
        // as the encrypted login id.
        map["type"] = "1"
        mViewModel.employeeIdLogin(map)
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // interval(0, 1) emits 0 at once and then one value per second. take(61) keeps ticks 0 to
        // 60, and the mapper turns them into 60 down to 0. For example, tick 5 shows "55s" and
        // tick 60 shows "0s" before onComplete re-enables the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(RemainingSecondsMapper(60))
                .doOnSubscribe { tv_send_again.run { disposable = it } }
                .compose(RxSchedulers.composeTransformer())
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable?.dispose()
                    }

                    // Each tick greys out and disables the button while showing the remaining
                    // seconds.
                    override fun onNext(seconds: Long) {
                        tv_send_again.run {
                            textColorResource = R.color.c_cccccc
                            text = seconds.toString() + "s"
                            isEnabled = false
                        }
                    }

                    // Runs after the "0s" tick and restores the resend text, the enabled state and
                    // the main color.
                    override fun onComplete() {
                        tv_send_again.run {
                            text = "重新获取验证码"
                            isEnabled = true
                            textColorResource = com.jallaza.travel.geelytravel.R.color.main_color
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
    }

    /**
     * A null bean changes no settings and stays on this screen. Otherwise it stores the user
     * fields, the gesture flag, the first organization's business name and the token, resets the
     * scene, saves the registration id and opens ADActivity.
     */
    private fun setLoginInfo(loginBean: LoginBean?) {
        overridePendingTransition(com.jallaza.travel.geelytravel.R.anim.slide_in_left, com.jallaza.travel.geelytravel.R.anim.slide_out_right)
        loginBean?.run {
            LoginSetting.userAccount = account!!
            LoginSetting.userCode = userPerson.userCode
            LoginSetting.phoneNumber = userPerson.phoneNumber
            GestureSetting.hasGesturePassword = gesturePassword
            LoginSetting.userCompany = organizations[0].businessName
            LoginSetting.token = token
            // A missing avatar is stored as an empty string.
            LoginSetting.userAvatar = userPerson.avatar ?: ""
            LoginSetting.userName = userPerson.name
            LoginSetting.systemCode = userPerson.systemCode
            LoginSetting.sceneId = 0L
            LoginSetting.sceneName = ""
            mViewModel.saveRegistrationId(LoginSetting.registrationId)
            startActivity<ADActivity>()
            finish()

        }
    }

    /**
     * Turns an elapsed tick count into remaining seconds: with 60, tick 0 gives 60 and tick 60
     * gives 0.
     */
    private class RemainingSecondsMapper(private val initialSeconds: Long) : Function<Long, Long> {
        override fun apply(aLong: Long): Long {
            return initialSeconds - aLong
        }
    }

    /**
     * Used through its single shared noOp instance, so no per-call objects are created.
     */
    private class IgnoreBooleanObserver :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // Ignore value
        }

        companion object {
            val noOp: IgnoreBooleanObserver = IgnoreBooleanObserver()
        }
    }

    companion object
}
