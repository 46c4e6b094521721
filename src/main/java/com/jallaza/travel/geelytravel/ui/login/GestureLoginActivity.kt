/*
 * Signs a stored account in with a drawn unlock pattern instead of a typed password. initData
 * shows the pattern view, hides the fingerprint view, sets up the cell painters and creates the
 * helper. initListener then connects a finished pattern to login, which sends the encrypted
 * credentials. On success, login saves the session in LoginSetting and opens ADActivity; on
 * failure, it marks the pattern as wrong and may fall back to account login. The presenter is
 * attached in initData and detached in onDestroy.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.LoginContract
import com.jallaza.travel.geelytravel.architecture.presenter.LoginPresenter
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.ColoredCellPainter
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.DefaultCellPainter
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.PatternHelper
import com.jallaza.travel.geelytravel.utils.CipherUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.FingerprintView
import com.github.ihsg.patternlocker.PatternLockerView
import com.github.ihsg.patternlocker.OnPatternChangeListener
import org.jetbrains.anko.startActivity

/**
 * 手势登录
 */
class GestureLoginActivity : BaseLoginActivity(), LoginContract.View {
    /**
     * Created lazily on first use; its only work here is saving the registration id after a
     * successful login.
     */
    private val loginPresenter by lazy { LoginPresenter() }
    /**
     * Assigned only in initData, and onComplete reads it, so a pattern must not complete before
     * initData has run.
     */
    private lateinit var patternHelper: PatternHelper

    /**
     * Warns that the account was signed in on another device; the only button just closes the
     * dialog.
     */
    private fun showTipDialog(){
        MaterialDialog(this).show {
            title(text = "提示")
            message(text = "您的商旅账号在其他设备登录，如果不是您的操作，请尽快修改密码")
            positiveButton(text = "知道了"){
                it.dismiss()
            }
        }
    }

    override fun initView() {
        // The flag is cleared right after showing, so the tip appears once until other code sets
        // isShowTips again.
        if (LoginSetting.isShowTips) {
            showTipDialog()
            LoginSetting.isShowTips = false
        }
    }

    override fun initListener() {
        super.initListener()
        val patternLockerView = findViewById<PatternLockerView>(R.id.pattern_lock_view)
        patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            // The hit cell indexes, in drawing order, become the password string sent to login;
            // every completed pattern starts a new request.
            override fun onComplete(view: PatternLockerView, hitIndexList: MutableList<Int>) {
                login(patternHelper.toPassword(hitIndexList))
            }

            // Starting, changing and clearing a pattern do nothing; only completion has an effect.
            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: MutableList<Int>) {
            }

            override fun onClear(view: PatternLockerView) {
            }
        })
    }

    override fun initData() {
        super.initData()
        loginPresenter.attachView(this)
        val fingerprintView = findViewById<FingerprintView>(R.id.fingerprint_view)!!
        val pattern_lock_view = findViewById<PatternLockerView>(R.id.pattern_lock_view)!!
        // This screen offers the pattern only, so the fingerprint view is hidden and the pattern
        // view forced visible.
        fingerprintView.visibility = View.GONE
        pattern_lock_view.visibility = View.VISIBLE
        val defaultCellPainter = DefaultCellPainter()
        val coloredCellPainter = ColoredCellPainter()
        // The colored painter takes the view's own hitColor as its inactive color and errorColor
        // as its active color.
        coloredCellPainter.setInactiveColor(findViewById<PatternLockerView>(R.id.pattern_lock_view).hitColor)
        coloredCellPainter.setActiveColor(findViewById<PatternLockerView>(R.id.pattern_lock_view).errorColor)
        // Hit cells use the colored painter and untouched cells the default one; build() applies
        // both to the view.
        findViewById<PatternLockerView>(R.id.pattern_lock_view).setHitCellView(coloredCellPainter).setNormalCellView(defaultCellPainter).build()
        //初始化helper
        patternHelper = PatternHelper()
        // Records gesture as the current login style.
        LoginSetting.currentStyle="gesture"
    }


    /**
     * Left empty because this screen handles login results in its own observer rather than through
     * the presenter.
     */
    override fun loginSuccess(loginBean: LoginBean) {


    }

    override fun showLoading() {


    }

    override fun dismissLoading() {


    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detachView()
    }

    /**
     * isOk picks color_0176ef for the message text; otherwise color_fb3007 is used.
     */
    private fun updateMsg(message: String, isOk: Boolean) {
        findViewById<TextView>(R.id.tv_message).text = message
        findViewById<TextView>(R.id.tv_message).setTextColor(if (isOk) ContextCompat.getColor(
            this,
            R.color.color_0176ef
        ) else ContextCompat.getColor(this, R.color.color_fb3007))
    }

    private fun login(password: String) {
        val requestBody = CommonRequestBody()
        // Account and password are both encrypted with the key from the s_key string resource
        // before being put in the body.
        requestBody.account = CipherUtils.encrypt(LoginSetting.userAccount, getString(R.string.s_key))
        requestBody.password = CipherUtils.encrypt(password, getString(R.string.s_key))
        requestBody.type = "3"
        RetrofitManager.getDataCenterService()
            .loginPerson(RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.transformer())
            .subscribe(object : BaseObserver<LoginBean>() {
                override fun onSuccess(loginBean: LoginBean) {
                    updateMsg("登录成功，请稍后", true)

                    // Copies the session from the response into LoginSetting; a null avatar is
                    // stored as an empty string.
                    LoginSetting.userCode = loginBean.userPerson.userCode
                    LoginSetting.phoneNumber = loginBean.userPerson.phoneNumber
                    LoginSetting.token = loginBean.token
                    LoginSetting.userAvatar = loginBean.userPerson.avatar?:""
                    LoginSetting.userName = loginBean.userPerson.name
                    LoginSetting.systemCode = loginBean.userPerson.systemCode
                    // Any previously chosen scene is reset to id 0 and an empty name.
                    LoginSetting.sceneId = 0L
                    LoginSetting.sceneName = ""
                    loginPresenter.saveRegistrationId(LoginSetting.registrationId)
                    // finish() removes this screen, so going back from ADActivity does not return
                    // here.
                    this@GestureLoginActivity.startActivity<ADActivity>()
                    finish()
                }

                override fun onFailure(e: String?, errorCode: String?) {
                    // Marks the drawn pattern as failed and shows the error text, or an empty
                    // string when there is none.
                    findViewById<PatternLockerView>(R.id.pattern_lock_view).updateState(false)
                    updateMsg(e?:"", false)
                    // Error code A149 leaves this screen for LoginActivity, passing "account"
                    // under changeLoginStyle.
                    if (errorCode == "A149") {
                        startActivity<LoginActivity>("changeLoginStyle" to "account")
                        finish()
                    }
                }
            })
    }
}
