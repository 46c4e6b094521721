/*
 * Shows which trip application an order uses and lets the user choose one, with the handling set
 * by how many candidates initOrderNumList receives. One candidate is taken at once, two to five
 * open a list dialog, and any other count goes to the onChooseBusinessTrip callback. The picked
 * bean is kept in mTripListBean. Both callbacks are lateinit, so their setters must run before any
 * path that calls them.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2

class BusinessTripView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        OrderItemView(context, attrs, defStyleAttr) {
    fun setOnCheckTripListener(onCheckTrip: () -> Unit){
        this.onCheckTrip = onCheckTrip
    }
    fun setOnChooseBusinessTripListener(onChooseBusinessTrip: (tripNoList: List<TripListBean>) -> Unit){
        this.onChooseBusinessTrip = onChooseBusinessTrip
    }
    /**
     * The labels in nums are built from tripNoList in the same order, so the tapped index maps
     * straight back to its bean. After the bean is stored and its label shown, onCheckTrip fires,
     * so it must already be set by then.
     */
    private fun showSelectDialog(nums : List<String>, tripNoList: List<TripListBean>?, tripApplicationIdTitle: String?) {

        val dialog = MaterialDialog(mContext)
        dialog.title(null, "选择${tripApplicationIdTitle}")
        dialog.listItems(null, nums) { _, index, text ->
            if (tripNoList != null){
                mTripListBean = tripNoList[index]
                setItemValue(text.toString())
                onCheckTrip()
            }
        }
        dialog.show()
    }

    private lateinit var onChooseBusinessTrip: (tripNoList: List<TripListBean>) -> Unit
    private lateinit var onCheckTrip: () -> Unit

    private val mContext: Context = context

    public var mTripListBean : TripListBean? = null

    /**
     * A null list does nothing. An empty list matches neither 1 nor 2..5, so it falls to the
     * callback branch, as a list of six or more does. For example, three beans open the dialog,
     * while seven beans go to onChooseBusinessTrip.
     */
    fun initOrderNumList(list: List<TripListBean>?, tripApplicationIdTitle: String?){
        list?.let {list ->
            val ids = list.map { "${it.tripApplicationId}(${TravelTextFormatter2.sourceTypeLabel(it.sourceType)})" }
            when(list.size){
                1 -> {
                    // 默认选择第一个，不支持筛选
                    hideGo()
                    list.firstOrNull()?.let {
                        mTripListBean = it
                        setItemValue("${it.tripApplicationId}(${TravelTextFormatter2.sourceTypeLabel(it.sourceType)})")
                    }
                }
                in 2..5 -> {
                    // 展示filterDialog让用户选择
                    showGo()
                    setFixTextColor()
                    setItemHolder("请选择$tripApplicationIdTitle")
                    showSelectDialog(ids, list, tripApplicationIdTitle)
                }
                else -> {
                    // 交由回调进行筛选
                    showGo()
                    setFixTextColor()
                    setItemHolder("请选择$tripApplicationIdTitle")
                    onChooseBusinessTrip(list)
                }
            }
        }
    }
}
