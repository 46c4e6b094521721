/*
 * Shows a ticket-change confirmation dialog filled from the values given to create(), and hands
 * the ticket and cabin back to a host listener when confirm is tapped. create() stores every value
 * in the arguments bundle, and onViewCreated reads them back into the fields and fills the text
 * views, so a fragment the system recreates shows the same values. onStart sizes the window each
 * time the dialog starts. setConfirmListener must be called before the user taps confirm; cancel
 * only dismisses.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo

class OldConfirmChangeDialogFragment : DialogFragment() {
    private var originalTrip = ""
    private var intention = ""
    private var passenger = ""
    private var price = ""
    private lateinit var airTicket:AirTicket
    private lateinit var cabinInfo: CabinInfo

    /**
     * create() is the only place that fills the arguments, so a fragment made with the bare
     * constructor has none and onViewCreated then fails on the casts of airTicket and cabinInfo.
     */
    companion object Factory {
        fun create(airTicket: AirTicket, cabinInfo: CabinInfo, originalTrip:String, intention:String, passenger:String, price:String): OldConfirmChangeDialogFragment {

            return OldConfirmChangeDialogFragment().apply {
                arguments = Bundle().apply {
                    this.putString("originalTrip", originalTrip)
                    this.putString("intention", intention)
                    this.putString("passenger", passenger)
                    this.putString("price", price)
                    this.putSerializable("airTicket",airTicket)
                    this.putSerializable("cabinInfo",cabinInfo)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_old_confirm_change_ticket_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // The width is 90% of the screen width in pixels, so 1080 px gives 972, and the height
            // follows the content; this is done in onStart because the dialog window exists by
            // then.
            dialog.window?.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the layout's own background visible,
            // without the default dialog background behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        originalTrip = arguments?.getString("originalTrip")?:""
        intention = arguments?.getString("intention")?:""
        passenger = arguments?.getString("passenger")?:""
        price = arguments?.getString("price")?:""
        // A missing entry gives null, and the cast to a non-null type then throws, so both objects
        // are required arguments.
        airTicket = arguments?.getSerializable("airTicket") as AirTicket
        cabinInfo = arguments?.getSerializable("cabinInfo") as CabinInfo

        requireView().findViewById<TextView>(R.id.tv_original).text = originalTrip
        requireView().findViewById<TextView>(R.id.tv_intention).text = intention
        requireView().findViewById<TextView>(R.id.tv_passenger).text = passenger
        requireView().findViewById<TextView>(R.id.tv_price).text = "需客服计算"

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(ignore: View) {
        dismiss()
    }

    private fun onConfirmClick(ignore: View) {
        // This throws if setConfirmListener was never called, because the lateinit field is then
        // unset; this path does not dismiss the dialog.
        iConfirmListener.onConfirm(airTicket,cabinInfo)
    }

    private lateinit var iConfirmListener: ConfirmListener

    fun setConfirmListener(iConfirmListener: ConfirmListener){
        this.iConfirmListener = iConfirmListener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ConfirmListener {
        fun onConfirm(airTicket: AirTicket, cabinInfo: CabinInfo)
    }
}
