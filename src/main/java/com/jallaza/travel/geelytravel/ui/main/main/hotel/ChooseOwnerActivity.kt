/*
 * Shows a two-tab screen where each tab switches one container between two fragments. initView
 * shows tab 0 first and then listens for tab selection. Each selection goes through showFragment,
 * which hides everything the fragment manager holds, then reuses or adds the fragment for that tab
 * and shows it in one transaction. Fragments are looked up by tag, so a tab that was shown before
 * reuses its instance instead of adding another.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ExternalStuffFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.InternalStuffFragment
import com.jallaza.travel.geelytravel.widget.BaseTitleView

class ChooseOwnerActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_choose_owner

    override fun initListener() {

    }

    override fun initView() {
        // Called before the tab listener is attached, so tab 0's fragment appears at start without
        // a selection event.
        showFragment(0)
        findViewById<BaseTitleView>(R.id.title_view)
                .setLeftClick(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        finish()
                    }
                })
        findViewById<TabLayout>(R.id.tab_layout)
                .addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }


                    // Only positions 0 and 1 have fragments; any other position changes nothing
                    // because showFragment then commits nothing.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        showFragment(position)
                    }
                })
    }

    override fun initData() {

    }

    /**
     * Each call hides every fragment, adds an instance for the tab if none exists yet and shows it.
     */
    private fun showFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        val  fragment =
                when (position) {
                    0 ->{
                        // A fragment already added for this tab is reused; otherwise a new one is added.
                        supportFragmentManager.findFragmentByTag("InternalStuffFragment")
                                ?: InternalStuffFragment.newInstance("2").also {
                            transaction.add(R.id.container, it, "InternalStuffFragment")
                        }
                    }

                    1 ->{
                        supportFragmentManager.findFragmentByTag("ExternalStuffFragment")
                                ?: ExternalStuffFragment.newInstance().also {
                            transaction.add(R.id.container, it, "ExternalStuffFragment")
                        }
                    }
                    else ->{ null }
                }

        // With no fragment the transaction, including its hide calls, is never committed, so the
        // screen stays as it was.
        fragment?.also {
            // commitAllowingStateLoss lets this run even after the activity's state was saved, at
            // the cost that the change may be lost if the activity is restored.
            transaction.show(it).commitAllowingStateLoss()
        }

    }

    /**
     * 隐藏所有的Fragment
     * @param transaction FragmentTransaction
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        // Hides every fragment the manager currently holds, not only the two tab fragments; the
        // size check only skips an empty list, which forEach would skip anyway.
        supportFragmentManager.fragments.also {
            if (it.size >0){
               it.forEach { transaction.hide(it) }
            }

        }
    }

}
