/*
 * Fills the miscellaneous-expense approval view from an ApproveDetailBean passed in the arguments.
 * It shows the type name, an optional description row, who pays, and one text line for each linked
 * trip. initBundle must run before initView, because initView reads the lateinit bean.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.textColorResource

class ApproveSundryActionFragment : BaseFragment() {

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveSundryActionFragment {
            val fragment = ApproveSundryActionFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in initBundle; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var approveDetailBean: ApproveDetailBean

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        approveDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    override fun initView() {
        // When sundryInfo is null, the whole block is skipped and the layout keeps its default
        // texts.
        approveDetailBean.sundryInfo?.let {
            view?.findViewById<TextView>(R.id.sundry_type_name)!!.text = it.sundryTypeName

            // Both null and empty descriptions hide the detail row instead of showing a blank
            // value.
            if(it.desc.isNullOrEmpty()){
                view?.findViewById<LinearLayout>(R.id.sundry_detail_layout)!!.visibility = View.GONE
            }else{
                view?.findViewById<TextView>(R.id.sundry_detail)!!.text = it.desc
                view?.findViewById<LinearLayout>(R.id.sundry_detail_layout)!!.visibility = View.VISIBLE
            }
            // Only the string "0" selects personal payment; any other value, null included, shows
            // company payment.
            when( approveDetailBean.payType){
                "0"-> view?.findViewById<TextView>(R.id.sundry_pay_type)!!.text="个人支付"
                else->view?.findViewById<TextView>(R.id.sundry_pay_type)!!.text="公司支付"
            }

            // Clearing first stops trip rows from stacking if initView runs again on the same
            // view.
            view?.findViewById<LinearLayout>(R.id.associationTripContainer)?.removeAllViews()
            // A null list adds no rows, and null entries inside the list are skipped.
            it.associationTripList.let {
                it?.apply {
                    it?.forEach {
                        it?.apply {
                            val trip = this
                            val time = trip.departTime
                            view?.findViewById<LinearLayout>(R.id.associationTripContainer)?.addView(TextView(context).apply {
                                textSize = 15f
                                textColorResource = R.color.text_color_5D6166
                                // A null departTime is formatted as 0 millis; a trip with
                                // departCity A, arriveCity B and flightNum X1 gives the month-day
                                // followed by "A - B (X1)".
                                text = "${DateUtils2.formatMillisWithPattern(time?:0,"MM月dd日")} ${trip.departCity} - ${trip.arriveCity} (${trip.flightNum})"
                            })

                        }

                    }
                }

            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_sundry_action
    }

}
