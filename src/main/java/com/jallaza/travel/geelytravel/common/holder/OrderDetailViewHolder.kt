/*
 * Shows the price breakdown of an order (total, base ticket price, taxes plus fuel) and an
 * optional company and personal payment split, taken from an OrderCostBean. initOrderCostDetail
 * fills the amounts, chooses the base price source from the type of the host activity, then shows
 * or hides the payment block based on allowType. Every path through it ends with one call to
 * initSymbolMargin. That call uses the currency symbol views gathered into symbolList by init and
 * gives them all the same right margin, derived from the widest measured amount, so the symbols
 * line up in one column.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.TextFormatter

import org.jetbrains.anko.dip

/**
 *  description :订单价格
 */
class OrderDetailViewHolder(view: View) : BaseViewHolder(view) {

    private var tvIndexHint: TextView

    private var tvIndexRmbSymbol: TextView
    private var tvTotalPrice: TextView

    private var tvBasePlaneTicketSymbol: TextView
    private var tvBasePlaneTicketPrice: TextView

    private var tvOtherPriceSymbol: TextView
    private var tvOtherPrice: TextView

    private var tvServicePriceSymbol: TextView

    private var layoutPayBalance: RelativeLayout
    private var tvPayTypePersonal: TextView
    private var tvPayTypeCompany: TextView
    private var tvPayTypePersonalTitle: TextView

    /**
     * Holds the four currency symbol views; they all get the same margin, so their order in this
     * list has no effect.
     */
    private var symbolList: ArrayList<TextView>

    /**
     * Holds the price plus tax plus fuel sum from the most recent initOrderCostDetail call.
     */
    private var totalPrice = 0.0

    init {
        tvIndexHint = getView(R.id.tv_index_hint)

        tvIndexRmbSymbol = getView(R.id.tv_index_rmb_symbol)
        tvTotalPrice = getView(R.id.tv_total_price)

        tvBasePlaneTicketSymbol = getView(R.id.tv_base_plane_ticket_symbol)
        tvBasePlaneTicketPrice = getView(R.id.tv_base_plane_ticket_price)

        tvOtherPriceSymbol = getView(R.id.tv_other_price_symbol)
        tvOtherPrice = getView(R.id.tv_other_price)

        tvServicePriceSymbol = getView(R.id.tv_service_price_symbol)

        layoutPayBalance = getView(R.id.layout_pay_balance)
        tvPayTypePersonal = getView(R.id.pay_type_personal)
        tvPayTypeCompany = getView(R.id.pay_type_company)
        tvPayTypePersonalTitle = getView(R.id.pay_type_personal_title)

        symbolList = ArrayList()
        symbolList.add(tvIndexRmbSymbol)
        symbolList.add(tvBasePlaneTicketSymbol)
        symbolList.add(tvOtherPriceSymbol)
        symbolList.add(tvServicePriceSymbol)
    }

    fun initOrderCostDetail(bean: OrderCostBean, activity: FragmentActivity){
        tvIndexHint.text = bean.travelName

        // For example, price 1000, tax 50 and fuel 20 give 1070; this total uses price, not
        // basePrice.
        totalPrice = bean.price + bean.tax + bean.fuel
        tvTotalPrice.text = TextFormatter.instance.formatMoney(totalPrice)

        // CreateOrderActivity shows basePrice and OrderDetailActivity shows price; any other host
        // leaves this text as it was from an earlier bind.
        if(activity is CreateOrderActivity){
            tvBasePlaneTicketPrice.text = TextFormatter.instance.formatMoney(bean.basePrice)
        } else if(activity is OrderDetailActivity){
            tvBasePlaneTicketPrice.text = TextFormatter.instance.formatMoney(bean.price)
        }

        val otherPrice = bean.tax + bean.fuel
        tvOtherPrice.text = TextFormatter.instance.formatMoney(otherPrice)

        // With no allowType the payment split is hidden entirely.
        if(bean.allowType == null){
            layoutPayBalance.visibility = View.GONE
        } else {
            when(bean.allowType){
                "2", "0" -> {
                    // Types "2" and "0" show only the company amount and hide the personal amount
                    // and its title.
                    val pricePayCompanyStr = TextFormatter.instance.formatMoney(bean.companyPayPrice)
                    tvPayTypeCompany.text = "¥$pricePayCompanyStr"
                    tvPayTypePersonal.visibility = View.GONE
                    tvPayTypePersonalTitle.visibility = View.GONE
                    layoutPayBalance.visibility = View.VISIBLE
                    initSymbolMargin(bean)
                    // The return stops the initSymbolMargin call at the end from running a second
                    // time.
                    return
                }
                "1" -> {
                    val pricePayCompanyStr = TextFormatter.instance.formatMoney(bean.companyPayPrice)
                    // Type "1" shows both parts: the personal amount comes from allowPrice and the
                    // company amount from companyPayPrice.
                    val pricePayPersonalStr = TextFormatter.instance.formatMoney(bean.allowPrice)
                    tvPayTypePersonal.text = "¥$pricePayPersonalStr"
                    tvPayTypePersonal.visibility = View.VISIBLE
                    tvPayTypePersonalTitle.visibility = View.VISIBLE
                    tvPayTypeCompany.text = "¥$pricePayCompanyStr"
                    layoutPayBalance.visibility = View.VISIBLE
                    initSymbolMargin(bean)
                    return
                }
                else -> layoutPayBalance.visibility = View.GONE
            }
        }
        // Reached only when allowType is null or is not "0", "1" or "2".
        initSymbolMargin(bean)
    }

    /**
     * Measures the three amount strings and sets each symbol's right margin to 10dp + widest width
     * + 10dp, which places every symbol just left of the widest amount. For example, at 3x density
     * with a widest string of 120px, the margin is 30 + 120 + 30 = 180px.
     */
    private fun initSymbolMargin(bean: OrderCostBean) {
        val widthList = ArrayList<Float>()

        // This measured total adds serviceFee to basePrice, so its width can differ from the
        // displayed total.
        val totalPriceStr = TextFormatter.instance.formatMoney(bean.basePrice + bean.tax + bean.fuel + bean.serviceFee)
        val otherPriceStr = TextFormatter.instance.formatMoney(bean.tax + bean.fuel)
        val servicePriceStr = TextFormatter.instance.formatMoney(bean.serviceFee)

        // All three strings are measured with tvOtherPrice's paint, so the widths match that
        // view's text size and typeface.
        val textPaint = tvOtherPrice.paint
        val tMW = textPaint.measureText(totalPriceStr)
        val oMW = textPaint.measureText(otherPriceStr)
        val sMW = textPaint.measureText(servicePriceStr)

        widthList.add(tMW)
        widthList.add(oMW)
        widthList.add(sMW)

        // The list always has three entries, so the 0 fallback is never used.
        val max = widthList.maxOrNull() ?: 0F

        symbolList.forEach {
            // The cast needs each symbol's parent to supply MarginLayoutParams; otherwise it
            // throws ClassCastException.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, (SessionRedirector.INSTANCE.dip(10) + max + SessionRedirector.INSTANCE.dip(10)).toInt(), 0)
            // Assigning the params back makes the view request a new layout with the new margin.
            it.layoutParams = layoutParams
        }
    }

    companion object
}
