/*
 * Runs a timed splash screen that shows a fetched advertisement image and then moves on to
 * MainActivity. initData starts the ad request, while initView wires the image tap and starts a
 * one-second countdown. Whichever comes first opens MainActivity and finishes this screen: the
 * countdown ending, a tap on the skip label, or a tap on an ad with a link. Both the request and
 * the countdown register their subscriptions in compositeDisposable, and onDestroy disposes it.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AD
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.webview.InnerWebViewActivity
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_ad.*
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class ADActivity : BaseActivity() {
    /**
     * Created lazily on first use and shared by the ad request and the countdown subscription.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Stays null until a response with a non-empty adUrl arrives, so taps on the image before then
     * do nothing.
     */
    private var ad: AD? = null

    override fun layoutId(): Int {
        return R.layout.activity_ad
    }

    override fun initData() {
        requestData()
    }

    override fun initListener() {

        // Skip label: leaves at once without waiting for the countdown.
        tv_count_down.setOnClickListener {
            startActivity<MainActivity>()
            finish()
        }
    }

    private fun requestData() {
        RetrofitManager.getDataCenterService().advertisement()
            .compose(RxSchedulers.composeTransformer())
            .subscribe(object : BaseObserver<AD>() {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: AD) {
                    // An empty image URL leaves ad null and shows no image, so only the countdown
                    // or the skip label moves on.
                    if (t.adUrl.isNotNullOrEmpty()) {
                        ad = t
                        Glide.with(this@ADActivity)
                            .load(ad?.adUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_ad)

                        // A flag of 0 removes the label from the layout; any other value hides it
                        // but keeps its space.
                        if (ad?.flag == 0) {
                            tv_flag.visibility = View.GONE
                        } else {
                            tv_flag.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onFailure(msg: String?, code: String?) {
                    Toast.makeText(this@ADActivity, msg!!, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun initView() {
        val window = window
        StatusBarUtils.applyStatusBar(window)
        iv_ad.setOnClickListener {
            if (ad?.gotoUrl.isNotNullOrEmpty()) {
                val uri = Uri.parse(ad?.gotoUrl ?: "")
                // Only a link matching Patterns.WEB_URL opens the in-app web view; any other
                // non-empty link just goes to MainActivity.
                if (Patterns.WEB_URL.matcher(uri.toString()).matches()) {
                    // MainActivity is started first, so the web view opens above it and backing
                    // out of the page lands on MainActivity.
                    startActivity<MainActivity>()
                    InnerWebViewActivity.launch(this@ADActivity, ad?.gotoUrl!!)
                    finish()
                } else {
                    startActivity<MainActivity>()
                    finish()
                }
            }
        }

        // interval emits 0, 1, 2, 3 one second apart, and take(4) stops after the fourth value.
        // CountDownMapper(3) turns those values into 3, 2, 1, 0, so the label counts from 3s down
        // to 0s and onComplete fires about three seconds after start. observeOn moves each tick to
        // the main thread so the label can be updated, because interval emits on a background
        // scheduler by default.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .map(CountDownMapper(3))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    startActivity<MainActivity>()
                    finish()
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: Long) {
                    tv_count_down.text = "${t}s 跳过"
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown and any pending ad request, so neither callback runs after the
        // activity is destroyed.
        compositeDisposable.dispose()
    }


    /**
     * Maps an elapsed tick to the seconds left. With total 3, tick 1 gives 2 and tick 3 gives 0.
     */
    private class CountDownMapper(private val total: Long) : io.reactivex.functions.Function<Long, Long> {
        private fun remainingSeconds(second: Long): Long {
            return total - second
        }

        override fun apply(t: Long): Long = remainingSeconds(t)
    }
}
