/*
 * Lets a user set a new password, either as a forced reset on first login or as an ordinary change
 * that also asks for the old password. initView reads the LoginBean extra and sets firstLogin.
 * initListener reads firstLogin to choose which text watchers to attach, so it picks the
 * first-login set only if initView has already run. The finish button checks that the two new
 * entries match, then hands the request to a lazily built SetNewPasswordPresenter, which is
 * attached in initData and detached in onDestroy. Results come back through the contract
 * callbacks: after a first-login reset, changeSuccess logs in again with the new password, and
 * loginSuccess stores the session and opens MainActivity.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.SetNewPasswordContract
import com.jallaza.travel.geelytravel.architecture.presenter.SetNewPasswordPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AccountInfo
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginOrganization
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.UserContactBean
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.utils.CipherUtils
import com.jallaza.travel.geelytravel.utils.Utils

import kotlinx.android.synthetic.main.activity_change_password.*
import org.jetbrains.anko.startActivity

class ChangePasswordActivity : BaseActivity(), SetNewPasswordContract.View {
    /**
     * Account taken from the passed LoginBean's user; after a first-login reset, changeSuccess
     * encrypts it and sends it to log in again.
     */
    private var loginAccount: String? = null
    private var oldPassword: String? = null
    /**
     * Set from the field when finish is clicked; changeSuccess reads it back with !! to log in
     * again, so it must be filled before a first-login success arrives.
     */
    private var newPassword: String? = null
    private var repeatPassword: String? = null
    /**
     * True only when the LoginBean marks a first login; a missing bean or flag leaves it false,
     * which selects the change-password mode.
     */
    private var firstLogin = false
    private var loginBean: LoginBean? = null

    /**
     * Each flag means "the next tap on this eye icon reveals the text"; starting at true makes the
     * first tap reveal, and every tap flips it.
     */
    private var showOldPassword: Boolean = true
    private var showNewPassword: Boolean = true
    private var showRepeatPassword: Boolean = true

    /**
     * Created on first use and shared by initView, initData, the listeners and onDestroy, so every
     * call goes to one presenter instance.
     */
    private val presenterDelegate: SetNewPasswordPresenter by lazy {
        SetNewPasswordPresenter()
    }

    override fun initListener() {

        // In first-login mode the old-password row is hidden, so the finish button depends only on
        // the new and repeat fields.
        if (firstLogin) {
            et_new_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enables finish only when both fields have text, and disables it as soon as
                    // this field is emptied. Typing here while the repeat field is still empty
                    // leaves the button as it was.
                    if (s!!.length > 0) {
                        if (et_repeat_password.text.length > 0) {
                            btn_finish.isEnabled = true
                            btn_finish.setBackgroundResource(R.drawable.bg_btn_over)
                        }
                    } else {
                        btn_finish.isEnabled = false
                        btn_finish.setBackgroundResource(R.drawable.bg_btn_default)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })


            et_repeat_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Mirror of the new-password watcher, with the roles of the two fields swapped.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s!!.length > 0) {
                        if (et_new_password.text.length > 0) {
                            btn_finish.isEnabled = true
                            btn_finish.setBackgroundResource(R.drawable.bg_btn_over)
                        }
                    } else {
                        btn_finish.isEnabled = false
                        btn_finish.setBackgroundResource(R.drawable.bg_btn_default)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        } else {
            // In change mode all three fields must be non-empty; each watcher checks its own text
            // plus the other two. For example, text in old and new but an empty repeat leaves the
            // button unchanged.
            et_old_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s!!.length > 0) {
                        if (et_repeat_password.text.length > 0) {
                            if (et_new_password.text.length > 0) {
                                btn_finish.isEnabled = true
                                btn_finish.setBackgroundResource(R.drawable.bg_btn_over)
                            }
                        }
                    } else {
                        btn_finish.isEnabled = false
                        btn_finish.setBackgroundResource(R.drawable.bg_btn_default)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            et_new_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s!!.length > 0) {
                        if (et_repeat_password.text.length > 0) {
                            if (et_old_password.text.length > 0) {
                                btn_finish.isEnabled = true
                                btn_finish.setBackgroundResource(R.drawable.bg_btn_over)
                            }
                        }
                    } else {
                        btn_finish.isEnabled = false
                        btn_finish.setBackgroundResource(R.drawable.bg_btn_default)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            et_repeat_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s!!.length > 0) {
                        if (et_new_password.text.length > 0) {
                            if (et_old_password.text.length > 0) {
                                btn_finish.isEnabled = true
                                btn_finish.setBackgroundResource(R.drawable.bg_btn_over)
                            }
                        }
                    } else {
                        btn_finish.isEnabled = false
                        btn_finish.setBackgroundResource(R.drawable.bg_btn_default)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }


        // HideReturnsTransformationMethod shows the typed characters and
        // PasswordTransformationMethod masks them. After swapping, the cursor is put back at the
        // end of the text so typing continues after the last character.
        iv_old_password_visible_control.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (showOldPassword) {
                    iv_old_password_visible_control.setImageResource(R.drawable.icon_eye_open)
                    et_old_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_old_password.setSelection(et_old_password.text.toString().length)
                    showOldPassword = !showOldPassword
                } else {
                    iv_old_password_visible_control.setImageResource(R.drawable.icon_eye_close)
                    et_old_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_old_password.setSelection((et_old_password.text.toString().length))
                    showOldPassword = !showOldPassword
                }
            }
        })


        // Same reveal/mask toggle as the old-password icon, driven by showNewPassword.
        iv_new_password_visible_control.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (showNewPassword) {
                    iv_new_password_visible_control.setImageResource(R.drawable.icon_eye_open)
                    et_new_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_new_password.setSelection(et_new_password.text.toString().length)
                    showNewPassword = !showNewPassword
                } else {
                    iv_new_password_visible_control.setImageResource(R.drawable.icon_eye_close)
                    et_new_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_new_password.setSelection((et_new_password.text.toString().length))
                    showNewPassword = !showNewPassword
                }
            }
        })


        // Same reveal/mask toggle, driven by showRepeatPassword.
        iv_repeat_password_visible_control.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (showRepeatPassword) {
                    iv_repeat_password_visible_control.setImageResource(R.drawable.icon_eye_open)
                    et_repeat_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_repeat_password.setSelection(et_repeat_password.text.toString().length)
                    showRepeatPassword = !showRepeatPassword
                } else {
                    iv_repeat_password_visible_control.setImageResource(R.drawable.icon_eye_close)
                    et_repeat_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_repeat_password.setSelection((et_repeat_password.text.toString().length))
                    showRepeatPassword = !showRepeatPassword
                }
            }
        })



        btn_finish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The soft keyboard is hidden before any toast or request, so it does not cover
                // the result.
                Utils.hideInput(this@ChangePasswordActivity)
                if (firstLogin) {
                    // Values are trimmed before comparing, so " abc" and "abc " count as matching
                    // and the trimmed text is what gets sent.
                    newPassword = et_new_password.text.toString().trim()
                    repeatPassword = et_repeat_password.text.toString().trim()
                    if (newPassword == repeatPassword) {
                        // The token from the passed LoginBean is stored as the session token
                        // before the reset call is made.
                        LoginSetting.token = loginBean?.token!!
                        getSetNewPasswordPresenter().reloadPassword(newPassword, firstLogin)
                    } else {
                        // Mismatched entries stop here with a short toast, and no request is sent.
                        Toast.makeText(this@ChangePasswordActivity, "两次输入不一致，请确认", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    oldPassword = et_old_password.text.toString().trim()
                    newPassword = et_new_password.text.toString().trim()
                    repeatPassword = et_repeat_password.text.toString().trim()
                    if (newPassword == repeatPassword) {
                        // The old password is not checked locally; the presenter receives it
                        // together with the new password and the mode flag.
                        getSetNewPasswordPresenter().changePassword(oldPassword, newPassword, firstLogin)
                    } else {
                        Toast.makeText(this@ChangePasswordActivity, "两次输入不一致，请确认", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun initData() {
        // Attaches this screen as the presenter's view, so its callbacks can reach the methods
        // below.
        getSetNewPasswordPresenter().attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after super.onDestroy, so the presenter stops delivering callbacks to a
        // destroyed screen.
        getSetNewPasswordPresenter().detachView()
    }

    override fun initView() {
        // If the extra is missing, the cast gives null, the account stays null and firstLogin
        // falls back to false, so the screen opens in change mode.
        loginBean = intent.getSerializableExtra("LoginBean") as LoginBean?
        loginAccount = loginBean?.userPerson?.userLoginAccount
        firstLogin = loginBean?.firstLoginStatus ?: false
        val user: String? = loginBean?.userPerson?.name
        // Filled from the "old" extra, but in change mode the finish click overwrites it with the
        // field's trimmed text before use.
        oldPassword = intent.getStringExtra("old")
        if (firstLogin) {
            rl_old_password.visibility = View.GONE
            tv_set_new_password.text = "首次登陆重置密码"
            // First-login mode builds the account line from the bean itself and makes no request.
            tv_account_info_content.text = "$user/$loginAccount"

        } else {
            // Change mode asks the presenter for the account details of the stored user code; the
            // answer arrives in setAccountInfo or setUserInformation.
            getSetNewPasswordPresenter().getUserAccountInfo(LoginSetting.userCode)
            rl_old_password.visibility = View.VISIBLE
            tv_set_new_password.text = "修改密码"
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Reached after the re-login that follows a first-login reset. Copies the session into
     * LoginSetting and GestureSetting: userAccount takes the phone number, a null avatar becomes
     * an empty string, and the company comes from the first organization. The scene is reset to id
     * 0 with an empty name. MainActivity is then opened with the bean and a custom transition, and
     * this screen is finished.
     */
    override fun loginSuccess(loginBean: LoginBean) {
        LoginSetting.userCode = loginBean.userPerson.userCode
        LoginSetting.phoneNumber = loginBean.userPerson.phoneNumber
        GestureSetting.hasGesturePassword = loginBean.gesturePassword
        LoginSetting.userCompany = loginBean.organizations.get(0).businessName
        LoginSetting.token = loginBean.token
        LoginSetting.userAccount = loginBean.userPerson.phoneNumber
        LoginSetting.userAvatar = loginBean.userPerson.avatar ?: ""
        LoginSetting.userName = loginBean.userPerson.name
        LoginSetting.systemCode = loginBean.userPerson.systemCode
        LoginSetting.sceneId = 0
        LoginSetting.sceneName = ""
        startActivity<MainActivity>("login" to loginBean)
        overridePendingTransition(R.anim.start_enter_anim, R.anim.main_exit_anim)
        finish()
    }

    override fun changeFail(message: String?) {
        // A null message is shown as an empty string so the alert still appears.
        RequestUtils.alertTip(this, "修改失败", message ?: "", "")
    }

    /**
     * Both account callbacks write the same label in the form "name / account"; whichever arrives
     * last wins.
     */
    override fun setAccountInfo(accountInfo: AccountInfo) {
        tv_account_info_content.text = "${accountInfo.name} / ${accountInfo.account}"
    }

    override fun setUserInformation(userContactBean: UserContactBean) {
        tv_account_info_content.text = "${userContactBean.name} / ${userContactBean.phoneNumber}"
    }

    /**
     * A first-login success logs in again with the account and new password, each encrypted with
     * the apikey string resource; loginSuccess then takes over. An ordinary change simply closes
     * the screen after the toast.
     */
    override fun changeSuccess(isFirstLogin: Boolean) {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
        if (isFirstLogin) {
            // log in again with the encrypted account and the new password
            val account = CipherUtils.encrypt(loginAccount!!, getString(R.string.apikey))
            val password = CipherUtils.encrypt(newPassword!!, getString(R.string.apikey))
            getSetNewPasswordPresenter().employeeIdLogin(account, password)
        } else {
            finish()
        }
    }

    /**
     * Every caller goes through this accessor, which returns the single lazy presenter instance.
     */
    private fun getSetNewPasswordPresenter(): SetNewPasswordPresenter = presenterDelegate
}
