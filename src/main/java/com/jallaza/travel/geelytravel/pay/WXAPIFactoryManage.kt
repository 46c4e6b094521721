/*
 * Keeps one shared WeChat API handle and one payment listener, and turns WeChat pay responses into
 * calls on that listener. The three-argument createWXAPIFactory must run first, because it stores
 * the app id and listener that the one-argument overload and bindWeChatPayResult later rely on.
 */
package com.jallaza.travel.geelytravel.pay

import android.content.Context
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXAPIFactoryManage {
    private var appId = ""
    private var wXAPIFactoryApi: IWXAPI? = null
    private var mWxPayListener: WxPayListener? = null

    companion object {
        private var wxapiFactoryManage: WXAPIFactoryManage? = null

        /**
         * Synchronized so that two threads calling this at the same time cannot each create their
         * own instance.
         */
        @Synchronized
        fun getWXAPIFactoryManage(): WXAPIFactoryManage {
            if (wxapiFactoryManage == null) {
                wxapiFactoryManage = WXAPIFactoryManage()
            }
            return wxapiFactoryManage!!
        }
    }

    fun bindWeChatPayResult(resp: BaseResp?) {
        // A null response or one of any other type is dropped, and no callback is made.
        if (resp == null || resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                //支付成功
                mWxPayListener?.onPaySuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //用户取消了支付
                mWxPayListener?.onPayCancel()
            }
            else -> {
                //支付失败
                mWxPayListener?.onPayError(resp.errCode, resp.errStr)
            }
        }
    }

    fun createWXAPIFactory(context: Context, appId: String, listener: WxPayListener): IWXAPI {
        // Each call replaces the stored app id, listener and handle, so only the latest listener
        // gets results.
        this.appId = appId
        mWxPayListener = listener
        wXAPIFactoryApi = WXAPIFactory.createWXAPI(context, appId)
        return wXAPIFactoryApi!!
    }

    /**
     * Returns the cached handle if there is one, else builds a handle from the stored app id, or
     * returns null if no app id was stored yet.
     */
    fun createWXAPIFactory(context: Context): IWXAPI? {
        if (wXAPIFactoryApi != null) return wXAPIFactoryApi
        if (appId.isNotNullOrEmpty()) {
            wXAPIFactoryApi = WXAPIFactory.createWXAPI(context, appId)
            return wXAPIFactoryApi
        }
        return null
    }

}
