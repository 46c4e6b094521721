/*
 * Shows a sheet of three fixed share targets in this order: WeChat friends, SMS and copy link.
 * initData creates the adapter with a callback that dismisses the sheet and then hands the chosen
 * type to onItemShareClickListener. The safety-center sheet supplies that listener when the share
 * row is allowed. The text view closes the sheet without making a choice.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogCarOrderDetailShareTravelLayoutBinding
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

// 行程分享弹窗 (a restored sheet's rows only close it)
class CarOrderDetailShareTravelDialog(var onItemShareClickListener: (CarOrderDetailShareType) -> Unit = {}) :
    BaseDialogVBFragment<DialogCarOrderDetailShareTravelLayoutBinding>() {

    override fun getWindowBuild(): WindowConfig {
        val windowBuild = super.getWindowBuild()
        windowBuild.widthProportion(true)
        windowBuild.heightProportion(true)
        return windowBuild
    }

    override fun initData() {
        // dismiss is requested before the listener runs, so the caller reacts to the choice after
        // the sheet has begun closing.
        val adapter = CarOrderDetailShareTravelAdapter {
            dismiss()
            onItemShareClickListener(it)
        }
        viewBinding.list.adapter = adapter

        // The adapter reads only the icon, title and share type. The empty third argument is not
        // used in this list.
        adapter.setNewData(
            listOf(
                CarOrderDetailShareItem(
                    R.mipmap.ic_wechat_icon,
                    "微信好友",
                    "",
                    CarOrderDetailShareType.WeChat
                ),
                CarOrderDetailShareItem(
                    R.mipmap.ic_text_message_icon,
                    "短信",
                    "",
                    CarOrderDetailShareType.SMS
                ),
                CarOrderDetailShareItem(
                    R.mipmap.ic_link_url_icon,
                    "复制链接",
                    "",
                    CarOrderDetailShareType.LinkUrl
                )
            )
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initListener() {
        viewBinding.text.setOnClickListener { onCloseClick(it) }
    }
}
