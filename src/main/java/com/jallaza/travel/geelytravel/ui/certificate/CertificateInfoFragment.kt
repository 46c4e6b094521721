/*
 * Fragment that inflates R.layout.activity_info_certificate and adds no view setup or teardown of
 * its own.
 */
package com.jallaza.travel.geelytravel.ui.certificate

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseExtendFragment

class CertificateInfoFragment: BaseExtendFragment() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_info_certificate
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
