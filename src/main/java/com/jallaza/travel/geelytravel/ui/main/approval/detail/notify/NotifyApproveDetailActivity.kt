/*
 * Hosts the approval notification detail screen, giving the base title activity a new
 * ApproveNotifyDetailFragment as its content and the approval detail string as its title.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class NotifyApproveDetailActivity : BaseTitleActivity() {


    override fun content(): Fragment = ApproveNotifyDetailFragment.newInstance()

    override fun title(): String = getString(R.string.title_approval_detail)

}
