/*
 * Shows a popup listing air-ticket policy rules (RegularInfo) in a vertical RecyclerView. initView
 * creates the adapter and sets both the confirm text and the close icon to dismiss the popup. Rows
 * are supplied later through setNewData, which relies on initView having already run.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.RegularInfo
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.AirticketRegularInfoAdapter

class AirticketPolicyPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in initView, so it is lateinit; reading it before initView has run throws.
     */
    private lateinit var policyAdapter: BaseQuickAdapter<RegularInfo, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.layout_air_ticket_policy
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        contentView.apply {
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
            policyAdapter = AirticketRegularInfoAdapter()
            findViewById<RecyclerView>(R.id.rv_air_ticket_policy).layoutManager = LinearLayoutManager(this.context)
            findViewById<RecyclerView>(R.id.rv_air_ticket_policy).adapter = policyAdapter

            findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        }
    }

    /**
     * The popup spans the parent's full width, and its height follows the list content.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Replaces the adapter's rows with the given list; it must only be called after initView has
     * assigned policyAdapter.
     */
    fun setNewData(regularInfos: List<RegularInfo>?){
        policyAdapter.setNewData(regularInfos)
    }

}
