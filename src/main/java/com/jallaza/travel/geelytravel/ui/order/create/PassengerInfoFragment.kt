/*
 * Shows one passenger's name and the type and number of their first identity card, with a close
 * button that asks the parent to hide this panel. setInfo reads views through requireView, so it
 * can run only while the view exists. The close handler casts the parent to CreateOrderFragment.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.widget.ImageView
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CommitPassengerBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView

class PassengerInfoFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_passenger_info_dialog
    }

    override fun initView() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            (parentFragment as CreateOrderFragment).showPassengerInfoFragment(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setInfo(commitPassenger: CommitPassengerBean) {
        requireView().findViewById<MediumBoldTextView>(R.id.card_name).text =
            commitPassenger.name
        // Only the first card is shown. A null list gives null here, which then flows into the
        // title and number.
        val userCardNumber = commitPassenger.userCardList?.first()
        val cardName =
            TravelTextFormatter.getCertificateTypeName(userCardNumber?.userCardType)
        // The title is the certificate type name from TravelTextFormatter followed by a fixed
        // suffix.
        requireView().findViewById<TextView>(R.id.card_num_title).text = "${cardName}号码"
        requireView().findViewById<MediumBoldTextView>(R.id.card_num).text =
            userCardNumber?.userCardNumber
    }
}
