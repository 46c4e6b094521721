/*
 * Renders each step of a car-request approval chain as one row of a timeline list.
 * BaseQuickAdapter calls convert once per visible row. The method first hides the connector line
 * on the final row, then picks the icon, colours and status text from the step's approvalStatus
 * code, and finally fills in the approver name and time. Every branch sets visibility explicitly
 * because the library reuses row views, so leftovers from an earlier item would otherwise show.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.utils.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarApprovalFlow
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class CarApproveFlowAdapter : BaseQuickAdapter<CarApprovalFlow, BaseViewHolder>(R.layout.adapter_car_approvle_flow) {
    override fun convert(helper: BaseViewHolder, item: CarApprovalFlow) {
        //图标
        val img_flag = helper.getView<ImageView>(R.id.img_flag)
        val view_line = helper.getView<View>(R.id.view_line)
        val tv_actor = helper.getView<TextView>(R.id.tv_actor)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_reason = helper.getView<TextView>(R.id.tv_reason)
        // data is the adapter's whole backing list; indexOf returns the first element equal to
        // item, so the last-row test relies on how CarApprovalFlow defines equality.
        val list = data
        // With 4 steps, only the item at index 3 matches 4 - 1, so only the final row loses its
        // connector line.
        if (list.size - 1 == list.indexOf(item)) {
            view_line.visibility = View.INVISIBLE
        } else {
            view_line.visibility = View.VISIBLE
        }
        // This resets the state label because the "5" branch hides it; a reused view would
        // otherwise keep it hidden for other statuses.
        tv_state.visibility = View.VISIBLE
        when {
            // A step with no status yet takes the gray check icon and blanks its text. Its line is
            // made GONE even when it is not the last row, which overrides the check above.
            item.approvalStatus == null -> {
                img_flag.imageResource = R.drawable.ic_check_gray
                view_line.visibility = View.GONE
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.INVISIBLE
                tv_reason.visibility = View.GONE
                tv_state.text = ""
            }
            // Code "0" marks the step where the request was submitted; it shows its time in gray.
            item.approvalStatus == "0" -> {
                img_flag.imageResource = R.drawable.ic_gray_circle_d
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.VISIBLE
                tv_reason.visibility = View.GONE
                tv_state.text = "发起申请"
            }
            // Code "1" is the only status drawn in the waiting colour, and its time stays hidden
            // while approval is pending.
            item.approvalStatus == "1" -> {
                img_flag.imageResource = R.drawable.ic_check_gray
                tv_actor.textColorResource = R.color.waiting_color
                tv_state.textColorResource = R.color.waiting_color
                tv_time.visibility = View.INVISIBLE
                tv_reason.visibility = View.GONE
                tv_state.text = "待审批"
            }
            item.approvalStatus == "2" -> {
                img_flag.imageResource = R.drawable.ic_gray_circle_d
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.VISIBLE
                tv_reason.visibility = View.GONE
                tv_state.text = "已同意"
            }
            // For a rejection, the reason row appears only when reason is neither null nor empty,
            // with a rejection-comment prefix.
            item.approvalStatus == "3" -> {
                img_flag.imageResource = R.drawable.ic_gray_circle_d
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.VISIBLE
                tv_state.text = "已驳回"
                if (item.reason.isNullOrEmpty()) {
                    tv_reason.visibility = View.GONE
                } else {
                    tv_reason.text = "驳回意见：${item.reason}"
                    tv_reason.visibility = View.VISIBLE
                }
            }
            item.approvalStatus == "6" -> {
                img_flag.imageResource = R.drawable.ic_gray_circle_d
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.VISIBLE
                tv_reason.visibility = View.GONE
                tv_state.text = "审批超时"
            }
            // Code "5" uses the finish icon and hides the status label altogether, so that row
            // shows only the approver and time.
            item.approvalStatus == "5" -> {
                img_flag.imageResource = R.drawable.ic_finish
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.VISIBLE
                tv_reason.visibility = View.GONE
                tv_state.visibility = View.GONE
            }
            else -> {
                img_flag.imageResource = R.drawable.ic_check_gray
                tv_actor.textColorResource = R.color.grey_color
                tv_state.textColorResource = R.color.grey_color
                tv_time.visibility = View.INVISIBLE
                tv_reason.visibility = View.GONE
            }
        }
        tv_actor.text = item.userNameCn
        // Missing times fall back to 0 millis; the text is still set even in branches where the
        // time view is invisible.
        tv_time.text = DateUtils.formatMillisWithPattern(item.approvalTime ?: 0L, "MM/dd  HH:mm")
    }
}
