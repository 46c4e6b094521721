/*
 * Shows a list of additional charge items inside a vertical LinearLayout. Construction inflates
 * view_addition and wires its RecyclerView to a quick adapter, and callers then pass data through
 * setAdditionItems, which replaces the adapter's list. Each row shows the item's type name plus
 * its total sell price, tagged with who pays.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.extend.dipToPx

class AdditionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The init block appears before the lateinit declaration, but it still works: a lateinit
     * property has no initializer, so nothing overwrites the adapter that initLayout assigns.
     */
    init {
        initLayout()
    }


    private lateinit var additionAdapter: BaseQuickAdapter<AdditionalItem, BaseViewHolder>

    private fun initLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_addition, this, true)

        //初始化recycle
        additionAdapter = object : BaseQuickAdapter<AdditionalItem, BaseViewHolder>(R.layout.item_addition){
            override fun convert(helper: BaseViewHolder, item: AdditionalItem) {
                // Only "2" gives personal payment. Any other value, null included, falls to
                // company payment, so a row reads like "¥120(公司支付)".
                var againPayType = when (item.additionalPayType) {
                    "2" ->"个人支付"
                    else -> "公司支付"
                }
                helper.setText(R.id.tv_addition_type_name,item.additionalTypeName)
                        .setText(R.id.tv_addition_price_and_pay_type,"¥${item.additionalSellPriceTotal}($againPayType)")
            }

        }
        // The lookup succeeds because the inflate call above attached view_addition to this view.
        val recyclerView = findViewById<RecyclerView>(R.id.rv_addition)
        recyclerView.adapter = additionAdapter

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val context = recyclerView.context
        // An 8 dp value converted with dipToPx is passed as the third DividerDecoration argument.
        val spacing = context.dipToPx(8)
        //分割线
        recyclerView.addItemDecoration(DividerDecoration(0,0,spacing,0))


    }

    /**
     * The given list replaces the adapter data as a whole; it is not appended.
     */
    fun setAdditionItems(additionalItem: List<AdditionalItem>){
        additionAdapter.setNewData(additionalItem)
        invalidate()
    }

}
