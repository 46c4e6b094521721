/*
 * Shows a hotel's photos in tabs: a first tab for all photos, then one tab per entry of the loaded
 * list, each with its own HotelPictureFragment. initView creates and attaches the presenter.
 * initData reads the "request" extra and asks the presenter to load pictures. The presenter then
 * calls back into showHotelPhotos, which builds the pager, the tabs and the tab listener. On each
 * tab selection, the listener passes the selected fragment either the whole stored list or the
 * entries whose photoTypeName equals the tab's text. onDestroy detaches the presenter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.HotelPhotoView
import com.jallaza.travel.geelytravel.architecture.presenter.HotelAllPicturePresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import com.jallaza.travel.geelytravel.bean.params.HotelPictureParam
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_hotel_picture.*

class HotelAllPictureActivity: BaseActivity(), HotelPhotoView {
    private var presenter: HotelAllPicturePresenter? = null
    private var hotelPictureParam: HotelPictureParam? = null
    // Assigned only in showHotelPhotos. The tab listener that reads it is registered there after
    // this assignment, so no tab event reaches it before it is set.
    private lateinit var mDataList: List<HotelPhotoBean>

    companion object {

    }

    override fun layoutId(): Int {
        return R.layout.activity_hotel_picture
    }

    override fun initView() {
        presenter = HotelAllPicturePresenter()
        presenter?.attachView(this)
    }

    override fun initData() {
        // The cast is non-nullable, so a missing extra throws here before the null check runs. The
        // three fields passed on must also be non-null, or the !! calls throw.
        hotelPictureParam = intent?.getSerializableExtra("request") as HotelPictureParam
        if (hotelPictureParam != null) {
            presenter?.loadPictures(hotelPictureParam!!.checkInDate!!, hotelPictureParam!!.checkOutDate!!, hotelPictureParam!!.hotelId!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun initListener() {
        titleView.setLeftClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun showHotelPhotos(photoList: List<HotelPhotoBean>) {
        mDataList = photoList
        // An empty list leaves the pager without an adapter, so no tabs or fragments are created.
        if (!photoList.isEmpty()) {
            val tabList = ArrayList<String>()
            val fragmentList = ArrayList<Fragment>()

            tabList.add("全部")
            fragmentList.add(HotelPictureFragment())

            // One tab is added per list entry, so N entries give N + 1 tabs and fragments. For
            // example, 3 entries give 4 tabs, with the "all" tab first. Two entries with the same
            // photoTypeName give two tabs with the same title.
            for (i in 0 until photoList.size) {
                val tabTitle = photoList[i].photoTypeName

                tabList.add(tabTitle!!)
                fragmentList.add(HotelPictureFragment())
            }

            pagerAdapter = HotelPictureViewPagerAdapter(fragmentList, tabList, supportFragmentManager)
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // Setting the limit to the page count keeps every fragment alive, so data handed to a
            // fragment on tab selection is not lost to page recycling.
            viewPager.offscreenPageLimit = fragmentList.size

            initTabListener(fragmentList)

            //默认取出全部图片
            val hotelPictureFragment = fragmentList[0] as HotelPictureFragment
            // Only the first fragment is filled up front. Every other fragment receives its data
            // only when its tab is selected.
            hotelPictureFragment.setDataList(photoList)
        }
    }

    private fun initTabListener(fragmentList: List<Fragment>) {
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position can index fragmentList because setupWithViewPager builds the tabs
                // from the adapter in the same order as the fragments.
                val hotelPictureFragment = fragmentList[tab.position] as HotelPictureFragment
                if (tab.position == 0) {
                    if (mDataList.isNotEmpty()) {
                        hotelPictureFragment.setDataList(mDataList)
                    } else {
                        hotelPictureFragment.setDataList(ArrayList())
                    }
                } else {
                    // Collects every stored entry whose photoTypeName equals the tab text. A tab
                    // whose name occurs twice in the list therefore gets both entries.
                    val subDataList = ArrayList<HotelPhotoBean>()
                    for (j in 0 until mDataList.size) {
                        if (tab.text == mDataList[j].photoTypeName) {
                            subDataList.add(mDataList[j])
                        }
                    }

                    if (subDataList.isNotEmpty()) {
                        hotelPictureFragment.setDataList(subDataList)
                    } else {
                        hotelPictureFragment.setDataList(ArrayList())
                    }
                }
            }

        })
    }


    /**
     * 图片分类标签页适配器
     */
    class HotelPictureViewPagerAdapter(private val fragments: List<Fragment>, private var tabs: List<String>, fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * The item id is the page index, so FragmentPagerAdapter tags and reuses each fragment by
         * its position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }

    // Assigned only in showHotelPhotos.
    private lateinit var pagerAdapter: FragmentPagerAdapter
}
