/*
 * Binds each step of an approval flow into one row: a status icon, a connector line, approver
 * names, a time and an optional reason. convert first picks the icon, the text colors and which
 * views show from the step's approvalStatus string. It then fills the name from userArray and the
 * time from approvalTime. A view that a branch leaves alone keeps whatever state the recycled row
 * last held.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveFlowGroupBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Every item uses the single row layout item_checkstand_approve_process, and the rows are read
 * from the inherited data list.
 */
class ApproveFlowAdapter() : BaseQuickAdapter<ApproveFlowGroupBean, BaseViewHolder>(R.layout.item_checkstand_approve_process) {
    override fun convert(helper: BaseViewHolder, item: ApproveFlowGroupBean) {
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        val line = helper.getView<View>(R.id.line)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvReason = helper.getView<TextView>(R.id.tv_reason)
        // The connector line is hidden on the last row so nothing trails below the final step.
        // indexOf compares by equality, so the first element equal to item decides the position.
        if (data.lastIndex == data.indexOf(item)) {
            line.visibility = View.INVISIBLE
        } else {
            line.visibility = View.VISIBLE
        }
        // Only the status code selects icon, colors and visibility. Null and any unlisted code
        // show the running icon with the time hidden. The null branch also sets the line to GONE,
        // which overrides the choice made just above.
        when (item.approvalStatus) {
            null -> {
                ivStatus.imageResource = R.mipmap.process_status_running
                line.visibility = View.GONE
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.INVISIBLE
            }
            "1" -> {
                // This is the only case that colors the name and status blue.
                ivStatus.imageResource = R.mipmap.process_status_running
                tvName.textColorResource = R.color.color_text_blue
                tvStatus.textColorResource = R.color.color_text_blue
                tvTime.visibility = View.INVISIBLE
                tvReason.visibility = View.GONE
                tvStatus.text = ""
            }
            "0" -> {
                ivStatus.imageResource = R.mipmap.process_status_complete
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.VISIBLE
                tvReason.visibility = View.GONE
                tvStatus.text = ""
            }
            "2" -> {
                ivStatus.imageResource = R.mipmap.process_status_complete
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.VISIBLE
                tvReason.visibility = View.GONE
                tvStatus.text = ""
            }
            "3" -> {
                ivStatus.imageResource = R.mipmap.process_status_complete
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.VISIBLE
                tvStatus.text = ""
                // Only this branch can show tvReason, and a null or empty reason hides it rather
                // than leaving an empty row.
                if (item.reason.isNullOrEmpty()) {
                    tvReason.visibility = View.GONE
                } else {
                    tvReason.text = "" + item.reason
                    tvReason.visibility = View.VISIBLE
                }
            }
            "6"-> {
                ivStatus.imageResource = R.mipmap.process_status_complete
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.VISIBLE
                tvReason.visibility = View.GONE
                tvStatus.text = ""
            }
            "5" -> {
                // This is the only case using the fail drawable, and it hides tvStatus entirely
                // instead of blanking its text.
                ivStatus.imageResource = R.drawable.ic_process_status_fail
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.VISIBLE
                tvReason.visibility = View.GONE
                tvStatus.visibility = View.GONE
            }
            else -> {
                ivStatus.imageResource = R.mipmap.process_status_running
                tvName.textColorResource = R.color.color_text
                tvStatus.textColorResource = R.color.color_text
                tvTime.visibility = View.INVISIBLE
                tvReason.visibility = View.GONE
            }
        }

        // With an empty userArray the name text is not set here.
        if (item.userArray.isNotEmpty()) {
            if (item.userArray.size > 1) {
                // Several approvers are joined with a slash, so names A and B give A/B.
                tvName.text = item.userArray.joinToString("/") {
                    it.userNameCn
                }
            } else {
                var userNameCn = item.userArray.last().userNameCn
                // A single name is trimmed only when it has more than two comma parts: a,b,c
                // becomes a,b while a,b stays unchanged.
                if (userNameCn.contains(",")) {
                    val split = item.userArray.last().userNameCn.split(",")
                    // keep only the first two comma-separated parts
                    if (split.size > 2) {
                        userNameCn = split[0] + "," + split[1] + ""
                    }
                }
                tvName.text = userNameCn
            }
        }
        // The time text is set on every row, including rows where tvTime is hidden.
        tvTime.text = DateUtils2.formatDateWithPattern(item.approvalTime, "")
    }
}
