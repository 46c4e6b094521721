/*
 * Settings screen for privacy and service agreements plus a personalised hotel recommendation
 * switch shown through versionText's selected state. The screen asks ServiceProtocolViewModel for
 * the current switch state, and the selected state mirrors the answer. Each tap sends a new state
 * to the server, and each set result flips the selected state. The other rows open web pages built
 * on HttpConfig.httpHost inside ServiceProtocolActivity, or start local activities. firstItem
 * appears only when the stored isShowLogDetail flag is true.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.view.View

import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.databinding.ActivityServiceProtocolSettingBinding
import com.jallaza.travel.geelytravel.extend.getBoolean
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.ui.login.ServiceProtocolActivity
import com.jallaza.travel.geelytravel.ui.tool.ReplaceUserInfoActivity
import com.google.gson.Gson

import org.jetbrains.anko.internals.AnkoInternals

class ServiceProtocolSettingActivity : BaseVBVMActivity<ActivityServiceProtocolSettingBinding, ServiceProtocolViewModel>() {
    override fun getViewModelClass(): Class<ServiceProtocolViewModel> =
        ServiceProtocolViewModel::class.java

    override fun initViews() {
        // The request starts before afterCreate registers observers; LiveData replays its latest
        // value to a newly active observer, so the status still reaches versionText.
        getViewModel().getRecommendStatus()
    }

    override fun initListeners() {
        viewBinding.fifthItem.setOnClickListener {
            openSystemPermissionPage()
        }
        viewBinding.thirdItem.setOnClickListener {
            openThirdPartySharingPolicy()
        }
        viewBinding.sixthItem.setOnClickListener {
            openPersonalInfoView()
        }
        viewBinding.fourthItem.setOnClickListener {
            openPrivacyPolicy()
        }
        viewBinding.firstItem.setOnClickListener {
            openReplaceUserInfo()
        }
        viewBinding.versionText.setOnClickListener { onRecommendToggleClick() }
    }

    override fun initData() {
    }

    override fun initObservers() {
        // Hides the replace-user entry unless the isShowLogDetail flag reads true.
        val isShow = getBoolean("isShowLogDetail")
        if (isShow){
            viewBinding.firstItem.visibility = View.VISIBLE
        }else{
            viewBinding.firstItem.visibility = View.GONE
        }
    }

    override fun afterCreate() {
        getViewModel().apply {
            recommendStatusLiveData.observe(this@ServiceProtocolSettingActivity){
                // A reply of true marks the switch as on.
                viewBinding.versionText.isSelected = it
            }
            setResultLiveData.observe(this@ServiceProtocolSettingActivity){
                // The posted value itself is ignored: any emitted result inverts the current
                // state. For example, if the switch is on and the user confirms closing, the
                // result flips it to off.
                viewBinding.versionText.isSelected = !viewBinding.versionText.isSelected
            }
        }
    }

    private fun onRecommendToggleClick() {
        // Turning the switch off needs confirmation in a warning dialog, and 0 is sent only from
        // the confirm callback. Turning it on sends 1 at once.
        if (viewBinding.versionText.isSelected) {
            showWarnDialog("关闭后将无法为你推荐更多感兴趣的内容","确认关闭个性化酒店推荐？","确认关闭",onConfirmListener = {
                getViewModel().setRecommendStatus(0)
            })
        } else {
            getViewModel().setRecommendStatus(1)
        }
    }

    //系统权限管理
    private fun openSystemPermissionPage() {
        val pairs = emptyArray<Pair<String, Any?>>()
        Gson().toJson(pairs)
        // Starts the permission management screen with an empty extras array, so no intent extras
        // are passed.
        AnkoInternals.internalStartActivity(this, SystemPermissionManageActivity::class.java, pairs)
    }
    //第三方应用个人信息共享
    private fun openThirdPartySharingPolicy() {
        ServiceProtocolActivity.start(this,
            HttpConfig.httpHost + "m/userInfo/thirdPartyInformation",
            "第三方应用个人信息共享")
    }
    //个人信息查看及导出
    private fun openPersonalInfoView() {
        // The page URL carries a fixed appVersion parameter and the current login token as
        // apptoken, which is read at tap time.
        ServiceProtocolActivity.start(this,
            HttpConfig.httpHost + "m/userInfo/view" +
                    "?appVersion=1.39.10" + "&apptoken=" + LoginSetting.token,
            "个人信息查看及导出")
    }
    //隐私协议
    private fun openPrivacyPolicy() {
        ServiceProtocolActivity.start(this,
            HttpConfig.httpHost + "m/privacy_policy",
            "隐私协议")
    }
    //替换当前登录人
    private fun openReplaceUserInfo() {
        val pairs = emptyArray<Pair<String, Any?>>()
        Gson().toJson(pairs)
        // Opens the replace-user screen with no intent extras.
        AnkoInternals.internalStartActivity(this, ReplaceUserInfoActivity::class.java, pairs)
    }
}
