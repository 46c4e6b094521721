/*
 * Lets the user overwrite the token and user code held in LoginSetting from a form. initViews
 * shows the current values, and initData wires the button to saveUserInfo, which writes both
 * values only when both fields have text.
 */
package com.jallaza.travel.geelytravel.ui.tool

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.databinding.ActivityReplaceUserInfoBinding

class ReplaceUserInfoActivity : BaseVBActivity<ActivityReplaceUserInfoBinding>() {
    /**
     * The token field is checked first, so when both fields are empty only the token prompt
     * appears.
     */
    private fun saveUserInfo(view: View) {
        if (viewBinding.editText1.text.isNullOrEmpty()) {
            Toast.makeText(this@ReplaceUserInfoActivity, "请输入token", Toast.LENGTH_SHORT).run {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        } else {
            if (viewBinding.editText2.text.isNullOrEmpty()) {
                Toast.makeText(this@ReplaceUserInfoActivity, "请输入UserCode", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            } else {
                LoginSetting.token = viewBinding.editText1.text.toString()
                LoginSetting.userCode = viewBinding.editText2.text.toString()
                // The flag is raised only on a successful save and is never cleared here.
                LoginSetting.debugReplaceUserInfo = true
                Toast.makeText(this@ReplaceUserInfoActivity, "替换成功", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
    }

    override fun initViews() {
        // saveUserInfo does not update these labels, so after a save they still show the earlier
        // values.
        viewBinding.textView1.text = "当前Token:\n${LoginSetting.token}"
        viewBinding.textView2.text = "当前UserCode:\n${LoginSetting.userCode}"
    }

    override fun initData() {
        viewBinding.button.setOnClickListener(this::saveUserInfo)
    }

}
