/*
 * Hosts the app's four main tabs and the approval filter drawer: it shows one fragment per tab
 * index and restyles the tab bar to match. One index links tabViewList, fragmentList, tabName and
 * both icon arrays, so tab i always selects fragment i. Broadcasts registered in initBase carry
 * pending-approval changes, which update the launcher badge, the approve-tab badge and a short
 * bubble hint. The view model's version result either shows an update dialog or, when no update
 * applies, starts a patch check. downloadPatchFile does blocking network I/O and posts
 * installation back to the UI thread, so it has to run on a background thread such as the one
 * behind patchHandler.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.MainViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.DateSetting
import com.jallaza.travel.geelytravel.bean.FilterTypeSetting
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LastestVersion
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.extend.addFragmentToActivityNotState
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.service.LaunchTaskService
import com.jallaza.travel.geelytravel.tinker.TinkerManager
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity
import com.jallaza.travel.geelytravel.ui.login.LoginActivity
import com.jallaza.travel.geelytravel.ui.main.approval.ApprovalFragment
import com.jallaza.travel.geelytravel.ui.main.approval.FilterFragment
import com.jallaza.travel.geelytravel.ui.main.approval.NotifyFilterFragment
import com.jallaza.travel.geelytravel.ui.main.main.HomeFragment
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.TabView
import com.jallaza.travel.geelytravel.widget.bubbles.BubblePopupWindow
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_main.*
import me.leolin.shortcutbadger.ShortcutBadger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource

/**
 * The type argument matches providerVMClass, and mViewModel is used as this type in initData and
 * startObserve.
 */
class MainActivity : BaseVMActivity<MainViewModel>() {

    companion object {

    }

    /**
     * Built once from the first qualifying version result and then reused, so later results keep
     * the first URL, flag and description.
     */
    private var versionUpdateDialogFragment: VersionUpdateDialogFragment? = null
    /** 用于补丁下载的后台线程 */
    private lateinit var handlerThread: HandlerThread
    /** 用于补丁下载的Handler */
    internal lateinit var patchHandler: Handler
    /**
     * Set by initTinker to the cache path with a trailing slash, so getPatchName can append the
     * file name directly; until then the string template yields the text "null".
     */
    private var patchDir: String? = null

    private lateinit var rxPermissions: RxPermissions

    private lateinit var tabHome: TabView
    private lateinit var tabApprove: TabView
    private lateinit var tabTrip: TabView
    private lateinit var tabMe: TabView
    private lateinit var homeFragment: HomeFragment
    private lateinit var approvalFragment: ApprovalFragment
    private lateinit var strokeFragment: StrokeFragment
    private lateinit var mineFragment: MineFragment
    /**
     * Index into filterFragmentList of the drawer fragment now shown; 0 is filterFragment, which
     * initDrawer adds first.
     */
    private var currentFilterIndex: Int = 0
    private lateinit var filterFragment: FilterFragment
    private lateinit var notifyFilterFragment: NotifyFilterFragment
    /**
     * The trip date handed to StrokeFragment at creation and on every trip-tab switch; both stay 0
     * until onTripSelected sets them.
     */
    private var selectedDay: Int = 0
    private var selectedMonth: Int = 0
    private lateinit var snackBar: Snackbar
    private lateinit var tabViewList: Array<TabView>
    private var bubblePopupWindow: BubblePopupWindow? = null
    /**
     * Set once a new-approval bubble has been shown, so that the next refreshApprovalState reloads
     * the list; tabs 0, 2 and 3 clear it.
     */
    private var isRefreshList: Boolean = false
    /**
     * Index of the visible fragment in fragmentList; starts at 0 to match the home fragment that
     * initView attaches.
     */
    private var currentIndex: Int = 0

    /**
     * FragmentList
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * FilterFragmentList
     */
    private var filterFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Tab 数据
     */
    private val tabName = arrayOf("首页", "审批", "行程", "我的")

    /**
     * The dark icons go with the home style in changeMainTabStyle, and the white icons go with the
     * other tabs' style in changeTabStyle; both arrays are indexed like tabName.
     */
    private val tabIcons = intArrayOf(R.drawable.ic_tab_dark_1,
            R.drawable.ic_tab_dark_2, R.drawable.ic_tab_dark_3, R.drawable.ic_tab_dark_4)
    private val tabWhiteIcons = intArrayOf(R.drawable.ic_tab_white_1,
            R.drawable.ic_tab_white_2, R.drawable.ic_tab_white_3, R.drawable.ic_tab_white_4)

    /**
     * Created without a looper argument, so it posts to the thread that constructs the activity,
     * which is the main thread.
     */
    private val handler = Handler()

    private val FILE_END = ".apk"

    /**
     * Runs two separate checks in order. On the first call with a new approval, isRefreshList is
     * false, so only the second check runs: it sets isRefreshList and pops the bubble. On the next
     * call the first check clears the flag, reloads the list and the badge, and the second check
     * then skips the bubble.
     */
    private fun refreshApprovalState() {
        if (isRefreshList) {
            LoginSetting.isNewApproval = false
            approvalFragment.refreshList()
            refreshApprovePendingCount(LoginSetting.approvalPendingCount)
            Success(Unit)
        } else {
            Empty.INSTANCE
        }
        if (LoginSetting.isNewApproval) {
            isRefreshList = true
            popBubble()
            Success(Unit)
        } else {
            Empty.INSTANCE
        }

    }

    /**
     * 补丁文件名称
     */
    private fun getPatchName() = "$patchDir" + "patch_signed" + FILE_END

    /**
     * 初始化抽屉
     */
    private fun initDrawer() {
        // Locked closed so a swipe cannot open it; openDrawer2 and initViewModel open and close it
        // in code.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        filterFragment = FilterFragment.newInstance()
        notifyFilterFragment = NotifyFilterFragment.newInstance()
        filterFragmentList.add(filterFragment)
        filterFragmentList.add(notifyFilterFragment)
        // Integer division comes first: a width of 1080 gives 270 * 3 = 810, and 1081 also gives
        // 810.
        val width = windowManager.defaultDisplay.width
        val layoutParams = drawerLayout.layoutParams
        layoutParams.width = width / 4 * 3
        drawerLayout.layoutParams = layoutParams
        // Only filterFragment is attached here; notifyFilterFragment is added the first time
        // switchFilterFragment targets index 1.
        supportFragmentManager.beginTransaction()
                .add(R.id.drawerLayout, filterFragment)
                .commitAllowingStateLoss()
    }

    /**
     * 初始化 Tinker
     */
    private fun initTinker() {
        // mkdir creates only the last directory, which is enough because cacheDir already exists.
        patchDir = "${cacheDir.absolutePath}/tpatch/"
        if (!File(patchDir).exists()) {
            File(patchDir).mkdir()
        }
        // One background looper serves every task posted to patchHandler; onDestroy stops it with
        // quitSafely.
        handlerThread = HandlerThread("updateVersion")
        handlerThread.start()
        patchHandler = Handler(handlerThread.looper)
    }

    private fun popBubble() {
        // Each call builds a new window and replaces the reference, so onDestroy and
        // changeTabStyle can only dismiss the newest one.
        bubblePopupWindow = BubblePopupWindow(this)
        val view = LayoutInflater.from(this).inflate(R.layout.item_bubble_notify, null)
        bubblePopupWindow?.setBubbleContent(view, R.color.colorPrimary)
        bubblePopupWindow?.showBelowView(tabApprove)
        handler.postDelayed({
            bubblePopupWindow?.dismiss()
        }, 500)
    }

    /**
     * Nothing starts without a user code; extra value 1 tells LaunchTaskService which task to run.
     */
    private fun requestApprovePendingCount() {
        if (LoginSetting.userCode.isNotNullOrEmpty()) {
            //开启服务
            val approveIntent = Intent(this@MainActivity, LaunchTaskService::class.java)
            approveIntent.putExtra("LAUNCH_TASK_TYPE", 1)
            // From API 26 a service started this way must call startForeground soon after it
            // starts.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(approveIntent)
            } else {
                startService(approveIntent)
            }
        }
    }

    private fun updateAppBadge() {
        val approvalPendingCount = LoginSetting.approvalPendingCount
        // Any count of zero or below is sent to the badge as 0.
        if (approvalPendingCount > 0) {
            ShortcutBadger.applyCount(this, approvalPendingCount)
        } else {
            ShortcutBadger.applyCount(this, 0)
        }
    }

    private fun initTabs() {
        // Tabs are added to tab_layout in call order, so their positions 0 to 3 match fragmentList
        // and the icon arrays.
        tabHome = createTab(0)
        tabApprove = createTab(1)
        tabTrip = createTab(2)
        tabMe = createTab(3)
        tabViewList = arrayOf(tabHome, tabApprove, tabTrip, tabMe)
        updateAppBadge()
        refreshApprovePendingCount(LoginSetting.approvalPendingCount)
    }

    private fun createTab(tabIndex: Int): TabView {
        val tabView = TabView(this)
        tabView.setTabName(tabName[tabIndex])
        tabView.setTabIcon(tabWhiteIcons[tabIndex])
        tab_layout.addTab(tab_layout.newTab().setCustomView(tabView))
        return tabView
    }

    /**
     * On the first visit the target is added under its simple class name; later visits only hide
     * and show. For example, going from 0 to 2 the first time hides home and adds the stroke
     * fragment, and returning to 0 shows home again. executePendingTransactions applies the change
     * at once, so currentIndex agrees with what is on screen.
     */
    private fun switchFragment(targetIndex: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = fragmentList[currentIndex]
        val targetFragment = fragmentList[targetIndex]
        // The tag lookup also stops a second add when the manager already holds a fragment under
        // that name that is not this instance.
        if (!targetFragment.isAdded
                && supportFragmentManager.findFragmentByTag(targetFragment.javaClass.simpleName) == null) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.frameLayout, targetFragment, targetFragment.javaClass.simpleName)
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment)
        }
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        currentIndex = targetIndex
    }

    /**
     * The home look: dark icons, white text, a drawable background and a hidden divider;
     * applyTabStyle in changeTabStyle undoes each of these.
     */
    private fun changeMainTabStyle() {
        //将细线隐藏
        view_divider_tab.visibility = View.INVISIBLE
        tab_layout.backgroundResource = R.drawable.bg_main_tab
        tabViewList.forEach {
            it.setTabTextColor(Color.WHITE)
        }
        tabViewList.forEachIndexed { index, tab ->
            tab.setTabIcon(tabIcons[index])
        }
    }

    override fun providerVMClass(): Class<MainViewModel>? = MainViewModel::class.java

    override fun initBase() {
        super.initBase()
        // onReceive matches these strings exactly, including the space after the underscore, so
        // both places must change together.
        registerAction("com.jallaza.travel.geelytravel_ action_request_approve_pending_count")
        registerAction("com.jallaza.travel.geelytravel_ action_approve_pending_count_change")

    }

    /**
     * All four fragments are created once; only home is attached now, and switchFragment adds the
     * rest on demand. selectedMonth and selectedDay are still 0 here.
     */
    override fun initView() {
        homeFragment = HomeFragment.newInstance()
        approvalFragment = ApprovalFragment.newInstance()
        strokeFragment = StrokeFragment.newInstance(selectedMonth, selectedDay)
        mineFragment = MineFragment.newInstance()

        fragmentList.add(homeFragment)
        fragmentList.add(approvalFragment)
        fragmentList.add(strokeFragment)
        fragmentList.add(mineFragment)

        addFragmentToActivityNotState(fragmentList[0], R.id.frameLayout)

        requestApprovePendingCount()
    }

    /**
     * 双击退出
     */
    override fun onBackPressed() {
        // The first back press shows the snackbar for LENGTH_LONG; a second press while it is
        // visible finishes the activity. snackBar is lateinit and comes from initData.
        if (snackBar.isShown) {
            snackBar.dismiss()
            finish()
        } else {
            snackBar.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // handlerThread is lateinit, so this line needs initTinker to have run.
        handlerThread.quitSafely()
        bubblePopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Only flag "exit" does anything. Fingerprint login wins over gesture login, and
            // password login is the fallback.
            if (it.extras!=null) {
                val extras = it.extras
                val flag = extras?.getString("flag")
                if ("exit" == flag) {
                    when {
                        FingerprintSetting.hasFingerprint -> exitLogin(FingerprintLoginActivity::class.java)
                        GestureSetting.hasGesturePassword -> exitLogin(GestureLoginActivity::class.java)
                        else -> exitLogin(LoginActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.let {
            when(it.action) {
                "com.jallaza.travel.geelytravel_ action_request_approve_pending_count" -> {
                    requestApprovePendingCount()
                }
                "com.jallaza.travel.geelytravel_ action_approve_pending_count_change" -> {
                    updateAppBadge()
                    // refreshApprovalState runs only while the new-approval flag is set, so its
                    // list reload happens once a bubble from an earlier change has been shown.
                    if (LoginSetting.isNewApproval) {
                        refreshApprovalState()
                    }

                }
            }
        }
    }

    override fun initListener() {
        // Each listener gets its tab index and this activity.
        tabViewList.forEachIndexed { index, tab ->
            tab.setOnClickListener(TabClickListener(index, this))
        }
    }

    override fun initData() {
        //更改沉浸式状态栏
        StatusBarUtils.setImmersiveStatusBar(window)
        // initTabs must come before changeMainTabStyle and initListener, which both iterate
        // tabViewList.
        initTabs()
        //设置首页界面样式
        changeMainTabStyle()

        //检查版本
        mViewModel.checkVersion()

        // onBackPressed depends on this instance, so back presses before initData would hit an
        // uninitialized lateinit.
        snackBar = Snackbar.make(tab_layout, "再点一次退出", Snackbar.LENGTH_LONG)
        val view = snackBar.view
        view.backgroundColorResource = R.color.colorConfirmButton
        snackBar.setActionTextColor(Color.WHITE)
        initDrawer()
        //初始化 Tinker
        initTinker()
        //初始化RxPermissions
        rxPermissions = RxPermissions(this)

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            latestVersionData.observe(this@MainActivity, Observer<LastestVersion> {
                // A dialog is shown only when the version code is above 72, a download URL exists
                // and the flag is not -1; any other result goes straight to checkPatch, so the
                // patch check happens only when no update dialog is due.
                val b = it.versionCode > 72
                        && it.downloadUrl.isNotNullOrEmpty() && it.versionUpdateFlag != -1
                if (b) {
                    Handler().postDelayed({
                        val flag = it.versionUpdateFlag.toString()
                        // Flag "0" shows at most once per calendar day. Showing at 10:00 stores
                        // today's start, so a result at 15:00 the same day returns here, and the
                        // next day it shows again. Other flags ignore the date.
                        if ("0" == flag && DateUtils2.isSameDay(Date(System.currentTimeMillis()), Date(DateSetting.date))) {
                            return@postDelayed
                        }
                        if (versionUpdateDialogFragment == null) {
                            versionUpdateDialogFragment = VersionUpdateDialogFragment.newInstance(it.downloadUrl,
                                    flag,
                                    it.versionCode.toString(),
                                    it.versionDesc)
                        }
                        // If the dialog is already attached, this pass dismisses it rather than
                        // adding it a second time.
                        if (versionUpdateDialogFragment!!.isAdded) {
                            versionUpdateDialogFragment?.dismissAllowingStateLoss()
                        } else {
                            supportFragmentManager.beginTransaction()
                                    .add(versionUpdateDialogFragment!!, VersionUpdateDialogFragment::class.java.simpleName)
                                    .commitAllowingStateLoss()
                        }
                        // The date is stored after both the dismiss branch and the show branch.
                        DateSetting.date = DateUtils2.todayStartMillis()
                    }, 300)
                }
                if (!b) {
                    mViewModel.checkPatch()
                }
            })

            // Patch results are handled by MainObserver, which is given this activity.
            patchData.observe(this@MainActivity, MainObserver(this@MainActivity))

            errorMsg.observe(this@MainActivity, Observer<String> {
                Toast.makeText(this@MainActivity, it, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Only closes the filter drawer; onApprovalFilter calls it after applying a filter.
     */
    fun initViewModel() {
        drawer.closeDrawer(drawerLayout)
    }

    fun onTripClick() {
        tabTrip.performClick()
    }

    fun openDrawer2() {
        drawer.openDrawer(drawerLayout)
        // Filter type "1" selects filterFragment; any other value, null included, selects
        // notifyFilterFragment.
        if ("1" == FilterTypeSetting.filterType) {
            filterFragment.showCurrentSelect()
        } else {
            notifyFilterFragment.showCurrentSelect()
        }
    }

    fun resetFilter() {
        if ("1" == FilterTypeSetting.filterType) {
            filterFragment.onReset()
        } else {
            notifyFilterFragment.onReset()
        }
    }

    fun setTabLayoutVisibility(isVisible: Boolean) {
        if (isVisible) {
            tab_layout.visibility = View.VISIBLE
        } else {
            tab_layout.visibility = View.GONE
        }
    }

    /**
     * The fragment switch happens before the restyle. position must be 0 to 3, because
     * switchFragment indexes fragmentList with it. Example: position 2 shows the stroke fragment,
     * colours tab 2 colorPrimary and the others tv_gray4, then reloads it with the stored month
     * and day.
     */
    fun changeTabStyle(position: Int) {
        switchFragment(position)
        fun applyTabStyle(i: Int) {
            tabViewList.forEachIndexed { index, tab ->
                val selectedColor: Int
                if (index == i) {
                    tab.setSelected(true)
                    selectedColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
                } else {
                    tab.setSelected(false)
                    selectedColor = ContextCompat.getColor(this@MainActivity, R.color.tv_gray4)
                }
                tab.setTabIcon(tabWhiteIcons[index])
                tab.setTabTextColor(selectedColor)
            }
            tab_layout.backgroundResource = R.color.white
            view_divider_tab.visibility = View.VISIBLE
        }
        when(position) {
            0 -> {    // 点击首页tab
                //更改沉浸式状态栏
                StatusBarUtils.setStatusBarLightMode(this, false)
                changeMainTabStyle()
                homeFragment.refreshData()
                // Tabs other than approval clear isRefreshList, so a later broadcast starts the
                // bubble cycle again.
                isRefreshList = false
            }
            1 -> {    // 点击审批tab
                // 更改沉浸式状态栏
                StatusBarUtils.setStatusBarLightMode(this, false)
                applyTabStyle(position)
                // 切换到待办
                approvalFragment.switchToWaitFragment()
                // Entering the approval tab asks LaunchTaskService for a new pending count, as the
                // broadcast action does.
                requestApprovePendingCount()
                //统计友盟事件
                MobclickAgent.onEvent(this@MainActivity, "Approval")
            }
            2 -> {    // 点击行程tab
                //更改沉浸式状态栏
                StatusBarUtils.setStatusBarLightMode(this, false)
                applyTabStyle(position)
                strokeFragment.refresh(selectedMonth, selectedDay)
                isRefreshList = false
                //统计友盟事件
                MobclickAgent.onEvent(this@MainActivity, "Scheduling")
            }
            3 -> {    // 点击我的tab
                //更改沉浸式状态栏
                StatusBarUtils.setStatusBarLightMode(this, false)
                applyTabStyle(position)
                mineFragment.requestBusinessList()
                isRefreshList = false
                //统计友盟事件
                MobclickAgent.onEvent(this@MainActivity, "PersonalCenter")
            }
        }

        // The bubble points at the approve tab, so it is dismissed when any other tab is chosen.
        if (position != 1) {
            bubblePopupWindow?.run {
                if (isShowing) {
                    bubblePopupWindow!!.dismiss()
                    Success(Unit)
                } else {
                    Empty.INSTANCE
                }
            }

        }

    }

    /**
     * Same hide/add-or-show pattern as switchFragment, but inside the drawer container; index 0 is
     * filterFragment and 1 is notifyFilterFragment.
     */
    fun switchFilterFragment(targetIndex: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = filterFragmentList[currentFilterIndex]
        val targetFragment = filterFragmentList[targetIndex]
        if (!targetFragment.isAdded
                && supportFragmentManager.findFragmentByTag(targetFragment.javaClass.simpleName) == null) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.drawerLayout, targetFragment, targetFragment.javaClass.simpleName)
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment)
        }
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        currentFilterIndex = targetIndex
    }

    /**
     * The date is stored first so that the trip tab's click listener, run by performClick,
     * refreshes with the new values.
     */
    fun onTripSelected(currentMonth: Int, currentDay: Int) {
        selectedDay = currentDay
        selectedMonth = currentMonth
        tabTrip.performClick()

    }

    /**
     * A count of zero or below hides the badge instead of showing 0.
     */
    fun refreshApprovePendingCount(count: Int) {
        if (count > 0) {
            tabApprove.setBadgeCount(count)
        } else {
            tabApprove.hideBadge()
        }
    }

    private fun exitLogin(skipActivityClass: Class<*>) {
        val intent = Intent(this@MainActivity, skipActivityClass)
        // The clear flags together with finish remove this activity before the login screen
        // appears.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }



    /**
     * The filter goes to the approval list, and then the drawer closes.
     */
    fun onApprovalFilter(type: String, applyType: String, status: String) {
        approvalFragment.onFilter(type, applyType, status)
        initViewModel()
    }

    /**
     * 下载补丁文件，下载成功后加载补丁
     */
    internal fun downloadPatchFile(patchUrl: String, patchVersion: Int) {
        val file = File(getPatchName())
        val fileOutputStream = FileOutputStream(file)
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            val url = URL(patchUrl)
            connection = url.openConnection()
                as HttpURLConnection
            connection.setRequestProperty("Content-type", "application/vnd.android.package-archive")
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream
                // Copies in 1024-byte chunks until read returns -1 at end of stream; the flush
                // after each write sends every chunk to the file at once.
                val arr = ByteArray(1024)
                var len = inputStream.read(arr)
                while (-1 != len) {
                    fileOutputStream.write(arr, 0, len)
                    fileOutputStream.flush()
                    len = inputStream.read(arr)
                }

                // Installation is posted to the UI thread after the file is complete, using the
                // same path the data was written to.
                runOnUiThread {
                    TinkerManager.installPatch(getPatchName(), patchVersion)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            fileOutputStream.close()
        }
    }

    /**
     * Hiding uses GONE, so the mask takes no layout space while hidden.
     */
    fun showMaskView(isShow: Boolean) {
        if (isShow) {
            maskView.visibility = View.VISIBLE
        } else {
            maskView.visibility = View.GONE
        }
    }

    override fun layoutId(): Int = R.layout.activity_main

}
