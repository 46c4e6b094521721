/*
 * Dialog that lists travel applications, lets the user pick one, then reports either the chosen
 * entry or a pass event through callbacks set by the caller. newInstance stores the list in the
 * arguments, and initBundle reads it back and preselects the first entry. initView binds the list
 * to a RecyclerView, and initListener wires the two buttons. Both callbacks are lateinit, so
 * setOnReserveListener and setOnPassListener must be called before either button is tapped, or the
 * click throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.OaListBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import java.io.Serializable

class SameTravelApplyDialogFragment : BaseDialogFragment() {

    private lateinit var onReserveListener: (OaListBean)-> Unit
    private lateinit var onPassListener:()->Unit
    /**
     * The currently chosen entry. It starts as the first list item and is replaced on each row
     * click.
     */
    private lateinit var oaListBean: OaListBean
    private lateinit var oaList: List<OaListBean>


    override fun getWindowBuild(): WindowBuilder = WindowBuilder().apply{
        width = -2
        height = -2
        isCancelable = false
        isOutsideTouchable = true
    }


    override fun initListener() {
        super.initListener()
        initData()

        requireView().findViewById<TextView>(R.id.tv_pass).setOnClickListener {
            onPassListener.invoke()
        }

        requireView().findViewById<TextView>(R.id.tv_reserve).setOnClickListener {
            // Sends whichever entry is selected at tap time; nothing here dismisses the dialog.
            onReserveListener.invoke(oaListBean)
        }
    }

    private lateinit var travelApplyAdapter: BaseQuickAdapter<OaListBean, BaseViewHolder>

    override fun initView(mRootView: View) {
        super.initView(mRootView)

        travelApplyAdapter = object :BaseQuickAdapter<OaListBean, BaseViewHolder>(R.layout.item_travel_apply){
            override fun convert(helper: BaseViewHolder, item: OaListBean) {
                var cbChecked = helper.getView<CheckBox>(R.id.cb_apply_travel)
                helper.setText(R.id.tv_name, item.travelRequestName)
                helper.setText(R.id.tv_code, "公出申请单号：${item.travelRequestCode}")
                cbChecked.isChecked = item.isSelected
            }
        }

        // Single selection: every entry is cleared, then the tapped one is marked and stored.
        // Example: tapping position 2 leaves only oaList[2] selected and makes it the value passed
        // to the reserve callback.
        travelApplyAdapter.setOnItemClickListener { adapter, view, position ->
            oaList.forEach{
                it.isSelected = false
                adapter.notifyDataSetChanged()
            }
            oaList[position].isSelected = true
            oaListBean = oaList[position]
        }

        mRootView.findViewById<RecyclerView>(R.id.rv_travel_apply).apply {
            adapter = travelApplyAdapter
            // activity!! throws if the fragment is not attached when the view is set up.
            layoutManager = LinearLayoutManager(activity!!)
            // Reads oaList, so initBundle must already have filled it when this runs.
            travelApplyAdapter.setNewData(oaList)

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_select_card
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        arguments?.let {
            oaList = it.getSerializable("oaList") as List<OaListBean>
            // The list must be non-empty. The first entry is preselected so reserving works
            // without any tap.
            oaList[0].isSelected = true
            oaListBean = oaList[0]
        }
    }

    fun setOnReserveListener(onReserveListener: (OaListBean) -> Unit) {
        this.onReserveListener = onReserveListener
    }

    fun setOnPassListener(onPassListener: () -> Unit) {
        this.onPassListener = onPassListener
    }

    companion object {

        fun newInstance(oaList: MutableList<OaListBean>): SameTravelApplyDialogFragment {
            val fragment =
                SameTravelApplyDialogFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if the list's runtime class is not Serializable.
            bundle.putSerializable("oaList", oaList as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
