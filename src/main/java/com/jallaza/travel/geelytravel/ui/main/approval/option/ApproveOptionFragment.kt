/*
 * Shows a screen where the user rejects an approval or refund request with a memo, then submits it
 * through ApproveOptionPresenter. The approval data comes from the host activity's intent, not
 * from fragment arguments. initView reads that data to pick the default memo, so it gets the
 * refund text only if initIntent has already run. Pressing commit sends the memo to the presenter.
 * The presenter reports success back through handleApproveSuccess, which broadcasts the result and
 * closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.option

import android.content.Intent
import android.os.Bundle

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ApproveOptionContract
import com.jallaza.travel.geelytravel.architecture.presenter.ApproveOptionPresenter
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.function.BaseMvpFragment
import kotlinx.android.synthetic.main.fragment_approve_option.*

class ApproveOptionFragment : BaseMvpFragment<ApproveOptionContract.View, ApproveOptionPresenter>(), ApproveOptionContract.View {
    // Stays null if the intent has no ApproveActionBean under the expected key.
    private var mApproveInfo: ApproveActionBean? = null

    companion object {
        fun newInstance(): ApproveOptionFragment {
            val args = Bundle()
            val fragment = ApproveOptionFragment()
            // The bundle is left empty, since the fragment reads its approval data from the
            // activity intent.
            fragment.arguments = args
            return fragment

        }
    }

    override fun initListener() {
        super.initListener()
        btn_commit_reject.setOnClickListener {
            val msg: String = et_approve_option.text.toString()
            // approval status "3": reject
            val params = ApproveHandleParams(approveFlowId = mApproveInfo?.approveFlowId
                    ?: "", approvalStatus = "3", returnMemo = msg)
            // A missing bean or flow id still sends a request, with an empty flow id.
            mPresenter.handleApprove(params)
        }
    }

    /**
     * 初始化UI
     */
    override fun initView() {
        super.initView()
        // applyType "3" selects the refund default text; any other value, or a null bean, uses the
        // general rejection text.
        if (mApproveInfo?.applyType == "3") {
            et_approve_option.setText(getString(R.string.refund_reject_default_msg))
        } else {
            et_approve_option.setText(getString(R.string.approve_reject_default_msg))
        }
    }

    override fun handleApproveSuccess() {
        // Other screens are told about the commit and asked to refresh the pending count before
        // the activity closes.
        OrderBroadcastManager.sendApproveCommitSuccess()
        OrderBroadcastManager.requestApprovePendingCount()
        activity!!.finish()
    }

    override fun getPresenter(): ApproveOptionPresenter {
        return ApproveOptionPresenter()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_option
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // as? gives null instead of throwing when the extra is missing or has another type.
        mApproveInfo = intent.getSerializableExtra("key_approve_action_info") as? ApproveActionBean
    }
}
