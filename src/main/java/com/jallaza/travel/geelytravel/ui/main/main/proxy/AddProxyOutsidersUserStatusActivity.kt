/*
 * Confirmation screen shown after an external user has been added, using the
 * SelectOutsidersUserEntity passed as "userInfo". initData subscribes to the view model's
 * userScenes. Confirm then asks the view model for that user's scenes. When scenes arrive,
 * business, scene and department fields are copied into the entity. One scene is copied directly,
 * and with several the user picks one in a dialog. The entity is sent by local broadcast and the
 * screen closes, while the close button only finishes.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ActivityAddProxyOutsidersUserStatusBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.AddProxyOutsidersUserStatusViewModel

import com.jallaza.travel.geelytravel.common.manager.DialogFactory

class AddProxyOutsidersUserStatusActivity :
    BaseVBVMActivity<ActivityAddProxyOutsidersUserStatusBinding, AddProxyOutsidersUserStatusViewModel>() {
    override fun getViewModelClass(): Class<AddProxyOutsidersUserStatusViewModel> = AddProxyOutsidersUserStatusViewModel::class.java
    override fun initViews() {
        val info = getSerializableExtra2("userInfo") as SelectOutsidersUserEntity?
        info?.let {
            // The phone number and user name are joined with no separator, for example
            // "13800000000Li".
            viewBinding.statusText.text = "您已成功添加外部人员 ${info.phoneNumber}${info.userName}"
        }
    }

    override fun initListeners() {
        // titleText works as the confirm button and detailText as the close button.
        viewBinding.titleText.setOnClickListener(this::onConfirmClick)
        viewBinding.detailText.setOnClickListener(this::onCloseClick)
    }

    override fun initData() {
        getViewModel().userScenes.observe(this) { scenes ->
            handleScenes(scenes)
        }
    }

    /**
     * 确认按钮
     */
    private fun onConfirmClick(v: View) {
        val info = getSerializableExtra2("userInfo") as SelectOutsidersUserEntity?
        info?.let { getViewModel().getUserScenesInfo(info.userCode) }
    }

    private fun handleScenes(scenes: List<OutsidersUserScene>) {
        // Both branches pass info!! to sendResult, so the "userInfo" extra must be present here.
        val info = getSerializableExtra2("userInfo") as SelectOutsidersUserEntity?
        if (isNotEmptyList(scenes)) {
            // With exactly one scene it is applied without asking. With two or more, the user
            // chooses in the dialog.
            if (scenes.size == 1) {
                info?.let {
                    info.businessCode = scenes[0].businessCode
                    info.businessName = scenes[0].businessName
                    info.sceneId = scenes[0].sceneId
                    info.sceneName = scenes[0].sceneName
                    info.departmentName = scenes[0].departmentName
                }
                sendResult(info!!)
            } else {
                // The lambda runs with the scene the user picked and copies the same five fields
                // as the single-scene branch.
                DialogFactory.createSceneDialog(scenes) { scene ->
                    info?.let {
                        info.sceneId = scene.sceneId
                        info.sceneName = scene.sceneName
                        info.businessCode = scene.businessCode
                        info.businessName = scene.businessName
                        info.departmentName = scene.departmentName
                    }
                    sendResult(info!!)
                }.show(supportFragmentManager, SelectOutsidersUserSceneNameDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun sendResult(info: SelectOutsidersUserEntity) {
        val intent = Intent()
        intent.putExtra("userInfo", info)
        // Receivers must register for exactly this action string and read the entity from the
        // "userInfo" extra.
        intent.action = "com.jallaza.travel.geelytravel_ action_proxy_add_user"
        LocalBroadcastManager.getInstance(TripBaseApplication.instance).sendBroadcast(intent);
        // Finishing right after the broadcast closes this screen.
        finish()
    }

    /**
     * 关闭按钮
     */
    private fun onCloseClick(v: View) {
        finish()
    }

}
