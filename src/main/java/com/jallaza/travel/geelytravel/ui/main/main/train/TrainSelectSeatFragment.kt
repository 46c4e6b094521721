/*
 * Wires five seat buttons to a MutexContainerManager: each button gets a key tag and a map entry,
 * and a click passes that key to the manager's switchSelection. The manager reports selected and
 * deselected children to SeatSelectionCallback, which forwards them to the view's ActionCallback
 * methods. initView must run before any click, because setSeatClick reads the tag and the click
 * uses the manager created there. notifyData separately hides or shows the B seat by seat class.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.widget.ActionCallback
import com.jallaza.travel.geelytravel.widget.state.SelectSeatView

/**
 * 座位选择
 */
class TrainSelectSeatFragment : BaseFragment() {
    // 单座选择View
    private lateinit var seatViewList: Array<SelectSeatView>

    // 单座选择互斥组件
    private lateinit var mSeatMutexContainer: MutexContainerManager<String, View>

    // 当前座位选中状态容器
    private val mSeatMap = HashMap<String, View>()

    private val seatArr = arrayOf("A", "B", "C", "D", "F")

    override fun initView() {

        // The order here fixes the keys below: position 0 is A and position 4 is F.
        seatViewList = arrayOf(

            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_A
            ),
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_B
            ),
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_C
            ),
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_D
            ),
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_F
            )

        )
        val startIndex = 0
        val endIndex = seatViewList.size - 1
        for (index in startIndex..endIndex) {
            val seatView: TextView = seatViewList[index]
            // Keys come from the array position, not the seat letter: btn_train_C at index 2 gets
            // "request_2".
            val seatKey = "request_${index}"
            seatView.tag = seatKey
            mSeatMap[seatKey] = seatView
        }
        // Built only after the loop has filled the map, so the manager receives all five entries.
        mSeatMutexContainer = MutexContainerManager(mSeatMap, SeatSelectionCallback())
        seatViewList.forEach { setSeatClick(view = it) }
    }

    fun notifyData(selectSeatClass: String) {
        // Only the exact string "firstseat" hides B; any other value, including null, makes it
        // visible again.
        if(TextUtils.equals(selectSeatClass, "firstseat")){
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_B
            ).visibility=View.GONE
        }else{
            requireView().findViewById<SelectSeatView>(
                R.id.btn_train_B
            ).visibility=View.VISIBLE
        }
    }

    class SeatSelectionCallback : BaseContainerManager.OnChildChangeListener<View> {
        override fun onChildSelected(child: View) {
            (child as? ActionCallback)?.onConfirm()
        }

        override fun onChildDeselected(child: View) {
            (child as? ActionCallback)?.onCancel()
        }
    }

    private fun setSeatClick(view: TextView) {
        val seatKey = view.tag as String
        view.setOnClickListener {
            mSeatMutexContainer.switchSelection(seatKey)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_seat
    }

    companion object
}
