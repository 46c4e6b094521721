/*
 * Shows the booking contact and the passenger contact for an order, taken from a list of
 * ReceptionBean passed in the fragment arguments. initBundle stores the list, and initData then
 * picks one entry per reception type. For each entry found, a layout is made visible and filled
 * with that entry's name and phone number.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment

class OrderMessageReceiverFragment : BaseExtendFragment() {
    companion object {
    }

    private var mBookReceptioner: ReceptionBean? = null
    private var mPassengerReceptioner: ReceptionBean? = null

    /**
     * Lateinit, so initBundle must run before initData reads it; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mReceptions: List<ReceptionBean>

    override fun getLayoutId(): Int = R.layout.fragment_order_message_receiver

    override fun initView() {

    }


    override fun initData() {
        super.initData()
        // find returns the first match, so if the list has duplicates of a type, the later ones
        // are ignored. If no entry has that type, its layout is left untouched.
        mBookReceptioner = mReceptions.find { it.receptionType == "1" }
        mBookReceptioner?.let { responsator ->
            initBookReceptioner(responsator)
        }
        mPassengerReceptioner = mReceptions.find { it.receptionType == "2" }
        mPassengerReceptioner?.let { responsator ->
            initPassengerReceptioner(responsator)
        }
    }

    private fun initBookReceptioner(booker: ReceptionBean) {
        val view = requireView().findViewById<RelativeLayout>(R.id.layout_book_person)
        view.visibility = View.VISIBLE

        val receiver = requireView().findViewById<TextView>(R.id.tv_booker_info)
        // Name and phone number are joined by one space. A null field is rendered by the string
        // template as the text "null".
        val info = "${booker.receptionName} ${booker.receptionPhoneNumber}"
        receiver.text = info
    }

    private fun initPassengerReceptioner(passenger: ReceptionBean) {
        val view = requireView().findViewById<RelativeLayout>(R.id.layout_passenger_person)
        view.visibility = View.VISIBLE

        val receiver = requireView().findViewById<TextView>(R.id.tv_triper_info)
        val info = "${passenger.receptionName} ${passenger.receptionPhoneNumber}"
        receiver.text = info
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // An unchecked cast: the argument under this key is expected to be a serialized list of
        // ReceptionBean.
        mReceptions = bundle.getSerializable("key_message_receptions") as List<ReceptionBean>
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
