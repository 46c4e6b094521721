/*
 * Shows the approval detail screen inside the shared titled-activity shell, with
 * ApproveDetailFragment as its content and a string-resource title.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class ApproveDetailActivity:BaseTitleActivity() {

    override fun content():Fragment{
        return ApproveDetailFragment.newInstance()
    }
    override fun title(): String {
        return getString(R.string.title_approval_detail)
    }
}
