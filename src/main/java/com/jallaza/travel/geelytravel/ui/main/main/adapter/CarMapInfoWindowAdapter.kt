/*
 * Builds a marker info window that shows the marker's title plus an elapsed-time counter.
 * getInfoWindow records the marker and its title, then inflates a new view and keeps its two text
 * views in fields. startCountTime ticks the time view once a second on the main thread, and
 * stopCountTime cancels that ticking and hides the window of the last marker shown. Each
 * getInfoWindow call replaces the view fields, so the counter writes into the most recently
 * inflated window.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.DateUtils2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class CarMapInfoWindowAdapter : AMap.InfoWindowAdapter {
    private val mContext = SessionRedirector.INSTANCE.baseContext
    private var markerName: String? = null
    private var marker: Marker? = null
    private var infoTv: TextView? = null
    private var timeTv: TextView? = null
    private var timeSubscribe: Disposable? = null
    private var mCurrentTime: Long = 0

    override fun getInfoWindow(marker: Marker): View? {
        // Kept so stopCountTime can hide this marker's window later.
        this.marker = marker
        loadMarkerName(marker)
        return createInfoView()
    }

    private fun createInfoView(): View {
        @SuppressLint("InflateParams")
        val infoView: View = LayoutInflater.from(mContext).inflate(R.layout.layout_map_marker_info_info_car, null)
        infoTv = infoView.findViewById(R.id.tv_info)
        timeTv = infoView.findViewById(R.id.tv_time)
        infoTv?.text = markerName
        return infoView
    }

    // Counts up once per second from countTime (in seconds) and shows the elapsed time.
    fun startCountTime(countTime: Long) {
        // Base offset in seconds. The interval emits 0 after the first second, so countTime 90
        // shows 90 s, then 91 s, and so on.
        mCurrentTime = countTime
        timeSubscribe = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(Function<Long, Long> { aLong ->
                    return@Function mCurrentTime + aLong
                })
                .subscribe(Consumer<Long> { aLong ->
                    if (timeTv != null)
                        // Seconds are multiplied by 1000 because the formatter takes milliseconds.
                        timeTv!!.text = DateUtils2.formatMillisWithPattern(aLong * 1000, "")
                })
    }

    fun stopCountTime() {
        // The isDisposed check stops a second dispose; the window is hidden even if no counter was
        // ever started.
        if (null != timeSubscribe && !timeSubscribe!!.isDisposed) {
            timeSubscribe!!.dispose()
        }
        if (null != marker) {
            marker!!.hideInfoWindow()
        }
    }

    private fun loadMarkerName(marker: Marker) {
        @Suppress("UNUSED_VARIABLE")
        val position: LatLng = marker.position
        markerName = marker.title
    }

    override fun getInfoContents(marker: Marker): View? {
        // No content view is supplied; the whole window comes from getInfoWindow.
        return null
    }
}
