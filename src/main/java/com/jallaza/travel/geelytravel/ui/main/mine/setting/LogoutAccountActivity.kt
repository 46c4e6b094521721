/*
 * Account logout screen whose only behaviour is that tapping logoutText dials a fixed service
 * number through the makeCall extension, imported here as callPhone; views and data need no setup.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityLogoutAccountBinding
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone

class LogoutAccountActivity : BaseVBActivity<ActivityLogoutAccountBinding>() {
    override fun initViews() {

    }

    override fun initData() {
    }

    override fun initListeners() {
        viewBinding.logoutText.setOnClickListener {
            callPhone(this, "0000-00000000")

        }
    }
}
