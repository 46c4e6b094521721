/*
 * Lists the approval steps passed through newInstance in a vertical RecyclerView, with a one-dip
 * divider below each item. initBundle stores the steps, and initView gives them to
 * CreateHotelOrderApproveAdapter. The adapter keeps the chosen approvers in mApproveMap, which
 * checkApprover checks; getPartApprove and hasVerifyPerson simply ask the adapter. A result for
 * request 17 changes the matching step in mApproves and refreshes that row.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelApproveFlow
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams
import com.jallaza.travel.geelytravel.common.adapter.CreateHotelOrderApproveAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.fragment_hotel_create_approve.*
import java.io.Serializable
import org.jetbrains.anko.dip

class HotelOrderApproveFragment : BaseExtendFragment() {
    companion object {
        /**
         * The cast needs the runtime list to be Serializable, or it throws ClassCastException.
         * initBundle reads the list back under the same key.
         */
        fun newInstance(approves: List<HotelApproveFlow>): HotelOrderApproveFragment {
            val fragment = HotelOrderApproveFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_flow_list", approves as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_create_approve
    }

    /**
     * Needs mApproves from initBundle. dip(1) turns one density-independent pixel into pixels for
     * the divider's bottom offset.
     */
    override fun initView() {
        mAdapter = CreateHotelOrderApproveAdapter(this)
        rv_order_approve.adapter = mAdapter
        rv_order_approve.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val dimenPx = rv_order_approve.context.dip(1)
        rv_order_approve.addItemDecoration(DividerDecoration(0,0,0,dimenPx))

        mAdapter.setNewData(mApproves)
    }

    /**
     * Stops at the first map entry whose value is null or empty. It shows a toast built from
     * ApproveManager's hint for that key and returns false. An empty map returns true, and
     * activity!! throws if the fragment is detached.
     */
    fun checkApprover(): Boolean{
        for ((index, value) in mAdapter.mApproveMap) {
            if (value == null || value.isEmpty()) {
                Toast.makeText(activity!!, "请选择${ApproveManager.getApproverIndexHint(index)}",
                        Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    fun getPartApprove(): List<ApprovePersonParams> {
        return mAdapter.getPartApprove()
    }

    fun hasVerifyPerson():Boolean{
        return mAdapter.hasVerifyPerson
    }

    /**
     * Assigned only in initView, so calling checkApprover, getPartApprove or hasVerifyPerson
     * before then throws.
     */
    private lateinit var mAdapter: CreateHotelOrderApproveAdapter
    private lateinit var mApproves: List<HotelApproveFlow>
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mApproves = bundle.getSerializable("key_approve_flow_list") as List<HotelApproveFlow>
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // approver selection result
                17 -> {
                    // "selectDate" carries the chosen name, which is compared with each user's
                    // name. "content" carries the step index as text. toInt throws on non-numeric
                    // text, and an index outside mApproves throws too.
                    val selectId = data?.getStringExtra("selectDate")
                    val index = data?.getStringExtra("content")
                    if (index != null) {
                        val hotelApproveFlow = mApproves[index.toInt()]
                        // Users named [A, B] with B selected give "1", and no match gives "-1". A
                        // null approvalUserDatas leaves position null, which toString turns into
                        // "null".
                        val position = hotelApproveFlow.approvalUserDatas?.indexOfFirst { it.name == selectId }
                        hotelApproveFlow.selectPosition = position.toString()
                        mAdapter.notifyItemChanged(index.toInt())
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
