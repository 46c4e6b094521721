/*
 * Shows a hotel web page using the behaviour inherited from GeelyTripPayCommonWebViewActivity.
 * `start` launches it from a fragment with a `url` extra and request code 131635, so the fragment
 * receives the result. initObservers hides the root view and sets up the bars.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.common.webView.GeelyTripPayCommonWebViewActivity
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.utils.ActivityBarInitializer
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.google.gson.Gson
import org.jetbrains.anko.intentFor

class HotelWebViewActivity :
    GeelyTripPayCommonWebViewActivity<ActivityGeelyTripCommonWebBinding>() {

    companion object {
        fun start(fragment: Fragment, url: String) {
            var pairs = arrayOf<Pair<String, Any?>>("url" to url)
            Gson().toJson(pairs)
            // The fragment must be attached to an activity, or `activity!!` throws before anything
            // is launched.
            val intent : Intent = fragment.activity!!.intentFor<HotelWebViewActivity>(*pairs)
            fragment.startActivityForResult(intent, 131635)
        }
    }

    override fun initObservers() {
        viewBinding.root.hideRootView()
        ActivityBarInitializer(this)
        StatusBarUtils.StatusBarHelper.initStatusBar(window)
    }
}
