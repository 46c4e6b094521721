/*
 * Lets a user set and confirm a password for an account, then either binds it to the account's
 * known phone number and logs in, or passes account and password on to the phone-binding screen.
 * initIntent reads the extras, initView fills the labels and sets mPhoneNumber, and the button
 * click uses mPhoneNumber to choose the path. On the bind path, bindPassword sends the encrypted
 * password, a true isBindSuccess triggers doLogin, and the resulting loginInfoBean is stored by
 * setLoginInfo before ADActivity opens. The shared textWatcher enables the button only while both
 * fields hold text.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.BindPasswordModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CheckResultBean
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginOrganization
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.CipherUtils
import kotlinx.android.synthetic.main.activity_bind_password.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity
import java.util.regex.Pattern

class BindPasswordActivity: BaseVMActivity<BindPasswordModel>() {

    /**
     * Filled from the "accountInfo" extra; when it is null, initView leaves the labels and
     * mPhoneNumber untouched.
     */
    private var accountInfo: CheckResultBean? = null

    // 手机号码
    private var mPhoneNumber: String = ""
    /**
     * Taken from the "account" extra; sent in the bind request and force-unwrapped in
     * setLoginInfo, so a missing extra throws there.
     */
    private var mAccount: String? = null

    override fun layoutId(): Int = R.layout.activity_bind_password

    override fun initIntent() {
        super.initIntent()
        // The safe cast yields null for a missing extra or one of another type, instead of
        // throwing.
        accountInfo = intent?.getSerializableExtra("accountInfo") as? CheckResultBean
        mAccount = intent?.getStringExtra("account")
    }

    override fun initData() {

    }

    override fun initListener() {
        // Both fields share one watcher, so an edit in either field re-checks the button state.
        et_account_pass.addTextChangedListener(textWatcher)
        et_account_pass_ensure.addTextChangedListener(textWatcher)

        btn_bind_mobile.setOnClickListener {
            val pass = et_account_pass.text.toString().trim()
            val checkPass = et_account_pass_ensure.text.toString().trim()
            // Both values are trimmed before comparing, so surrounding spaces are ignored, and the
            // trimmed value is what gets sent.
            if (pass == checkPass) {
                // Format is checked before length, and both checks show the same message; "abcdef"
                // fails here because it is letters only.
                if (!verifyPasswordFormat(pass)) {
                    Toast.makeText(
                        this@BindPasswordActivity,
                        "密码格式6-20位数字、字母、符号的至少两种的组合，不含空格",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The regex has no length limit, so length is checked here; "a1" passes the format
                // check but fails here with length 2.
                if (pass.length < 6 || pass.length > 20) {
                    Toast.makeText(
                        this@BindPasswordActivity,
                        "密码格式6-20位数字、字母、符号的至少两种的组合，不含空格",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // 两次输入相同，格式和长度（6-20）均符合要求
                if (StringUtils.isNotEmpty(mPhoneNumber)) {
                    // 已绑定手机
                    // 去 点击绑定的接口
                    bindPassword(pass)
                } else {
                    // 新用户
                    // 转到 绑定页面，携带 account 和 密码
                    startActivity<BindPhoneNumberActivity>(
                        "account" to mAccount,
                        "password" to pass
                    )
                    // Closing this screen keeps Back from returning to it after handing off to
                    // phone binding.
                    finish()
                }
            } else {
                Toast.makeText(this, "两次输入不一致，请确认", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initView() {
        et_account_pass.transformationMethod = PasswordTransformationMethod.getInstance()
        et_account_pass_ensure.transformationMethod = PasswordTransformationMethod.getInstance()

        // mPhoneNumber is set only here, so an empty or missing phone number sends the click to
        // the new-user path.
        accountInfo?.apply {
            // 加载
            mPhoneNumber = phoneNumber ?: ""

            tv_account_company.text = "公司：$businessName"
            tv_account_name.text = "姓名：$name"
            // The mail row is hidden for a null or empty address.
            if (eMail.isNullOrEmpty()) {
                tv_account_mail.visibility = View.GONE
            } else {
                tv_account_mail.text = "邮箱：$eMail"
                tv_account_mail.visibility = View.VISIBLE
            }
            // The button text reflects which path a click will take: phone binding when there is
            // no number, activation otherwise.
            if (phoneNumber.isNullOrEmpty()) {
                tv_account_phone.visibility = View.GONE
                // 按钮
                btn_bind_mobile.text = "下一步，绑定手机"
            } else {
                tv_account_phone.visibility = View.VISIBLE
                tv_account_phone.text = "手机：+86 $phoneNumber"

                btn_bind_mobile.text = "确定激活"
            }
        }
    }

    override fun providerVMClass() = BindPasswordModel::class.java

    override fun startObserve() {
        super.startObserve()
        with(mViewModel) {
            // Only a true value starts the login; false is ignored.
            isBindSuccess.observe(this@BindPasswordActivity, Observer {
                if (it) {
                    // 绑定成功
                    // 自动登录
                    doLogin()
                }
            })

            loginInfoBean.observe(this@BindPasswordActivity, Observer {
                // 登录信息
                setLoginInfo(it)
            })

            isSaveRegistrationIdSuccess.observe(this@BindPasswordActivity, Observer { })

            errorMessage.observe(this@BindPasswordActivity, object : Observer<String> {
                override fun onChanged(t: String?) {
                    Toast.makeText(this@BindPasswordActivity, t, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    private fun setLoginInfo(loginBean: LoginBean?) {
        //关闭动画
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)

        // A null loginBean skips everything, including navigation, so the user stays on this
        // screen.
        loginBean?.apply {
            LoginSetting.userAccount = mAccount!!
            LoginSetting.userCode = userPerson.userCode
            LoginSetting.phoneNumber = userPerson.phoneNumber
            GestureSetting.hasGesturePassword = loginBean.gesturePassword
            // Needs at least one organization; an empty list throws here.
            LoginSetting.userCompany = organizations[0].businessName
            LoginSetting.token = token
            LoginSetting.userAvatar = userPerson.avatar ?: ""
            LoginSetting.userName = userPerson.name
            LoginSetting.systemCode = userPerson.systemCode
            LoginSetting.sceneId = 0
            LoginSetting.sceneName = ""
            // Sends the registration id after the session fields are stored, then opens ADActivity
            // and closes this screen.
            mViewModel.saveRegistrationId(LoginSetting.registrationId)
            startActivity<ADActivity>()
            finish()
        }
    }

    private fun bindPassword(pass: String) {
        // Encrypts with the vector from the string resource; the server receives only the
        // encrypted value.
        val realPass = CipherUtils.encrypt(pass, getString(R.string.password_initial_vector))

        mViewModel.getBindResult(hashMapOf<String, String>().apply {
            put("account", mAccount ?: "")
            put("phoneNumber", mPhoneNumber)
            put("password", realPass)
        })
    }

    private fun doLogin() {
        // Reads the entered password from et_account_pass; it is encrypted as the login password,
        // while mPhoneNumber is encrypted as the account.
        val phoneNumber=et_account_pass.text.toString().trim()

        val encryptAccount = CipherUtils.encrypt(mPhoneNumber, getString(R.string.password_initial_vector))
        val encryptPassword = CipherUtils.encrypt(phoneNumber, getString(R.string.password_initial_vector))
        mViewModel.employeeIdLogin(hashMapOf<String, String>().apply {
            put("account", encryptAccount)
            put("password", encryptPassword)
            put("type", "1")
        })
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Runs on every edit and reads both fields directly instead of using s.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val pass = et_account_pass.text.toString().trim()
            val checkPass = et_account_pass_ensure.text.toString().trim()
            // Both trimmed values must be non-empty, so a field holding only spaces keeps the
            // button disabled.
            if (StringUtils.isNotEmpty(pass) && StringUtils.isNotEmpty(checkPass)) {
                // 背景
                btn_bind_mobile.backgroundColor = R.color.color_blue
                btn_bind_mobile.isEnabled = true
            } else {
                btn_bind_mobile.backgroundColor = R.color.colorPrimary
                btn_bind_mobile.isEnabled = false
            }
        }

    }

    fun verifyPasswordFormat(password: String): Boolean{
        // Rejects strings made only of letters, only of digits, or only of !@#$%^&*, and allows no
        // other characters: "abc123" matches, while "abc 123" fails because of the space. The
        // pattern is compiled again on each call.
        val pattern: Pattern =
            Pattern.compile("^(?![a-zA-Z]+\$)(?!\\d+\$)(?![!@#\$%^&*]+\$)[a-zA-Z\\d!@#\$%^&*]+\$")
        return pattern.matcher(password).matches()
    }

    companion object

}
