/*
 * Shows two tabbed panes in one container and switches between them as the selected tab changes.
 * initView shows the pane for position 0 at start, makes the title's left click close the screen,
 * and passes each selected tab's position to showFragment. showFragment hides every fragment the
 * manager holds in one transaction, then finds the pane by its tag or creates and adds it. Each
 * pane is therefore added once, and later tab switches only change which pane is visible. The tags
 * "InternalStuffFragment" and "ExternalStuffFragment" are the shared key between the lookup and
 * the add.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import androidx.fragment.app.FragmentTransaction
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import com.google.android.material.tabs.TabLayout

class ChoosePassengerActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_choose_person

    /**
     * Hides every fragment already added, then reuses or adds the one for the tab and shows it. Any
     * position other than 0 or 1 leaves fragment null, so nothing is committed, not even the
     * hides.
     */
    private fun showFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)

        var fragment: BaseFragment? = null
        when (position) {
            0 -> {
                // Looking up the tag first means a pane the manager already holds is reused rather
                // than added to the container a second time.
                fragment = supportFragmentManager.findFragmentByTag("InternalStuffFragment") as? BaseFragment
                if (fragment == null) {
                    fragment = InternalStuffFragment
                        .newInstance("1")
                    transaction.add(R.id.fragment_container_view, fragment,
                        "InternalStuffFragment"
                    )
                }
            }
            1 -> {
                fragment = supportFragmentManager.findFragmentByTag("ExternalStuffFragment") as? BaseFragment
                if (fragment == null) {
                    fragment = ExternalStuffFragment
                        .newInstance()
                    transaction.add(R.id.fragment_container_view, fragment,
                        "ExternalStuffFragment")
                }
            }
        }
        fragment?.let {
            transaction
                .show(it)
                .commitAllowingStateLoss()
        }
    }

    override fun initView() {
        // This runs before the tab listener is attached, so the first pane appears without any
        // tab-selected event.
        showFragment(0)
        findViewById<BaseTitleView>(R.id.title_view).setLeftClick {
            finish()
        }

        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting the current tab does nothing, since its pane is already shown.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                showFragment(tab.position)
            }

        })
    }

    private fun hideAllFragment(transaction: FragmentTransaction) {
        // This is every fragment the manager holds, not only the two panes, so any other added
        // fragment is hidden too.
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            fragments.forEach {
                transaction.hide(it)
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }
}
