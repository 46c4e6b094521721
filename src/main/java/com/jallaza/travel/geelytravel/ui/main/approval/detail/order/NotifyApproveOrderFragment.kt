/*
 * Lists the ticket details of an approval detail bean in a vertical RecyclerView. The bean comes
 * through the fragment arguments and is read in initBundle. initView creates the adapter and list,
 * and initData hands tripInfo's ticketDetailInfoList to the adapter. initData relies on mAdapter,
 * so initView must run first. The class is open, and its adapter and bean fields are public
 * lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.order

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlightAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import kotlinx.android.synthetic.main.fragment_notify_approve_order.*

import org.jetbrains.anko.dip

open class NotifyApproveOrderFragment : BaseExtendFragment() {
    companion object{
        fun newInstance(bean: NotifyApproveDetailBean) =
            NotifyApproveOrderFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initBundle.
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_order
    }
    lateinit var mAdapter: ApproveFlightAdapter

    lateinit var mDetailBean: NotifyApproveDetailBean

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing argument throws, since null cannot be cast to the non-null bean type.
        mDetailBean =
            bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    override fun initData() {
        super.initData()
        mDetailBean.apply {
            // A null tripInfo passes null to the adapter, and the empty view then covers the list.
            mAdapter.setNewData(tripInfo?.ticketDetailInfoList)
        }
    }

    override fun initView() {
        mAdapter = ApproveFlightAdapter()
        mAdapter.setEmptyView(
            LayoutInflater.from(activity).inflate(
                R.layout.view_empty,
                null
            )
        )
        rv_approve_order_flight.apply {
            adapter = mAdapter
            // The only non-zero divider argument is a 4 dp gap.
            addItemDecoration(
                DividerDecoration(
                    0,
                    0,
                    0,
                    context.dip(4)
                )
            )
            // Vertical and not reversed, so tickets appear in list order from the top.
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,false)
        }
    }

}
