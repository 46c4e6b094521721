/*
 * Shows a bottom-anchored dialog with two tabbed pages filled from a network response. newInstance
 * packs the trip legs, trip type, a flag and an order sequence into the arguments, and initData
 * reads them back and queries the change-policy rules for that order. On success it builds per-leg
 * titles, creates the two child pages with the result, and attaches PolicyPagerAdapter to the
 * ViewPager and TabLayout. The pager's lists are lateinit and are assigned only inside that
 * success callback, so the adapter must not be created earlier. The query's subscription is handed
 * to disposables, and onDetach calls d() on that object.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

class RefundAndChangePolicyDialogFragment : BaseDialogFragment() {

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        // requireView throws if the view does not exist yet, so this must run after the dialog's
        // view is created.
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Passes MATCH_PARENT, WRAP_CONTENT and Gravity.BOTTOM, plus two true flags, to the returned
     * object.
     */
    override fun getWindowBuild(): v0.a_2? {
        val windowConfig = v0.a_2()
        windowConfig.q(ViewGroup.LayoutParams.MATCH_PARENT)
        windowConfig.o(ViewGroup.LayoutParams.WRAP_CONTENT)
        windowConfig.n(Gravity.BOTTOM)
        windowConfig.p(true)
        windowConfig.m(true)
        return windowConfig
    }

    private lateinit var baggageFragment: BaggageIntroduceFragment
    private lateinit var refundFragment: RefundIntroduceFragment
    /**
     * fragmentList and titleList are index-aligned: position 0 is the refund page with its tab
     * title and position 1 is the baggage page with its title.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var disposables: e7.a_2

    override fun initData() {
        // Relies on arguments written by newInstance; the keys read here must match the keys
        // written there, including the capitalised "OrderSeq".
        val regressionParam = arguments?.getSerializable("regressionParam") as MutableList<RegressionParam>
        val type = arguments?.getSerializable("type")
        val isShow: Boolean? = arguments?.getBoolean("isShow")
        // A missing order sequence becomes an empty string, which is still sent to the query.
        val orderSeq = arguments?.getString("OrderSeq")?:""
        disposables = e7.a_2()

        val disposable = RetrofitManager.getOrderBillService().queryChangePolicyRuleByOrder(orderSeq)
            .compose(RxSchedulers.schedulerRetrofitHelper())
            .subscribe({ t ->
                fragmentList = arrayListOf<Fragment>()
                titleList = arrayListOf<String>()
                // A set, so two legs that produce the same text give only one title, and
                // mutableSetOf keeps insertion order. For example, "MS" with five legs gives four
                // titles because index 4 has no case, "RT" uses only the first two legs, and any
                // other type gives an empty list.
                val titleSet = mutableSetOf<String>()
                // Build one title per leg depending on the trip type
                regressionParam.forEachIndexed { index, param ->
                    if (type == "OW") {
                        titleSet.add("单程:" + param.departLocation + "-" + param.arriveLocation)
                    } else if (type == "RT") {
                        when (index) {
                            0 -> titleSet.add("去程:" + param.departLocation + "-" + param.arriveLocation)
                            1 -> titleSet.add("返程:" + param.departLocation + "-" + param.arriveLocation)
                        }
                    } else if (type == "MS") {
                        when (index) {
                            0 -> titleSet.add("第一程:" + param.departLocation + "-" + param.arriveLocation)
                            1 -> titleSet.add("第二程:" + param.departLocation + "-" + param.arriveLocation)
                            2 -> titleSet.add("第三程:" + param.departLocation + "-" + param.arriveLocation)
                            3 -> titleSet.add("第四程:" + param.departLocation + "-" + param.arriveLocation)
                        }
                    }
                }
                // Both pages receive the same title list, response result and flag.
                refundFragment = RefundIntroduceFragment.newInstance(titleSet.toList(),t.result,isShow)
                baggageFragment = BaggageIntroduceFragment.newInstance(titleSet.toList(),t.result,isShow)
                fragmentList.add(refundFragment)
                fragmentList.add(baggageFragment)
                titleList.add("退改签规则")
                titleList.add("行李说明")
                // If the dialog's view is already gone when the response arrives, the view? calls
                // make this step skip, and no adapter is attached.
                view?.findViewById<ViewPager>(R.id.view_pager)?.adapter = PolicyPagerAdapter(childFragmentManager)
                // setupWithViewPager takes its tab labels from the adapter's getPageTitle, that
                // is, from titleList.
                view?.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(view?.findViewById<ViewPager>(R.id.view_pager))
            }, { it ->

            })
        disposables.c(disposable)

    }

    companion object PolicyFactory {

        /**
         * Marks the dialog cancelable and casts the leg list to Serializable so it can go into the
         * Bundle.
         */
        fun newInstance(regressionParam: List<RegressionParam>,type: String,isShow: Boolean,orderSeq: String): RefundAndChangePolicyDialogFragment {
            val dialogFragment = RefundAndChangePolicyDialogFragment()
            dialogFragment.isCancelable = true
            val args = Bundle()
            args.putSerializable("regressionParam",regressionParam as Serializable)
            args.putSerializable("type",type)
            args.putBoolean("isShow",isShow)
            args.putString("OrderSeq",orderSeq)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_and_change_policy
    }



    private inner class PolicyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // Fixed at 2 to match the two pages added in the success callback; changing the page
            // count means changing this too.
            return 2
        }
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
        override fun getPageTitle(position: Int): CharSequence {
            return titleList[position]
        }
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // disposables is lateinit and is assigned in initData, so this call needs initData to have
        // run first.
        disposables.d()
    }


}
