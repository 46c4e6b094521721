/*
 * Shows a bottom-anchored, full-width dialog that fetches refund and change rules for a list of
 * flight legs and presents them in two tabs. initData reads the legs, a trip type and a display
 * flag from the arguments and posts the legs to the data-center service. On success it builds one
 * route label per leg, passes the labels and the response result to a refund fragment and a
 * baggage fragment, and only then attaches the pager adapter and tab layout. The request runs
 * inside a composite disposable that is disposed on detach.
 */
package com.jallaza.travel.geelytravel.ui.main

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
import com.jallaza.travel.geelytravel.bean.CommonRegressionRequest
import com.jallaza.travel.geelytravel.bean.HistoryCommonRegressionParam
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class HistoryRegressionRuleDialogFragment:BaseDialogFragment() {
    companion object
    private lateinit var disposable: CompositeDisposable
    private lateinit var titleList:ArrayList<String>
    /**
     * Filled in the success callback and read by RulePagerAdapter, so the pager must not be
     * attached before the response arrives.
     */
    private lateinit var fragmentList:ArrayList<Fragment>
    private lateinit var mRefundIntroduceFragment:RefundIntroduceFragment
    private lateinit var mBaggageIntroduceFragment:BaggageIntroduceFragment

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_regression_dialog
    }


    override fun onViewCreated(mRootView: View) {
        super.onViewCreated(mRootView)
        // The close icon dismisses the dialog; this depends on the fragment's view already being
        // created.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

    }

    /**
     * The window fills the screen width, wraps its content height and sits at the bottom; a back
     * press or an outside tap closes it.
     */
    override fun getWindowBuild() = WindowConfig().apply {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        // The legs must come as a serializable list under "regressionParam"; the same list is sent
        // in the request and used for labels.
        val historyCommonRegressionParam = arguments?.getSerializable("regressionParam") as MutableList<HistoryCommonRegressionParam>
        // The value is compared with plain string literals below, so it must be stored as a String
        // for any branch to match.
        val type = arguments?.getSerializable("type")
        // Null when there are no arguments, false when the key is missing; it is passed unchanged
        // to both child fragments.
        val isShow = arguments?.getBoolean("isShow")
        disposable = CompositeDisposable()
        disposable.add(RetrofitManager.getDataCenterService()
            .queryRefundChangePolicyRule(RequestUtils.getRequestBody(CommonRegressionRequest(historyCommonRegressionParam)))
            .compose(RxSchedulers.io_main())
            .subscribe({
                // The lists are built only here, on the main thread because of io_main, after the
                // rules arrive.
                fragmentList  = arrayListOf()
                titleList = arrayListOf()
                // A linked set keeps leg order and drops repeats: two one-way legs with the same
                // cities give a single label.
                val set = linkedSetOf<String>()
                // Label each leg by trip type: one-way, round trip or multi-segment
                historyCommonRegressionParam.forEachIndexed { index, historyCommonRegressionParam ->
                    if (type == "OW") {
                        set.add("单程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                    } else if (type == "RT") {
                        // Only the first two legs get a label for a round trip, so any third leg
                        // is left out.
                        when (index) {
                            0 -> {
                                set.add("去程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                            1 -> {
                                set.add("返程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                        }
                    } else if (type == "MS") {
                        // At most four legs are labelled; legs from index 4 on add nothing, so the
                        // label list can be shorter than the leg list.
                        when (index) {
                            0 -> {
                                set.add("第一程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                            1 -> {
                                set.add("第二程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                            2 -> {
                                set.add("第三程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                            3 -> {
                                set.add("第四程:" + historyCommonRegressionParam.departLocation + "-" + historyCommonRegressionParam.arriveLocation)
                            }
                        }
                    }
                }
                // Both fragments get their own copy of the labels and the same result object, so
                // the two tabs describe the same legs.
                mRefundIntroduceFragment =RefundIntroduceFragment.newInstance(set.toList(),it.result,isShow)
                mBaggageIntroduceFragment =BaggageIntroduceFragment.newInstance(set.toList(),it.result,isShow)
                fragmentList.add(mRefundIntroduceFragment)
                fragmentList.add(mBaggageIntroduceFragment)
                titleList.add("退改签规则")
                titleList.add("行李说明")
                // If the view is already gone when the response arrives, no adapter is set and
                // nothing is shown.
                view?.findViewById<ViewPager>(R.id.view_pager).let {
                    it?.adapter = RulePagerAdapter(childFragmentManager)
                }
                // The tabs are linked after the adapter is set, so they take their titles from
                // getPageTitle.
                view?.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(view?.findViewById<ViewPager>(R.id.view_pager))
            }, {

            }))
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here cancels a pending request, so the success callback does not run against a
        // detached fragment.
        disposable.dispose()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses the child fragment manager, so the pages belong to this dialog and are removed along
     * with it.
     */
    private inner class RulePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            // Fixed at two, matching the two fragments and two titles added in the success
            // callback.
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return  titleList[position]
        }
    }
}
