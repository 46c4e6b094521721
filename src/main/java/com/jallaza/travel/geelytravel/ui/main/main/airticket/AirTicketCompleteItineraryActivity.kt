/*
 * Shows the flight-booking fill-in screen, with one-way, round-trip and multi-trip tabs that host
 * fill-in fragments and a panel of trip applications taken from the OA query result. The intent
 * supplies the scene, passenger and cabins; initView opens the one-way tab and starts the OA
 * query. Each OA result is cached, applied to the panel and re-broadcast through
 * OrderBroadcastManager. A scene-reset broadcast replaces the scene, reloads scene info and
 * repeats the OA query, and cabin updates from the view model are handed to the one-way/round-trip
 * fragment.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.AirTicketCompleteItineraryViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OaListBean
import com.jallaza.travel.geelytravel.bean.PriceChangeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripApplication
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.hideAllFragment
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_airticket_complete_itinerary.*
import org.jetbrains.anko.textColorResource

class AirTicketCompleteItineraryActivity : BaseVMActivity<AirTicketCompleteItineraryViewModel>() {

    /**
     * Replaced on every scene-reset broadcast; the popup and fragments keep whatever scene they
     * were created with unless it is passed again.
     */
    private var sceneBean: SceneBean? = null
    private var passengerCode = ""
    private var passengerName = ""
    private var mOWAndRTFillFragment: OWAndRTFillFragment? = null
    private var mMSFillFragment: MSFillFragment? = null
    /**
     * Must be set through setSwitchFragmentListener before any tab is clicked, otherwise the tab
     * handlers throw on this lateinit.
     */
    private lateinit var iSwitchFragmentListener: ISwitchFragmentListener
    private var travelApplyDetailPopupWindow: TravelApplyDetailPopupWindow? = null
    /**
     * Created in initData; oaServiceControl and initListener both use it, so initData must run
     * before either.
     */
    private lateinit var travelApplyAdapter: TravelApplyAdapter
    private lateinit var cabins: List<Cabin>
    /**
     * Latest OA result, kept so tab switches and sendOaControl can re-apply or re-send it; null
     * until the first emission.
     */
    private var airTicketOaBean: AirTicketOaBean? = null

    override fun providerVMClass(): Class<AirTicketCompleteItineraryViewModel> =
        AirTicketCompleteItineraryViewModel::class.java

    override fun startObserve() {
        super.startObserve()

        // Caches the bean before applying it so later tab clicks reuse the same result.
        mViewModel.airTicketOaLiveData.observe(this, Observer {
            airTicketOaBean = it
            oaServiceControl(it)
        })

        mViewModel.cabinsLiveData.observe(this, Observer {
            // Relies on initView having created the one-way/round-trip fragment; the multi-trip
            // fragment never receives cabin updates here.
            mOWAndRTFillFragment!!.refreshCabinList(it)
        })
    }

    /**
     * Null until the OA list live data has emitted a value.
     */
    fun getOaList(): List<OaListBean>? {
        return mViewModel.oaListLiveData.value
    }

    /**
     * Sends the cached bean as is, which is still null if no OA result has arrived.
     */
    fun sendOaControl() {
        OrderBroadcastManager.sendOaControl(airTicketOaBean)
    }

    private fun oaServiceControl(bean: AirTicketOaBean?) {
        if (bean == null) {
            return
        }
        // Values 1 and 2 behave the same; any value other than 0, 1 or 2 leaves the panel's
        // visibility unchanged but still reaches the broadcast below.
        when (bean.serviceControl) {
            0 -> ll_travel_apply.visibility = View.GONE
            1 -> {
                ll_travel_apply.visibility = View.VISIBLE
                registerAction("com.jallaza.travel.geelytravel_ action_oa_control")
            }
            2 -> {
                ll_travel_apply.visibility = View.VISIBLE
                registerAction("com.jallaza.travel.geelytravel_ action_oa_control")
            }
        }
        // Broadcast on every call, so each tab click sends the same bean again.
        OrderBroadcastManager.sendOaControl(bean)
        if (bean.tripApplicationList.isNullOrEmpty()) {
            rv_travel_apply.visibility = View.GONE
            tv_apply_count.visibility = View.GONE
            tv_empty_travel_apply.visibility = View.VISIBLE
        } else {
            // For three applications the badge reads "3条新申请".
            tv_apply_count.text = "${bean.tripApplicationList!!.size}条新申请"
            rv_travel_apply.visibility = View.VISIBLE
            tv_empty_travel_apply.visibility = View.GONE

            travelApplyAdapter.setNewData(bean.tripApplicationList)
        }
    }

    override fun initView() {
        passengerName = intent?.getStringExtra("passengerName") ?: ""
        // read before switchFragment: the fill-in fragment needs the scene in its arguments
        sceneBean = intent?.getSerializableExtra("sceneBean") as SceneBean?
        passengerCode = intent?.getStringExtra("passengerCode") ?: ""
        // Unchecked cast; a missing "cabins" extra makes this throw, since the target type is
        // non-null.
        cabins = intent?.getSerializableExtra("cabins") as List<Cabin>
        // The first fragment must exist before the cabin observer fires, because that observer
        // dereferences it with !!.
        switchFragment("OW", passengerCode, cabins)
        // Proxy booking with booking authority queries with flag "1" and shows who is being booked
        // for; every other case uses "0".
        if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            chooseSceneView.setProxyText("正在为${passengerName}代订")
            mViewModel.queryOaInfo("1", passengerCode, sceneBean?.businessCode)
        } else {
            mViewModel.queryOaInfo("0", passengerCode, sceneBean?.businessCode)
        }
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }

        tv_tab_one_way.setOnClickListener {
            switchFragment("OW", passengerCode, cabins)
            iSwitchFragmentListener.switchTab("OW")
            // Scrolls back to the top so the new tab's form is not shown at the old offset.
            parent_scroll_view.scrollTo(0, 0)
            // Re-applies the cached OA result after the tab change; does nothing if none has
            // arrived yet.
            oaServiceControl(airTicketOaBean)
        }

        tv_tab_round_way.setOnClickListener {
            switchFragment("RT", passengerCode, cabins)
            iSwitchFragmentListener.switchTab("RT")
            parent_scroll_view.scrollTo(0, 0)
            oaServiceControl(airTicketOaBean)
        }
        tv_tab_multi_way.setOnClickListener {
            switchFragment("MS", passengerCode, cabins)
            iSwitchFragmentListener.switchTab("MS")
            parent_scroll_view.scrollTo(0, 0)
            oaServiceControl(airTicketOaBean)
        }

        travelApplyAdapter.setOnItemClickListener { adapter, _, position ->
            travelApplyDetailPopupWindow?.setNewData(adapter.data[position] as TripApplication, sceneBean)
            travelApplyDetailPopupWindow?.showAtLocation(layout_parent, Gravity.BOTTOM, 0, 0)
            // Dims the background; the popup's dismiss listener restores full opacity.
            bgAlpha(0.5f)
        }
    }

    override fun initData() {
        MobclickAgent.onEvent(this, "FlightSearchPage")
        // Subscribes to scene resets, handled in onReceive.
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
        sceneBean = intent?.getSerializableExtra("sceneBean") as SceneBean?
        passengerCode = intent?.getStringExtra("passengerCode") ?: ""

        // Uses the scene and passenger code as they are when initData runs.
        travelApplyDetailPopupWindow =
            TravelApplyDetailPopupWindow(this, this.sceneBean, this.passengerCode)
        travelApplyDetailPopupWindow?.apply {
            isOutsideTouchable = false
            animationStyle = R.style.PopupWindowAnim
            setOnDismissListener {
                bgAlpha(1f)
            }
        }

        travelApplyAdapter = TravelApplyAdapter()
        rv_travel_apply.adapter = travelApplyAdapter
        rv_travel_apply.layoutManager = LinearLayoutManager(this)
        rv_travel_apply.setHasFixedSize(true)
        parent_scroll_view.scrollTo(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        val pop = travelApplyDetailPopupWindow
        if (pop != null && pop.isShowing) {
            travelApplyDetailPopupWindow?.dismiss()
        }
    }

    private fun refreshCabinList() {
        // Throws if no scene was ever set; onReceive assigns it just before calling this.
        mViewModel.getSceneInfo(sceneBean!!, LoginSetting.userCode, sceneBean!!.sceneId)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.jallaza.travel.geelytravel_ action_reset_scene") {
            // Non-null cast, so a reset broadcast without a "scene" extra throws here.
            sceneBean = intent.getSerializableExtra("scene") as SceneBean
            refreshCabinList()
            // Same flag choice as initView, now using the new scene's business code.
            if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
                chooseSceneView.setProxyText("正在为${passengerName}代订")
                mViewModel.queryOaInfo("1", passengerCode, sceneBean?.businessCode)
            } else {
                mViewModel.queryOaInfo("0", passengerCode, sceneBean?.businessCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared price-change flag whenever this screen comes to the front.
        if (PriceChangeSetting.isChaneg) {
            PriceChangeSetting.isChaneg = false
        }
    }

    override fun layoutId(): Int {
        // Side effect on the window: the status bar is made transparent before the layout is
        // inflated.
        StatusBarUtils.helper.setFullTransparent(window)
        return R.layout.activity_airticket_complete_itinerary
    }

    /**
     * 改变Fragment
     */
    fun switchFragment(type: String, passengerCode: String, cabins: List<Cabin>) {
        // OW and RT share one OWAndRTFillFragment; they differ only in tab styling here, and the
        // listener's switchTab call tells the fragment which mode applies.
        when (type) {
            "OW" -> { //单程
                hideAllFragment()
                // After first creation, later switches only show the existing instance, so its
                // scene, passenger and cabins stay those from its first creation.
                mOWAndRTFillFragment?.also {
                    supportFragmentManager.beginTransaction()
                        .show(it)
                        .commit()
                } ?: run {
                    //添加 OWAndRTFillFragment
                    mOWAndRTFillFragment =
                        OWAndRTFillFragment.newInstance(
                            sceneBean,
                            passengerCode,
                            cabins
                        )
                    // Added under the tag "mOWAndRTFillFragment"; a second add is avoided because
                    // the field is set before this transaction.
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.fl_fill_page_empty_container,
                            mOWAndRTFillFragment!!,
                            "mOWAndRTFillFragment"
                        )
                        .commit()
                }
                // Highlights the selected tab in violet, grays the other two and shows only this
                // tab's indicator.
                tv_tab_one_way.textColorResource = R.color.text_violet
                tv_tab_round_way.textColorResource = R.color.text_gray_78849e
                tv_tab_multi_way.textColorResource = R.color.text_gray_78849e
                cl_tab.setBackgroundResource(R.drawable.airticket_beijing_violet)
                view_indicator_one_way.visibility = View.VISIBLE
                view_indicator_round_way.visibility = View.INVISIBLE
                view_indicator_multi_way.visibility = View.INVISIBLE
            }
            "RT" -> { //往返
                // The same fragment as the OW branch is reused, so switching between OW and RT
                // keeps the entered data.
                hideAllFragment()
                mOWAndRTFillFragment?.also {
                    supportFragmentManager.beginTransaction()
                        .show(it)
                        .commit()
                } ?: run {
                    //添加 OWAndRTFillFragment
                    mOWAndRTFillFragment =
                        OWAndRTFillFragment.newInstance(
                            sceneBean,
                            passengerCode,
                            cabins
                        )
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.fl_fill_page_empty_container,
                            mOWAndRTFillFragment!!,
                            "mOWAndRTFillFragment"
                        )
                        .commit()
                }
                tv_tab_one_way.textColorResource = R.color.text_gray_78849e
                tv_tab_round_way.textColorResource = R.color.text_violet
                tv_tab_multi_way.textColorResource = R.color.text_gray_78849e
                // A white tab background marks the round-trip tab, compared with violet for
                // one-way and blue for multi-trip.
                cl_tab.setBackgroundResource(R.drawable.airticket_beijing_white)
                view_indicator_one_way.visibility = View.INVISIBLE
                view_indicator_round_way.visibility = View.VISIBLE
                view_indicator_multi_way.visibility = View.INVISIBLE
            }
            "MS" -> { //多行程
                hideAllFragment()
                // The multi-trip fragment is separate, created on first use and shown afterwards.
                mMSFillFragment?.also {
                    supportFragmentManager.beginTransaction()
                        .show(it)
                        .commit()
                } ?: run {
                    //添加 MSFillFragment
                    mMSFillFragment =
                        MSFillFragment.newInstance(
                            sceneBean,
                            passengerCode,
                            cabins
                        )
                    // Added to the same container as the one-way/round-trip fragment, under its
                    // own tag "mMSFillFragment".
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.fl_fill_page_empty_container,
                            mMSFillFragment!!,
                            "mMSFillFragment"
                        )
                        .commit()
                }
                tv_tab_one_way.textColorResource = R.color.text_gray_78849e
                tv_tab_round_way.textColorResource = R.color.text_gray_78849e
                tv_tab_multi_way.textColorResource = R.color.text_violet
                cl_tab.setBackgroundResource(R.drawable.airticket_beijing_blue)
                view_indicator_one_way.visibility = View.INVISIBLE
                view_indicator_round_way.visibility = View.INVISIBLE
                view_indicator_multi_way.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Lets a fragment hear which tab ("OW", "RT" or "MS") was picked, after the fragment switch.
     */
    interface ISwitchFragmentListener {
        fun switchTab(tabType: String)
    }

    fun setSwitchFragmentListener(iSwitchFragmentListener: ISwitchFragmentListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.iSwitchFragmentListener = iSwitchFragmentListener
    }
}
