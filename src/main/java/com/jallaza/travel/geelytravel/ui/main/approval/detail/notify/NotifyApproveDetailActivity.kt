package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class NotifyApproveDetailActivity : BaseTitleActivity() {


    override val content: Fragment
        get() = ApproveNotifyDetailFragment.factory.create()

    override val title: String
        get() = getString(R.string.title_approval_detail)

}
