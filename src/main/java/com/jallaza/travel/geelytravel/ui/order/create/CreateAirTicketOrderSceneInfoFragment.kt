/*
 * Holds OrderSceneItemView rows in a container found in initView. When an activity result with
 * request code 128 comes back OK, it reads the "selectDate" and "content" extras. It then writes
 * the date into every row whose getPair().second equals that content.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.OrderSceneItemView

class CreateAirTicketOrderSceneInfoFragment : BaseExtendFragment() {
    private lateinit var layoutOrderSceneContainer: LinearLayout
    private val remarkResults = mutableListOf<OrderRemarkResult>()

    companion object {}

    override fun getLayoutId() = R.layout.base_fragment_create_ticket_order_scene_info
    override fun initView() {
        layoutOrderSceneContainer = requireView().findViewById(R.id.layout_order_scene_container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 128){
            val selectDate = data?.getStringExtra("selectDate")
            val mark = data?.getStringExtra("content")
            layoutOrderSceneContainer.run {
                // With no children the range is empty. Children that are not OrderSceneItemView
                // are skipped, and every matching row is updated, not just the first.
                for (i in 0..childCount.minus(1)) {
                    (getChildAt(i) as? OrderSceneItemView)?.let {
                        if (it.getPair().second == mark){
                            it.setItemValue(selectDate)
                        }
                    }
                }
            }
        }
    }

}
