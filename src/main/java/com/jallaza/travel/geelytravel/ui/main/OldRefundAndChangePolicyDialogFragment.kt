/*
 * Shows a bottom-anchored dialog that fetches refund and change rules for a list of itinerary legs
 * and presents them on two tabbed pages. newInstance packs the legs, a trip-type code and a flag
 * into the arguments; initData reads them back, sends the request, and on success builds per-leg
 * tab labels, creates two child fragments sharing those labels, the response result and the flag,
 * then attaches a ViewPager and TabLayout. fragmentList and titleList are filled only inside that
 * success callback, and the pager adapter reads them, so the adapter is set only after both lists
 * exist. The request's subscription is kept in a CompositeDisposable that onDetach disposes.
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
import com.jallaza.travel.geelytravel.bean.RegressionRequest
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.tabs.TabLayout
import com.jallaza.travel.geelytravel.common.builder.WindowConfig
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.LinkedHashSet

class OldRefundAndChangePolicyDialogFragment: BaseDialogFragment() {

    companion object {
        /**
         * Values travel in the argument Bundle so they survive fragment recreation; the list is
         * cast to Serializable, so its runtime class must implement it (an ArrayList does) or the
         * cast throws ClassCastException.
         */
        fun newInstance(
            regressionParam: List<RegressionParam>,
            type: String,
            isShow: Boolean
        ): OldRefundAndChangePolicyDialogFragment {
            val fragment = OldRefundAndChangePolicyDialogFragment()
            fragment.isCancelable = true
            val bundle = Bundle()
            bundle.putSerializable("regressionParam", regressionParam as Serializable)
            bundle.putSerializable("type", type)
            bundle.putBoolean("isShow", isShow)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_refundandchange_policy

    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>

    private lateinit var mRefundIntroduceFragment: RefundIntroduceFragment
    private lateinit var mBaggageIntroduceFragment: BaggageIntroduceFragment
    private lateinit var disposable: CompositeDisposable

    override fun initView(mRootView: View) {
        super.initView(mRootView)

        // The close icon dismisses the dialog; tapping outside also cancels, per the window config
        // below.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Full-width, content-height window pinned to the bottom with the background dimmed.
     */
    override fun getWindowBuild(): WindowConfig {
        val windowConfig = WindowConfig()
        windowConfig.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.gravity = Gravity.BOTTOM
        windowConfig.isCanceledOnTouchOutside = true
        windowConfig.isDimBehind = true
        return windowConfig
    }

    override fun initData() {

        // The "type" value is read as Serializable and is later compared by equality against the
        // codes "OW", "RT" and "MS".
        val regressionParam = arguments?.getSerializable("regressionParam") as MutableList<RegressionParam>
        val type = arguments?.getSerializable("type")

        val isShow = arguments?.getBoolean("isShow")

        disposable = CompositeDisposable()

        // This local shadows the field; the this.disposable below refers to the field.
        val disposable = RetrofitManager.getOrderBillService()
                .queryChangePolicyRuleByOrder(RequestUtils.getRequestBody(RegressionRequest(regressionParam)))
                .compose(RxSchedulers.applySchedulers())
                .subscribe({
                    fragmentList = ArrayList()
                    titleList = ArrayList()

                    // A LinkedHashSet keeps leg order and drops repeated labels, e.g. two one-way
                    // legs with the same cities give a single tab. A round trip labels only its
                    // first two legs, a multi-segment trip its first four, and any other code
                    // leaves the set empty.
                    val tabSet = LinkedHashSet<String>()

                    // One label per leg, depending on the trip type (one way, round trip, multi-segment)
                    for ((index,data) in regressionParam.withIndex()){
                        if(type == "OW"){
                            tabSet.add("单程:${data.departLocation}-${data.arriveLocation}")
                        }else if(type == "RT"){
                            when(index){
                                0 -> tabSet.add("去程:${data.departLocation}-${data.arriveLocation}")
                                1 -> tabSet.add("返程:${data.departLocation}-${data.arriveLocation}")
                            }
                        }else if(type == "MS"){
                            when(index){
                                0 -> tabSet.add("第一程:${data.departLocation}-${data.arriveLocation}")
                                1 -> tabSet.add("第二程:${data.departLocation}-${data.arriveLocation}")
                                2 -> tabSet.add("第三程:${data.departLocation}-${data.arriveLocation}")
                                3 -> tabSet.add("第四程:${data.departLocation}-${data.arriveLocation}")
                            }
                        }
                    }

                    // Both pages receive the same label list, result and flag, so their inner tabs
                    // line up leg by leg.
                    mRefundIntroduceFragment = RefundIntroduceFragment.newInstance(tabSet.toList(),it.result,isShow)
                    mBaggageIntroduceFragment = BaggageIntroduceFragment.newInstance(tabSet.toList(),it.result,isShow)

                    fragmentList.add(mRefundIntroduceFragment)
                    fragmentList.add(mBaggageIntroduceFragment)
                    titleList.add("退改签规则")
                    titleList.add("行李说明")

                    // view may be null if the response arrives after the dialog's view is gone;
                    // the ?. calls then skip pager and tab setup.
                    val policyViewPager = view?.findViewById<ViewPager>(R.id.view_pager)
                    // childFragmentManager is used because the pages are nested inside this dialog
                    // fragment.
                    policyViewPager?.adapter = PolicyPagerAdapter(childFragmentManager)
                    val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout)
                    tabLayout?.setupWithViewPager(view?.findViewById<ViewPager>(R.id.view_pager))
                }, {

                })

        this.disposable.add(disposable)
    }

    private inner class PolicyPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Fixed at 2, matching the two fragments and two titles added in the success callback.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }

    /**
     * Disposing cancels a pending request so its callback does not run after the fragment leaves
     * its host.
     */
    override fun onDetach() {
        super.onDetach()
        disposable.dispose()
    }

    override fun onStart() {
        super.onStart()
    }

}
