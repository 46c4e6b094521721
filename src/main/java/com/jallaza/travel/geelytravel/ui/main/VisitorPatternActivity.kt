/*
 * Shows a visitor-mode home screen where nearly every tappable view and each of the four bottom
 * tabs sends the user to a login screen. One image opens a call dialog instead. initObservers sets
 * up the status bar, builds the tabs and then restyles them. The tab fields are lateinit and are
 * set only in initTabs, so the loop over tabViews in initData needs initObservers to have run
 * before it.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.databinding.ActivityVisitorPatternBinding
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity
import com.jallaza.travel.geelytravel.ui.login.LoginActivity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.TabView
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.internals.AnkoInternals

class VisitorPatternActivity : BaseVBActivity<ActivityVisitorPatternBinding>() {

    private lateinit var tabHome: TabView
    private lateinit var tabViews: Array<TabView>
    private lateinit var tabApprove: TabView
    private lateinit var tabTrip: TabView
    private lateinit var tabMe: TabView

    /**
     * Picks a login screen by priority: fingerprint first, then gesture, then the password login
     * with "isBack" true. For example, if both fingerprint and gesture are set, only the
     * fingerprint screen opens.
     */
    private fun navigateToLogin() {
        val finger = FingerprintSetting.hasFingerprint
        if (finger){
            AnkoInternals.internalStartActivity(this, FingerprintLoginActivity::class.java, emptyArray())
            return
        }

        val gesture = GestureSetting.hasGesturePassword
        if (gesture){
            AnkoInternals.internalStartActivity(this, GestureLoginActivity::class.java, emptyArray())
            return
        }

        AnkoInternals.internalStartActivity(this, LoginActivity::class.java, arrayOf("isBack" to true))
    }

    override fun initData() {
        viewBinding.textView1.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.secondImageView.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.textView2.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.secondRelativeLayout.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.imageView.setOnClickListener {
            // The only listener here that does not lead to login; it opens a call dialog with a
            // service-line title and number.
            showCallDialog("客服电话", "0000-00000000")
        }
        viewBinding.textView3.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.textView4.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.textView5.setOnClickListener {
            navigateToLogin()
        }
        viewBinding.textView6.setOnClickListener {
            navigateToLogin()
        }

        tabViews.forEach {
            it.setOnClickListener {
                navigateToLogin()
            }
        }
    }

    /**
     * tabTitles, tabIconsNormal and tabIconsSelected are indexed by tab position 0 to 3, so all
     * three must stay the same length and order.
     */
    private val tabTitles = arrayOf("首页","审批","行程","我的")
    private val tabIconsNormal = intArrayOf(
        R.mipmap.home_normal_new,
        R.mipmap.approve_normal_new,
        R.mipmap.trip_normal_new,
        R.mipmap.me_normal_new
    )
    private val tabIconsSelected = intArrayOf(
        R.mipmap.home_select_new,
        R.mipmap.approve_select_new,
        R.mipmap.trip_select_new,
        R.mipmap.me_select_new
    )

    override fun initViews() {

    }

    private fun initTabs() {
        tabHome = createTab(0)
        tabApprove = createTab(1)
        tabTrip = createTab(2)
        tabMe = createTab(3)
        // tabViews follows the same order in which the tabs were added to the layout.
        tabViews = arrayOf(tabHome, tabApprove, tabTrip, tabMe)
    }

    /**
     * Tabs are created with their selected icons and then switched here to the normal icons and
     * white text, so no tab looks selected.
     */
    private fun styleTabs() {
        findViewById<View>(R.id.view_divider_tab).visibility = View.INVISIBLE
        viewBinding.linearLayout.background = AppCompatResources.getDrawable(this, R.drawable.app_bottom) //设置背景图片

        // Indexes tabIconsNormal by the tabViews position, which relies on the two arrays having
        // the same order.
        tabViews.forEachIndexed { index, tabView ->
            tabView.setTabTextColor(Color.WHITE)
            tabView.setTabIcon(tabIconsNormal[index])
        }
    }

    private fun createTab(index: Int): TabView {
        val tab = TabView(this).apply {
            setTabName(tabTitles[index])
            setTabIcon(tabIconsSelected[index])
        }
        // Each tab's custom view is the new TabView, and tabs are added in call order.
        viewBinding.tabLayout.addTab(findViewById<TabLayout>(R.id.tab_layout).newTab().setCustomView(tab))
        return tab
    }

    /**
     * styleTabs reads tabViews, so it must run after initTabs.
     */
    override fun initObservers() {
        StatusBarUtils.setupStatusBar(this.window)

        initTabs()

        styleTabs()

    }

    companion object VisitorPatternCompanion {

    }

}
