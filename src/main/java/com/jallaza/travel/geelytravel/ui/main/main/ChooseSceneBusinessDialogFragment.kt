/*
 * Dialog that lists business scenes and lets the user check exactly one, reporting it through
 * SceneListener together with the passenger code. newInstance packs the list and the code into
 * arguments, and onViewCreated reads them back. A row click marks only that position as checked,
 * rebinds the list and enables the finish button. Finish calls the listener only if a row was
 * clicked, then dismisses in either case. onStart sizes the window to 90% of the screen width, and
 * a one-shot layout listener caps the list height at 175dp.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BusinessScenes
import com.jallaza.travel.geelytravel.extend.dipToPx as dip2px
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.extend.TextColorHelper
import java.io.Serializable

/**
 * 选择出差事由弹框
 */
class ChooseSceneBusinessDialogFragment : DialogFragment() {

    /**
     * Must be set by the host; if it is null, a chosen scene is dropped when finish is pressed.
     */
    var sceneListener: SceneListener? = null
    /**
     * Assigned only by a row click, so a scene that arrives already checked leaves this null.
     */
    private var selectedScene: BusinessScenes? = null
    private lateinit var passengerCode: String

    companion object {
        fun newInstance(
            sceneList: List<BusinessScenes>,
            passengerCode: String
        ): ChooseSceneBusinessDialogFragment {
            val args = Bundle()
            args.putString("passengerCode", passengerCode)
            // The cast requires the runtime list to be Serializable, such as an ArrayList; any
            // other list type throws ClassCastException here.
            args.putSerializable("scene_list", sceneList as Serializable)
            val fragment = ChooseSceneBusinessDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.dialog_choose_scene_business,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val outMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
            // For example, a 1080 px wide screen gives a 972 px wide dialog; the transparent
            // background lets the layout's own background show.
            dialog?.window?.setLayout((outMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was created without the arguments that newInstance sets.
        passengerCode = arguments?.getString("passengerCode")!!

        requireView().findViewById<TextView>(R.id.tv_finish).run {
            // Finish starts disabled and grey until a checked row is bound or a row is clicked.
            isEnabled = false
            TextColorHelper.setTextColorRes(this, R.color.color_969799)
        }

        val sceneList =
            arguments?.getSerializable("scene_list") as MutableList<BusinessScenes> // Casting

        requireView().findViewById<TextView>(R.id.tv_title).text = "选择出差事由"

        val adapter = object : BaseQuickAdapter<BusinessScenes, BaseViewHolder>(R.layout.item_choose_air_create_order) {
            override fun convert(helper: BaseViewHolder, item: BusinessScenes) {
                val imageAction = helper.getView<ImageView>(R.id.image_action)
                val tvCraft = helper.getView<TextView>(R.id.item_craft)
                tvCraft?.text = item.sceneName
                // Binding a checked item also enables finish and turns it white, even when
                // selectedScene is still null.
                if (item.isChecked) {
                    imageAction?.setImageResource(R.drawable.icon_item_checked)
                    tvCraft?.let { TextColorHelper.setTextColorRes(it, R.color.color_323233) }
                    requireView().findViewById<TextView>(R.id.tv_finish).run {
                        isEnabled = true
                        TextColorHelper.setTextColorRes(this, R.color.white)
                    }
                } else {
                    imageAction?.setImageResource(R.drawable.icon_item_not_check)
                    tvCraft?.let { TextColorHelper.setTextColorRes(it, R.color.color_969799) }
                }
                helper.itemView.setOnClickListener {
                    selectedScene = item

                    // Mutates the shared argument list so that only the clicked position stays
                    // checked; for example, tapping row 2 of 4 leaves isChecked true at index 2
                    // alone. setNewData then rebinds every row.
                    sceneList.forEachIndexed { index, data ->
                        data.isChecked = index == helper.adapterPosition
                    }
                    setNewData(sceneList)
                    requireView().findViewById<TextView>(R.id.tv_finish).run {
                        isEnabled = true
                        TextColorHelper.setTextColorRes(this, R.color.color_323233)
                    }
                }
            }
        }
        val rvScene = requireView().findViewById<RecyclerView>(R.id.rv_scene).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(activity!!)
            with(context) {
                // Passes the DividerDecoration a value of 1dp converted to pixels through the
                // view's context.
                addItemDecoration(DividerDecoration(0, 0, 0, dip2px(1)))
            }
        }

        // Registered before the data is set, so the measurement happens on the first layout pass
        // that includes the rows.
        adjustHeightOnLayout(rvScene)

        adapter.setNewData(sceneList)

        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            selectedScene?.let {
                sceneListener?.onSceneSelected(it, passengerCode)
                // Allows state loss so that dismissing after the host has saved its state does not
                // throw.
                dismissAllowingStateLoss()
            }?: dismissAllowingStateLoss()
        }
    }

    private class HeightAdjustListener(
        private val recyclerView: RecyclerView,
        private val fragment: ChooseSceneBusinessDialogFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself first so it runs once; assigning layoutParams below starts another layout
         * pass. A 120dp list keeps its measured height, while a 300dp list is cut to 175dp and
         * scrolls.
         */
        override fun onGlobalLayout() {
            val param = recyclerView.layoutParams
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val wm =
                fragment.activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // RecyclerView的最大高度
            val maxHeight = fragment.activity!!.dip2px(175)
            if (recyclerView.height < maxHeight) {
                param.height = recyclerView.height // 设置为实际高度
            } else {
                param.height = maxHeight // 设置为最大高度
            }
            recyclerView.layoutParams = param
        }
    }

    private fun adjustHeightOnLayout(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            HeightAdjustListener(
                recyclerView,
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the chosen scene and the passenger code that was given to newInstance.
     */
    interface SceneListener {
        fun onSceneSelected(scene: BusinessScenes, selectTripCode: String)
    }
}
