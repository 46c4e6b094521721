/*
 * Presents urgent notices as a horizontally scrolling, snapping row inside a full-width dialog
 * fragment. newInstance stores the list in the fragment arguments under a key that initView reads
 * back, so the two strings must stay identical. initView builds the adapter, sets up and decorates
 * the RecyclerView and attaches the snap helper, and only then hands the data to the adapter. The
 * dialog closes itself when the adapter reports an acknowledgement and no items remain.
 */
package com.jallaza.travel.geelytravel.common.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.ui.main.main.airticket.UrgentListAdapter
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import java.io.Serializable

class UrgentNoticeDialogFragment: BaseDialogFragment() {
    /**
     * Width matches the parent and height wraps the content; isCancelable is false while
     * isOutsideTouchable is true.
     */
    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        windowBuilder.width             = FrameLayout.LayoutParams.MATCH_PARENT
        windowBuilder.height            = FrameLayout.LayoutParams.WRAP_CONTENT
        windowBuilder.isCancelable      = false
        windowBuilder.isOutsideTouchable = true
        return windowBuilder
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_urgent_list
    }

    companion object {
        fun newInstance(urgentNotice: List<UrgentNotice>): UrgentNoticeDialogFragment {
            val fragment = UrgentNoticeDialogFragment()
            val bundle = Bundle()
            // The cast needs the runtime list object to implement Serializable; if it does not, a
            // ClassCastException is thrown here, before the fragment exists.
            bundle.putSerializable("urgentNotice", urgentNotice as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var urgentNoticeList: List<UrgentNotice>? = null
    private lateinit var mAdapter: UrgentListAdapter
    private lateinit var snapHelper: SnapHelper
    override fun initView(mRootView: View) {
        super.initView(mRootView)
        @Suppress("UNCHECKED_CAST")
        urgentNoticeList = arguments?.getSerializable("urgentNotice") as List<UrgentNotice>
        mAdapter = UrgentListAdapter()
        // Close the dialog once no notices are left in the list
        mAdapter.setOnKnowListener {
            // The size is read inside the callback, so the dialog closes only if the list is
            // already empty when the adapter fires it. dismissAllowingStateLoss avoids the
            // IllegalStateException that a plain dismiss raises once the host state has been
            // saved.
            if (mAdapter.data.size == 0) {
                dismissAllowingStateLoss()
            }
        }
        // LinearSnapHelper settles the row after a fling so that the item nearest the center ends
        // up centered.
        snapHelper = LinearSnapHelper()
        val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_urgent_list).apply {
            adapter = mAdapter
            layoutManager = manager
            // All three divider sizes of DividerDecoration get 6 dp, converted to pixels with
            // dipToPx.
            addItemDecoration(DividerDecoration(
                    vDivider            = context.dipToPx(6) ,
                    hAndVFirstDivider   = context.dipToPx(6),
                    hAndVEndDivider     = context.dipToPx(6)))
        }
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_urgent_list))
        // The data arrives last, so the first layout pass already has the layout manager, the
        // decoration and the snap helper in place.
        mAdapter.setNewData(urgentNoticeList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
