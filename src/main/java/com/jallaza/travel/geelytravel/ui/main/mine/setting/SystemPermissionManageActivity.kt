/*
 * Shows a list of permission groups, each with a title, a description and a status label, and lets
 * the user tap a row to request that group's permissions or open the app's system settings page.
 * initViews builds the fixed list and hands it to PermissionManageAdapter, which reads each
 * group's grant state through PermissionHelper whenever a row is bound. When a settings page
 * started from a row returns, onActivityResult rebinds the list so every status is read again.
 * mAdapter is lateinit and set only in initViews, so onActivityResult relies on initViews having
 * run first.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ActivitySystemPermissionManageBinding
import com.jallaza.travel.geelytravel.databinding.ItemSystemPermissionManageLayoutBinding
import com.jallaza.travel.geelytravel.extend.PermissionHelper

class SystemPermissionManageActivity : BaseVBActivity<ActivitySystemPermissionManageBinding>() {

    /**
     * One row of the list: a title and a description shown as text, and the runtime permission
     * names whose grant state drives the row's status and which are requested together when the
     * row is tapped.
     */
    private data class PermissionInfo(
        val permissionName: String,
        val permissionDescribe: String,
        val permissions: List<String>
    )

    private lateinit var mAdapter: PermissionManageAdapter

    override fun initViews() {
        // The order of these adds is the display order, and each group's whole permissions list is
        // passed to PermissionHelper.requestPermissions when its row is tapped.
        val data = mutableListOf<PermissionInfo>().apply {
            add(PermissionInfo("位置", "在预定酒店、机票、用车时方便获取位置",
                listOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
            ))
            add(PermissionInfo("相机", "实现您拍照，拍摄视频以及扫码等功能",
                listOf(Manifest.permission.CAMERA)
            ))
            add(PermissionInfo("日历", "您可以收到出行日历提醒",
                listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            ))
            // This group pairs READ_PHONE_STATE with READ_CONTACTS, so both are checked and
            // requested together for this one row.
            add(
                PermissionInfo("通讯录", "为您快捷添加手机通讯录内的联系人",
                listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
            ))
        }
        mAdapter = PermissionManageAdapter(this, data)
        viewBinding.permissionList.adapter = mAdapter
    }

    /**
     * Rebinds every row whatever the request code or result, because grants may have changed in
     * the settings page and bindItem reads them only when a row is bound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mAdapter.notifyDataSetChanged()
    }

    override fun initData() {
    }

    /**
     * Keeps the activity because checking grants, starting the settings page and requesting
     * permissions all go through it.
     */
    private class PermissionManageAdapter(
        private val mActivity: FragmentActivity,
        mData: MutableList<PermissionInfo>
    ) : BaseVBQuickAdapter<ItemSystemPermissionManageLayoutBinding, PermissionInfo>(mData) {

        override fun bindItem(
            viewBinding: ItemSystemPermissionManageLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemSystemPermissionManageLayoutBinding>,
            item: PermissionInfo
        ) {

            viewBinding.permissionTitle.text = item.permissionName
            viewBinding.permissionDetailContent.text = item.permissionDescribe

            // The state of the last permission in the list decides the shown status
            var authorizePermission = false
            // Example: for location with coarse granted and fine denied, the loop ends on false,
            // so the row shows the not-granted label.
            item.permissions.forEach {
                authorizePermission = if (PermissionHelper.isGranted(mActivity, it)){
                    true
                }else {
                    false
                }
            }
            setStatusText(authorizePermission, viewBinding.tvManageStatus)

            // The listener captures authorizePermission, so a later granted callback updates it
            // and changes what the next tap does without a rebind.
            viewBinding.root.setOnClickListener {
                if (authorizePermission) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${mActivity.packageName}")
                    }
                    // Started for a result so the activity's onActivityResult refreshes the list
                    // when the user comes back.
                    mActivity.startActivityForResult(intent, 211223)
                }else {
                    // On grant, the flag and label are updated in place from the callback value;
                    // on denial, the same settings page as the granted branch is opened instead.
                    PermissionHelper.requestPermissions(
                        mActivity,
                        item.permissions,
                        granted = {
                            authorizePermission = it
                            setStatusText(it, viewBinding.tvManageStatus)
                        },
                        denied = {
                            val intent = Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.parse("package:${mActivity.packageName}")
                            }
                            mActivity.startActivityForResult(intent, 211223)
                        }
                    )
                }
            }

            // Hides the divider only on the row whose item matches the last entry; indexOf uses
            // data-class equality, so it returns the first row with equal title, description and
            // permissions.
            if (data.lastIndex == data.indexOf(item)) {
                viewBinding.line1.visibility = View.GONE
            } else {
                viewBinding.line1.visibility = View.VISIBLE
            }

        }

        /**
         * Sets both the label text and its color resource for the granted or not-granted state, so
         * a rebound view never keeps the other state's color.
         */
        private fun setStatusText(authorized: Boolean, view: TextView) {
            view.apply {
                if (authorized) {
                    text = "已开启"
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_ff06c1b3))
                }else {
                    text = "去设置"
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_ffff4333))
                }
            }
        }
    }

    companion object
}
