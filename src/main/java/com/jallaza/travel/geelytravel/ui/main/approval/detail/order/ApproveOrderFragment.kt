/*
 * Lists the flight tickets of an approval detail. newInstance puts an ApproveDetailBean into the
 * arguments, and initBundle reads it back. initView installs an adapter with an empty view in a
 * vertical RecyclerView. initData then hands the bean's approveTicketList to that adapter, so it
 * relies on both earlier steps having set their lateinit fields.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.order

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlightAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import kotlinx.android.synthetic.main.fragment_approve_order.*

import org.jetbrains.anko.dip

class ApproveOrderFragment : BaseExtendFragment() {

    private lateinit var mAdapter: ApproveFlightAdapter
    private lateinit var mDetailBean: ApproveDetailBean

    override fun initData() {
        super.initData()
        // No filtering or numbering is done here; the ticket list goes to the adapter as it is.
        mAdapter.setNewData(mDetailBean.approveTicketList)
    }

    override fun initView() {
        mAdapter = ApproveFlightAdapter()
        mAdapter.setEmptyView(LayoutInflater.from(activity).inflate(
            R.layout.view_empty_default,
            null
        ))
        rv_approve_order_flight.apply {
            adapter = mAdapter
            addItemDecoration(DividerDecoration(0, 0, 0, context.dip(4)))
            // The third argument, false, keeps items in top-to-bottom order rather than reversed.
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The key has to match newInstance's; a value of another type under it makes the cast
        // throw.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveOrderFragment {
            return ApproveOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
