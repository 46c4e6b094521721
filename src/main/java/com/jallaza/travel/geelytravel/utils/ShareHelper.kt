package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.widget.Toast
import com.jallaza.travel.geelytravel.pay.WXAPIFactoryManage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Shares files to WeChat through the WeChat API the app registered (WXAPIFactoryManage).
 */
object ShareHelper {

    private var api: IWXAPI? = null

    /** Gets the WeChat API ready before a share starts. */
    fun prepareShare(context: Context) {
        api = WXAPIFactoryManage.getWXAPIFactoryManage().createWXAPIFactory(context)
    }

    /**
     * Sends the image file at [path] to WeChat: [scene] 0 a chat, 1 moments, 2 favourites.
     */
    fun shareImage(context: Context, scene: Int, path: String) {
        val wx = api ?: WXAPIFactoryManage.getWXAPIFactoryManage().createWXAPIFactory(context)
        if (wx == null || !wx.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val image = WXImageObject()
        image.imagePath = path
        val req = SendMessageToWX.Req()
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = WXMediaMessage(image)
        req.scene = scene
        wx.sendReq(req)
    }
}
