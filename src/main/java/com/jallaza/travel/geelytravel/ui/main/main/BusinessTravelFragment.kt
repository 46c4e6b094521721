/*
 * Shows the business-travel home screen: a mode switch, booking entries for flight, hotel, train
 * and car, a seven-day trip calendar and total distance flown. Clicks call
 * BusinessTravelViewModel, and the LiveData observers in startObserve pass each result on to a
 * handler here. A booking starts with a permission check, then a default-scene lookup. It then
 * either continues straight away or stores a scene, either the only one offered or one picked in
 * ChooseSceneDialogFragment, before opening a booking screen. ModeSetting and LoginSetting hold
 * the state shared with other screens, and both are read and written here.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.BusinessTravelViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.BirthdayUserCode
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.ItineraryMilesFlown
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChoosePassengerActivity
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.ChooseOwnerActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity
import com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_business_travel.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BusinessTravelFragment : BaseVMFragment<BusinessTravelViewModel>(), ChooseSceneDialogFragment.IChooseSceneListener {
    companion object {
        /**
         * Builds the fragment with an empty argument bundle; no arguments are read back anywhere
         * in this fragment.
         */
        fun createInstance(): BusinessTravelFragment {
            val fragment = BusinessTravelFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initAdapter from initView. initListener also uses it, so initView must have run
     * first or the lateinit access throws.
     */
    private lateinit var tripAdapter: BaseQuickAdapter<MainCalendar, BaseViewHolder>
    /**
     * Rebuilt in setMyItineraryByCalendar as seven entries, index 0 being today and index 6 six
     * days later.
     */
    private val tripData: MutableList<MainCalendar> = mutableListOf()
    /**
     * Optional host callbacks; while they are null, taps on the trip calendar do nothing.
     */
    private var iTripClickListener: ITripClickListener? = null
    private var iTripSelectedListener: ITripSelectedListener? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Created on first need in setUserDefaultSceneSuccess and reused afterwards. Several methods
     * detach this fragment as its listener before dismissing it.
     */
    private var chooseSceneDialogFragment: ChooseSceneDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_travel
    }

    private fun initAdapter() {
        tripAdapter = object : BaseQuickAdapter<MainCalendar, BaseViewHolder>(R.layout.item_about_to_start) {
            // BaseQuickAdapter's setGone shows the itinerary marker when the flag is true and
            // hides it otherwise, so only days with a trip show the icon.
            override fun convert(helper: BaseViewHolder, item: MainCalendar) {
                helper.setText(R.id.tv_day, item.day.toString())
                helper.setText(R.id.tv_weak, item.week)
                helper.setGone(R.id.iv_itinerary, item.hasItinerary)
            }

            override fun getItemCount(): Int {
                // The count follows the bound data, which holds the seven entries built in
                // setMyItineraryByCalendar once trip data arrives.
                return data.size
            }
        }
    }

    private fun updateModeLabels() {
        // Proxy labels need both flags. After booking authority is withdrawn, personal labels
        // return even if isProxy is still true.
        if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            requireView().findViewById<TextView>(R.id.tv_mode).text = "代订模式"
            requireView().findViewById<TextView>(R.id.tv_welcome).text = "欢迎进入  "
            requireView().findViewById<TextView>(R.id.tv_user_name).text = "代订模式"
        } else {
            requireView().findViewById<TextView>(R.id.tv_mode).text = "个人模式"
            requireView().findViewById<TextView>(R.id.tv_welcome).text = "欢迎您,"
            requireView().findViewById<TextView>(R.id.tv_user_name).text = LoginSetting.userName
        }
    }

    override fun initData() {
        super.initData()
        //今天及六天后的日期，用于查询这段时间内的行程
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        val endDayOfMonth = dayOfMonth + 6
        val start = String.format(Locale.CHINA, "%d-%s-%d", year,
                if (month < 10) "0$month" else "$month", dayOfMonth)
        val end = String.format(Locale.CHINA, "%d-%s-%d", year,
                if (month < 10) "0$month" else "$month", endDayOfMonth)
        CustomTinkerLike.boxStore.boxFor(BirthdayUserCode::class.java)
        // These queries run in parallel, and their results arrive through the observers registered
        // in startObserve.
        mViewModel.checkBookAuth()
        mViewModel.submitRegistrationId(LoginSetting.registrationId)
        mViewModel.queryCalendarTrips(DateUtils2.parseDayMillis(start), DateUtils2.parseDayMillis(end))
        mViewModel.queryMilesFlown()
    }

    override fun initListener() {
        // Asks for the CALL_PHONE permission first; see showCallDialog.
        requireView().findViewById<ImageView>(R.id.iv_action).setOnClickListener {
            showCallDialog("客服电话", "000-00000000")
        }
        //机票
        requireView().findViewById<TextView>(R.id.tv_air_ticket).setOnClickListener {
            MobclickAgent.onEvent(activity, "Flight")
            // In proxy mode with booking authority, a flight goes straight to choosing a passenger
            // and skips the permission check. Otherwise code "1" starts the check, and
            // bookPermissionData receives the answer.
            if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
                this@BusinessTravelFragment.startActivity<ChoosePassengerActivity>()
            } else {
                //1	飞机
                mViewModel.checkBookPermission("1", LoginSetting.userCode)
            }
        }
        //酒店
        requireView().findViewById<TextView>(R.id.tv_hotel).setOnClickListener {
            MobclickAgent.onEvent(activity, "Hotel")
            if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
                this@BusinessTravelFragment.startActivity<ChooseOwnerActivity>()
            } else {
                //2	酒店
                mViewModel.checkBookPermission("2", LoginSetting.userCode)
            }
        }
        //火车票
        requireView().findViewById<TextView>(R.id.tv_train_ticket).setOnClickListener {
            MobclickAgent.onEvent(activity, "Train")
            if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
                // Proxy mode offers no train booking yet, so only a toast appears.
                Toast.makeText(activity!!, "敬请期待", Toast.LENGTH_SHORT).show()
            } else {
                //4	火车
                mViewModel.checkBookPermission("4", LoginSetting.userCode)
            }
        }
        //用车
        requireView().findViewById<TextView>(R.id.tv_use_car).setOnClickListener {
            MobclickAgent.onEvent(activity, "Car")
            if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
                Toast.makeText(activity!!, "敬请期待", Toast.LENGTH_SHORT).show()
            } else {
                //3	用车
                mViewModel.checkBookPermission("3", LoginSetting.userCode)
            }
        }
        //生日祝福
        requireView().findViewById<ImageView>(R.id.iv_birthday).setOnClickListener {
            val intent = Intent(activity, BirthdayActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_mode).setOnClickListener {
            MobclickAgent.onEvent(activity, "Agency")
            // Only flips the flag. Whether proxy labels show still depends on isBookAuth in
            // updateModeLabels.
            ModeSetting.isProxy = !ModeSetting.isProxy
            updateModeLabels()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_about_to_start).setOnClickListener { if (iTripClickListener != null) iTripClickListener!!.onTripClick() }
        requireView().findViewById<RelativeLayout>(R.id.rl_about_to_start_empty).setOnClickListener { if (iTripClickListener != null) iTripClickListener!!.onTripClick() }
        requireView().findViewById<View>(R.id.rl_flight_range).setOnClickListener {  }
        // A day with an itinerary passes its 1-based month and day of month to the selected-trip
        // listener; any other day counts as a plain tap on the trip section.
        tripAdapter.setOnItemClickListener { adapter, _, i ->
            val mainCalendar = adapter.data[i] as MainCalendar
            if (mainCalendar.hasItinerary) {
                if (iTripSelectedListener != null) iTripSelectedListener!!.onTripSelected(mainCalendar.month, mainCalendar.day)
            } else {
                if (iTripClickListener != null) iTripClickListener!!.onTripClick()
            }
            MobclickAgent.onEvent(activity, "HomeCalendar1")
        }
    }

    override fun initView() {
        initAdapter()
        rxPermissions = RxPermissions(this)
        requireView().findViewById<RecyclerView>(R.id.rv_about_to_start).apply {
            // Seven columns, so the seven calendar entries fill one row.
            layoutManager = GridLayoutManager(activity, 7, RecyclerView.VERTICAL, false)
            adapter = tripAdapter
        }
    }

    override fun providerVMClass(): Class<BusinessTravelViewModel>? = BusinessTravelViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            // Each observer is bound to this fragment's lifecycle. The handlers below therefore
            // run only while the fragment is at least started.
            bookAuthData().observe(this@BusinessTravelFragment, Observer {
                //代订 设置可开通代订权限
                setUserBookAuth(it)
            })
            calendarTripData().observe(this@BusinessTravelFragment, Observer {
                //我的行程 指定时间内行程
                setMyItineraryByCalendar(it)
            })
            // Relies on the view model's current scene and passenger code being set for the cabin
            // query; both are asserted non-null.
            cabinData().observe(this@BusinessTravelFragment, Observer {
                //机票预订 获取机舱信息
                setAircraftCabins(currentScene()!!, currentPassengerCode()!!, it)
            })
            proxySceneResultData().observe(this@BusinessTravelFragment, Observer {
            })
            // A successful save of the default scene moves on to setScene, which continues the
            // booking that was waiting.
            saveDefaultSceneResultData().observe(this@BusinessTravelFragment, Observer {
                //设置默认场景成功
                if (it) {
                    setScene(currentScene()!!)
                }
            })
            milesFlownData().observe(this@BusinessTravelFragment, Observer {
                //行程累计里程数
                setItineraryMilesFlown(it)
            })
            defaultSceneData().observe(this@BusinessTravelFragment, Observer {//默认预订场景
                setUserDefaultSceneSuccess(it, defaultSceneType())
            })
            //预订权限，是否能够预订
            bookPermissionData().observe(this@BusinessTravelFragment, Observer {
                if (it) {
                    when (bookType()) {
                        "1" ->
                            mViewModel.queryDefaultScene(LoginSetting.userCode, 1)//飞机
                        "2" ->
                            mViewModel.queryDefaultScene(LoginSetting.userCode, 2)//酒店
                        "3" ->
                            mViewModel.queryDefaultScene(LoginSetting.userCode, 4)//用车
                        "4" ->
                            mViewModel.queryDefaultScene(LoginSetting.userCode, 3)//火车
                    }
                } else {
                    when (bookType()) {
                        "1" -> Toast.makeText(activity!!, "您所在的公司未开通机票预订", Toast.LENGTH_SHORT).show()
                        "2" -> Toast.makeText(activity!!, "您所在的公司未开通酒店预订", Toast.LENGTH_SHORT).show()
                        "3" -> Toast.makeText(activity!!, "您所在的公司未开通用车预订", Toast.LENGTH_SHORT).show()
                        "4" -> Toast.makeText(activity!!, "您所在的公司未开通火车票预订", Toast.LENGTH_SHORT).show()
                    }
                }
            })
            tipData().observe(this@BusinessTravelFragment, Observer {
                //提示
                showTip(it)
            })
            // Null errors are ignored, and so are errors that arrive once the fragment has no
            // activity.
            errorData().observe(this@BusinessTravelFragment, Observer {
                if (it != null) {
                    activity?.onNetError(it) {}
                }
            })
        }
    }

    /**
     * Refreshes only the distance flown; the result reaches setItineraryMilesFlown through the
     * milesFlownData observer.
     */
    fun refreshRange() {
        mViewModel.queryMilesFlown()
    }

    /**
     * Besides showing the alert, it closes any open scene dialog so that a server message ends the
     * current booking flow.
     */
    fun showTip(message: String) {
        RequestUtils.alertTip(activity, "提示", message, "")
        if (null != chooseSceneDialogFragment) {
            chooseSceneDialogFragment?.setChooseSceneListener(null)
            if (chooseSceneDialogFragment!!.isAdded) {
                chooseSceneDialogFragment?.dismiss()
            }
        }
    }

    //按日历展示七天内的行程
    fun setMyItineraryByCalendar(calendarTripList: List<CalendarTrip>) {
        // The synthetic view reference is null once the fragment's view is gone, so late results
        // are dropped here.
        if (rl_about_to_start == null) return
        // Posting delays the update until the view has processed its queue, so visibility and
        // adapter changes happen on the UI thread.
        rl_about_to_start.post {
            // With no trips, the empty layout is shown and the seven-day calendar is not rebuilt.
            if (calendarTripList.isEmpty()) {
                rl_about_to_start.visibility = View.GONE
                rl_about_to_start_empty.visibility = View.VISIBLE
                MobclickAgent.onEvent(activity, "HomeCalendar0")
            } else {
                rl_about_to_start.visibility = View.VISIBLE
                rl_about_to_start_empty.visibility = View.GONE
                tripData.clear()
                // Each pass adds an unset entry and then fills month, day and label. Days 0 and 1
                // get fixed labels, and later days get a weekday name from DAY_OF_WEEK.
                for (i in 0..6) {
                    tripData.add(MainCalendar(0, 0, "", false))
                    var month = 0
                    var day = 0
                    var weakStr = ""
                    when (i) {
                        0 -> {
                            weakStr = "今天"
                            val calendar = Calendar.getInstance()
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                            month = calendar.get(Calendar.MONTH) + 1
                        }
                        1 -> {
                            weakStr = "明天"
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DAY_OF_MONTH, i)
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                            month = calendar.get(Calendar.MONTH) + 1
                        }
                        else -> {
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DAY_OF_MONTH, i)
                            day = calendar.get(Calendar.DAY_OF_MONTH)
                            month = calendar.get(Calendar.MONTH) + 1
                            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                                Calendar.MONDAY -> weakStr = "周一"
                                Calendar.TUESDAY -> weakStr = "周二"
                                Calendar.WEDNESDAY -> weakStr = "周三"
                                Calendar.THURSDAY -> weakStr = "周四"
                                Calendar.FRIDAY -> weakStr = "周五"
                                Calendar.SATURDAY -> weakStr = "周六"
                                Calendar.SUNDAY -> weakStr = "周日"
                            }
                        }
                    }

                    tripData[i].month = month
                    tripData[i].day = day
                    tripData[i].week = weakStr
                }

                // Dates are parsed as "yyyy-MM-dd HH:mm:ss"; a string in any other pattern makes
                // SimpleDateFormat.parse throw ParseException.
                for (element in calendarTripList) {
                    val c = Calendar.getInstance()
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    val date: Date = simpleDateFormat.parse(element.itineraryDateStr)
                    val timeInMillis = date.time
                    val d = Date(timeInMillis)
                    c.time = d
                    val day = c.get(Calendar.DAY_OF_MONTH)
                    // Matching uses only the day of month, not the month. A trip dated the 7th
                    // marks whichever entry has day 7, as long as it has at least one air, hotel
                    // or car itinerary.
                    for (mainCalendar in tripData) {
                        if (mainCalendar.day == day) {
                            if (isNotEmpty(element.airItinerarys)) {
                                mainCalendar.hasItinerary = true
                            }
                            if (isNotEmpty(element.hotelItinerarys)) {
                                mainCalendar.hasItinerary = true
                            }
                            if (isNotEmpty(element.carItinerarys)) {
                                mainCalendar.hasItinerary = true
                            }
                        }
                    }
                }
                tripAdapter.setNewData(tripData)
            }
        }
    }

    /**
     * Each permission result is handled separately. The dialog opens only if the permission is
     * granted, and a denial does nothing.
     */
    @SuppressLint("CheckResult")
    private fun showCallDialog(title: String, phoneNum: String) {
        rxPermissions
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe {
                    if (it.granted) {
                        MaterialDialog(activity!!).show {
                            title(text = title)
                            message(text = phoneNum)
                            positiveButton(text = "拨打") { makeCall(activity!!, phoneNum) }
                            negativeButton(text = "取消") { dismiss() }
                        }
                    }
                }
    }

    //能否代订
    fun setUserBookAuth(b: Boolean) {
        // The flag is stored globally in ModeSetting, so other screens can check proxy authority
        // as well.
        if (b) {
            ModeSetting.isBookAuth = true
            requireView().findViewById<TextView>(R.id.tv_mode).visibility = View.VISIBLE
            MobclickAgent.onEvent(activity, "AgencyShow")
        } else {
            ModeSetting.isBookAuth = false
            requireView().findViewById<TextView>(R.id.tv_mode).visibility = View.GONE
        }
        // Refreshing the labels is needed for both outcomes, because losing authority must also
        // remove proxy labels.
        updateModeLabels()

    }

    //设置默认场景成功
    fun setUserDefaultSceneSuccess(defaultScene: DefaultScene, i: Int) {
        // A returned default becomes the logged-in user's current scene and clears any proxy
        // passenger name.
        if (defaultScene.hasDefaultScene == 1) {
            LoginSetting.sceneId = defaultScene.userDefaultScene.sceneId
            LoginSetting.sceneName = defaultScene.userDefaultScene.sceneName
            ModeSetting.passengerName = ""
        }
        if (defaultScene.hasDefaultScene == 1) {
            // Type 1 asserts that sceneResults contains the stored scene id. first throws
            // NoSuchElementException when none matches.
            when (i) {
                //1	飞机
                1 -> mViewModel.queryCabins(defaultScene.sceneResults.first { it.sceneId == LoginSetting.sceneId }, LoginSetting.userCode, LoginSetting.sceneId)
                //2	酒店
                2 -> {
                    activity!!.startActivity<HotelCompleteItineraryActivity>("scene" to defaultScene.userDefaultScene, "passengerCode" to LoginSetting.userCode)
                }
                //3	火车
                3 -> activity!!.startActivity<TrainWebViewActivity>()
                //4	用车
                4 -> activity!!.startActivity<CarWebViewActivity>()
            }
        } else {
            // With no default, a single available scene is saved as default at once, without
            // asking. Two or more open the chooser dialog.
            if (defaultScene.sceneResults.size == 1) {
                onSceneChosen(defaultScene.sceneResults[0], LoginSetting.userCode)
            } else {
                if (chooseSceneDialogFragment == null) {
                    chooseSceneDialogFragment = ChooseSceneDialogFragment.newInstance(defaultScene.sceneResults, LoginSetting.userCode)
                    chooseSceneDialogFragment!!.setCancelable(true)
                }
                chooseSceneDialogFragment!!.setChooseSceneListener(this)
                // If the dialog is already added, this call dismisses it instead of showing it
                // again.
                if (chooseSceneDialogFragment!!.isAdded) {
                    chooseSceneDialogFragment!!.dismiss()
                } else {
                    chooseSceneDialogFragment!!.show(childFragmentManager, "chooseSceneDialogFragment")
                }
            }
        }
    }

    //选择场景回调
    override fun onSceneChosen(sceneBean: SceneBean, passengerCode: String) {
        // The passenger code from the dialog is not used; the scene is always saved for the
        // logged-in user. The result comes back through saveDefaultSceneResultData to setScene.
        mViewModel.saveDefaultScene(LoginSetting.userCode, sceneBean)
    }

    //行程累计里程数
    fun setItineraryMilesFlown(itineraryMilesFlown: ItineraryMilesFlown) {
        // The distance is put into the label exactly as received, with no formatting.
        requireView().findViewById<TextView>(R.id.tv_flight_range).text = "您飞行了" + itineraryMilesFlown.milesFlown + "公里"
    }

    //飞机舱位
    fun setAircraftCabins(sceneBean: SceneBean, passengerCode: String, cabins: List<Cabin>) {
        // The chooser is closed before the flight itinerary screen opens, and it is detached first
        // so that no further choice reaches this fragment.
        if (null != chooseSceneDialogFragment) {
            chooseSceneDialogFragment?.setChooseSceneListener(null)
            chooseSceneDialogFragment?.dismiss()
        }
        // Passes the scene, passenger code and cabin list as extras under the keys the flight
        // itinerary screen reads.
        activity!!.startActivity<AirTicketCompleteItineraryActivity>("sceneBean" to sceneBean, "passengerCode" to passengerCode, "cabins" to cabins)
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching the listener keeps the dialog from calling back into a fragment that is no
        // longer attached.
        if (null != chooseSceneDialogFragment) {
            chooseSceneDialogFragment?.setChooseSceneListener(null)
            if (chooseSceneDialogFragment!!.isAdded)
                chooseSceneDialogFragment?.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (null != chooseSceneDialogFragment) if (chooseSceneDialogFragment!!.isAdded)
            // Saved state may already exist at this point, and dismissAllowingStateLoss does not
            // throw in that case, unlike dismiss.
            chooseSceneDialogFragment?.dismissAllowingStateLoss()
    }

    fun setOnTripClickListener(iTripClickListener: ITripClickListener) {
        this.iTripClickListener = iTripClickListener
    }

    fun setOnTripSelectedListener(iTripSelectedListener: ITripSelectedListener) {
        this.iTripSelectedListener = iTripSelectedListener
    }

    //设置默认场景
    fun setScene(sceneBean: SceneBean) {
        // After the scene is stored, the requested booking continues. For flights, cabins are
        // queried and the cabinData observer opens the flight itinerary screen.
        Toast.makeText(activity!!, "设置成功", Toast.LENGTH_SHORT).show()
        LoginSetting.sceneId = sceneBean.sceneId
        LoginSetting.sceneName = sceneBean.sceneName
        if (chooseSceneDialogFragment != null) {
            chooseSceneDialogFragment?.dismiss()
        }
        // Type 2 queries the default scene again, and that result goes back through
        // setUserDefaultSceneSuccess. Type 1 and any value not listed go to the cabin query.
        when (mViewModel.defaultSceneType()) {
            2 -> mViewModel.queryDefaultScene(LoginSetting.userCode, 2)
            3 -> activity!!.startActivity<TrainWebViewActivity>()
            4 -> activity!!.startActivity<CarWebViewActivity>()
            else -> mViewModel.queryCabins(sceneBean, LoginSetting.userCode, sceneBean.sceneId)
        }
    }

    /**
     * Set by the host to react to a tap on the trip section, whether empty or not, or on a day
     * without an itinerary.
     */
    interface ITripClickListener {
        fun onTripClick()
    }

    /**
     * Receives the month (1-based, from Calendar.MONTH + 1) and the day of month of a tapped day
     * that has an itinerary.
     */
    interface ITripSelectedListener {
        fun onTripSelected(month: Int, day: Int)
    }


}
