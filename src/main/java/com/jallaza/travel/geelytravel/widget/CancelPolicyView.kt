/*
 * Builds the cancel-policy panel from an inflated layout and fills it by policy code. Codes 1 and
 * 3 show a fixed hint string and hide the table, while codes 2 and 4 rebuild the table rows from
 * the policy list. showTempView toggles temp_view for the same two codes, 1 and 3, and the
 * remaining methods only recolour or hide parts of the layout. Child views are looked up by id on
 * each call rather than kept in fields.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CancelPoliciesBean
import org.jetbrains.anko.textColorResource

class CancelPolicyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching the inflated layout to this view makes it the view's children, so the
        // findViewById lookups below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_cancel_policy_dialog, this, true)
        orientation = HORIZONTAL
    }
    fun showTempView(cancelPolicyType: String){
        // toInt throws NumberFormatException for a non-numeric string, so callers must pass
        // digits. For example, "3" shows temp_view and "2" hides it.
        when(cancelPolicyType.toInt()){
            1, 3 -> {
                findViewById<View>(R.id.temp_view).visibility = View.VISIBLE

            }
            else -> {
                findViewById<View>(R.id.temp_view).visibility = View.GONE
            }
        }
    }
    fun setBlackTextColor(){
        findViewById<MediumBoldTextView>(R.id.dialog_policy_type).textColorResource = R.color.black_333
        findViewById<TextView>(R.id.dialog_policy_hint).textColorResource = R.color.black_theme
    }
    /**
     * For codes 2 and 4, a null list leaves the whole view untouched, title included. A null code,
     * or any code other than 1 to 4, also changes nothing.
     */
    fun setCancelData(cancelPolicyType: Int?, mCancelPolicies: List<CancelPoliciesBean>?){
        cancelPolicyType?.let {
            when(it){
                1 -> {
                    // 免费取消
                    findViewById<MediumBoldTextView>(R.id.dialog_policy_type).text = "免费取消"
                    findViewById<TextView>(R.id.dialog_policy_hint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.dialog_policy_hint).text = context.getString(R.string.hint_cancel_free)
                    findViewById<ViewGroup>(R.id.dialog_policy_table).visibility = View.GONE
                }
                3 -> {
                    // 不可取消
                    findViewById<MediumBoldTextView>(R.id.dialog_policy_type).text = "不可取消"
                    findViewById<TextView>(R.id.dialog_policy_hint).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.dialog_policy_hint).text = context.getString(R.string.hint_cancel_unchanged)
                    findViewById<ViewGroup>(R.id.dialog_policy_table).visibility = View.GONE
                }
                2 -> {
                    // 限时取消
                    mCancelPolicies?.let { list ->
                        findViewById<MediumBoldTextView>(R.id.dialog_policy_type).text = "限时取消"
                        fillPolicyTable(list)
                    }
                }
                4 -> {
                    // 限时免费取消
                    mCancelPolicies?.let { list ->
                        findViewById<MediumBoldTextView>(R.id.dialog_policy_type).text = "限时免费取消"
                        fillPolicyTable(list)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * 绘制表格
     */
    private fun fillPolicyTable(mCancelPolicies: List<CancelPoliciesBean>){
        // An empty list changes nothing here, so the hint and the table keep their visibility from
        // the previous call even though the caller has already set the title. Old rows are removed
        // first so that repeated calls do not stack tables. The header row goes in before one row
        // per bean, so two beans give three rows.
        if (mCancelPolicies.isNotEmpty()){
            findViewById<TextView>(R.id.dialog_policy_hint).visibility = View.GONE
            findViewById<ViewGroup>(R.id.dialog_policy_table).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.dialog_hotel_intfo_layout).removeAllViews()
            val tabItem = HotelLineItemView(mContext)
            tabItem.setCancelPolicyTitle("当地时间", "取消费用")
            findViewById<LinearLayout>(R.id.dialog_hotel_intfo_layout).addView(tabItem)
            for (bean in mCancelPolicies){
                val hotelItem = HotelLineItemView(mContext)
                hotelItem.setCancelPolicy(bean)
                findViewById<LinearLayout>(R.id.dialog_hotel_intfo_layout).addView(hotelItem)
            }
        }
    }

    fun hideCancelPolicyTitle() {
        findViewById<MediumBoldTextView>(R.id.tv_cancel_policy_title).visibility = View.GONE
    }

    /**
     * This is assigned after the init block runs, because property initializers and init blocks
     * execute in declaration order. Only fillPolicyTable reads it, and that happens after
     * construction.
     */
    private val mContext: Context = context
}
