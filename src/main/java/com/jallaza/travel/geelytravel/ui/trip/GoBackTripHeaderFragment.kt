/*
 * Builds a header with two tabs, outbound and return, for a trip. The list given to newInstance
 * travels in the arguments bundle and is read back in initBundle. initData copies the first two
 * entries' name and travelIndex onto the tab views, with the index stored as the view tag.
 * MutexContainerManager tracks the selected tab and reports changes to TabStyleCallback, which
 * picks filled or outline styling from that tag. Each click switches the selection and asks the
 * parent TripDetailFragment to show the matching content.
 */
package com.jallaza.travel.geelytravel.ui.trip

import android.os.Bundle
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripIndexBean
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import kotlinx.android.synthetic.main.fragment_header_go_back_trip.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource
import java.io.Serializable

class GoBackTripHeaderFragment : BaseExtendFragment() {

    private lateinit var mGoBackTripIndexList: List<TripIndexBean>
    private lateinit var mContainer: MutexContainerManager<Int, TextView>

    companion object {
        fun newInstance(goBackIndexList: List<TripIndexBean>): GoBackTripHeaderFragment {
            val fragment = GoBackTripHeaderFragment()
            val bundle = Bundle()
            // The cast throws unless the list's runtime class is Serializable, such as ArrayList.
            bundle.putSerializable("key_go_back_trip_index_list", goBackIndexList as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Tab position -> tab view; only one tab is selected at a time, starting with the outbound trip
        val tabMap = HashMap<Int, TextView>()
        tabMap[0] = tv_go_trip_tab
        tabMap[1] = tv_back_trip_tab
        // The callbacks style views by their tag, not by map key, and the tags are assigned only
        // in initData.
        mContainer = MutexContainerManager<Int, TextView>(tabMap, 0, TabStyleCallback())
    }

    override fun initListener() {
        super.initListener()
        // The cast assumes this fragment is hosted in TripDetailFragment. Selection key 0 and
        // content index 0 both mean the outbound leg.
        tv_go_trip_tab.setOnClickListener {
            mContainer.switchSelection(0)
            (parentFragment as TripDetailFragment).showTripContent(0)
        }
        tv_back_trip_tab.setOnClickListener {
            mContainer.switchSelection(1)
            (parentFragment as TripDetailFragment).showTripContent(1)
        }
    }

    override fun initData() {
        // This needs at least two entries: element 0 fills the outbound tab and element 1 the
        // return tab. Each tag holds travelIndex, which TabStyleCallback expects to be 0 or 1.
        tv_go_trip_tab.tag = mGoBackTripIndexList[0].travelIndex
        tv_go_trip_tab.text = mGoBackTripIndexList[0].travelName
        tv_back_trip_tab.tag = mGoBackTripIndexList[1].travelIndex
        tv_back_trip_tab.text = mGoBackTripIndexList[1].travelName

    }

    private class TabStyleCallback : BaseContainerManager.OnChildChangeListener<TextView> {
        override fun onChildSelected(child: TextView) {
            // A null tag, or any value other than 0 or 1, matches no branch, so the view keeps its
            // current look.
            when (child.tag as Int?) {
                0 -> {
                    child.backgroundResource = R.drawable.shape_trip_btn_go
                    child.textColorResource = R.color.common_while
                }
                1 -> {
                    child.backgroundResource = R.drawable.shape_trip_btn_back
                    child.textColorResource = R.color.common_while
                }

            }


        }

        override fun onChildDeselected(child: TextView) {
            when (child.tag as Int?) {
                0 -> {
                    child.backgroundResource = R.drawable.shape_trip_btn_go_un
                    child.textColorResource = R.color.common_black
                }
                1 -> {
                    child.backgroundResource = R.drawable.shape_trip_btn_back_un
                    child.textColorResource = R.color.common_black
                }
            }
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mGoBackTripIndexList = bundle.getSerializable("key_go_back_trip_index_list") as List<TripIndexBean>
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_header_go_back_trip
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
