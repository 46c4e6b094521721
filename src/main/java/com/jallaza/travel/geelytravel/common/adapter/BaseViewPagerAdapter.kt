/*
 * Backs a ViewPager with a fixed list of fragments and titles. When saveState is true it keeps
 * pages alive by hiding and showing them instead of letting the base adapter detach them.
 * instantiateItem and destroyItem queue show, add and hide operations on one shared transaction,
 * and finishUpdate commits and clears it, so it must follow them. setPrimaryItem tracks
 * currentPrimaryItem so that only the shown page has its menu and user-visible hint on. With
 * saveState false every override falls through to FragmentPagerAdapter.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class BaseViewPagerAdapter : FragmentPagerAdapter {

    /**
     * fragments and titles are matched by position, so titles needs at least as many entries as
     * fragments or getPageTitle throws.
     */
    private var fragments: List<Fragment>
    private var currentPrimaryItem: Fragment? = null
    private var titles: List<String>
    private val fragmentManager: FragmentManager
    /**
     * Holds the operations gathered between pager callbacks, and null means nothing is queued.
     */
    private var transaction: FragmentTransaction? = null

    private val saveState: Boolean

    /**
     * This constructor turns saveState on.
     */
    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        titles: List<String>
    ) : super(fm) {
        this.fragmentManager = fm
        this.fragments = fragments
        this.saveState = true
        this.titles = titles
    }

    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        titles: List<String>,
        saveState: Boolean
    ) : super(fm) {
        this.fragmentManager = fm
        this.fragments = fragments
        this.saveState = saveState
        this.titles = titles
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Builds the same tag form FragmentPagerAdapter uses, so container id 7 and item id 2 give
     * android:switcher:7:2 and an earlier added fragment is found again.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:" + viewId + ":" + id
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (!saveState) {
            super.instantiateItem(container, position)

        } else {
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction()
            }
            // getItemId is not overridden, so the base version returns the position as the id.
            val itemId = getItemId(position)
            val name = makeFragmentName(container.id, itemId)
            var fragment = fragmentManager.findFragmentByTag(name)
            val fragmentTransaction = transaction
            if (fragmentTransaction != null) {
                // A fragment already under this tag is only shown again. Otherwise the list's
                // fragment at this position is added under the tag.
                if (fragment != null) {
                    fragmentTransaction.show(fragment)
                } else {
                    fragment = getItem(position)
                    if (fragment != null) {
                        fragmentTransaction.add(container.id, fragment, name)
                    }
                }
            }
            // A page that is not the current one starts with its menu and hint off, and
            // setPrimaryItem turns them on later.
            if (fragment != currentPrimaryItem) {
                fragment?.setMenuVisibility(false)
                fragment?.userVisibleHint = false
            }
            fragment as Any
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (!saveState) {
            super.setPrimaryItem(container, position, `object`)
        } else {
            val fragment = `object` as Fragment
            // On a page switch, the old primary's menu and hint are turned off before the new
            // one's are turned on, and then the new one is recorded.
            if (fragment != currentPrimaryItem) {
                currentPrimaryItem?.setMenuVisibility(false)
                currentPrimaryItem?.userVisibleHint = false
                fragment.setMenuVisibility(true)
                fragment.userVisibleHint = true
                currentPrimaryItem = fragment
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, child: Any) {
        if (!saveState) {
            super.destroyItem(container, position, child)
        } else {
            // hide instead of destroying so the fragment keeps its state
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction()
            }
            transaction?.hide(child as Fragment)
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (!saveState) {
            super.finishUpdate(container)
        } else {
            if (transaction != null) {
                // commitNow runs the queued operations at once, and allowing state loss lets it
                // run after the host saved its state. Clearing the field makes the next callback
                // start a fresh transaction.
                transaction?.commitNowAllowingStateLoss()
                transaction = null
            }
        }
    }
}
