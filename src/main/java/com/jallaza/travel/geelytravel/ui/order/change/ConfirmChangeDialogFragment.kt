/*
 * Confirmation dialog for a ticket change that shows the original trip, the intended trip and the
 * passenger, and hands the chosen flight and cabin back to its owner. newInstance packs the three
 * texts, a price and both serializable beans into the arguments bundle, and onViewCreated reads
 * them back and fills the views. The owner must call setOnConfirmListener before the user can tap
 * confirm, because the listener is a lateinit field. onStart sizes the window to 90% of the screen
 * width with a transparent background.
 */
package com.jallaza.travel.geelytravel.ui.order.change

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

class ConfirmChangeDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(
            airTicket: AirTicket,
            cabinInfo: CabinInfo,
            originalTrip: String,
            intention: String,
            passenger: String,
            price: String
        ): ConfirmChangeDialogFragment {
            // Values travel in the arguments Bundle so that the system can rebuild the fragment
            // with them after recreation.
            val fragment =
                ConfirmChangeDialogFragment()
            val args = Bundle()
            args.putString("originalTrip", originalTrip)
            args.putString("intention", intention)
            args.putString("passenger", passenger)
            args.putString("price", price)
            args.putSerializable("airTicket", airTicket)
            args.putSerializable("cabinInfo", cabinInfo)
            fragment.arguments = args
            return fragment
        }
    }

    private var originalTrip = ""

    private var intention = ""

    private var passenger = ""

    private lateinit var iConfirmListener: IConfirmListener
    interface IConfirmListener {
        fun onConfirm(airTicket: AirTicket, cabinInfo: CabinInfo)
    }

    private lateinit var airTicket: AirTicket
    private lateinit var cabinInfo : CabinInfo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_confirm_change, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // For example, a 1080 px wide display gives a 972 px dialog, while the height wraps
            // the content.
            dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // A colour of 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        originalTrip = arguments?.getString("originalTrip") ?: ""
        intention = arguments?.getString("intention") ?: ""
        passenger = arguments?.getString("passenger") ?: ""
        arguments?.getString("price") ?: ""
        // These casts expect the beans that newInstance stored; a fragment created without those
        // arguments fails here.
        airTicket = arguments?.getSerializable("airTicket") as AirTicket
        cabinInfo = arguments?.getSerializable("cabinInfo") as CabinInfo
        requireView().findViewById<TextView>(R.id.tv_original).text = originalTrip
        requireView().findViewById<TextView>(R.id.tv_intention).text = intention
        requireView().findViewById<TextView>(R.id.tv_passenger).text = passenger
        // The price view shows this fixed text rather than the price passed to newInstance.
        requireView().findViewById<TextView>(R.id.tv_price).text = "需客服计算"
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Confirm does not dismiss the dialog; the listener decides what happens next, and tapping
        // before setOnConfirmListener has run throws.
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            iConfirmListener.onConfirm(airTicket,cabinInfo)
        }
    }

    fun setOnConfirmListener(iConfirmListener: IConfirmListener) {
        this.iConfirmListener = iConfirmListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
