/*
 * Shows a vertical list of business-trip approval levels and tracks the approver picked for each
 * level. The list travels serialized in the arguments from newInstance. initBundle reads it back,
 * and initView hands it to a BusinessApproveAdapter, so initBundle has to run before initView. The
 * host reads the choices through validateSelections, isAllSelected and getApprovers, and all three
 * go to the adapter. onActivityResult writes a returned pick into the matching level and redraws
 * that row.
 */
package com.jallaza.travel.geelytravel.ui.application

import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BusinessApprovalLevelDataResult
import com.jallaza.travel.geelytravel.bean.params.Approver
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_order_approve.*
import com.jallaza.travel.geelytravel.extend.DensityUtils

class CreateBusinessApproveFragment : BaseExtendFragment() {

    private lateinit var mAdapter: BusinessApproveAdapter

    /**
     * Only initBundle fills this, and reading it before then throws because the property is
     * lateinit.
     */
    private lateinit var mApproves: List<BusinessApprovalLevelDataResult>

    companion object {
        fun newInstance(approves: List<BusinessApprovalLevelDataResult>): CreateBusinessApproveFragment {
            val fragment = CreateBusinessApproveFragment()
            val bundle = Bundle()
            // The cast works only if the runtime list implements Serializable, and otherwise it
            // throws ClassCastException. The key must match the one read in initBundle.
            bundle.putSerializable("key_approve_flow_list", approves as Serializable)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)

        mApproves =
            bundle.getSerializable("key_approve_flow_list") as List<BusinessApprovalLevelDataResult>
    }

    override fun initView() {

        mAdapter = BusinessApproveAdapter(this)

        val recyclerView = rv_order_approve
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerDecoration(0,0,0, DensityUtils.dp2px(recyclerView.context,1)))

        mAdapter.setNewData(mApproves)
    }

    // Shows a hint for the first approval level that has no approver selected
    fun validateSelections(): Boolean {

        // An empty map passes. Only the first unselected level is reported, even if several are
        // missing.
        for ((key, value) in mAdapter.userCodes) {
            if (value.isNullOrEmpty()) {
                val message = "请选择" + ApproveManager.getApproverIndexHint(key)
                var toast = Toast.makeText(activity!!, message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return false
            }
        }
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_order_approve
    }

    fun getApprovers(): List<Approver> {
        return mAdapter.getApprovers()
    }

    fun isAllSelected(): Boolean {
        return mAdapter.hasApprovers
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 17 is the only request handled here. The selectDate extra carries the chosen
        // approver name, and content carries the row index as text.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            val result = data?.getStringExtra("selectDate")
            val content = data?.getStringExtra("content")

            content?.let {
                // content must be a decimal index inside mApproves, or toInt or the list lookup
                // throws.
                val item = mApproves[it.toInt()]
                // Stores the matched index as a string. Names [A, B] with result B give "1", no
                // match gives "-1", and a null approvalUserDatas gives "null".
                item.selectPosition =
                    item.approvalUserDatas?.indexOfFirst { it.name ==result }.toString()

                mAdapter.notifyItemChanged(it.toInt())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
