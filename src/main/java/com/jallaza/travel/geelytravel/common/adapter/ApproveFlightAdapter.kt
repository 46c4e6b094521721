/*
 * Binds each ApproveTicketBean to one approval row of layout_new_approve_item. convert fills, in
 * order: the travel and match tags, a date and route heading, and the booked flight. It then adds
 * a violation panel, a personal make-up or company-saving panel chosen by allowType, and the
 * in-policy alternative flight from flightInfoBean. The later flightInfoBean step decides the
 * final visibility of the shared adjustment container. Every bind attaches a fresh
 * RuleToggleListener holding that row's arrow and alternative-flight view, so the expand state
 * lives only in those views.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveTicketBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.ApproveFlightView
import com.jallaza.travel.geelytravel.widget.ApproveReasonShowView
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout

class ApproveFlightAdapter : BaseQuickAdapter<ApproveTicketBean, BaseViewHolder>(R.layout.layout_new_approve_item) {

    override fun convert(helper: BaseViewHolder, item: ApproveTicketBean) {
        val approveFlightTypeTagLayout = helper.getView<ApproveTagLayout>(R.id.approve_type_tag_layout)
        val approveFlightStatusTagLayout = helper.getView<ApproveTagLayout>(R.id.approve_status_tag_layout)
        val flightDepartureDestinationTv = helper.getView<TextView>(R.id.tv_flight_info)
        val approveMakeUpTagLayout = helper.getView<ApproveTagLayout>(R.id.approve_make_tag_layout)
        val tvMakeUpHint = helper.getView<TextView>(R.id.tv_make_up_hint)
        // allowType "1" or "3" means the traveller paid the difference. The total is personPrice
        // times totalRequestUserCount, so 120 for 3 travellers gives 360. The total line is added
        // only when more than one traveller is counted.
        if (item.allowType == "1" || item.allowType == "3") {
            approveMakeUpTagLayout.visibility = View.VISIBLE
            approveMakeUpTagLayout.setCommonTagStyle("个人补差")
            tvMakeUpHint.visibility = View.VISIBLE
            val  personPrice = TextFormatter.formatMoney(item.personPrice)
            val  totalPrice = TextFormatter.formatMoney(item.personPrice * item.totalRequestUserCount)
            if (item.totalRequestUserCount > 1) {
                tvMakeUpHint.text = "超出合规航班差价已个人补差：¥$personPrice\n合计补差：¥$totalPrice"
            } else {
                tvMakeUpHint.text = "超出合规航班差价已个人补差：¥$personPrice"
            }
        } else {
            approveMakeUpTagLayout.visibility = View.GONE
            tvMakeUpHint.visibility = View.GONE
        }
        approveFlightStatusTagLayout.setMatchState( item.violationFlag)
        approveFlightTypeTagLayout.setTravelName(item.travelName)
        // The heading joins the month-day date, a relative day string from DateUtils2 and the
        // departure and arrival cities, for example "03月09日 <day> CityA-CityB".
        val date = DateUtils2.convertDateFormat(item.departTimeStr, "MM月dd日")
        val week = DateUtils2.formatRelativeDateString(item.departTimeStr)
        flightDepartureDestinationTv.text = "${date} ${week} ${item.departCity}-${item.arriveCity}"
        val approveFlightView = helper.getView<ApproveFlightView>(R.id.approve_view)
        approveFlightView.initFlightData(item)

        //预订超标提示
        val notMatchLayout=helper.getView<ViewGroup>(R.id.not_match_layout)
        // A violationFlag of 0 shows the panel. It passes violationPolicy under key "1" and the
        // violation reason, and any other flag hides the panel.
        if (item.violationFlag == 0){
            notMatchLayout.visibility=View.VISIBLE
            val violationView=helper.getView<ApproveReasonShowView>(R.id.violation_view)
            violationView.addAllRule(hashMapOf("1" to item.violationPolicy))
            violationView.setViolationReason(item.violation)
        }else{
            notMatchLayout.visibility=View.GONE
        }

        //节省金额
        val tvEconomizePrice=helper.getView<TextView>(R.id.tv_economize_price)
        val rlAdjustmentBalance=helper.getView<RelativeLayout>(R.id.rl_adjustment_balance)
        val tvBanlanceIntroduce=helper.getView<TextView>(R.id.tv_banlance_introduce)
        val llRecommend=helper.getView<LinearLayout>(R.id.ll_recommend)
        val matchRecommendBtn=helper.getView<TextView>(R.id.tv_recommend_btn)
        val matchRecommendIv = helper.getView<ImageView>(R.id.iv_recommend)
        val adjustRuleFlightView = helper.getView<ApproveFlightView>(R.id.adjust_rule_flight_view)
        // A non-null allowType picks one of two styles for the adjustment container. "1" and "3"
        // use neutral colours and show the personal amount. Every other value uses green colours
        // and shows the company saving.
        if (item.allowType != null) {
            rlAdjustmentBalance.visibility = View.VISIBLE
            when (item.allowType) {
                "1","3" -> {
                    rlAdjustmentBalance.setBackgroundColor(rlAdjustmentBalance.resources.getColor(R.color.color_eef5ff))
                    tvBanlanceIntroduce.setTextColor(tvBanlanceIntroduce.resources.getColor(R.color.color_666666))
                    llRecommend.setBackgroundResource(R.drawable.shape_recommend_btn_bg_black)
                    matchRecommendBtn.setTextColor(matchRecommendBtn.resources.getColor(R.color.color_666666))
                    matchRecommendIv.setImageResource(R.drawable.recommend_arrow_down)
                    tvBanlanceIntroduce.text = "超标费用由个人补差：¥${TextFormatter.formatMoney(item.personPrice)}"
                    // In the personal make-up branch, setGone receives fixed flags: true for the
                    // introduce line and false for the total-saving line.
                    helper.setGone(R.id.tv_banlance_introduce, true)
                    helper.setGone(R.id.tv_economize_price, false)
                }
                else -> {
                    rlAdjustmentBalance.setBackgroundColor(Color.parseColor("#FFFFF6C9"))
                    tvBanlanceIntroduce.setTextColor(tvBanlanceIntroduce.resources.getColor(R.color.color_009100))
                    llRecommend.setBackgroundResource(R.drawable.shape_recommend_btn_bg_green)
                    matchRecommendBtn.setTextColor(matchRecommendBtn.resources.getColor(R.color.color_009100))
                    matchRecommendIv.setImageResource(R.drawable.recommend_arrow_down_green)
                    tvBanlanceIntroduce.text="合规航班将为公司节省：¥${TextFormatter.formatMoney(item.economizePrice)}"

                    //节省金额布局
                    val economizePrice = item.economizePrice
                    // The introduce line's setGone flag depends on a positive saving. The total
                    // line's flag depends on more than one traveller. For example, 200 saved per
                    // person with 2 travellers shows 合计节省:¥400 with both flags true.
                    helper.setGone(R.id.tv_banlance_introduce, economizePrice > 0)

                    val allEconomizePrice = item.economizePrice * item.totalRequestUserCount
                    tvEconomizePrice.text = "合计节省:¥${TextFormatter.formatMoney(allEconomizePrice)}"
                    helper.setGone(R.id.tv_economize_price, item.totalRequestUserCount > 1)

                }
            }
        }else{
            rlAdjustmentBalance.visibility=View.GONE
        }

        //规则内航班信息展示
        val infoBean = item.flightInfoBean
        // This step runs after the allowType branch and overrides the container's visibility.
        // Without flightInfoBean the container is hidden whatever allowType is. With
        // flightInfoBean it is shown even when allowType is null.
        if (infoBean != null) {
            rlAdjustmentBalance.visibility=View.VISIBLE
            helper.setGone(R.id.line_view, false)
            adjustRuleFlightView.visibility = View.VISIBLE
            // The alternative flight starts expanded on every bind. The toggle below is what
            // collapses it.
            adjustRuleFlightView.showCommonFlightInfo(infoBean)
        } else {
            rlAdjustmentBalance.visibility =  View.GONE
            adjustRuleFlightView.visibility = View.GONE
            helper.setGone(R.id.line_view, true)
        }

        //展开/收起 合规航班
        rlAdjustmentBalance.setOnClickListener(ApproveFlightAdapter.RuleToggleListener(matchRecommendIv, adjustRuleFlightView))

    }

    /**
     * Each click turns the arrow a further 180 degrees, so it alternates between two directions.
     * The same click switches the alternative-flight view between VISIBLE and GONE. It holds
     * direct view references, which is why convert creates a new instance per bind.
     */
    internal class RuleToggleListener(private val matchRecommendIv: ImageView, private val adjustRuleFlightView: ApproveFlightView) : View.OnClickListener {

        override fun onClick(v: View?) {
            matchRecommendIv.rotation = matchRecommendIv.rotation + 180
            if (adjustRuleFlightView.visibility == View.VISIBLE) {
                adjustRuleFlightView.visibility = View.GONE
            } else {
                adjustRuleFlightView.visibility = View.VISIBLE
            }
        }
    }

}
