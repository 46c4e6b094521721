/*
 * Lets the user turn on fingerprint login. On start it checks that the device can do fingerprint
 * authentication, creates an AES key in the Android keystore, builds a cipher from it and opens a
 * fingerprint dialog with that cipher. Tapping the login image or text reopens the dialog, but
 * only once the cipher exists. When onAuthenicationSuccess runs, a device fingerprint value is
 * stored in FingerprintSetting and sent to the server, and the reply sets
 * FingerprintSetting.hasFingerprint before a tip dialog reports the result.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.fingerprint

import android.app.Activity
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
import android.widget.Toast

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.common.dialog.PermissionDialog
import com.jallaza.travel.geelytravel.common.dialog.TipDialog
import com.jallaza.travel.geelytravel.common.dialogfragment.FingerPrintDialogFragment
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DeviceUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerprintActivity : BaseActivity() , View.OnClickListener{

    /**
     * Keystore alias shared by initKey, which creates the key, and initCipher, which reads it
     * back, so both must use the same name.
     */
    private val DEFAULT_KEY_NAME = "default_key"

    /**
     * Opened by initKey and read by initCipher, so initKey must run first or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyStore: KeyStore
    /**
     * Set only when supportFingerprint passes; otherwise it stays uninitialized, which is why
     * onClick checks ::cipher.isInitialized before using it.
     */
    private lateinit var cipher: Cipher

    override fun layoutId() = R.layout.activity_fingerprint

    override fun initView() {

    }

    /**
     * Order matters: initKey opens the keystore and generates the key that initCipher loads. When
     * the device check fails, neither runs.
     */
    override fun initData() {
        if (supportFingerprint()) {
            initKey()
            initCipher()
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_fingerprint_login).setOnClickListener(this);
        findViewById<TextView>(R.id.tv_fingerprint_login).setOnClickListener(this);
        // The protocol text gets this listener too, but onClick sends its id to the empty else
        // branch.
        findViewById<TextView>(R.id.tv_fingerprint_protocol).setOnClickListener(this);
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.tv_fingerprint_login, R.id.iv_fingerprint_login -> if (::cipher.isInitialized) showFingerPrintDialog(cipher)
            else -> {
            }
        }
    }

    /**
     * Returns true only when the API level is at least 23, fingerprint hardware exists, the lock
     * screen is secured and at least one fingerprint is enrolled. The checks run in that order,
     * and each failing one shows its own toast or settings prompt and returns false, so a device
     * without a secure lock screen never reaches the enrollment check.
     */
    private fun supportFingerprint(): Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
            return false
        } else {
            val keyguardManager = getSystemService(KeyguardManager::class.java)
            val fingerprintManager = FingerprintManagerCompat.from(this)

            if (!fingerprintManager.isHardwareDetected) {
                Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
                return false
            } else if (!keyguardManager.isKeyguardSecure) {
                showPermissionDialog("您尚未设置指纹，请在“设置-安全和隐私-指纹“中添加")
                return false
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                showPermissionDialog("您尚未设置指纹，请在“设置-安全和隐私-指纹“中新建指纹")
                return false
            }
        }
        return true

    }

    /**
     * Cancel only dismisses the dialog. Confirm opens system Settings and finishes this activity,
     * so the user comes back here only by opening it again.
     */
    private fun showPermissionDialog(content: String) {
        val builder = PermissionDialog.Builder(this)
        builder.setContent(content).setCancelListener(FingerprintActivity.DismissDialogListener())
            .setConfirmListener(object : PermissionDialog.OnConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    gotoSettingActivity()
                    finish()
                    dialog.dismiss()
                }
            })

        builder.create().show()
    }

    /**
     * Targets the main Settings activity by explicit component. The action set afterwards replaces
     * the one passed to the Intent constructor.
     */
    private fun gotoSettingActivity() {
        val intent = Intent("/")
        val cn = ComponentName("com.android.settings", "com.android.settings.Settings")
        intent.component = cn
        intent.action = "android.intent.action.VIEW"
        startActivity(intent)
    }

    /**
     * Loads the key with a null password and casts it to SecretKey, so a missing alias makes this
     * throw. AES/CBC/PKCS7 must match the block mode and padding allowed in the key spec, or init
     * rejects the key. The dialog opens right away, so it appears on start without a tap.
     */
    private fun initCipher() {
        val key = keyStore.getKey(DEFAULT_KEY_NAME, null) as SecretKey
        cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7)

        cipher.init(Cipher.ENCRYPT_MODE, key);

        showFingerPrintDialog(cipher)

    }

    private fun initKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )

            // The key may be used for encryption and decryption, only with CBC and PKCS7, and only
            // after user authentication. That is why the cipher is handed to the fingerprint
            // dialog rather than used here.
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                DEFAULT_KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or (KeyProperties.PURPOSE_DECRYPT)
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();

            keyGenerator.init(keyGenParameterSpec)

            keyGenerator.generateKey()

        }
    }

    /**
     * The cipher is passed on only when it is non-null, and the fragment is shown under the tag
     * fingerprint.
     */
    private fun showFingerPrintDialog(cipher: Cipher?) {
        val f = FingerPrintDialogFragment()
        if (cipher != null) {
            f.setCipher(cipher)
        }
        f.show(supportFragmentManager, "fingerprint")
    }

    /**
     * Declared as a nested, non-inner class, so it holds no reference to the activity.
     */
    class DismissDialogListener : PermissionDialog.OnCancelListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * Public entry for a successful authentication. It stores the DeviceUtils fingerprint value in
     * FingerprintSetting first, because savaFingerpritPasswoed reads it from there to build the
     * request.
     */
    fun onAuthenicationSuccess() {
        FingerprintSetting.fingerprintPassword = DeviceUtils.getDeviceFingerprint(this)
        savaFingerpritPasswoed()
    }

    private fun savaFingerpritPasswoed() {
        val cmb = CommonRequestBody()
        cmb.fingerprintPassword = FingerprintSetting.fingerprintPassword


        // The request runs through RxSchedulers.composeTransformer. Success sets hasFingerprint to
        // true and failure sets it to false, and both end in the same tip dialog.
        RetrofitManager.getDataCenterService().saveFingerprint(RequestUtils.getRequestBody(cmb))
            .compose(RxSchedulers.composeTransformer())
            .subscribe(object : BaseObserver<NoneResult>() {

                override fun onSuccess(t: NoneResult) {

                    FingerprintSetting.hasFingerprint = true
                    showCommonDialog("设置成功")
                }

                override fun onFailure(msg: String?, code: String?) {

                    FingerprintSetting.hasFingerprint = false
                    showCommonDialog("设置失败")
                }

            })
    }

    private fun showCommonDialog(content: String) {
        val builder = TipDialog.Builder(this)
        builder.setTitle("提示")
            .setContent(content)
            .setConfirmListener(object : TipDialog.TipConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    // RESULT_OK is returned whether the save succeeded or failed; the outcome
                    // itself is held in FingerprintSetting.hasFingerprint.
                    setResult(Activity.RESULT_OK)
                    dialog.dismiss()
                    finish()
                }
            })
        builder.create().show()
    }

}
