/*
 * Lets the user pick special hotel requests grouped by type and returns the picks to the calling
 * activity. initIntent reads the options from a serializable intent extra. initView groups them by
 * type name, puts a synthetic 无要求 option at the front of each group, and hands the groups to
 * RequireAdapter, whose rows are the group names. The confirm button sends the adapter's selected
 * list back as "requireList" with RESULT_OK and finishes the host activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean
import java.io.Serializable

class HotelRequireFragment : BaseFragment() {
    private var specialRequestOptionList: MutableList<SpecialRequestOptionListBean>? = null
    private lateinit var requireAdapter: RequireAdapter
    companion object {
        fun newInstance(): HotelRequireFragment = HotelRequireFragment().apply { arguments = Bundle() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_require
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            val intent = Intent()
            val selectedList = requireAdapter.getSelectedList()
            // The selection must be cast to Serializable to pass through the intent extra the
            // caller reads.
            intent.putExtra("requireList", selectedList as Serializable)
            // activity!! throws if the fragment is detached when the button is tapped.
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The safe cast yields null when the extra is missing or is not a list, and then initView
        // builds no groups; the element type is not checked.
        specialRequestOptionList = intent.getSerializableExtra("specialList") as? MutableList<SpecialRequestOptionListBean>

    }

    override fun initView() {
        // Keyed by requestTypeName; a HashMap keeps no insertion order, so the group order does
        // not follow the incoming list.
        val keySet = HashMap<String, MutableList<SpecialRequestOptionListBean>>()
        specialRequestOptionList?.let {
            for (i in it) {
                if (keySet.containsKey(i.requestTypeName)) {
                    keySet[i.requestTypeName]!!.add(i)
                } else {
                    keySet[i.requestTypeName] = ArrayList()
                    keySet[i.requestTypeName]!!.add(i)
                }
            }
        }
        // Each request type gets a leading "no requirement" option, selected when nothing else is
        for ((index, _) in keySet) {
            // Every group holds at least one option, so index 0 exists, and the synthetic option
            // copies that option's type fields.
            val specialRequestOptionListBean = keySet[index]!![0]
            val data = SpecialRequestOptionListBean(
                "T",
                "",
                specialRequestOptionListBean.requestType,
                specialRequestOptionListBean.requestTypeName,
                "无要求",
                keySet[index]!!.none { it.isSelected }
            )
            keySet[index]!!.add(0, data)
        }
        requireAdapter = RequireAdapter(keySet)
        requireView().findViewById<RecyclerView>(R.id.rv_require).apply {
            adapter = requireAdapter
            layoutManager = LinearLayoutManager(activity!!)
        }
        // The rows are the group names, while the option lists come from the map passed to the
        // constructor.
        requireAdapter.setNewData(keySet.keys.toList())
    }


}
