/*
 * Shows the refund and change summary as a list. newInstance puts the segment strings, the
 * matching RegressionBean list and the isShow flag into the arguments Bundle, and initView reads
 * them back to build RefundIntroduceAdapter. The two lists stay paired by index, because the
 * adapter finds each segment's rules by its position.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.RegressionBean
import java.io.Serializable

/**
 * desc：退改简介界面
 */
class RefundIntroduceFragment : BaseFragment() {
    companion object {
        fun newInstance(
            rangeList: List<String>,
            regressionList: List<RegressionBean>,
            isShow: Boolean?
        ): RefundIntroduceFragment {
            val refundIntroduceFragment = RefundIntroduceFragment()
            val bundle = Bundle()
            bundle.putSerializable("rangeList", rangeList as Serializable)
            bundle.putSerializable("regressionTypeList", regressionList as Serializable)
            // A null isShow is stored as null, and Bundle.getBoolean later returns false for it.
            bundle.putSerializable("isShow", isShow)
            refundIntroduceFragment.arguments = bundle
            return refundIntroduceFragment
        }
    }

    override fun lazyLoad() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_introduce

    override fun initView() {
        // 获取 传递过来的退改签数据
        val regressionTypeList: List<RegressionBean> =
            arguments?.getSerializable("regressionTypeList") as List<RegressionBean>
        val rangeList: List<String> = arguments?.getSerializable("rangeList") as List<String>
        // The elvis fallback only applies when arguments itself is null.
        val isShow: Boolean = arguments?.getBoolean("isShow") ?: false

        val adapter = RefundIntroduceAdapter(activity!!, regressionTypeList, isShow)

        val rvIntroduce = view!!.findViewById<RecyclerView>(R.id.rv_introduce)

        rvIntroduce.layoutManager = LinearLayoutManager(activity!!)
        rvIntroduce.adapter = adapter

        // Each string becomes one row, so regressionTypeList needs at least as many entries as
        // rangeList.
        adapter.setNewData(rangeList)

    }
}
