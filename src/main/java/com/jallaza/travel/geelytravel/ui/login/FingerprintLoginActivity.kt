/*
 * Runs a fingerprint sign-in screen. If the device passes the fingerprint checks, it creates an
 * authentication-bound AES/CBC key in the Android keystore, builds an encrypting Cipher from it
 * and passes that cipher to a fingerprint dialog fragment. When onAuthenicationSuccess is called,
 * it sends the encrypted account and stored fingerprint password to the login service, and on
 * success it saves session data to LoginSetting and opens ADActivity. The keyStore and cipher
 * fields are lateinit, so initKey must run before initCipher.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.app.Dialog
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.LoginContract
import com.jallaza.travel.geelytravel.architecture.presenter.LoginPresenter
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.common.dialog.PermissionDialog
import com.jallaza.travel.geelytravel.common.dialogfragment.FingerPrintDialogFragment
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.CipherUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.FingerprintView
import com.github.ihsg.patternlocker.PatternLockerView

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * 指纹登录
 */
@RequiresApi(Build.VERSION_CODES.M)
class FingerprintLoginActivity : BaseLoginActivity(), LoginContract.View, View.OnClickListener {
    private val loginPresenter by lazy { LoginPresenter() }
    /**
     * Assigned only in initKey, and initCipher reads it, so calling initCipher first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyStore: KeyStore
    /**
     * Assigned in initCipher; onClick checks whether it is initialized to decide between reusing
     * it and running the whole setup again.
     */
    private lateinit var cipher: Cipher
    //别名
    private val keyName = "default_key"

    /**
     * 指纹登录
     */
    private fun loginWithFingerprint() {
        val commonRequestBody = CommonRequestBody()
        // Account and password are both encrypted with the same string-resource key before being
        // placed in the request body.
        commonRequestBody.account = CipherUtils.encrypt(LoginSetting.userAccount, getString(R.string.public_aes_key))
        commonRequestBody.password = CipherUtils.encrypt(FingerprintSetting.fingerprintPassword, getString(R.string.public_aes_key))
        commonRequestBody.type = "4"

        RetrofitManager
            .dataCenterService
            .loginPerson(RequestUtils.getRequestBody(commonRequestBody))
            .compose(RxSchedulers.ioMain())
            .subscribe(object : BaseObserver<LoginBean>() {
                override fun onSuccess(loginBean: LoginBean) {
                    LoginSetting.userCode = loginBean.userPerson.userCode
                    LoginSetting.phoneNumber = loginBean.userPerson.phoneNumber
                    LoginSetting.token = loginBean.token
                    // The avatar may be null in the response, so it is stored as an empty string.
                    LoginSetting.userAvatar = loginBean.userPerson.avatar ?: ""
                    LoginSetting.systemCode = loginBean.userPerson.systemCode
                    // Scene id and name are reset to 0 and empty so that no earlier scene
                    // selection carries into the new session.
                    LoginSetting.sceneId = 0
                    LoginSetting.sceneName = ""
                    loginPresenter.saveRegistrationId(LoginSetting.registrationId)
                    startActivity<ADActivity>()
                    finish()
                }

                override fun onFailure(message: String?, errorCode: String?) {
                    // Only error code A149 is handled here: it reopens LoginActivity with
                    // changeLoginStyle set to account and closes this screen. For any other
                    // failure this method does nothing, so the user stays on this screen.
                    if (errorCode == "A149") {
                        startActivity<LoginActivity>("changeLoginStyle" to "account")
                        finish()
                    }
                }
            })
    }


    /**
     * 跳转系统设置页面进行开启指纹设置
     */
    private fun openSystemSettings() {
        // The "/" action is replaced on the next lines by VIEW, and the component points at the
        // system Settings main activity.
        val intent = Intent("/")
        val cm = ComponentName("com.android.settings", "com.android.settings.Settings")
        intent.action = "android.intent.action.VIEW"
        intent.component = cm
        startActivity(intent)
    }

    private fun initCipher() {
        // Reads the key generated in initKey under keyName with no password; if the key is absent,
        // the cast to SecretKey fails.
        val secretKey = keyStore.getKey(keyName, null) as SecretKey
        cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        // The key requires user authentication, so the cipher is handed to the fingerprint dialog
        // to be tied to the fingerprint check.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        //关键，弹出指纹识别框
        showFingerPrintDialog(cipher)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // Loading with null initializes the Android keystore, which has no input stream.
            keyStore.load(null)

            var keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Generating under the same alias replaces any earlier key, so each setup pass starts
            // with a fresh key.
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        }
    }

    private fun showTipDialog() {
        MaterialDialog(this).show {
            title(text = "提示")
            message(text = "您的商旅账号在其他设备登录，如果不是您的操作，请尽快修改密码")
            positiveButton(text = "知道了") {
                it.dismiss()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun supportFingerprint(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toast("系统不支持指纹功能")
            return false
        } else {
            val keyguardManager = getSystemService(KeyguardManager::class.java)
            val fingerprintManager = FingerprintManagerCompat.from(this)
            // The checks run in order: hardware, then a secure lock screen, then enrolled prints.
            // The first failing check decides the result. Missing hardware only shows a toast,
            // while the other two open a dialog that leads to system settings.
            if (!fingerprintManager.isHardwareDetected) {
                toast("系统不支持指纹功能")
                return false
            } else if (!keyguardManager.isKeyguardSecure) {
                showMessageDialog("您尚未设置指纹，请在“设置-安全和隐私-指纹“中添加")
                return false
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                showMessageDialog("您尚未设置指纹，请在“设置-安全和隐私-指纹“中新建指纹")
                return false
            }
        }
        return true
    }

    /**
     * When fingerprint is supported, the fingerprint dialog appears as soon as the view is set up,
     * without a tap.
     */
    override fun initView() {
        if (supportFingerprint()) {
            initKey()
            initCipher()
        }

        if (LoginSetting.isShowTips) {
            showTipDialog()
            // The flag is cleared after showing, so the other-device warning appears only once
            // until something sets it again.
            LoginSetting.isShowTips = false
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_fingerprint_login).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_fingerprint_login).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        loginPresenter.attachView(this)
        // The same layout holds a pattern view, which is hidden here; currentStyle records
        // fingerprint as the active sign-in style.
        findViewById<PatternLockerView>(R.id.pattern_lock_view).visibility = View.GONE
        findViewById<FingerprintView>(R.id.fingerprint_view).visibility = View.VISIBLE
        LoginSetting.currentStyle = "fingerprint"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_fingerprint_login, R.id.iv_fingerprint_login -> {
                // After a successful setup the existing cipher is reused. Otherwise the support
                // checks run again, because the user may have enrolled a fingerprint since the
                // screen opened.
                if (::cipher.isInitialized) {
                    showFingerPrintDialog(cipher)
                } else if (supportFingerprint()) {
                    initKey()
                    initCipher()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached here to match the attachView call in initData.
        loginPresenter.detachView()
    }

    /**
     * This only starts the network login; the fingerprint result itself is handled by whoever
     * calls this method.
     */
    fun onAuthenicationSuccess() {
        loginWithFingerprint()
    }

    /**
     * 指纹识别Dialog
     */
    private fun showFingerPrintDialog(cipher: Cipher?) {
        val fragment = FingerPrintDialogFragment()
        // With a null cipher the fragment is still shown, just without setCipher.
        if (cipher != null) {
            fragment.setCipher(cipher)
        }
        fragment.show(supportFragmentManager, "fingerprint")
    }

    /**
     * 警告弹窗
     */
    private fun showMessageDialog(message: String) {
        val dialogBuilder = PermissionDialog.Builder(this)
        dialogBuilder.setContent(message)
        dialogBuilder.setOnCancelListener(DismissCallback())
        dialogBuilder.setOnConfirmListener(object :
            PermissionDialog.OnConfirmListener {
            override fun onConfirm(dialog: Dialog) {
                // Confirming opens system settings and closes this screen, so the user must come
                // back to it after enrolling.
                openSystemSettings()
                finish()
                dialog.dismiss()
            }

        })
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Required by LoginContract.View; this screen takes no action for it.
     */
    override fun firstLoginChangePassword(loginBean: LoginBean) {

    }

    /**
     * No loading indicator is shown on this screen.
     */
    override fun showLoading() {

    }

    /**
     * Matching no-op for showLoading.
     */
    override fun dismissLoading() {

    }

    /**
     * 关闭Dialog
     */
    private class DismissCallback : PermissionDialog.OnCancelListener {
        /**
         * Cancelling only closes the dialog and leaves the activity open, unlike confirming, which
         * finishes it.
         */
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

}
