/*
 * Lets the user choose which of up to two reception contacts get the message, then reports the
 * checked ones back. setNewData fills the rows and wires the buttons. getRecetioner reads the
 * check boxes back into beans. The finish button passes that list to the callback registered
 * through setOnReceiverConfirmListener.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import kotlinx.android.synthetic.main.popup_select_message_receiver.view.*

class MessageReceiverPopupWindow(ctx: Context) : BasePopupWindow(ctx) {

    // Spans the full width; the height follows the layout's content.
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // Must be assigned through setOnReceiverConfirmListener before finish is tapped, because
    // reading an unassigned lateinit property throws.
    private lateinit var onReceiverConfirm: (List<ReceptionBean>) -> Unit

    override fun getLayoutId(): Int {
        return R.layout.popup_select_message_receiver
    }

    private var mBookReceptioner: ReceptionBean? = null
    private var mPassengerReceptioner: ReceptionBean? = null
    // Call this only once contentView exists; with a null contentView no button is wired and no
    // row is shown. A null list leaves both beans null.
    fun setNewData(mReceptions: List<ReceptionBean>?) {
        contentView?.btn_finish?.setOnClickListener {
            // The callback runs only when at least one box is checked; otherwise a toast appears
            // and the popup stays open.
            if (getRecetioner().isEmpty()) {
                Toast.makeText(context, "必须选择至少一个短信接收人", Toast.LENGTH_SHORT).show()
            } else {
                onReceiverConfirm.invoke(getRecetioner())
            }
        }

        contentView?.ivClose?.setOnClickListener {
            dismiss()
        }
        // reception type "1" is the booker, "2" the passenger
        mBookReceptioner = mReceptions?.find { it.receptionType == "1" }
        // find keeps the first bean of each type, so later duplicates are ignored. A row is filled
        // and made visible only when a bean of that type exists.
        mBookReceptioner?.let { showBookerInfo(it) }

        mPassengerReceptioner = mReceptions?.find { it.receptionType == "2" }
        mPassengerReceptioner?.let { showPassengerInfo(it) }
    }


    private fun showBookerInfo(receptionBean: ReceptionBean) {
        contentView?.apply {
            layout_book_person.visibility = View.VISIBLE
            btn_booker_check.setCheck(receptionBean.isSelected)
            tv_booker_info.text = "${receptionBean.receptionName} ${receptionBean.receptionPhoneNumber}"
        }
    }

    private fun showPassengerInfo(receptionBean: ReceptionBean) {
        contentView?.apply {
            layout_passenger_person.visibility = View.VISIBLE
            btn_passenger_check.setCheck(receptionBean.isSelected)
            tv_triper_info.text = "${receptionBean.receptionName} ${receptionBean.receptionPhoneNumber}"
        }
    }

    // Builds a fresh list in a fixed order, booker before passenger. A checked box whose bean is
    // null adds nothing, and a null contentView yields an empty list.
    fun getRecetioner(): List<ReceptionBean> {
        val list = ArrayList<ReceptionBean>()
        val view = contentView
        if (view != null) {
            if (view.btn_booker_check.isCheck()) {
                mBookReceptioner?.let { list.add(it) }
            }
            if (view.btn_passenger_check.isCheck()) {
                mPassengerReceptioner?.let { list.add(it) }
            }

        }
        return list
    }

    fun setOnReceiverConfirmListener(onReceiverConfirm: (List<ReceptionBean>) -> Unit) {
        this.onReceiverConfirm = onReceiverConfirm
    }
}
