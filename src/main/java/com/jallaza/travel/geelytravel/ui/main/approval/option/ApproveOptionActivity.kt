/*
 * Hosts the approval rejection screen in a titled activity, using a new ApproveOptionFragment as
 * its content and a resource string as its title.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.option

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class ApproveOptionActivity : BaseTitleActivity() {
    override fun content(): Fragment {
        return ApproveOptionFragment.newInstance()
    }

    override fun title(): String {
        return getString(R.string.title_approval_option)
    }
}
