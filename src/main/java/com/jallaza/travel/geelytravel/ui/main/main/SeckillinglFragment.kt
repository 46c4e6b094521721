/*
 * Shows one flash-sale activity: it loads the activity list through the view model and fills the
 * banner from it, then uses the first activity to fetch its commodities and to set the rules text
 * and detail URLs. When the commodity data arrives, it works out the status from the start and end
 * times and lists the items, then either runs a per-second countdown or shows the finished state.
 * When the countdown reaches zero, the activity list is reloaded, which repeats the whole path.
 * The shared countdown disposable is cancelled on restart, on hide and on destroy.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.SeckillingViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.Commodity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.common.dialog.RuleDialog
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.main.SecKillDetialActivity
import com.jallaza.travel.geelytravel.ui.main.main.adapter.SeckillAdapter
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.recycler_referesh.*
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SeckillinglFragment : BaseVMFragment<SeckillingViewModel>() {

    /**
     * Status code "1", "2" or "4". It is assigned in the commodity observer before
     * initActivityStatus starts a countdown, because updateCountDownText reads it on every tick.
     */
    private lateinit var activityStatus: String
    private var activityRules: String = ""
    private lateinit var pictureAdapter: PictrueBannerAdapter
    private lateinit var seckillAdapter: SeckillAdapter
    /**
     * This field and commodityDetailUrl are lateinit and are assigned only when the activity list
     * is non-empty, so an item click must not happen before that.
     */
    private lateinit var activityCode: String
    private lateinit var commodityDetailUrl: String
    private var orderListUrl: String? = null
    /**
     * Seconds left until the start or end time, set by initActivityStatus and read once when
     * startCountTime begins.
     */
    private var countdownSeconds: Long = 0
    /**
     * Becomes true at the first onResume, so onShow reloads only once the fragment has been
     * resumed.
     */
    private var isRefresh: Boolean = false
    private lateinit var rxPermissions: RxPermissions


    override fun getLayoutId(): Int = R.layout.recycler_referesh

    override fun initView() {
        rxPermissions = RxPermissions(this)
        pictureAdapter = PictrueBannerAdapter(activity!!, emptyList())
        banner.adapter = pictureAdapter
        seckillAdapter = SeckillAdapter()
        seckillRecyclerview.layoutManager = LinearLayoutManager(context)
        seckillRecyclerview.setAdapter(seckillAdapter)
        // Builds the detail URL as base/activityCode/commodityCode/token and opens it in
        // SecKillDetialActivity.
        seckillAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getData().get(position) as Commodity
            val skuCode = item.commodityCode
            val loadUrl = "$commodityDetailUrl/$activityCode/$skuCode/${LoginSetting.token}"
            val intent = Intent(activity, SecKillDetialActivity::class.java)
            intent.putExtra("loadUrl", loadUrl)
            startActivity(intent)
        }
        viewModel.loadActivityInfoList()
    }

    override fun startObserve() {
        super.startObserve()
        // Every activity adds one banner entry, and a null banner becomes "" so the entries stay
        // in step with the list. Only the first activity drives the rest of the screen.
        viewModel.activityInfoList.observe(this, Observer {
            val newDataset = arrayListOf<String>()
            it.forEach {
                newDataset.add(it.activityBanner ?: "")
            }
            pictureAdapter.changeData(newDataset)
            if (it.isNotEmpty()) {
                activityRules = it[0].activityRules ?: ""
                activityCode = it[0].activityCode ?: ""
                // Triggers the commodityInfo observer below, which renders the items and the
                // status.
                viewModel.fetchCommodityInfo(activityCode)
                commodityDetailUrl = it[0].commodityDetailUrl ?: ""
                orderListUrl = it[0].orderListUrl ?: ""
            }
        })

        viewModel.commodityInfo.observe(this, Observer { commodityInfo ->
            activityStatus = TravelTextFormatter.getOrderStatus(commodityInfo.startTime, commodityInfo.endTime)
            commodityInfo.commodityList?.let {
                if (it.size > 0) {
                    for (commodity in it) {
                        commodity.acticityStatus = activityStatus
                    }
                }
                // The footer shows only for more than two items: three items make it visible, and
                // two hide it.
                if (it.size > 2) {
                    footerView.visibility = View.VISIBLE
                } else {
                    footerView.visibility = View.GONE
                }
                seckillAdapter.setNewData(commodityInfo.commodityList)
            }

            tvActivityTitle.text = commodityInfo.activityTitle ?: ""
            tvActivitySubtitle.text = commodityInfo.activitySubtitle ?: ""

            // Starts the countdown for status "1" or "2". The end-photo check below can then
            // override the layout for status "4".
            initActivityStatus(activityStatus, commodityInfo.startTime, commodityInfo.endTime)
            activityEndPhoto.visibility = View.GONE
            activity_layout.visibility = View.VISIBLE
            if (activityStatus.equals("4")) {
                val hasShowEndPhoto = commodityInfo.hasShowEndPhoto ?: ""
                // The end photo replaces the activity layout only when its URL is non-empty and
                // the flag is exactly "1". Otherwise the layout stays visible.
                if (commodityInfo.endPhotoUrl.isNotNullOrEmpty() && hasShowEndPhoto.equals("1")) {
                    activityEndPhoto.visibility = View.VISIBLE
                    activity_layout.visibility = View.GONE
                    Glide.with(activityEndPhoto)
                            .load(commodityInfo.endPhotoUrl)
                            .centerCrop()
                            .into(activityEndPhoto)
                }
            }

        })
        viewModel.error.observe(this, Observer {
            if (it != null) {
                // Passes the error to onNetError on the hosting activity with an empty callback.
                // Nothing is shown when the fragment is detached.
                activity?.onNetError(it) {}
            }
        })
    }

    fun onHide() {
        // Stops the running countdown while the fragment is hidden.
        disposable?.dispose()
    }

    fun onShow() {
        if (isRefresh) {
            // The reload refreshes the status and restarts the countdown.
            viewModel.loadActivityInfoList()
        }
    }

    /**
     * Emits once per second and maps each emission to the seconds remaining. For countdownSeconds
     * = 3, take(4) yields 3, 2, 1, 0, then completes.
     */
    fun startCountTime() {
        val time = countdownSeconds
        // 如果已经在倒计时，那么先停止
        disposable?.dispose()
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map { second: Long -> time - second }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onSubscribe(disposable: Disposable) {
                        // Keeps the subscription so that the next call, onHide or onDestroy can
                        // cancel this countdown.
                        this@SeckillinglFragment.disposable = disposable
                    }

                    override fun onNext(time: Long) {
                        onTick(time)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // When the count reaches zero, the list is fetched again, so the status can
                    // move from "1" to "2" or from "2" to "4".
                    override fun onComplete() {
                        //倒计时归零后 重新获取列表接口
                        disposable?.dispose()
                        viewModel.loadActivityInfoList()
                    }

                    fun onTick(time: Long) {
                        val countdownText = DateUtils2.toDurationParts(time)
                        // The synthetic view lookup is null once the view is gone, so ticks after
                        // that update nothing.
                        if (activity_hour != null) {
                            activity_hour.text = countdownText[1] //小时
                            activity_minute.text = countdownText[2] //分钟
                            activity_second.text = countdownText[3] //秒

                            // The first part is the day count, which updateCountDownText turns
                            // into the day label.
                            updateCountDownText(countdownText[0] ?: "")
                        }
                    }
                })

    }


    override fun providerVMClass(): Class<SeckillingViewModel>? = SeckillingViewModel::class.java

    companion object {
        fun newInstance(): SeckillinglFragment {
            val fragment = SeckillinglFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun initListener() {
        super.initListener()
        //活动规则
        activityRule.setOnClickListener {
            RuleDialog.Builder(activity!!).apply {
                setTitle("活动规则")
                setContent(activityRules)
            }.build().show()
        }

        tvOrder.setOnClickListener {
            orderListUrl?.let {
                val loadUrl = "$it/${LoginSetting.token}"
                val intent = Intent(activity, SecKillDetialActivity::class.java)
                intent.putExtra("loadUrl", loadUrl)
                startActivity(intent)
            }
        }

        iv_action.setOnClickListener {//客服电话
            showCallDialog("客服电话", "0000-00000000")
        }

    }

    private fun updateCountDownText(countdownText: String) {
        // For status "1" with day part "2", the text becomes 距开始2天. A part starting with "0" shows
        // only the prefix. Status "4" leaves the text unchanged.
        if (activityStatus .equals("1")){//未开始
            if (countdownText.startsWith("0").not()) {
                view!!.findViewById<TextView>(R.id.tvCountDownDay).text = "距开始" + countdownText + "天"
            } else {
                view!!.findViewById<TextView>(R.id.tvCountDownDay).text = "距开始"
            }
        }  else if(activityStatus.equals("2")){//进行中
            if (countdownText.startsWith("0").not()) {
                view!!.findViewById<TextView>(R.id.tvCountDownDay).text = "距结束" + countdownText + "天"
            } else {
                view!!.findViewById<TextView>(R.id.tvCountDownDay).text = "距结束"
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Set in onResume so that a later onShow reloads the data.
        isRefresh = true
    }

    @SuppressLint("CheckResult")
    private fun showCallDialog(name: String, call: String) {
        // The call dialog appears only when CALL_PHONE is granted. A denial does nothing.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe { permission ->
                    if (permission.granted) {
                        MaterialDialog(activity!!).show {
                            title(text = name)
                            message(text = call)
                            positiveButton(text = "拨打") { _ ->
                                activity!!.makeCall(call)
                            }
                            negativeButton(text = "取消") {
                                dismiss()
                            }
                        }
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so that ticks and the reload stop after destruction.
        disposable?.dispose()
    }

    //1活动未开始 2活动进行中 4活动结束
    private fun initActivityStatus(status: String, beginDate: String, endDate: String) {

        // Status "1" counts down to the start and "2" counts down to the end. "4" shows the
        // finished label and hides the countdown. Any other code leaves the views as they are.
        when (status) {
            "1" -> {
                view!!.findViewById<TextView>(R.id.tvCountDownDay).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.countDownLayout).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvActivityFinish).visibility = View.GONE

                // The pattern expects a zone offset such as +0800. A start time 90,500 ms ahead
                // gives countdownSeconds = 90, because integer division drops the remainder.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.CHINA);
                val date = formatter.parse(beginDate);

                val serverMils = date.time;
                val newMils = System.currentTimeMillis()
                countdownSeconds = (serverMils - newMils) / 1000
                startCountTime()
            }

            "2" -> {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.CHINA);
                val date = formatter.parse(endDate);
                val serverMils = date.time;
                val newMils = System.currentTimeMillis()
                countdownSeconds = (serverMils - newMils) / 1000
                view!!.findViewById<TextView>(R.id.tvCountDownDay).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.countDownLayout).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvActivityFinish).visibility = View.GONE
                startCountTime()
            }

            "4" -> {
                view!!.findViewById<TextView>(R.id.tvActivityFinish).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvCountDownDay).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.countDownLayout).visibility = View.GONE
            }
        }
    }


}
