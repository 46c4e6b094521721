/*
 * Runs a web-view screen opened by start with an H5 URL, which is passed under the "url" extra
 * along with "Resource" set to "secKill". The toolbar's left icon and the hardware back key share
 * one rule. While defineCancel is true and DebounceUtils.isConfirmTime holds, back is handed to
 * the page script through callJsBackAction; otherwise the activity finishes. defineCancel starts
 * false and becomes true only in initObservers.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.content.Context
import android.view.KeyEvent
import com.jallaza.travel.geelytravel.common.webView.GeelyTripPayCommonWebViewActivity
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.utils.DebounceUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class SecKillDetailActivity : GeelyTripPayCommonWebViewActivity<ActivityGeelyTripCommonWebBinding>() {


    private var defineCancel = false
    override fun initData() {
        viewBinding.root.setLeftIconClick {
            if (DebounceUtils.isConfirmTime && defineCancel){
                callJsBackAction()
            }else{
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (DebounceUtils.isConfirmTime && defineCancel){
                callJsBackAction()
            }else{
                finish()
            }
            // Returning true consumes the back key, so the superclass does not also finish the
            // activity.
            return true
        }else{
            return super.onKeyDown(keyCode,event)
        }
    }

    override fun initObservers() {
        viewBinding.root.showldBreakPop()
        viewBinding.root.setIsDefineCancel(true)
        defineCancel = true
    }


    companion object SecKillLauncher {

        fun start(context: Context, h5Url: String) {
            val pairs = arrayOf("url" to h5Url, "Resource" to "secKill")
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(context, SecKillDetailActivity::class.java, pairs)
        }
    }
}
