/*
 * Builds one TrainSeatView per seat inquiry inside seatContainer. MutexContainerManager keeps at
 * most one seat selected and calls onConfirm or onCancel on views that implement ActionCallback.
 * Tapping a seat not flagged as a violation switches the selection, stores its price, class and
 * name, and notifies CreateTrainOrderActivity. The order screen then reads the selection through
 * checkSeat, getSeatPrice and getCommitSeat. initSeatInfo must run before any tap, because it
 * creates the lateinit mutex manager.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CommitSeat
import com.jallaza.travel.geelytravel.bean.SeatInquire
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.widget.ActionCallback
import com.jallaza.travel.geelytravel.widget.TrainSeatView

class TrainSeatClassFragment : BaseFragment() {
    private lateinit var seatMutexContainer: MutexContainerManager<String, View>
    /**
     * Keys are the "seat_<index>" tags; the map is handed to the mutex manager so that a tag
     * selects its view.
     */
    private val seatViewMap = HashMap<String, View>()

    /**
     * An empty price means no seat is selected, and checkSeat relies on this.
     */
    private var selectedSeatPrice: String = ""
    private var selectedSeatClass: String = ""
    private var selectedSeatName: String = ""

    override fun getLayoutId(): Int{
        return R.layout.fragment_train_seat
    }
    override fun initView() {

    }

    /**
     * Each child is cast, so only views implementing ActionCallback react to selection changes.
     */
    private fun initMutexContainer() {
        seatMutexContainer = MutexContainerManager(
            seatViewMap,
            object : BaseContainerManager.OnChildChangeListener<View> {
                override fun onChildSelected(child: View) {
                    (child as? ActionCallback)?.onConfirm()
                }
                override fun onChildDeselected(child: View) {
                    (child as? ActionCallback)?.onCancel()
                }
            }
        )
    }
    fun checkSeat(): Boolean {
        // Selection is judged by price alone, so a chosen seat with a null price counts as no
        // selection.
        if (selectedSeatPrice.isEmpty()) {
            Toast.makeText(activity!!, "请选择坐席", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun getCommitSeat(): CommitSeat {
        val commitSeat = CommitSeat()
        commitSeat.seatId =selectedSeatClass
        commitSeat.seatName=selectedSeatName
        return commitSeat
    }

    fun getSeatPrice(): String {
        return selectedSeatPrice
    }

    /**
     * Clears the container and the previous selection before rebuilding; a null list leaves the
     * container empty. The mutex manager is created last so it sees the filled map.
     */
    fun initSeatInfo(seatInquires: List<SeatInquire>?) {
        requireView().findViewById<LinearLayout>(R.id.seatContainer).removeAllViews()
        selectedSeatPrice = ""
        selectedSeatClass = ""
        selectedSeatName = ""
        if (seatInquires != null) {
            for ((index, seatInquire) in seatInquires.withIndex()) {
                val lp = LinearLayout.LayoutParams(-1, -2, 1.0f)
                val tsv = TrainSeatView(activity!!)
                // The lambda captures this tsv and this seatInquire, so each view reports its own
                // data.
                tsv.setOnClickListener { seatView -> selectSeat(tsv, seatInquire) }
                tsv.setData(seatInquire)
                tsv.layoutParams = lp
                // Tag and map key are the same string: the third seat gets "seat_2", which
                // selectSeat reads back to switch the selection.
                tsv.tag="seat_${index}"
                seatViewMap["seat_${index}"] = tsv
                requireView().findViewById<LinearLayout>(R.id.seatContainer).addView(tsv)
            }
        }
        initMutexContainer()
    }

    private fun selectSeat(view: TrainSeatView, seatInquire: SeatInquire) {
        val tag = view.tag as String
        // Taps on seats flagged as a violation do nothing; the selection and stored fields stay
        // unchanged.
        if (!seatInquire.violation!!) {
            seatMutexContainer.switchSelection(tag)
            selectedSeatPrice = seatInquire.price ?: ""
            selectedSeatClass =seatInquire.seatClass ?: ""
            selectedSeatName = seatInquire.seatName ?: ""
            (activity as CreateTrainOrderActivity).selectSeatClass(selectedSeatClass)
        }
    }
    companion object {
    }
}
