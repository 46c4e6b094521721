/*
 * Shows a full-width dialog anchored to the bottom of the screen, with two tabbed pages of rules
 * for a list of flight segments. newInstance stores the segments, a trip type code and a flag in
 * the arguments. initData reads them back and posts the segments to queryChangePolicyRule. On
 * success it builds one label per segment and creates two child fragments that each get the same
 * labels, response result and flag. The pager adapter reads fragmentList and titleList, so it is
 * attached only after that callback has filled them. The request subscription is kept in a
 * CompositeDisposable that onDetach disposes.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.bean.RegressionRequest
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable

class RegressionRuleDialogFragment : BaseDialogFragment() {

    private lateinit var mRefundIntroduceFragment: RefundIntroduceFragment
    private lateinit var mBaggageIntroduceFragment: BaggageIntroduceFragment
    /**
     * Filled only in the success callback. The adapter reads this list and titleList by the same
     * position, so both must keep the same order and length.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>

    /**
     * Dialog window settings: full width, height fitted to content, anchored at the bottom, and
     * closable by touching outside it.
     */
    override fun getWindowBuild(): WindowBuilder {
        return WindowBuilder().apply {

            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            isCancelable = true
            isOutsideTouchable = true
        }
    }

    /**
     * Created in initData. It is lateinit, so onDetach relies on initData having run first.
     */
    private lateinit var disposable: CompositeDisposable

    override fun initData() {
        // The cast expects the list stored by newInstance under this key. A missing argument makes
        // the cast throw.
        val regressionParam = arguments?.getSerializable("regressionParam") as MutableList<RegressionParam>
        // Read back as a Serializable. The == comparisons below use equals, so stored String codes
        // still match the literals.
        val type = arguments?.getSerializable("type")
        // Nullable because arguments may be null. It is passed on to both child fragments
        // unchanged.
        val isShow = arguments?.getBoolean("isShow")
        disposable = CompositeDisposable()
        disposable.add(
            RetrofitManager.getDataCenterService()
                .queryChangePolicyRule(
                    RequestUtils.getRequestBody(RegressionRequest(regressionParam))
                ).compose(RxSchedulers.ComposeTransformers.applySchedulers()).subscribe({
                    fragmentList = arrayListOf()
                    titleList = arrayListOf()
                    // A set, so segments that produce identical labels collapse into one entry.
                    // For example, type "OW" with two segments that share the same cities yields
                    // one label. Insertion order is kept.
                    val list = mutableSetOf<String>()
                    regressionParam.forEachIndexed { index, regressionParam ->
                        if (type == "OW") {
                            list.add("单程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                        } else if (type == "RT") {
                            when (index) {
                                0 -> {
                                    list.add("去程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                1 -> {
                                    list.add("返程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                else -> {

                                }
                            }
                        } else if (type == "MS") {
                            when (index) {
                                0 -> {
                                    list.add("第一程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                1 -> {
                                    list.add("第二程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                2 -> {
                                    list.add("第三程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                3 -> {
                                    list.add("第四程:${regressionParam.departCity}-${regressionParam.arriveCity}")
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    // Each fragment gets its own copy of the labels, along with the same response
                    // result.
                    mRefundIntroduceFragment = RefundIntroduceFragment.newInstance(list.toList(), it.result, isShow)
                    mBaggageIntroduceFragment = BaggageIntroduceFragment.newInstance(list.toList(), it.result, isShow)
                    fragmentList.add(mRefundIntroduceFragment)
                    fragmentList.add(mBaggageIntroduceFragment)


                    titleList.add("退改签规则")
                    titleList.add("行李说明")
                    // If the fragment's view is gone when the response arrives, the ?. calls skip
                    // attaching the adapter and the tabs.
                    view?.findViewById<ViewPager>(R.id.view_pager)?.adapter = RegressionAdapter(childFragmentManager)
                    // setupWithViewPager takes each tab's text from the adapter's getPageTitle.
                    view?.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(view?.findViewById(R.id.view_pager))
                }, {
                })
        )
    }

    /**
     * Disposing cancels a pending request, so its callback no longer runs against a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        disposable.dispose()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        // The close icon dismisses the whole dialog.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_regression_rule
    }

    /**
     * Uses childFragmentManager, so both pages are nested in this dialog's fragment.
     */
    private inner class RegressionAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragmentList.get(position)
        }

        override fun getCount(): Int {
            // Fixed at 2, matching the two fragments and the two titles added in the callback.
            return 2
        }


        override fun getPageTitle(position: Int): CharSequence {
            return titleList.get(position)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument keys written here must match the keys read in initData.
         */
        fun newInstance(
            regressionParam: List<RegressionParam>,
            type: String,
            isShow: Boolean
        ): RegressionRuleDialogFragment {
            val regressionRuleDialogFragment = RegressionRuleDialogFragment().apply {
                isCancelable = true
            }
            val bundle = Bundle()
            // The cast requires the runtime list to be Serializable (for example an ArrayList);
            // otherwise it throws.
            bundle.putSerializable("regressionParam", regressionParam as Serializable)
            bundle.putSerializable("type", type)
            bundle.putBoolean("isShow", isShow)
            regressionRuleDialogFragment.arguments = bundle
            return regressionRuleDialogFragment
        }
    }

}
