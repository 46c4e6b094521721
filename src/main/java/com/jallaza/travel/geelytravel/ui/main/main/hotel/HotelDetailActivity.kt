/*
 * Shows a hotel's details: an intro block and three lists (check-in instructions, facilities,
 * surrounding traffic) inside one NestedScrollView, with a four-tab TabLayout kept in step with
 * the scroll position. initView attaches the presenter, wires the adapters and installs a tab
 * listener and a scroll listener. initData asks the presenter for the hotel, and the result
 * arrives through setHotelDetail. The two listeners share isClicked and scrollviewFlag so that a
 * tab tap that scrolls does not reselect a tab, and a scroll that selects a tab does not scroll
 * again. screenHeight, taken in onWindowFocusChanged, decides whether a tab can bring its section
 * to the top.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.HotelDetailContract
import com.jallaza.travel.geelytravel.architecture.presenter.HotelDetailPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.HotelDetailBean
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.google.android.material.tabs.TabLayout

/**
 * 酒店详情活动
 */
class HotelDetailActivity : BaseActivity(), HotelDetailContract.View {

    /**
     * Created on first access, which is the attachView call in initView; detached again in
     * onDestroy.
     */
    private val presenter by lazy { HotelDetailPresenter() }
    private lateinit var checkInInstructionInfoAdapter: CheckInInstructionInfoAdapter
    private lateinit var facilitiesAdapter: FacilitiesAdapter
    private lateinit var surroundingTrafficsAdapter: SurrondingTrrafficsAdapter


    /**
     * Set by the scroll listener while it selects a tab, so that onTabSelected returns without
     * scrolling.
     */
    private var isClicked = false
    /**
     * These hold running sums of section heights, recomputed from measured sizes on every tab
     * selection. For example, intro 300 and check-in 500 give firstHeight 300 and secondHeight
     * 800.
     */
    private var firstHeight = 0
    private var secondHeight = 0
    private var thirdHeight = 0
    private var fourthHeight = 0

    /**
     * totalHeight is the height of the scroll view's content; screenHeight is the height of the
     * scroll view itself.
     */
    private var totalHeight = 0
    private var screenHeight = 0

    /**
     * True while onTabSelected is scrolling, so scroll callbacks raised during that time do not
     * select tabs.
     */
    private var scrollviewFlag = false

    override fun layoutId(): Int = R.layout.activity_hotel_detail


    override fun initView() {
        presenter.attachView(this)

        // Each adapter gets its own inflated empty view, since an Android view can have only one
        // parent.
        val checkInEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        val facilitiesEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        val trafficsEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)

        checkInInstructionInfoAdapter = CheckInInstructionInfoAdapter()
        checkInInstructionInfoAdapter.setEmptyView(checkInEmptyView)
        facilitiesAdapter = FacilitiesAdapter()
        facilitiesAdapter.setEmptyView(facilitiesEmptyView)
        surroundingTrafficsAdapter = SurrondingTrrafficsAdapter()
        surroundingTrafficsAdapter.setEmptyView(trafficsEmptyView)

        val rvCheckIn: RecyclerView = findViewById(R.id.rvCheckInInstructionInfos)
        rvCheckIn.layoutManager = LinearLayoutManager(this)
        rvCheckIn.adapter = checkInInstructionInfoAdapter

        val rvFacilities: RecyclerView = findViewById(R.id.rvFacilities)
        rvFacilities.layoutManager = LinearLayoutManager(this)
        rvFacilities.adapter = facilitiesAdapter

        val rvTraffics: RecyclerView = findViewById(R.id.rvSurroundingTraffics)
        rvTraffics.layoutManager = LinearLayoutManager(this)
        rvTraffics.adapter = surroundingTrafficsAdapter

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isClicked) {
                    return
                }
                scrollviewFlag = true
                // Heights are read here rather than in initView because measuredHeight is only
                // known after layout.
                firstHeight = findViewById<LinearLayout>(R.id.llHotelIntro).measuredHeight
                secondHeight = firstHeight + findViewById<LinearLayout>(R.id.llCheckInInstructionInfos).measuredHeight
                thirdHeight = secondHeight + findViewById<LinearLayout>(R.id.llFacilities).measuredHeight
                fourthHeight = thirdHeight + findViewById<LinearLayout>(R.id.llSurroundingTraffics).measuredHeight
                totalHeight = findViewById<NestedScrollView>(R.id.scrollView).getChildAt(0).measuredHeight

                // Tab 0 scrolls smoothly to the intro. Tabs 1 to 3 jump straight to their section,
                // or to the end of the content when there is not enough content below the section
                // to fill the viewport.
                when(tab.position) {
                    0 -> {
                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            findViewById<LinearLayout>(R.id.llHotelIntro).top
                        )
                    }
                    1 -> {
                        // Example: total 2500, screen 1000, first 300 gives 2500 >= 1300, so the
                        // check-in section is scrolled to its top. With total 1200, the condition
                        // fails (1200 < 1300) and the view jumps to the bottom of the traffic
                        // section instead.
                        if (totalHeight >= screenHeight + firstHeight) {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llCheckInInstructionInfos).top
                            )
                        } else {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llSurroundingTraffics).bottom
                            )
                        }
                    }
                    2 -> {
                        if (totalHeight >= screenHeight + secondHeight) {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llFacilities).top
                            )
                        } else {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llSurroundingTraffics).bottom
                            )
                        }
                    }
                    3 -> {
                        if (totalHeight >= screenHeight + thirdHeight) {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llSurroundingTraffics).top
                            )
                        } else {
                            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                                0,
                                findViewById<LinearLayout>(R.id.llSurroundingTraffics).bottom
                            )
                        }
                    }
                }

                // Cleared only after the scroll call, so the scroll listener ignores callbacks
                // caused by the tab's own scrolling.
                scrollviewFlag = false
            }
        })


        // Sections are tested from the lowest one upward, so the deepest section whose top has
        // been passed wins. Example: scrollY 900, facilities top 800 and traffic top 1200 select
        // tab 2.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollviewFlag) {return@OnScrollChangeListener}

            // Raised before selecting a tab so that the resulting onTabSelected call returns
            // early; it is lowered again in each branch once the tab is selected.
            isClicked = true
            when {
                scrollY >= findViewById<LinearLayout>(R.id.llSurroundingTraffics).top -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)?.select()
                    isClicked = false
                }
                scrollY >= findViewById<LinearLayout>(R.id.llFacilities).top -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)?.select()
                    isClicked = false
                }
                scrollY >= findViewById<LinearLayout>(R.id.llCheckInInstructionInfos).top -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
                    isClicked = false
                }
                scrollY >= findViewById<LinearLayout>(R.id.llHotelIntro).top -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
                    isClicked = false
                }
            }

        })

    }

    override fun initData() {
        // A missing "hotelId" extra yields 0, which is passed on to the presenter as the id (the rooms screen passes it as text).
        val hotelId = intent?.extras?.get("hotelId")?.toString()?.toLongOrNull() ?: 0L
        presenter.loadHotelDetail(hotelId)
    }

    /**
     * The intro fields are filled only when hotelIntroductionInfo is present. Category, renovation
     * year and phone fall back to "暂无数据" when null or empty, while open year and room count are
     * shown as given, the latter with the "间" suffix.
     */
    override fun setHotelDetail(hotelDetailBean: HotelDetailBean) {
        hotelDetailBean.hotelIntroductionInfo?.run {
            findViewById<MediumBoldTextView>(R.id.tvOpenYear).text = openYear.toString()
            findViewById<TextView>(R.id.tvCategory).text = if (category.isNullOrEmpty()) "暂无数据" else category
            findViewById<MediumBoldTextView>(R.id.tvRenovationYear).text = if (renovationYear.isNullOrEmpty()) "暂无数据" else renovationYear
            findViewById<MediumBoldTextView>(R.id.tvRoomQuantity).text = "${roomQuantity}间"
            findViewById<MediumBoldTextView>(R.id.tvTel).text = if (showTelephone.isNullOrEmpty()) "暂无数据" else showTelephone
        }
        // The three lists go to their adapters as received; the empty views set in initView belong
        // to these adapters.
        checkInInstructionInfoAdapter.setNewData(hotelDetailBean.checkInInstructionInfos)
        facilitiesAdapter.setNewData(hotelDetailBean.facilities)
        surroundingTrafficsAdapter.setNewData(hotelDetailBean.surroundingTraffics)

    }


    /**
     * Measured height is 0 until the view has been laid out, so the viewport height is captured
     * once the window has focus. Until then, tab selection compares against 0.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        screenHeight = findViewById<NestedScrollView>(R.id.scrollView).measuredHeight

    }

    override fun dismissLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView, so the presenter holds no reference to this activity
        // after it is destroyed.
        presenter.detachView()
    }

}
