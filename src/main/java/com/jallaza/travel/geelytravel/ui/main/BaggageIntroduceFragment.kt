/*
 * Shows a list with one row of baggage allowance per fare segment. newInstance packs the segment
 * strings, the allowance beans and a display flag into the fragment arguments. initView unpacks
 * them, builds an anonymous adapter and attaches it to rv_baggage. Each row pairs the bean at a
 * position with the range string at the same index, so both lists must be in the same order.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.RegressionBean
import java.io.Serializable

class BaggageIntroduceFragment : BaseFragment() {

    companion object {
        /**
         * rangeList and regressionList are cast to Serializable, so their runtime classes must
         * implement it or the cast throws.
         */
        fun newInstance(rangeList: List<String>, regressionList: List<RegressionBean>,
                        isShow: Boolean?): BaggageIntroduceFragment {
            val fragment = BaggageIntroduceFragment()
            val bundle = Bundle()
            bundle.putSerializable("rangeList", rangeList as Serializable)
            bundle.putSerializable("regressionTypeList", regressionList as Serializable)
            // A null isShow is stored as a null value, which getBoolean in initView reads back as
            // false.
            bundle.putSerializable("isShow", isShow)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // These casts expect the arguments written by newInstance; with no arguments the null
        // result fails the non-null cast.
        val rangeList = arguments?.getSerializable("rangeList") as List<String>
        val baggageList = arguments?.getSerializable("regressionTypeList") as List<RegressionBean>
        val show = arguments?.getBoolean("isShow") ?: false
        baggageAdapter = object : BaseQuickAdapter<RegressionBean, BaseViewHolder>(R.layout.item_regression, baggageList) {
            override fun convert(helper: BaseViewHolder, item: RegressionBean?) {
                // Each range entry starts with its segment label followed by ':'
                val range = rangeList[helper.adapterPosition]
                // rangeList must have an entry for every adapter position. Branches are tried top
                // to bottom, and the first label found anywhere in the string wins. For "去程:20KG"
                // the label view gets "去程" and the text view gets "20KG". If the label is not
                // followed by ':', substringAfter returns the whole string.
                when {
                    range.contains("单程") -> {
                        helper.setText(R.id.tv_baggage_range, "单程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("单程:"))
                    }
                    range.contains("去程") -> {
                        helper.setText(R.id.tv_baggage_range, "去程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("去程:"))
                    }
                    range.contains("返程") -> {
                        helper.setText(R.id.tv_baggage_range, "返程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("返程:"))
                    }
                    range.contains("第一程") -> {
                        helper.setText(R.id.tv_baggage_range, "第一程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("第一程:"))
                    }
                    range.contains("第二程") -> {
                        helper.setText(R.id.tv_baggage_range, "第二程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("第二程:"))
                    }
                    range.contains("第三程") -> {
                        helper.setText(R.id.tv_baggage_range, "第三程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("第三程:"))
                    }
                    range.contains("第四程") -> {
                        helper.setText(R.id.tv_baggage_range, "第四程")
                        helper.setText(R.id.tv_baggage, range.substringAfter("第四程:"))
                    }
                    else -> {
                        helper.setGone(R.id.tv_baggage_range, false)
                    }
                }
                helper.setText(R.id.tv_regression_fee, item?.baggageAllowance)
                // These two calls set visibility from show alone for every row, overriding the
                // else branch above.
                helper.setGone(R.id.tv_baggage_range, show)
                helper.setGone(R.id.tv_baggage, show)
            }
        }
        val recyclerView = view?.findViewById<RecyclerView>(R.id.rv_baggage)
        // activity!! requires the fragment to be attached when initView runs.
        recyclerView?.layoutManager = LinearLayoutManager(activity!!)
        recyclerView?.adapter = baggageAdapter
    }

    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baggageAdapter: BaseQuickAdapter<RegressionBean, BaseViewHolder>

    override fun getLayoutId() = R.layout.fragment_baggage

    override fun lazyLoad() {
    }

}
