/*
 * Shows a horizontal row of trip-segment headers and tells the parent trip detail page which
 * segment the user picked. newInstance stores the segment list in the arguments, initBundle reads
 * it back, initView builds the adapter and initData hands the list to it. A tap marks that
 * position as selected in the adapter, then asks the parent TripDetailFragment to show the
 * matching segment content.
 */
package com.jallaza.travel.geelytravel.ui.trip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripIndexBean
import com.jallaza.travel.geelytravel.common.adapter.MoreTripHeaderAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import java.io.Serializable

/**
 * description ：多段行程的图标显示页面
 */
class MoreTripHeaderFragment : BaseExtendFragment() {
    /**
     * Created in initView and read by initData and the click listener, so initView must run before
     * either.
     */
    private lateinit var adapter: MoreTripHeaderAdapter

    /**
     * Filled from the arguments in initBundle; reading it earlier throws because it is lateinit.
     */
    private lateinit var moreTripIndexList: MutableList<TripIndexBean>

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_trip_header
    }

    override fun initView() {
        adapter = MoreTripHeaderAdapter()
        val rvHeaderIndex = requireView().findViewById<RecyclerView>(R.id.rv_more_trip_header)
        rvHeaderIndex.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvHeaderIndex.adapter = adapter
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        moreTripIndexList = bundle.getSerializable(KEY_MORE_TRIP_INDEX_LIST) as MutableList<TripIndexBean>
    }

    override fun initData() {
        super.initData()
        adapter.setNewData(moreTripIndexList)
    }

    override fun initListener() {
        super.initListener()
        // The position passed on is the adapter index, so the parent must order its segment
        // content like moreTripIndexList.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            (parentFragment as TripDetailFragment).showTripContent(position)
        }
    }

    companion object {
        private const val KEY_MORE_TRIP_INDEX_LIST = "key_more_trip_index_list"

        /**
         * @param moreIndexList 多段行程表
         * @return MoreTripHeaderFragment
         */
        fun newInstance(moreIndexList: MutableList<TripIndexBean>): MoreTripHeaderFragment {
            val fragment = MoreTripHeaderFragment()
            val bundle = Bundle()
            // The cast only succeeds when the runtime list type is Serializable, such as
            // ArrayList.
            bundle.putSerializable(KEY_MORE_TRIP_INDEX_LIST, moreIndexList as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
