/*
 * Shows a bottom dialog with a hotel's cancellation policies. newInstance puts the policy list and
 * a type string into the arguments, and initBundle reads them back by the same keys. initData then
 * gives both to CancelPolicyView, passing the type once as text and once parsed to Int. The window
 * is full width, as tall as its content, anchored at the bottom, and can be closed with back or a
 * touch outside.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.CancelPoliciesBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.widget.CancelPolicyView
import java.io.Serializable

class HotelCancelPolicyDialogFragment : BaseDialogFragment() {

    /**
     * Both fields are set in initBundle, and initData uses them.
     */
    private lateinit var mCancelPolicies:List<CancelPoliciesBean>
    private lateinit var cancelPolicyType: String

    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.width = WindowManager.LayoutParams.MATCH_PARENT
        windowBuilder.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowBuilder.gravity = Gravity.BOTTOM
        windowBuilder.isCancelable = true
        windowBuilder.isOutsideTouchable = true
        return windowBuilder
    }


    override fun initData() {
        super.initData()
        requireView().findViewById<CancelPolicyView>(R.id.cancel_policy_view).showTempView(cancelPolicyType)
        // toInt throws NumberFormatException when the type is not a decimal integer, and that
        // includes the empty fallback used when the argument is missing.
        requireView().findViewById<CancelPolicyView>(R.id.cancel_policy_view).setCancelData(cancelPolicyType.toInt(),mCancelPolicies)
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.iv_policy_close).setOnClickListener {
            dismiss()
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The keys must match the ones newInstance writes.
        mCancelPolicies = bundle.getSerializable("key_order_cancel_policy") as List<CancelPoliciesBean>
        cancelPolicyType = bundle.getString("key_order_cancel_policy_type")?:""
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hotel_cancel_policy
    }


    companion object {
        fun newInstance(cancelPolicies: List<CancelPoliciesBean>, cancelPolicyType: String): HotelCancelPolicyDialogFragment {
            val hotelCancelPolicyDialogFragment = HotelCancelPolicyDialogFragment()
            val bundle = Bundle()
            // The cast succeeds only if the list's runtime class is Serializable, as ArrayList is;
            // otherwise it throws ClassCastException.
            bundle.putSerializable("key_order_cancel_policy",cancelPolicies as Serializable)
            bundle.putString("key_order_cancel_policy_type",cancelPolicyType)
            hotelCancelPolicyDialogFragment.arguments = bundle
            return hotelCancelPolicyDialogFragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
