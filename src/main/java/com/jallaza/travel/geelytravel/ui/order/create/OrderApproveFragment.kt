/*
 * Shows an order's approval flow points in a list and lets the host screen validate and read the
 * chosen approvers. newInstance stores the list in the fragment arguments, initBundle reads it
 * back into mApproves, and initView hands it to the adapter, so initBundle has to run before
 * initView. checkApprover, getPartApprove and hasVerifyPerson read adapter state and need initView
 * to have run. A result for request code 16 records which approver was picked for one flow point
 * and redraws that row.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams
import com.jallaza.travel.geelytravel.common.adapter.CreateOrderApproveAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_order_approve.*
import org.jetbrains.anko.dip

class OrderApproveFragment : BaseExtendFragment() {

    companion object {
        fun newInstance(approves: List<ApproveFlowPoint>): OrderApproveFragment {
            val fragment = OrderApproveFragment()
            val args = Bundle()
            // The cast throws ClassCastException if the given List implementation is not
            // Serializable.
            args.putSerializable("key_approve_flow_list", approves as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the arguments in initBundle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApproves: List<ApproveFlowPoint>

    override fun getLayoutId(): Int = R.layout.fragment_order_approve

    private lateinit var mAdapter: CreateOrderApproveAdapter
    override fun initView() {
        mAdapter = CreateOrderApproveAdapter(this)

        val rv_approve: RecyclerView = rv_order_approve
        rv_approve.adapter = mAdapter
        rv_approve.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        // One dp converted to pixels, so the divider gap scales with screen density.
        val dec = rv_approve.context.dip(1)
        rv_approve.addItemDecoration(DividerDecoration(0, 0, 0, dec))
        mAdapter.setNewData(this.mApproves)


    }

    //检查审批人选中情况
    fun checkApprover(): Boolean {
        // The inner loop skips entries whose value is non-empty. The first null or empty entry
        // toasts that approver's hint and returns false, and an exhausted iterator, including an
        // empty map, returns true.
        val it = mAdapter.mApproveMap.entries.iterator()

        while (true) {
            var entry: Map.Entry<Int, String?>
            do {
                if (!it.hasNext()) {
                    return true
                }
                entry = it.next()
            } while (!entry.value.isNullOrEmpty())

            val approverTitle = "" + ApproveManager.getApproverIndexHint(entry.key)
            // activity!! throws if the fragment is no longer attached when the check runs.
            Toast.makeText(activity!!, approverTitle, Toast.LENGTH_SHORT).show()
            return false
        }
    }

    fun getPartApprove(): List<ApprovePersonParams> {
        return mAdapter.getCurrentApprove()
    }

    fun hasVerifyPerson(): Boolean {
        return mAdapter.hasVerifyPerson
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Unchecked cast; it relies on newInstance having stored a list of ApproveFlowPoint under
        // this key.
        mApproves = bundle.getSerializable("key_approve_flow_list") as List<ApproveFlowPoint>
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "selectDate" extra carries the chosen approver's name, and "content" carries the
        // flow point's index as a string.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            val name = data?.getStringExtra("selectDate")
            val content = data?.getStringExtra("content")
            if (content != null) {
                // content must parse as an integer within mApproves' range, or this throws.
                val point = mApproves[content.toInt()]
                // indexOfFirst gives -1 when no name matches, and a null approvalUserDatas gives
                // null, stored as "null"; for example, names [A, B] with B chosen store "1".
                val position = point.approvalUserDatas?.indexOfFirst { approvalUserData ->
                    approvalUserData.name == name
                }
                point.selectPosition = position.toString()
                mAdapter.notifyItemChanged(content.toInt())
            }
        }
    }
}
