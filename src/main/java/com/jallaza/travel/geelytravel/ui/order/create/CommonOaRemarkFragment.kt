/*
 * Renders OA remark data as a column of key/value rows with a divider after each one. The data
 * arrives as a JSON object of string pairs. initOaRemark must run after the view exists, since it
 * finds the container through requireView.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.view.ViewGroup
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.jallaza.travel.geelytravel.widget.OrderItemView
import com.google.gson.Gson
import java.util.HashMap

class CommonOaRemarkFragment : BaseExtendFragment() {
    override fun getLayoutId() = R.layout.fragment_common_oa_remark

    override fun initView() {

    }

    /**
     * A null or empty string returns without touching the layout, so earlier rows stay on screen.
     */
    fun initOaRemark(oaRemark: String?) {
        if (oaRemark.isNotNullOrEmpty()) {
            // OaRemarkMapToken supplies the HashMap<String, String> type, which Gson needs to
            // build a map of strings instead of its default types.
            val oaRemarkMap = Gson().fromJson<HashMap<String, String>>(oaRemark, OaRemarkMapToken().type)
            val filterOaRemarkMap = mutableMapOf<String, String>()
            oaRemarkMap.forEach {
                val fE = it.key
                val fK = it.value
                if (ParamValidator.allNotEmpty()) {
                    filterOaRemarkMap[it.key] = it.value
                }
            }
            // Existing rows are removed first, so a repeat call replaces the rows instead of
            // appending.
            requireView().findViewById<LinearLayout>(R.id.layout_oa_remark).removeAllViews()
            filterOaRemarkMap.forEach {
                OrderItemView(activity!!).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setItemKey(it.key)
                    setItemValue(it.value)
                    hideGo()
                    requireView().findViewById<LinearLayout>(R.id.layout_oa_remark).addView(this)
                    // Each row gets its own inset divider, the last row included.
                    requireView().findViewById<LinearLayout>(R.id.layout_oa_remark).addView(DividerFactory.createInsetDivider(activity!!))
                }
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
}
