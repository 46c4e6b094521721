/*
 * Shows the fragment_external_stuff layout with no further setup: initView and lazyLoad do
 * nothing, and newInstance returns an instance without arguments.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment

class ExternalStuffFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_external_stuff
    }

    override fun initView() {

    }

    override fun lazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): ExternalStuffFragment {
            return ExternalStuffFragment()
        }
    }

}
