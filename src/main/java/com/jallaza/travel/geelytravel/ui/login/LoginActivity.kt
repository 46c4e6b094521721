/*
 * Drives the login screen: a tab bar picks either account-and-password login or phone-and-SMS-code
 * login, and changeLoginStyle reconfigures the same two inputs, helper text view and login button
 * for that mode. Pressing login encrypts both fields with CipherUtils and hands them to
 * LoginPresenter, which reports back through the LoginContract.View callbacks such as showLoading,
 * loginSuccess and getVerifySuccess. A first login forwards to the change-password screen. Any
 * other successful login stores the session in LoginSetting, checks for an advertisement and opens
 * the ad or main screen. The presenter, the countdown subscription and pending requests are all
 * released in onDestroy.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.LoginContract
import com.jallaza.travel.geelytravel.architecture.presenter.LoginPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AD
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ChangePasswordActivity
import com.jallaza.travel.geelytravel.utils.CipherUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity(), LoginContract.View {

    override fun layoutId(): Int = R.layout.activity_login

    /**
     * Holds the verification-code countdown subscription so that switching back to account mode or
     * destroying the activity can stop it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Collects the advertisement request subscription so onDestroy can cancel it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private val loginPresenter by lazy { LoginPresenter() }

    /**
     * Last values read from the two inputs when login was pressed.
     */
    private var account = ""
    private var password = ""
    /**
     * Eye-icon toggle state: true means the next click reveals the password, false means it masks
     * it again.
     */
    private var isShowPassword = true

    /**
     * Called only after a non-first login has stored its session, to decide the next screen. A
     * non-empty adUrl opens ADActivity, otherwise MainActivity, and this activity finishes in both
     * cases so back does not return to login. On failure a toast is shown and the user stays here.
     */
    private fun checkAdvertisement(){

        RetrofitManager.dataCenterService.advertisement()
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<AD>(){

                override fun onSuccess(t: AD) {
                    if(StringUtils.isNotEmpty(t.adUrl)){
                        startActivity<ADActivity>()
                        this@LoginActivity.finish()
                    }else{
                        startActivity<MainActivity>()
                        this@LoginActivity.finish()
                    }
                }

                override fun onFailure(msg: String?, code: String?) {
                    Toast.makeText(this@LoginActivity, msg!!, Toast.LENGTH_SHORT).show()
                }

                // Registering the disposable lets onDestroy cancel a request that is still in
                // flight.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

            })
    }

    /**
     * Warns that the account was signed in on another device and suggests changing the password;
     * initData shows it only while LoginSetting.isShowTips is set.
     */
    private fun showTipDialog() {
        MaterialDialog(this).show {
            title(text = "提示")
            message(text = "您的商旅账号在其他设备登录，如果不是您的操作，请尽快修改密码")
            @Suppress("DEPRECATION")
            positiveButton(text = "知道了") {
                dismiss()
            }
        }
    }

    override fun initListener() {
        // Both fields share one watcher, so the login button is re-evaluated whenever either text
        // changes.
        et_account.addTextChangedListener(textWatcher)
        et_password.addTextChangedListener(textWatcher)

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Position 0 is account-and-password login and any other position is SMS-code
                // login; selecting a tab also clears both inputs via changeLoginStyle.
                when (tab?.position) {
                    0 -> {
                        /*账号验证*/
                        changeLoginStyle(true)
                    }
                    else -> {
                        /*短信验证*/
                        changeLoginStyle(false)
                    }
                }
            }
        })

        tv_forget_password.setOnClickListener {

            // This text view acts as "forgot password" in account mode and as the "get code"
            // button in SMS mode, so the action depends on the current tab.
            if (tab_layout.selectedTabPosition == 0) {
                /*忘记密码*/
                startActivity<ResetPasswordActivity>()
            } else {

                /*获取验证码*/
                val mobile = et_account.text.toString()
                if (mobile.isEmpty()) {
                    Toast.makeText(this@LoginActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
                } else {
                    getVerifyCode(mobile)
                }
            }
        }


        iv_show_password.setOnClickListener {
            // Swapping the transformation method moves the cursor, so the selection is put back at
            // the end of the text afterwards.
            if (isShowPassword) {
                iv_show_password.setImageResource(R.drawable.icon_display)
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                iv_show_password.setImageResource(R.drawable.icon_undisplay)
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            et_password.setSelection(et_password.text.toString().length)
            isShowPassword = !isShowPassword
        }

        tv_change_login_style.setOnClickListener {

        }


        // Reads the fields at click time; the selected tab picks the presenter call, and the
        // second field holds either the password or the SMS code.
        btn_login.setOnClickListener {
            account = et_account.text.toString()
            password = et_password.text.toString()

            if (tab_layout.selectedTabPosition == 0) {
                employeeLogin(account, password)
            } else {
                mobileLogin(account, password)
            }
        }

        /*服务协议*/
        tv_service_agreement.setOnClickListener {
            startActivity<ServiceProtocolActivity>()
        }

        /*激活账号*/
        btn_active_account.setOnClickListener {
            startActivity<ActiveAccountActivity>()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setStatusBarFullTransparent()
        loginPresenter.attachView(this)

        Glide.with(this)
                .load(LoginSetting.userAvatar)
                .placeholder(R.drawable.geelytravel_head)
                .into(iv_avatar)

        // Prefills the account saved by the last successful login; the password field is still
        // empty here, so the button normally starts disabled.
        et_account.setText(LoginSetting.userAccount)

        /*设置登录按钮的默认状态*/
        if (et_account.text.isNullOrEmpty() || et_password.text.isNullOrEmpty()) {
            btn_login.isEnabled = false
            btn_login.textColorResource = R.color.color_50c65650
        } else {
            btn_login.isEnabled = true
            btn_login.textColorResource = R.color.color_c65650
        }

        //设置输入框密码无法粘贴
        et_password.isLongClickable = false

        // Keeps the login button above the soft keyboard by scrolling rootview; see
        // controlKeyboardLayout.
        controlKeyboardLayout(rootview, btn_login)

    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The button is enabled only when both fields hold text, and its text colour switches
        // between the two resources to show that state.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (et_password.text.isNotEmpty() && !et_account.text.isNullOrEmpty()) {
                btn_login.isEnabled = true
                btn_login.textColorResource = R.color.color_c65650

            } else {
                btn_login.isEnabled = false
                btn_login.textColorResource = R.color.color_50c65650
            }
        }

    }

    /**
     * Closes any loading dialog, detaches the presenter and disposes the countdown and pending
     * requests so no callback touches views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        RequestUtils.dismissDialog(this)
        loginPresenter.detachView()
        mDisposable?.dispose()
        compositeDisposable.dispose()
    }

    override fun showLoading() {
        RequestUtils.showDialog(this, "登录中")
    }

    override fun initData() {
        // The intent extra "changeLoginStyle" lets callers open the screen in a given mode.
        // changeLoginStyle is called directly so the mode is applied even when the requested tab
        // is already selected, since TabLayout then reports a reselection, not a selection.
        // "changeUser" picks the account tab and only clears both fields.
        when (intent.getStringExtra("changeLoginStyle")) {

            "account" -> {
                tab_layout.getTabAt(0)?.select()
                changeLoginStyle(true)
            }
            "message" -> {
                tab_layout.getTabAt(1)?.select()
                changeLoginStyle(false)
            }
            "changeUser" -> {
                tab_layout.getTabAt(0)?.select()
                et_account.setText("")
                et_password.setText("")
            }

        }

        // The flag is cleared right after the dialog is shown, so it appears once until something
        // sets it again.
        if (LoginSetting.isShowTips){
            showTipDialog()
            LoginSetting.isShowTips = false
        }

    }

    /*验证码倒计时*/
    override fun getVerifySuccess() {
        // Counts down from 60 to 0. interval emits 0, 1, 2… once per second, take(61) keeps 0..60,
        // and 60 - it maps these to 60..0. The label therefore reads "60s" first and "0s" last
        // before onComplete re-enables it with the retry text.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map { 60 - it }
            .doOnSubscribe { disposable ->
                mDisposable = disposable
            }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    tv_forget_password.text = "再次获取"
                    tv_forget_password.isEnabled = true
                    tv_forget_password.textColorResource = R.color.color_c65650
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable?.dispose()
                }

                // While the countdown runs, the view is disabled and grey, so a new code cannot be
                // requested.
                override fun onNext(t: Long) {
                    tv_forget_password.textColorResource = R.color.gray
                    tv_forget_password.text = "${t}s"
                    tv_forget_password.isEnabled = false
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Passes the login result and the typed password as "old" to the change-password screen.
     */
    override fun firstLoginChangePassword(loginBean: LoginBean) {
        startActivity<ChangePasswordActivity>("LoginBean" to loginBean, "old" to et_password.text.toString())
    }

    /**
     * Dismisses the loading dialog first. A first login goes to the change-password screen and
     * stores nothing. Otherwise the session fields are copied into LoginSetting before the
     * advertisement check decides the next screen.
     */
    override fun loginSuccess(loginBean: LoginBean) {
        RequestUtils.dismissDialog(this)
        overridePendingTransition(R.anim.anim_slide_bottom_in, R.anim.anim_slide_bottom_out)


        if (loginBean.firstLoginStatus) {
            firstLoginChangePassword(loginBean)
        } else {
            LoginSetting.userCode = loginBean.userPerson.userCode  //设置用户code
            LoginSetting.phoneNumber = loginBean.userPerson.phoneNumber
            GestureSetting.hasGesturePassword = loginBean.gesturePassword
            // Takes the business name of the first organization in the response.
            LoginSetting.userCompany = loginBean.organizations[0].businessName
            LoginSetting.token = loginBean.token
            LoginSetting.userAvatar = loginBean.userPerson.avatar ?: ""
            LoginSetting.userName = loginBean.userPerson.name
            LoginSetting.userAccount = et_account.text.toString()
            LoginSetting.systemCode = loginBean.userPerson.systemCode
            //切换到新用户，需要将之前的场景状态清空
            LoginSetting.sceneId = 0L
            LoginSetting.sceneName = ""
            // Sends the stored registrationId to the server through the presenter, for the user
            // who just logged in.
            loginPresenter.saveRegistrationId(LoginSetting.registrationId)
            checkAdvertisement()
        }

    }

    override fun dismissLoading() {
        RequestUtils.dismissDialog(this)
    }

    /**
     * true sets account mode: free text, a masked password and the closed-eye icon. false sets SMS
     * mode: numeric keypads for phone and code, with the code shown in clear.
     */
    private fun changeInputType(loginStyle: Boolean) {
        if (loginStyle) {
            //密码模式
            et_account.inputType = InputType.TYPE_CLASS_TEXT
            et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            iv_show_password.setImageResource(R.drawable.icon_undisplay)
            et_password.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            //短信模式
            et_account.inputType = InputType.TYPE_CLASS_NUMBER
            et_password.inputType = InputType.TYPE_CLASS_NUMBER
            et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * Both branches empty the inputs so text typed for one mode never carries into the other. They
     * then update the hints, the helper text view, the eye icon and the switch label before
     * changeInputType sets the keyboards.
     */
    private fun changeLoginStyle(loginStyle: Boolean) {
        if (loginStyle) {
            et_account.setText("")
            et_password.setText("")
            et_account.setHint(R.string.login_hint_account)
            et_password.setHint(R.string.login_hint_password)

            tv_forget_password.text = "忘记密码"
            tv_forget_password.textColorResource = R.color.black2
            tv_forget_password.visibility = View.GONE

            iv_show_password.visibility = View.VISIBLE

            iv_avatar.visibility = View.GONE

            tv_change_login_style.text = "用短信验证码登录"

            /*如果倒计时没有结束,就把这个定时器停掉*/
            if (mDisposable != null) {
                mDisposable!!.dispose()
                // Re-enables the view that the countdown disabled, because the countdown's
                // onComplete will not run after disposal.
                tv_forget_password.isEnabled = true
            }


        } else {
            et_account.setText("")
            et_password.setText("")
            et_account.setHint(R.string.login_hint_mobile)
            et_password.setHint(R.string.login_hint_verify_code)


            tv_forget_password.text = "获取验证码"
            tv_forget_password.textColorResource = R.color.color_c65650

            tv_forget_password.visibility = View.VISIBLE

            iv_show_password.visibility = View.GONE

            iv_avatar.visibility = View.GONE

            tv_change_login_style.text = "用账号密码登录"
        }

        changeInputType(loginStyle)
    }


    private fun employeeLogin(employeeId: String, password: String) {
        showLoading()
        // Account and password are both encrypted with the same string resource as key before
        // being sent; mobileLogin does the same for phone and code.
        val e = CipherUtils.encrypt(employeeId, getString(R.string.psw_for_aes_1))
        val p = CipherUtils.encrypt(password, getString(R.string.psw_for_aes_1))
        loginPresenter.employeeIdLogin(e, p)
    }

    private fun mobileLogin(mobile: String, password: String) {
        showLoading()
        val e = CipherUtils.encrypt(mobile, getString(R.string.psw_for_aes_1))
        val p = CipherUtils.encrypt(password, getString(R.string.psw_for_aes_1))
        loginPresenter.mobileLogin(e, p)
    }

    private fun getVerifyCode(mobile: String) {
        if (mobile.isNotEmpty()) {
            // The number is passed as typed, along with the literal "1"; a success callback starts
            // the countdown in getVerifySuccess.
            loginPresenter.getVerifyCode(mobile, "1")
        }
    }


    /**
     * Window Y of the login button, recorded the first time the keyboard appears, before any
     * scroll has moved it; later layouts reuse it so the scrolling does not shift the reference.
     */
    private var loginButtonY = 0
    /**
     * On each layout pass, the part of the root view below the visible display frame is measured,
     * and more than 200 px counts as an open keyboard. The root is then scrolled so the button's
     * bottom sits 10 px above the visible area. Example: a button at y 1500 with height 120 and
     * rect.bottom 1400 gives offset 220, so the root scrolls to 230. A negative offset means the
     * button is already visible, so the scroll resets to 0.
     */
    private fun controlKeyboardLayout(root: View, scrollToView: View) {
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val rootInvisibleHeight = root.rootView.height - rect.bottom
                if (rootInvisibleHeight > 200) { //键盘弹起
                    val location = IntArray(2)
                    scrollToView.getLocationInWindow(location)
                    if (loginButtonY == 0) {
                        loginButtonY = location[1]
                    }
                    val offset = loginButtonY + scrollToView.height - rect.bottom
                    if (offset >= 0) {
                        root.scrollTo(0, offset + 10)
                    } else {
                        root.scrollTo(0, 0)
                    }
                } else { //键盘隐藏
                    root.scrollTo(0, 0)
                }
            }
        })
    }

    companion object

}
