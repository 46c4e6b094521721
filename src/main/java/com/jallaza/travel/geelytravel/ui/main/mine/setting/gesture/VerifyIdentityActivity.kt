/*
 * Asks the user to re-enter the login password before opening the gesture or fingerprint settings
 * screen. The caller names the target screen through the EXTRA_TYPE extra, which initData reads
 * once. Tapping next shows a progress dialog and sends the password to checkPassword. On success,
 * the matching screen is started for a result. When that screen returns RESULT_OK, this activity
 * hands RESULT_OK back to its own caller and finishes.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.mine.setting.fingerprint.FingerprintActivity
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import kotlinx.android.synthetic.main.activity_verify_identity.*
import org.jetbrains.anko.startActivityForResult

class VerifyIdentityActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_verify_identity

    private lateinit var extra: String

    override fun initView() {}

    override fun initData() {
        // A successful check opens a screen only when this is "gesture" or "fingerPrint"; with any
        // other value it just closes the dialog.
        extra = intent.getStringExtra(EXTRA_TYPE)

    }

    override fun initListener() {
        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null or empty field disables next, and any typed character enables it again.
                tv_next.isEnabled = !(s == null || s.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tv_next.setOnClickListener {
            RequestUtils.showDialog(this, "请稍后")
            verifyPassword(et_password.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These are the request codes passed below for the gesture screen (102) and the
        // fingerprint screen (103). If the child screen returns any other result, this activity
        // stays open so the user can try again.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 验证登录密码
     */
    private fun verifyPassword(password: String) {
        val body = CommonRequestBody()
        body.password = password
        RetrofitManager.getDataCenterService().checkPassword(RequestUtils.getRequestBody(body))
            .compose(RxSchedulers.io_main()).subscribe(object : BaseObserver<NoneResult>() {
                override fun onSuccess(t: NoneResult) {
                    // Both callbacks dismiss the dialog before they navigate or show the toast.
                    RequestUtils.dismissDialog(this@VerifyIdentityActivity)
                    if ("gesture" == extra) {
                        startActivityForResult<GestureSettingActivity>(requestCode = 102)
                    } else if ("fingerPrint" == extra) {
                        startActivityForResult<FingerprintActivity>(requestCode = 103)
                    }
                }

                override fun onFailure(msg: String?, code: String?) {
                    RequestUtils.dismissDialog(this@VerifyIdentityActivity)
                    Toast.makeText(this@VerifyIdentityActivity, "验证失败，$msg", Toast.LENGTH_SHORT).show()
                }
            })
    }

    companion object {
        const val EXTRA_TYPE = "extraType"
    }

}
