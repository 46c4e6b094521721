/*
 * Opens a page for a car order in the shared web-view activity, passing the login token, user code
 * and status-bar height as query parameters. start builds the URL and launches the activity with
 * it under the "url" extra. initObservers then calls hideRootView on the binding root.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.content.Context
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class CarOrderDetailSafetyCenterActivity :
    GeelyTripCommonWebViewActivity<ActivityGeelyTripCommonWebBinding>() {


    companion object {

        fun start(
            context: Context,
            h5Url: String
        ) {
           // Status-bar height in pixels, converted to dp before it is appended to the URL.
           val mTopMarginSize =
               StatusBarUtils.statusBarHelper.getStatusBarHeight(context)

            // The query string starts with "?", so h5Url is expected to carry no query of its own.
            val url = h5Url +
                "?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=${
                    DensityUtils.px2dp(
                        context,
                        mTopMarginSize
                    )
                }"

            val params = arrayOf<Pair<String, Any?>>(
                "url" to url
            )
            Gson().toJson(params)
            // Anko turns the pair array into intent extras, so the opened activity reads the
            // address under the key "url".
            AnkoInternals.internalStartActivity(
                context,
                CarOrderDetailSafetyCenterActivity::class.java,
                params
            )
        }
    }


    override fun initObservers() {
        viewBinding.root.hideRootView()
    }

}
