/*
 * Receives WeChat pay callbacks. On creation and on every new intent, it passes the intent to the
 * IWXAPI from WXAPIFactoryManage, with itself as handler. When the SDK delivers a response, onResp
 * hands it to bindWeChatPayResult and closes the activity. Requests are ignored.
 */
package com.jallaza.travel.geelytravel.wxapi

import android.content.Intent
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityWxPayEntryBinding
import com.jallaza.travel.geelytravel.pay.WXAPIFactoryManage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseVBActivity<ActivityWxPayEntryBinding>(),
    IWXAPIEventHandler {
    /**
     * 1、回调activity呼起IWXAPI#handleIntent(Intent, IWXAPIEventHandler)方法，并传入this为IWXAPIEventHandler接口实例
     * 2、处理微信事件回调，这个时候通过实现IWXAPIEventHandler的onResp、onReq等方法来接收相应的回调
     */
    override fun initViews() {
        // If createWXAPIFactory returns null, the intent is not handled and the activity stays
        // open.
        WXAPIFactoryManage.getWXAPIFactoryManage().createWXAPIFactory(this)?.apply {
            handleIntent(intent, this@WXPayEntryActivity)
        }

    }


    override fun initData() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the newest callback.
        setIntent(intent)
        WXAPIFactoryManage.getWXAPIFactoryManage().createWXAPIFactory(this)?.apply {
            handleIntent(intent, this@WXPayEntryActivity)
        }
    }

    override fun onReq(baseReq: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        WXAPIFactoryManage.getWXAPIFactoryManage().bindWeChatPayResult(resp)
        finish()
    }


}
