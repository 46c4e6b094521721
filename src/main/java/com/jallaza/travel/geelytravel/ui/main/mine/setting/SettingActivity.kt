/*
 * Builds the settings screen from view binding: the version text, the on/off state of fingerprint
 * and gesture login, and one row per settings page. Most rows open their screen directly. The
 * fingerprint and gesture rows go through VerifyIdentityActivity first, and the scene row first
 * loads the user's scenes. After RESULT_OK from identity verification, the login states are read
 * again. Logging out hands control back to MainActivity with the exit flag and closes this screen.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.databinding.SettingActivitySettingBinding
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.VerifyIdentityActivity
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 设置：修改密码、指纹与手势登录、默认出行场景、审批代理人、隐私中心、关于、注销账号、退出登录
 */
class SettingActivity : BaseVBActivity<SettingActivitySettingBinding>() {

    override fun initViews() {
        // Shows the installed versionName read from this app's own package info.
        viewBinding.text1.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Sets the initial state; onActivityResult refreshes it.
        showLoginStyle()
    }

    override fun initData() {
    }

    override fun initListeners() {
        viewBinding.row1.setOnClickListener { startActivity<ChangePasswordActivity>() }
        viewBinding.row2.setOnClickListener {
            // The type extra tells VerifyIdentityActivity which login method is being set. The
            // fingerprint and gesture rows share REQUEST_VERIFY, so their results are handled the
            // same way.
            startActivityForResult<VerifyIdentityActivity>(REQUEST_VERIFY, VerifyIdentityActivity.EXTRA_TYPE to "fingerPrint")
        }
        viewBinding.row3.setOnClickListener {
            startActivityForResult<VerifyIdentityActivity>(REQUEST_VERIFY, VerifyIdentityActivity.EXTRA_TYPE to "gesture")
        }
        // ChooseSceneActivity needs the passenger code and the user's scenes
        viewBinding.row4.setOnClickListener {
            // Each tap sends a new request. ChooseSceneActivity opens only when the scenes arrive;
            // errors are left to BaseObserver.
            RetrofitManager.getRegulationService().getScenes(LoginSetting.userCode)
                .compose(RxSchedulers.io_main())
                .subscribe(object : BaseObserver<List<SceneBean>>() {
                    override fun onSuccess(t: List<SceneBean>) {
                        // The scenes are copied into an ArrayList so they can travel as a single
                        // intent extra.
                        startActivity<ChooseSceneActivity>("passenger_code" to LoginSetting.userCode, "scene_list" to ArrayList(t))
                    }
                })
        }
        viewBinding.row5.setOnClickListener { startActivity<AddApprovalAgentActivity>() }
        viewBinding.row6.setOnClickListener { startActivity<ServiceProtocolSettingActivity>() }
        viewBinding.row7.setOnClickListener { startActivity<AboutActivity>() }
        viewBinding.row8.setOnClickListener { startActivity<LogoutAccountActivity>() }
        // 退出登录：回到主页面，由 MainActivity.onNewIntent 按 flag=exit 打开登录页
        viewBinding.text4.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, CLEAR_TOP with SINGLE_TOP removes the
            // screens above it and delivers this intent to its onNewIntent instead of starting a
            // new instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("flag", "exit")
            startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The texts are refreshed only on RESULT_OK; a cancelled verification leaves them as they
        // were.
        if (requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK) {
            showLoginStyle()
        }
    }

    /** 已开启的快捷登录方式 */
    private fun showLoginStyle() {
        // Reads the stored flags on every call, so the texts show the current state each time this
        // runs.
        viewBinding.text2.text = if (FingerprintSetting.hasFingerprint) "已开启" else "未开启"
        viewBinding.text3.text = if (GestureSetting.hasGesturePassword) "已开启" else "未开启"
    }

    companion object {
        private const val REQUEST_VERIFY = 100
    }
}
