/*
 * Hosts a two-page date picker in a ViewPager2, with page 0 for the departure date and page 1 for
 * the return date, launched from a fragment through startForResult with time zones and a ticket
 * type as extras. The two pages call back into the activity: a departure pick is stored in
 * resultIntent, passed to the return page, and the pager jumps to page 1. A return pick is stored
 * too, and the activity finishes with RESULT_OK. resultIntent is the shared state that builds up
 * the extras sent back to the caller.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketRtChooseDateBinding
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketOWChooseDateFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketRTChooseDateFragment
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import navigation.ActivityNavigator

class AirTicketRTChooseDateActivity : BaseVBActivity<ActivityAirTicketRtChooseDateBinding>() {
    /**
     * Titles are looked up by pager position in the TabLayoutMediator callback, so this list must
     * have the same length and order as fragments.
     */
    private val tabTitles = listOf("去程", "返程")

    // 定义Fragment列表
    private val owFragment = AirTicketOWChooseDateFragment()
    /**
     * onDepartureDateSelected calls setPendingDate on the return page the pager currently holds,
     * which is this instance unless the pager restored one after recreation.
     */
    private val rtFragment = AirTicketRTChooseDateFragment()
    /**
     * List order sets the page index (departure at 0, return at 1), and the setCurrentItem(1, ...)
     * calls rely on it.
     */
    private val fragments = listOf(owFragment, rtFragment)

    /** 选中机票类型 **/
    private val airTicketType: String by lazy {
        // In initViews, "OW" opens the departure tab and "RT" opens the return tab; any other
        // value leaves the pager's current item unchanged.
        getStringExtra("type")
    }

    /** 出发时区 **/
    private val departureTimeZone: String by lazy {
        getStringOrDefault("departureTimeZone", "Asia/Shanghai")
    }

    /** 到达时区 **/
    private val arrivalTimeZone: String by lazy {
        // Sent back in the result and used for the yyyy-MM-dd string built when the return date is
        // picked.
        getStringOrDefault("arrivalTimeZone", "Asia/Shanghai")
    }

    // 用于存储最终返回结果
    private val resultIntent = Intent()

    // 当去程日期选择完成后调用
    fun onDepartureDateSelected(millis: Long) {
        // 存储去程日期
        resultIntent.putExtra("selectDepartureDate", millis)
        // 传递给返程Fragment
        (supportFragmentManager.fragments.filterIsInstance<AirTicketRTChooseDateFragment>().firstOrNull()
            ?: rtFragment).setPendingDate(millis)
        // 切换到返程页
        viewBinding.viewPager.setCurrentItem(1, false)
    }

    // 当返程日期选择完成后调用
    fun onReturnDateSelected(millis: Long) {
        // 日志字符串（未输出）
        "时间戳:${millis},时间:${DateUtils.formatMillis(millis, "yyyy-MM-dd", arrivalTimeZone)}"
        // 存储返程日期
        resultIntent.putExtra("selectRTDate", millis)

        // 设置最终结果并关闭Activity
        setResult(Activity.RESULT_OK, resultIntent)
        // The result always holds both time zones and selectRTDate. selectDepartureDate is present
        // only if a departure date was picked before this point, so a caller that opens on the RT
        // tab and picks only a return date gets no departure extra.
        finish()
    }

    companion object {
        /** 通过fragment 被调用
         * @param fragment fragment
         * @param requestCode requestCode
         * @param selectDepartureDate 选中去程日期
         * @param departTimeZone 出发时区
         * @param selectArrivalDate 选中返程日期
         * @param arrivalTimeZone 到达时区
         * @param airTicketType 选中机票类型
         * **/
        fun startForResult(fragment: Fragment, requestCode: Int,
                           selectDepartureDate: Long,
                           departTimeZone: String,
                           selectArrivalDate: Long,
                           arrivalTimeZone: String,
                           airTicketType: String) {
            // 0L stands for no date chosen and is passed through unchanged; any other value goes
            // through convertTimeZone with departTimeZone as both zones.
            val millisToCheckInDate = if (selectDepartureDate == 0L) {
                0L
            } else {
                DateUtils.convertTimeZone(selectDepartureDate, departTimeZone,
                    departTimeZone
                )
                    .also { "时间戳:${it},时间:${DateUtils.formatMillis(it, "yyyy-MM-dd", departTimeZone)}" }
            }
            val millisToCheckArrivalInDate = if (selectArrivalDate == 0L) {
                0L
            } else {
                DateUtils.convertTimeZone(selectArrivalDate, arrivalTimeZone, arrivalTimeZone)
                    .also { "时间戳:${it},时间:${DateUtils.formatMillis(it, "yyyy-MM-dd", arrivalTimeZone)}" }
            }

            // The keys "departureTimeZone", "arrivalTimeZone" and "type" are the ones the lazy
            // properties read when the activity starts.
            val pairs = arrayOf<Pair<String, Any>>(
                "selectDepartureDate" to millisToCheckInDate,
                "selectRTDate" to millisToCheckArrivalInDate,
                "departureTimeZone" to departTimeZone,
                "arrivalTimeZone" to arrivalTimeZone,
                "type" to airTicketType
            )
            Gson().toJson(pairs)
            // The fragment must be attached to an activity here, or the !! throws a
            // NullPointerException.
            val activity = fragment.activity!!
            // Starting from the fragment rather than the activity sends the result to that
            // fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(
                ActivityNavigator.createIntent(activity, AirTicketRTChooseDateActivity::class.java, pairs),
                requestCode
            )
        }
    }

    // 创建Pager适配器
    private class TabPagerAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount() = fragments.size

        /**
         * Returns the prebuilt instances, so each position maps straight to the index in the
         * fragments list.
         */
        override fun createFragment(position: Int) = fragments[position]
    }

    override fun initData() {
    }

    /**
     * Putting both time zones in resultIntent up front means every RESULT_OK result carries them,
     * whichever page the user finished on.
     */
    override fun initViews() {
        // 初始化返回结果
        resultIntent.putExtra("departureTimeZone", departureTimeZone)
        resultIntent.putExtra("arrivalTimeZone", arrivalTimeZone)
        // 根据类型切换Tab
        when (airTicketType) {
            "OW" -> viewBinding.viewPager.setCurrentItem(0, false)

            "RT" -> viewBinding.viewPager.setCurrentItem(1, false)
        }
    }

    /**
     * With swiping disabled, pages change only by tapping a tab or by the setCurrentItem calls in
     * this class.
     */
    override fun initObservers() {
        // 设置Adapter
        viewBinding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // 获取 TabLayout
        val tabLayout = viewBinding.tabLayout
        // 设置Tab点击波纹颜色为白色
        val ripple = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))
        // Makes the ripple white when a tab is tapped.
        tabLayout.tabRippleColor = ripple

        // 绑定TabLayout和ViewPager2
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 禁用左右滑动
        viewBinding.viewPager.isUserInputEnabled = false
    }
}
