/*
 * Shows the train-ticket section of an approval detail screen. newInstance packs the ticket,
 * violation flag, payer type, application type, fee and reason into the arguments; initBundle
 * reads them back into fields; initView fills the layout from those fields. initView first renders
 * the current ticket and any original ticket, then branches on applyType to set the reason row and
 * the coloured tip line. Application type "2" also reveals the original-ticket block, "3" shows a
 * refund-fee tip, and other values except "1" leave the lower part as the layout defines it. Every
 * lookup goes through requireView(), so initView must run after the view exists and after
 * initBundle.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TrainInfo
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.TagTextView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class ApproveTrainOrderFragment : BaseExtendFragment() {

    private var trainInfo: TrainInfo? = null
    /**
     * After initBundle this is never null, because newInstance stores 0 for a null flag and getInt
     * yields 0 for a missing key, so 0 and "absent" look the same to initView.
     */
    private var violationFlag: Int? = null
    /**
     * Only "0" makes the employee the payer; any other value, including an unexpected one, is
     * treated as the company.
     */
    private var payType: String? = null
    /**
     * Picks the branch in initView; newInstance stores "" for null, which matches none of "1", "2"
     * or "3".
     */
    private var applyType: String? = null
    private var applyUserReason: String? = null
    /**
     * Signed amount: in the change branch a positive value is an extra charge and a negative one
     * is a refund.
     */
    private var fee: Double = 0.0

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing or non-TrainInfo value becomes null, which skips the whole ticket block in
        // initView.
        trainInfo = bundle.getSerializable("approve_train_info") as? TrainInfo // 申请单-火车票信息
        violationFlag = bundle.getInt("violationFlag") // 是否违规
        payType = bundle.getString("payType") // 支付类型, 0: 员工, 其他: 公司
        applyType = bundle.getString("applyType") // 申请类型 2: 改签, 3: 退票
        fee = bundle.getDouble("fee") // 费用
        applyUserReason = bundle.getString("applyUserReason") // 原因
    }

    override fun initView() {
        // When no ticket was passed nothing here runs, and the ticket area keeps whatever
        // visibility the layout gives it.
        trainInfo?.apply {
            // 显示火车票信息区域
            val ttil = requireView().findViewById<RelativeLayout>(R.id.train_ticket_info_layout)
            ttil.visibility = View.VISIBLE

            // 火车票信息
            val departTimeDate = DateUtils2.formatDateWithPattern(departTime ?: 0, "MM月dd日")
            val departTimeWeek = DateUtils2.getWeekdayGmt8(departTime ?: 0)
            requireView().findViewById<TextView>(R.id.train_ticket_date).text =
                "$departTimeDate $departTimeWeek $departCity - $arriveCity"
            requireView().findViewById<TextView>(R.id.train_ticket_depart_time).text =
                DateUtils2.formatDateWithPattern(departTime ?: 0, "HH:mm")
            requireView().findViewById<TextView>(R.id.train_ticket_arrival_time).text =
                DateUtils2.formatDateWithPattern(arriveTime ?: 0, "HH:mm")
            requireView().findViewById<TextView>(R.id.train_ticket_price).text =
                TextFormatter.formatMoney(price!!).toString()
            requireView().findViewById<TextView>(R.id.train_ticket_num).text = flightNum
            requireView().findViewById<TextView>(R.id.train_ticket_seat).text = cabinClassName


            // 跨日
            val dayCount = TimeUtils.elapsedDays(departTime ?: 0, arriveTime ?: 0)
            requireView().findViewById<TextView>(R.id.tv_detail_duration).text =
                if (dayCount == 0L) {
                    ""
                } else {
                    "+${dayCount}天"
                }

            // 卧铺 订单展示tips
            if (cabinClassName == "硬卧" || cabinClassName == "软卧"
                || cabinClassName == "高级软卧" || cabinClassName == "动卧"
                || cabinClassName == "一等卧" || cabinClassName == "二等卧"
                || cabinClassName == "高级动卧"
            ) {
                // Reached only for the seven sleeper seat names listed above; for any other seat
                // this tip view is left in its layout state.
                requireView().findViewById<TagTextView>(R.id.tv_train_tips).apply {
                    this.setIconPrefix(
                        getString(2131755304),
                        2131231050
                    )
                    this.visibility = View.VISIBLE
                }
            }

            // 原始火车票信息(有改签时显示)
            originalTrainInfo?.let {
                // These views are filled whenever an original ticket exists, but their container
                // is only made visible in the change branch ("2"), so for other types the text
                // stays hidden.
                val originalDepartTimeDate = DateUtils2.formatDateWithPattern(it.departTime ?: 0, "MM月dd日")
                val originalDepartTimeWeek = DateUtils2.getWeekdayGmt8(it.departTime ?: 0)
                requireView().findViewById<TextView>(R.id.train_ticket_original_date).text =
                    "$originalDepartTimeDate $originalDepartTimeWeek ${it.departCity} - ${it.arriveCity}"
                requireView().findViewById<TextView>(R.id.train_ticket_original_depart_time).text =
                    DateUtils2.formatDateWithPattern(it.departTime ?: 0, "HH:mm")
                requireView().findViewById<TextView>(R.id.train_ticket_original_arrival_time).text =
                    DateUtils2.formatDateWithPattern(it.arriveTime ?: 0, "HH:mm")
                requireView().findViewById<TextView>(R.id.train_ticket_original_num).text =
                    it.flightNum
                requireView().findViewById<TextView>(R.id.train_ticket_original_seat).text =
                    it.cabinClassName
                requireView().findViewById<TextView>(R.id.train_ticket_original_price).text =
                    TextFormatter.formatMoney(it.price!!).toString()

                // 跨日
                val originalDepartTime = it.departTime ?: 0L
                val originalArriveTime = it.arriveTime ?: 0L
                // Same day-offset rule as the current ticket: 0 gives an empty label, 2 gives
                // "+2天".
                val originalDayCount = TimeUtils.elapsedDays(originalDepartTime, originalArriveTime)
                requireView().findViewById<TextView>(R.id.tv_detail_original_duration).text =
                    if (originalDayCount == 0L) {
                        ""
                    } else {
                        "+${originalDayCount}天"
                    }
            }
        }

        // 支付方
        val payer =
            if (payType == "0") "员工" else "公司"
        // The payer word computed above is only used by the change and refund branches; "1" picks
        // its tip from the flag and payType directly.
        when (applyType) {
            "1" -> {
                // 违规原因
                if (violationFlag == null || violationFlag != 1) {
                    // Every flag other than 1, including 0, shows the ticket's violation text;
                    // flag 1 hides the whole reason row instead.
                    requireView().findViewById<TextView>(R.id.tv_reason).text =
                        trainInfo?.violation
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_reason).visibility =
                        View.GONE
                }

                // 支付方tip
                val tvTrainReasonTips = requireView().findViewById<TextView>(R.id.tv_train_reason_tips)
                when {
                    // Checked before payType, so an order flagged 0 that the employee pays shows
                    // only the seat-standard warning, never the personal-payment tip.
                    violationFlag != null && violationFlag == 0 -> {
                        tvTrainReasonTips.text = "员工未选择符合差旅标准的坐席"
                        tvTrainReasonTips.textColorResource = 2131100003
                        tvTrainReasonTips.backgroundResource = 2131231347
                    }
                    payType == "0" -> {
                        tvTrainReasonTips.text = "本订单全额由个人支付"
                        tvTrainReasonTips.textColorResource = 2131099972
                        tvTrainReasonTips.backgroundResource = 2131231346
                    }
                    else -> {
                        // With flag not 0 and a company payer there is nothing to warn about, so
                        // the tip line is removed from the layout.
                        tvTrainReasonTips.visibility = View.GONE
                    }
                }
            }
            "2" -> {
                // 支付方tip
                val tvTrainReasonTips = requireView().findViewById<TextView>(R.id.tv_train_reason_tips)
                when {
                    fee > 0 -> {
                        tvTrainReasonTips.text = "改签票面差价由${payer}承担：¥${fee}"
                        tvTrainReasonTips.textColorResource = 2131100003
                        tvTrainReasonTips.backgroundResource = 2131231347
                    }
                    // The message shows the magnitude, so fee = -35.5 with payType "0" reads as a
                    // refund of ¥35.5 to the employee.
                    fee < 0 -> {
                        tvTrainReasonTips.text =
                            "改签票价低于原票，扣除手续费预计退还${payer}：¥${Math.abs(fee)}"
                        tvTrainReasonTips.textColorResource = 2131100003
                        tvTrainReasonTips.backgroundResource = 2131231347
                    }
                    else -> {
                        // Reached only when fee is exactly 0.0, since any other value went through
                        // one of the two comparisons above.
                        tvTrainReasonTips.text = "改签票价同原票，无需额外支付改签费用"
                        tvTrainReasonTips.textColorResource = 2131100003
                        tvTrainReasonTips.backgroundResource = 2131231347
                    }
                }

                // 展示改签原因
                requireView().findViewById<TextView>(R.id.tv_reason).text = applyUserReason

                // 展示改签原票信息
                requireView().findViewById<ConstraintLayout>(R.id.train_ticket_original_info).visibility =
                    View.VISIBLE
                // These three views are shown together with the original-ticket block so the
                // original ticket appears with its divider and tag.
                requireView().findViewById<View>(R.id.tempLine_original_top).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_train_tag).visibility =
                    View.VISIBLE
            }
            "3" -> {
                // 支付方tip
                val tvTrainReasonTips = requireView().findViewById<TextView>(R.id.tv_train_reason_tips)
                // The fee is printed as stored, with no sign handling, unlike the change branch.
                tvTrainReasonTips.text = "退票费由${payer}承担：¥${fee}"
                tvTrainReasonTips.textColorResource = 2131100003
                tvTrainReasonTips.backgroundResource = 2131231347

                // 展示退票原因
                requireView().findViewById<TextView>(R.id.tv_reason).text = applyUserReason
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131493044
    }

    companion object {
        /**
         * Builds the fragment with its arguments; the keys here must match those read in
         * initBundle.
         */
        fun newInstance(
            trainInfo: TrainInfo?,
            violationFlag: Int?,
            payType: String?,
            applyType: String?,
            fee: Double,
            applyUserReason: String?
        ): ApproveTrainOrderFragment {
            val orderFragment = ApproveTrainOrderFragment()
            val b = Bundle().apply {
                putSerializable("approve_train_info", trainInfo)
                // Null arguments are replaced here, so a null flag is stored as 0, a null payer as
                // "0" (employee) and a null type as "".
                putInt("violationFlag", violationFlag ?: 0)
                putString("payType", payType ?: "0")
                putString("applyType", applyType ?: "")
                putString("applyUserReason", applyUserReason)
                putDouble("fee", fee)
            }
            orderFragment.arguments = b
            return orderFragment
        }
    }
}
