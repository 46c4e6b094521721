/*
 * Shows the scenes passed in through the fragment arguments as a single-choice list and reports
 * the chosen scene, with the passenger code, to a registered listener when the finish text is
 * tapped. newInstance packs the list and code into the arguments, and onViewCreated reads them
 * back, builds the adapter and wires the row and finish click handlers. onStart widens the window
 * to 90% of the screen width, and a one-shot layout listener caps the list height. A listener set
 * through setChooseSceneListener before finish is tapped is the only way the choice leaves the
 * dialog.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.annotation.SuppressLint
import android.content.Context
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
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import org.jetbrains.anko.textColorResource
import java.io.Serializable

class ChooseSceneDialogFragment : DialogFragment() {

    /**
     * Set only by a row tap; while null, finish just dismisses without notifying anyone.
     */
    private var sceneBean: SceneBean? = null
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var passengerCode: String
    private var iChooseSceneListener: IChooseSceneListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_scene, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Example: on a 1080px-wide display the dialog becomes 972px wide, with height
            // following its content.
            dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with a NullPointerException if the fragment was not built by newInstance or the
        // code is missing.
        passengerCode = arguments?.getString("passenger_code")!!
        (requireView().findViewById<TextView>(R.id.tv_finish) as View).isEnabled = false
        (requireView().findViewById<TextView>(R.id.tv_finish) as TextView).textColorResource = R.color.text_black_disabled
        // Unchecked cast; the click handler below mutates the isChecked flags of these same list
        // objects in place.
        val sceneList = arguments?.getSerializable("scene_list") as MutableList<SceneBean>
        (requireView().findViewById<TextView>(R.id.tv_title) as TextView).text = "请选择"
        val adapter = object : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.layout_item_scene) {
            override fun convert(
                helper: BaseViewHolder,
                item: SceneBean
            ) {
                val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
                val tvName = helper.getView<TextView>(R.id.tv_name)
                tvName?.text = item.sceneName
                if (item.isChecked) {
                    ivIcon?.setImageResource(R.drawable.servicetags_check)
                    tvName?.textColorResource = R.color.primary
                    // A row that arrives already checked enables finish on bind, yet sceneBean
                    // stays null until a tap, so finish would only dismiss.
                    requireView().findViewById<TextView>(R.id.tv_finish).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tv_finish).textColorResource = R.color.primary
                } else {
                    ivIcon?.setImageResource(R.drawable.servicetags_uncheck)
                    tvName?.textColorResource = R.color.text_black_disabled
                }
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // adapterPosition is read at click time, so it reflects the row's current
                        // position. Example: tapping row 2 of 4 leaves flags false, false, true,
                        // false.
                        sceneBean = item
                        // Only the tapped item stays checked
                        sceneList.forEachIndexed { index, sceneItem ->
                            sceneItem.isChecked = index == helper.adapterPosition
                        }
                        // Rebinding every row redraws the icons and colours from the updated
                        // flags.
                        setNewData(sceneList)
                        requireView().findViewById<TextView>(R.id.tv_finish).isEnabled = true
                        requireView().findViewById<TextView>(R.id.tv_finish).textColorResource = R.color.primary
                    }
                })
            }
        }

        val sceneRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_scene)
        sceneRecyclerView.adapter = adapter
        sceneRecyclerView.layoutManager = LinearLayoutManager(
            activity!!
        )
        sceneRecyclerView.addItemDecoration(
            DividerDecoration(
                0, 0, 0, dipToPx(
                    sceneRecyclerView.context,
                    1
                ))
        )
        // Registered before the data is set, so the listener fires on the layout pass that
        // includes the rows.
        setMaxHeight(sceneRecyclerView)
        adapter.setNewData(sceneList)

        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (sceneBean != null) {
                    // Both branches dismiss; the listener sees only a selection made by a tap.
                    iChooseSceneListener?.onSceneChosen(sceneBean!!, passengerCode)
                    dismissAllowingStateLoss()
                } else {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    fun setChooseSceneListener(iChooseSceneListener: IChooseSceneListener?) {
        this.iChooseSceneListener = iChooseSceneListener
    }

    // Caps the list height at 175dp once it has been laid out
    private fun setMaxHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = recyclerView.layoutParams
                // Removed first so that assigning layoutParams below does not trigger this
                // listener again.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val maxHeight = dipToPx(activity!!, 175)
                // Example: a measured 120dp list is pinned at that height, and a 300dp one is
                // clamped to 175dp; either way the height no longer follows content.
                if (recyclerView.height < maxHeight) {
                    layoutParams.height = recyclerView.height
                } else {
                    layoutParams.height = maxHeight
                }
                recyclerView.layoutParams = layoutParams
            }
        })
    }

    /**
     * Receives the chosen scene together with the passenger code the dialog was created with.
     */
    interface IChooseSceneListener {
        fun onSceneChosen(sceneBean: SceneBean, passengerCode: String)
    }

    companion object {
        fun newInstance(sceneList: List<SceneBean>, passengerCode: String): ChooseSceneDialogFragment {
            return ChooseSceneDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("passenger_code", passengerCode)
                    // The cast fails at runtime unless the concrete list class implements
                    // Serializable.
                    putSerializable("scene_list", sceneList as Serializable)
                }
            }
        }
    }
}
