/*
 * Hosts two pages in base_layout, personal information and frequent flyer cards, and switches
 * between them by hiding and showing fragments. Each fragment is created once and then reused, so
 * its state survives switching. Selecting a tab updates the right-hand text and calls
 * showFragment. Tapping that text opens SearchAirlineClubActivity with request 101, and an OK
 * result is passed to the listener registered through setOnActivityResultListener. The tab strip
 * starts hidden, and the information page is shown first.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_general_information.*
import org.jetbrains.anko.startActivityForResult

class GeneralInformationActivity : BaseActivity() {

    private var informationFragment: PersonalInformationFragment? = null
    private var flyerCardFragment: FrequentFlyerCardFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests, and cancelled 101 results, are ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The listener is lateinit, so a 101 OK result that arrives before registration throws
            // UninitializedPropertyAccessException.
            iActivityResultListener.onResultReturned()
        }
    }

    override fun initListener() {
        tv_right.setOnClickListener {
            startActivityForResult<SearchAirlineClubActivity>(101)
        }
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Both branches leave tv_right visible; on the information tab it only has empty
                // text.
                if (tab.position == 0) {
                    tv_right.text = ""
                    tv_right.visibility = View.VISIBLE
                } else {
                    tv_right.text = "添加"
                    tv_right.visibility = View.VISIBLE
                }
                showFragment(tab.position)
            }

        })
    }

    override fun initView() {
        tab_layout.visibility = View.GONE
        showFragment(0)
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.activity_general_information

    private fun showFragment(position: Int) {
        val fragment: BaseFragment?
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // All fragments the manager holds are hidden first, so after this transaction only the
        // chosen page is visible.
        hideAllFragment(fragmentTransaction)
        fragment = when (position) {
            0 -> {
                // The page is created lazily and added under the tag "book"; later calls only show
                // the instance that already exists.
                if (informationFragment == null) {
                    informationFragment = PersonalInformationFragment.create()
                    fragmentTransaction.add(R.id.base_layout, informationFragment!!,
                        "book")

                } else {
                    fragmentTransaction.show(informationFragment!!)
                }
                informationFragment
            }
            1 -> {
                // Same lazy pattern for the card page, tagged "approval".
                if (flyerCardFragment == null) {
                    flyerCardFragment = FrequentFlyerCardFragment.newInstance()
                    fragmentTransaction.add(R.id.base_layout, flyerCardFragment!!,
                        "approval")

                } else {
                    fragmentTransaction.show(flyerCardFragment!!)
                }
                flyerCardFragment
            }
            else -> {
                // Positions other than 0 and 1 give null, so nothing is committed and the pending
                // hides are dropped as well.
                null
            }
        }
        if (fragment != null) {
            // commitAllowingStateLoss lets the switch happen after state has been saved, but this
            // change may be lost if the activity is restored.
            fragmentTransaction.show(fragment).commitAllowingStateLoss()
        }
    }

    private fun hideAllFragment(transaction: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            fragments.forEach {
                transaction.hide(it)
            }
        }
    }

    /**
     * Must be set through setOnActivityResultListener before onActivityResult forwards a result.
     */
    private lateinit var iActivityResultListener: IActivityResultListener

    /**
     * The callback only signals that a club card was added; it carries no data.
     */
    interface IActivityResultListener {
        fun onResultReturned()
    }

    fun setOnActivityResultListener(iActivityResultListener: IActivityResultListener) {
        this.iActivityResultListener = iActivityResultListener
    }

}
