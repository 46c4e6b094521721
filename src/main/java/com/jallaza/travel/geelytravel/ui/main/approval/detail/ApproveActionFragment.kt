/*
 * Reads an ApproveDetailBean from the fragment arguments and shows one of six child fragments
 * inside fl_approve_content. The child is chosen by the bean's applyType and type. newInstance
 * stores the bean under "key_approve_detail_bean", and initBundle reads it back from the same key.
 * initView then calls replaceFragment. Because bean is lateinit, initBundle has to run before
 * initView, or replaceFragment throws. Each show method passes the same bean to the child's
 * newInstance, and replaceChildFragment hands the child to replaceChildNotState with this fragment
 * as host.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.change.ApproveChangeFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.change.ApproveInterChangeFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.ApproveInterOrderFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.ApproveOrderFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.refund.ApproveInterRefundFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.refund.ApproveRefundFragment

class ApproveActionFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_action
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveActionFragment {
            val fragment = ApproveActionFragment()
            val bundle = Bundle()
            // The key must match the one read in initBundle, and ApproveDetailBean must be
            // Serializable for this call to compile.
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var bean: ApproveDetailBean

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // This is a hard cast, so a missing argument or one of another type throws here instead of
        // leaving bean unset.
        bean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    override fun initView() {
        replaceFragment()
    }

    // applyType "1" = order, "2" = change, "3" = refund
    fun replaceFragment() {
        // Any applyType other than these three strings matches no branch, so no child is added and
        // the container stays empty.
        when (bean.applyType) {
            "1" -> showApproveFragment()
            "2" -> showChangeFragment()
            "3" -> showRefundFragment()
        }
    }

    // type "1" shows the domestic page, anything else the international one
    private fun showApproveFragment() {
        if (bean.type == "1") {
            replaceChildFragment(ApproveOrderFragment.newInstance(bean))
        } else {
            replaceChildFragment(ApproveInterOrderFragment.newInstance(bean))
        }
    }

    private fun showChangeFragment() {
        if (bean.type == "1") {
            replaceChildFragment(ApproveChangeFragment.newInstance(bean))
        } else {
            replaceChildFragment(ApproveInterChangeFragment.newInstance(bean))
        }
    }

    private fun showRefundFragment() {
        if (bean.type == "1") {
            replaceChildFragment(ApproveRefundFragment.newInstance(bean))
        } else {
            replaceChildFragment(ApproveInterRefundFragment.newInstance(bean))
        }
    }


    /**
     * The parameter is BaseExtendFragment, so every child page chosen above must extend it. The
     * container id comes from this fragment's own layout.
     */
    private fun replaceChildFragment(fragment: BaseExtendFragment) {
        replaceChildNotState(this, fragment, R.id.fl_approve_content)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
