/*
 * Shows a hotel booking policy popup with a list of per-region nightly price caps and an optional
 * block of payment and booking rules. initView wires the close and confirm buttons and builds the
 * list adapter. setNewData must run after it, since it uses the lateinit adapter and stores the
 * city name that the adapter's first row reads. Each setNewData call replaces the list data and
 * re-applies the visibility of the rules block and its two sub-blocks from the config.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.HotelPolicies
import com.jallaza.travel.geelytravel.bean.HotelPoliciesConfig
import com.jallaza.travel.geelytravel.bean.HotelPolicy
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter

class HotelPolicyPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Created in initView, so any setNewData call before initView throws on this uninitialized
     * property.
     */
    private lateinit var policyAdapter: BaseQuickAdapter<HotelPolicies, BaseViewHolder>
    private var hotelPoliciesConfig: HotelPoliciesConfig? = null
    /**
     * Read by the adapter while binding row 0; it starts empty until setNewData supplies a city.
     */
    private var cityName = ""

    override fun getLayoutId(): Int {
        return R.layout.hotel_policy_popup_window
    }

    override fun getPopupWindowBuilder(): WindowBuilder {
        // Full screen width with height fitted to content, so the popup grows with the number of
        // policy rows.
        return WindowBuilder().apply {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener{
            dismiss()
        }
        policyAdapter = object : BaseQuickAdapter<HotelPolicies, BaseViewHolder>(
            R.layout.item_hotel_policy
        ) {
            override fun convert(helper: BaseViewHolder, item: HotelPolicies) {
                // A price containing 不限, 99999.00 or 99999.0000 is shown as 不限; any other value
                // becomes a range from zero, so a price of "500" renders as ¥0-¥500/间夜.
                val itemPrice = if(!item.price.contains("不限") && !item.price.contains("99999.00") && !item.price.contains("99999.0000")) "¥0-¥"+item.price+"/间夜" else "不限"
                // Only the row at position 0 fills tvCaption with the city, so the caption appears
                // once at the top of the list.
                if (helper.adapterPosition == 0) {
                    helper.setText(R.id.tvCaption,"当前城市:${cityName}")
                    helper.setText(R.id.tvPrice,"${item.regionName}:${itemPrice}")

                }else{
                    // Passing false to setGone hides the caption on every other row.
                    helper.setGone(R.id.tvCaption,false)
                    helper.setText(R.id.tvPrice,"${item.regionName}:${itemPrice}")
                }

            }
        }

        contentView.findViewById<RecyclerView>(R.id.rv_hotel_policy).layoutManager = LinearLayoutManager(contentView.context)
        contentView.findViewById<RecyclerView>(R.id.rv_hotel_policy).adapter = policyAdapter
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    fun setNewData(hotelPolicy: HotelPolicy, cityName: String) {
        // Assigned before the list is replaced, so the first row binds with this city.
        this.cityName = cityName
        // Null when either hotelPolicies or its config is null, and that hides the whole rules
        // block in the else branch.
        hotelPoliciesConfig = hotelPolicy.hotelPolicies?.hotelPoliciesConfig
        policyAdapter.setNewData(hotelPolicy.hotelPoliciesList)

        if (hotelPoliciesConfig != null) {
            contentView.findViewById<View>(R.id.regulation_layout).visibility = View.VISIBLE
            // Each sub-block is shown only when its info is present and hidden otherwise, so a
            // block from an earlier call does not stay visible.
            if (hotelPoliciesConfig!!.hotelPolicieInfoPP != null) {
                contentView.findViewById<RelativeLayout>(R.id.rl_hotel_policie_info_PP).visibility =
                    View.VISIBLE
            } else {
                contentView.findViewById<RelativeLayout>(R.id.rl_hotel_policie_info_PP).visibility =
                    View.GONE
            }
            // Runs only for non-null PP info; its fields are read through this and turned into
            // display text by TravelTextFormatter.
            hotelPoliciesConfig!!.hotelPolicieInfoPP?.run {
                contentView.findViewById<TextView>(R.id.tv_pay_method).text =
                    TravelTextFormatter.getPaymentMethodText(this.payType)

                contentView.findViewById<TextView>(R.id.tv_violation_bookable).text =
                    TravelTextFormatter.getBookableText(this.violationBookable)

                contentView.findViewById<TextView>(R.id.tv_orderBill_bookable).text =
                    TravelTextFormatter.getYesNoText(this.orderBillBookable)
            }


            // The FG sub-block follows the same show-or-hide rule as PP, but uses its own view
            // ids.
            if (hotelPoliciesConfig!!.hotelPolicieInfoFG != null) {
                contentView.findViewById<RelativeLayout>(R.id.hotel_policie_info_FG).visibility =
                    View.VISIBLE
            } else {
                contentView.findViewById<RelativeLayout>(R.id.hotel_policie_info_FG).visibility =
                    View.GONE
            }
            hotelPoliciesConfig!!.hotelPolicieInfoFG?.run {
                contentView.findViewById<TextView>(R.id.tv_pay_method_FG).text =
                    TravelTextFormatter.getPaymentMethodText(this.payType)

                contentView.findViewById<TextView>(R.id.tv_violation_bookable_FG).text =
                    TravelTextFormatter.getBookableText(this.violationBookable)

                contentView.findViewById<TextView>(R.id.tv_orderBill_bookable_FG).text =
                    TravelTextFormatter.getYesNoText(this.orderBillBookable)
            }

        } else {
            contentView.findViewById<View>(R.id.regulation_layout).visibility = View.GONE
        }
    }
}
