/*
 * Shows a bottom sheet listing the trips passed in as arguments, lets the user search them and
 * pick one, and reports the pick through a callback. newInstance packs the list and title into the
 * arguments bundle, and onViewCreated reads them back. It turns each trip into a TripNoDate row
 * keyed by its tripApplicationId, sorts the rows by initial and hands them to an indexed list.
 * Tapping a row goes through onSelectDate, which finds the matching trip in tripList, calls the
 * listener set by setOnTripChoose and dismisses the dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.TripNoDate
import com.jallaza.travel.geelytravel.common.adapter.BusinessTripDateAdapter
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.indexrv.IndexAdapter
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout
import java.io.Serializable

class ChooseBusinessTripDialog : BaseDialogFragment() {
    private var tripTitle: String? = null
    private var tripList: List<TripListBean>? = null
    private lateinit var adapter: BusinessTripDateAdapter
    private var tripChooseListener: ((TripListBean)->Unit)? = null
    /**
     * Holds every row built from tripList. Search results are passed to the adapter as new lists,
     * so this list stays complete and each later search filters the whole set again.
     */
    private val currentDataList: MutableList<TripNoDate> = mutableListOf()

    companion object {
        fun newInstance(tripList: List<TripListBean>, title: String?): ChooseBusinessTripDialog {
            return ChooseBusinessTripDialog().apply {
                arguments = Bundle().apply {
                    // The cast requires the list passed in to be Serializable at runtime; a list
                    // type that is not would throw ClassCastException here.
                    putSerializable("tripList", tripList as Serializable)
                    putString("tripApplicationIdTitle", title)
                }
            }
        }
    }

    /**
     * Returns the lowercased first character as a one-character string, so "Ab12" gives "a". Empty
     * input gives "", which sorts before any non-empty initial.
     */
    private fun initialOf(s: String): String {
        if (s.isNotEmpty()){
            return s.toLowerCase()[0].toString()
        }
        return ""
    }

    override fun getWindowBuild(): WindowBuilder {
        return WindowBuilder().apply {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The sheet takes 90% of the display height, so a 2000-pixel-tall display gives a
            // height of 1800 pixels.
            height = (metrics.heightPixels * 0.9).toInt()
            isCancelable = false
            gravity = Gravity.BOTTOM
            isOutsideTouchable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps rows from being added twice if the view is created again for the
        // same fragment instance.
        currentDataList.clear()
        tripList = arguments?.getSerializable("tripList") as? List<TripListBean>
        tripTitle = arguments?.getString("tripApplicationIdTitle")
        view.findViewById<MediumBoldTextView>(R.id.tv_title)
            .text = tripTitle
        view.findViewById<EditText>(R.id.et_search_company)
            .hint = "搜索$tripTitle"
        tripList?.forEach {
            val tripNoDate = TripNoDate().apply {
                initial = initialOf(it.tripApplicationId)
                keyword = it.tripApplicationId
                sourceTypeName = TravelTextFormatter2.sourceTypeLabel(it.sourceType)
            }
            currentDataList.add(
                tripNoDate
            )
        }
        if (currentDataList.size > 1) {
            // Only initials are compared and sortWith is stable, so trips with the same initial
            // keep their input order.
            currentDataList.sortWith(InitialComparator<TripNoDate>())
        }
        adapter = BusinessTripDateAdapter(activity!!)
        view.findViewById<IndexableLayout>(R.id.index_layout_company).apply {
            setLayoutManager(LinearLayoutManager(activity!!))
            setAdapter(adapter)
            adapter.setDatas(currentDataList)
            adapter.setOnItemClickListener(object : IndexAdapter.IndexItemListener<TripNoDate> {
                override fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, t: TripNoDate?) {
                    onSelectDate(t!!)
                }

            })
            refreshIndex()
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            Utils.hideSoftInputFromWindow(activity!!)
            dismissAllowingStateLoss()
        }
        view.findViewById<EditText>(R.id.et_search_company).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val content = requireView().findViewById<EditText>(R.id.et_search_company).text.toString().trim()
                        // This is a case-sensitive substring match of the trimmed input against
                        // keyword. An empty query matches every row and brings back the full list.
                        // A null keyword counts as "", so it matches only the empty query.
                        val data = currentDataList.filter { (it.keyword ?: "").contains(content) }.toMutableList()
                        if (data.isNotEmpty()) {
                            adapter.setDatas(data)
                            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                        }
                    }
                }
                // Returning false lets the system apply its default handling for the action.
                return false
            }

        })
    }


    @Suppress("UNCHECKED_CAST")
    class InitialComparator<T : Any?> : Comparator<T> {
        /**
         * Each element is cast to TripNoDate, so this comparator only works on lists of that type.
         * compareValues puts null initials before non-null ones.
         */
        override fun compare(a: T, b: T): Int = compareValues((a as TripNoDate).initial, (b as TripNoDate).initial)
    }

    private fun onSelectDate(tripNoData: TripNoDate) {
        // first throws NoSuchElementException if no trip has this id. If two trips share an id,
        // the earlier one in tripList is the one reported.
        tripList!!.first {
            it.tripApplicationId == tripNoData.keyword
        }.apply {
            // setOnTripChoose must be called before any row is tapped, or the choice is not reported.
            tripChooseListener?.invoke(this)
            dismissAllowingStateLoss()
        }
    }

    fun setOnTripChoose(onTripChoose: (TripListBean) -> Unit) {
        this.tripChooseListener = onTripChoose
    }

    override fun getLayoutId(): Int = R.layout.dialog_choose_company

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
