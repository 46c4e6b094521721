/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists travel reasons for one
 * passenger and reports the tapped reason to a listener. newInstance packs the reason list,
 * passenger code and passenger name into the fragment arguments. onViewCreated reads them back,
 * binds the list adapter and sizes the list by item count. onStart stretches, dims and positions
 * the window. A tap reaches the host only if a listener was set through setChooseReasonListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.dipToPx
import java.io.Serializable

class ChooseTravelReasonDialogFragment : DialogFragment() {

    private lateinit var reasonAdapter: BaseQuickAdapter<SceneBean, BaseViewHolder>
    private var scenes: MutableList<SceneBean> = ArrayList()
    /**
     * Stays null until setChooseReasonListener is called; because of the safe call, a tap with no
     * listener does nothing.
     */
    private var iChooseReasonListener: IChooseReasonListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super.onActivityCreated, so any show listener attached to the dialog by then
        // is removed; cancel and dismiss are routed to this fragment.
        dialog?.setOnShowListener(null)
        dialog?.setOnCancelListener(this)
        dialog?.setOnDismissListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.statisticsReqCriteriaDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_travel_reason, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The width comes from the activity's display metrics, while the height keeps whatever
        // value the window attributes already hold.
        dialog?.window?.setLayout(dm.widthPixels, dialog?.window?.attributes?.height!!)
        val wlp = dialog?.window?.attributes
        if (null != wlp) {
            wlp.dimAmount = 0.5f
        }
        if (null != wlp) {
            wlp.gravity = Gravity.BOTTOM
        }
        // Assigning the attributes back to the window applies the 0.5 dim amount and bottom
        // gravity set above.
        dialog?.window?.attributes = wlp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the list that newInstance stored under "data" and casts it back to a mutable list
        // for the adapter.
        scenes =
            arguments?.getSerializable("data") as MutableList<SceneBean>
        val passengerCode = arguments?.getString("passengerCode")
        val passengerName = arguments?.getString("passengerName")
        reasonAdapter = object :
            BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_reason, scenes) {
            override fun convert(helper: BaseViewHolder, item: SceneBean?) {
                helper.setText(R.id.tv_reason, item?.sceneName)
                helper.itemView?.setOnClickListener {
                    // The item, code and name are read when the row is bound and forced non-null
                    // when it is tapped; the code and name are the same for every row.
                    iChooseReasonListener?.reason(item!!, passengerCode!!, passengerName!!)
                }
            }
        }
        val lp = requireView().findViewById<RecyclerView>(R.id.rv_reason).layoutParams
        // List height follows the number of reasons, kept between 80dp and 160dp
        when {
            scenes.size >= 4 -> {
                lp.height = dipToPx(requireView().findViewById<RecyclerView>(R.id.rv_reason).context, 160)
            }
            scenes.size <= 2 -> {
                lp.height = dipToPx(requireView().findViewById<RecyclerView>(R.id.rv_reason).context, 80)
            }
            else -> {
                // Only a count of exactly 3 reaches this branch, giving 3 × 40 = 120dp.
                lp.height = dipToPx(requireView().findViewById<RecyclerView>(R.id.rv_reason).context, scenes.size * 40)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_reason).layoutParams = lp
        requireView().findViewById<RecyclerView>(R.id.rv_reason).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_reason).adapter = reasonAdapter
    }

    /**
     * The adapter reads the field only when a row is tapped, so this can be called at any time
     * before the user taps.
     */
    fun setChooseReasonListener(iChooseReasonListener: IChooseReasonListener?) {
        this.iChooseReasonListener = iChooseReasonListener
    }

    /**
     * Implemented by the host to receive the chosen SceneBean together with the passenger code and
     * name given to newInstance.
     */
    interface IChooseReasonListener {
        fun reason(bean: SceneBean, passengerCode: String, passengerName: String)
    }

    companion object {

        /**
         * Stores the values under the keys that onViewCreated reads. The list is cast to
         * Serializable, so passing a list type that is not Serializable throws a
         * ClassCastException here.
         */
        fun newInstance(
            t: List<SceneBean>,
            passengerCode: String,
            passengerName: String
        ): ChooseTravelReasonDialogFragment {
            val fragment =
                ChooseTravelReasonDialogFragment()
            val bundle = Bundle()
            bundle.putString("passengerCode", passengerCode)
            bundle.putString("passengerName", passengerName)
            bundle.putSerializable("data", t as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
