/*
 * Hosts a screen for editing a certificate and picks the fragment that shows it from a card type
 * code. initIntent must run first: it reads the origin and card type, then chooses whose passenger
 * code to use. content maps the card type code to a fragment and accepts only the "edit_card" and
 * "order_card" origins. onSwitchCard later swaps in another fragment, records the new type and
 * clears firstInit, and fragments can read that state back through getCardType and getInitFlag.
 */
package com.jallaza.travel.geelytravel.ui.certificate

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.function.BaseTitleActivity
import com.jallaza.travel.geelytravel.ui.certificate.frp.FRPFragment
import com.jallaza.travel.geelytravel.ui.certificate.hmt.HMTFragment
import com.jallaza.travel.geelytravel.ui.certificate.htp.HTPFragment
import com.jallaza.travel.geelytravel.ui.certificate.identity.IdentityFragment
import com.jallaza.travel.geelytravel.ui.certificate.mtp.MTPFragment
import com.jallaza.travel.geelytravel.ui.certificate.other.OtherCertificationFragment
import com.jallaza.travel.geelytravel.ui.certificate.passport.PassportFragment

class CertificateInfoActivity: BaseTitleActivity() {

    /**
     * For the "order_card" origin this comes from the "passengerCode" extra, and the !! makes a
     * missing extra throw. Otherwise it is LoginSetting.userCode.
     */
    lateinit var mPassengerCode: String

    private var fromType: String? = null

    /**
     * Stays true until the first onSwitchCard call.
     */
    private var firstInit = true

    private lateinit var mCardType: String

    companion object {}

    override fun initIntent() {
        super.initIntent()
        fromType = intent?.getStringExtra("key_card_action_from")
        // If the extra is missing the type becomes "default", which falls through to the else
        // branches.
        mCardType = intent?.getStringExtra("key_card_type") ?: "default"
        mPassengerCode = if (fromType == "order_card") {
            intent.getStringExtra("passengerCode")!!
        } else {
            LoginSetting.userCode
        }
    }

    override fun content(): Fragment {
        // Any other origin, including null, throws an IllegalArgumentException. For example,
        // starting the screen without "key_card_action_from" fails here.
        if (fromType == "edit_card" || fromType == "order_card") {
            return when (mCardType) {
                "1" -> IdentityFragment.newInstance()
                "2" -> PassportFragment.newInstance()
                "8" -> FRPFragment.newInstance()
                "10" -> HMTFragment.newInstance()
                "6" -> HTPFragment.newInstance()
                "5" -> MTPFragment.newInstance()
                else -> OtherCertificationFragment.create()
            }
        }
        throw IllegalArgumentException("The CertificateInfoActivity must be FromType")
    }

    override fun title(): String {
        if (fromType == "edit_card" || fromType == "order_card") {
            return getString(R.string.title_change_certificate_info)
        }
        // Other origins get an empty title.
        return ""
    }

    fun onSwitchCard(cardType: String, card: UserCardInfoBean? = null) {
        firstInit = false
        this.mCardType = cardType
        // Some branches pick a different factory depending on whether card is null, while others
        // pass a possibly null card straight through. For example, "1" with no card uses
        // IdentityFragment.newInstance().
        when (cardType) {
            "1" -> switch(card?.let { IdentityFragment.newInstanceWithCard(it) } ?: IdentityFragment.newInstance())
            "2" -> switch(PassportFragment.newInstanceWithCard(card))
            "8" -> switch(card?.let { FRPFragment.newInstance(it) } ?: FRPFragment.newInstance())
            "10" -> switch(HMTFragment.newInstance(card))
            "6" -> switch(HTPFragment.newInstanceWithCard(card))
            "5" -> switch(MTPFragment.newInstanceWithCard(card))
            else -> switch(OtherCertificationFragment.create(card))
        }
    }

    fun getCardType() = mCardType
    fun getInitFlag() = firstInit

}
