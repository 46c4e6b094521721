/*
 * Shows up to two message receivers, a booker and a passenger, taken from the list passed through
 * newInstance. initBundle reads that list into mReceptions, and initData then fills each
 * receiver's row. The caller later uses checkRecetioner and getRecetioner to read which receivers
 * are still ticked. initBundle must run before initData, since mReceptions is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.os.Bundle
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import kotlinx.android.synthetic.main.fragment_hotel_create_message.*
import java.io.Serializable

class HotelMessageReceiverFragment : BaseExtendFragment() {

    /**
     * Each field holds the first reception of its type, or stays null when none matches. A null
     * field leaves that row untouched and keeps it out of getRecetioner.
     */
    private var bookReceptioner: ReceptionBean? = null
    private var passengerReceptioner: ReceptionBean? = null

    companion object {
        /**
         * The cast needs the runtime list to be Serializable, or it throws ClassCastException.
         * initBundle reads the list back under the same key.
         */
        fun newInstance(receptions: List<ReceptionBean>): HotelMessageReceiverFragment {
            val fragment = HotelMessageReceiverFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_message_receptions", receptions as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_create_message
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        // reception type "1" is the booker, "2" the passenger
        bookReceptioner = mReceptions.firstOrNull { it.receptionType == "1" }
        if (bookReceptioner != null) {
            initBookReceptioner(bookReceptioner!!)
        }

        passengerReceptioner = mReceptions.firstOrNull { it.receptionType == "2" }
        if (passengerReceptioner != null) {
            initPassengerReceptioner(passengerReceptioner!!)
        }
    }

    /**
     * Returns false when no receiver is both present and ticked. For example, a booker the user
     * unticked and no passenger gives an empty list, so false.
     */
    fun checkRecetioner(): Boolean{
        return !getRecetioner().isEmpty()
    }

    /**
     * Builds a new list on every call, booker first, from the current tick states. It reads the
     * layout's views, so it works only while the view exists.
     */
    fun getRecetioner(): List<ReceptionBean>{
        val listReceiver = ArrayList<ReceptionBean>()
        if (btn_booker_check.isCheck() && bookReceptioner != null) {
            listReceiver.add(bookReceptioner!!)
        }

        if (btn_passenger_check.isCheck() && passengerReceptioner != null) {
            listReceiver.add(passengerReceptioner!!)
        }
        return listReceiver
    }

    /**
     * Reading this before initBundle assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mReceptions: List<ReceptionBean>
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mReceptions = bundle.getSerializable("key_message_receptions") as List<ReceptionBean>
    }

    /**
     * Shows the row and ticks it, so a found receiver is sent unless the user unticks it. The text
     * is the name and phone number joined by one space.
     */
    private fun initBookReceptioner(bean: ReceptionBean) {
        layout_book_person.visibility = View.VISIBLE
        btn_booker_check.setCheck(true)
        tv_booker_info.text = bean.receptionName + " " + bean.receptionPhoneNumber
    }
    private fun initPassengerReceptioner(bean: ReceptionBean){
        layout_passenger_person.visibility = View.VISIBLE
        btn_passenger_check.setCheck(true)
        tv_triper_info.text = bean.receptionName + " " + bean.receptionPhoneNumber
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
