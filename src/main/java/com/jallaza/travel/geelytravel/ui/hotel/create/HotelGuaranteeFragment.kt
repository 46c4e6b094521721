/*
 * Shows the allowed guarantee amount and one bank-card view for each credit card passed in the
 * intent, and opens card-number entry for the tapped card. initView builds the views from the list
 * that initIntent stored. Each view's tag carries its card type for the click handler.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CreditCardInfoBrean
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.widget.BankCardView
import org.jetbrains.anko.startActivity

class HotelGuaranteeFragment : BaseFragment() {
    private var creditCardInfos: List<CreditCardInfoBrean>? = null
    override fun initView() {
        // The amount comes from shared HotelSetting state, not from this fragment's arguments.
        requireView().findViewById<TextView>(R.id.allow_price).text = " ¥ " + HotelSetting.allowPrice

        requireView().findViewById<LinearLayout>(R.id.bank_card_container).run {
            // Clearing first keeps repeated initView calls from duplicating cards.
            removeAllViews()

            // With a null or empty list no cards are shown, and the click loop below binds
            // nothing.
            if (creditCardInfos != null && creditCardInfos!!.size > 0) {
                for (i in creditCardInfos!!.indices) {
                    val cardName = creditCardInfos!![i].cardName
                    val cardType = creditCardInfos!![i].cardType
                    this.addView(BankCardView(activity!!).apply {
                        bindCardStyle(cardType!!, cardName!!)
                        // setChildClick reads this tag back as a String.
                        tag = cardType
                    })
                }
            }
        }
        // Click handlers are bound in a second pass over every child of the container.
        requireView().findViewById<LinearLayout>(R.id.bank_card_container).let {
            for (i in 0 until it.childCount) {
                setChildClick(it.getChildAt(i))
            }
        }
    }

    override fun initData() {

    }

    override fun lazyLoad() {

    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        creditCardInfos = intent.getStringArrayListExtra("creditCard") as? List<CreditCardInfoBrean>
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_guarantee
    }

    private fun setChildClick(child: View) {
        child.setOnClickListener {
            with(child) {
                val cardType = tag as String
                // The card type is passed to InputCardNumActivity under the key card_type.
                activity!!.startActivity<InputCardNumActivity>("card_type" to cardType)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HotelGuaranteeFragment {
            val fragment = HotelGuaranteeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
