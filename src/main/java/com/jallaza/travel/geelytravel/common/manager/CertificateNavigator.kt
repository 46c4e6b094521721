/*
 * Opens the certificate info screen for a result, from either a Fragment or an Activity. Both
 * overloads pass the passenger code, the card type and the same fixed "order_card" marker.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivityForResult

object CertificateNavigator {

    fun openCertificateInfo(fragment: Fragment, passengerCode: String, cardType: String) {
        // The result comes back to this fragment's onActivityResult under request code 16, which
        // the Activity overload also uses.
        fragment.startActivityForResult<CertificateInfoActivity>(
            16,
            "key_card_action_from" to "order_card",
            "key_card_type" to cardType,
            "passengerCode" to passengerCode
        )
    }

    fun openCertificateInfo(activity: Activity, passengerCode: String, cardType: String) {
        activity.startActivityForResult<CertificateInfoActivity>(
            16,
            "key_card_action_from" to "order_card",
            "key_card_type" to cardType,
            "passengerCode" to passengerCode
        )
    }
}
