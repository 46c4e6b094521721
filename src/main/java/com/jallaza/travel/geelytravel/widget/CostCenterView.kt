/*
 * A form row for a cost center, which the user either types in or picks from a list.
 * initCostCenterStyle sets the mode and the title, so call it before initCostCenter, whose prompts
 * include that title. In pick mode, initCostCenter acts on the list size: one entry is selected at
 * once, two to five open a dialog, and larger lists go to the callback set by
 * setOnChooseCostCenterListener. A pick from the dialog stores its bean for getCostCenterBean; in
 * typed mode that method builds a bean from the text instead.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.bean.CostCenterBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx

class CostCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,mode:Int=1)
    : OrderItemView(context, attrs, defStyleAttr,mode) {
    // 1: the cost center is typed in; otherwise it is chosen from a list
    private var costCenterMode=0
    private var costCenterTitle:String?=null
    var mCostCenterBean:CostCenterBean?=null
    private lateinit var chooseListener: (List<String>) -> Unit


    /**
     * Returns a one-entry map keyed by the row title. In mode 1 the value is the typed text;
     * otherwise it is the displayed value.
     */
    fun getCostCenter(): HashMap<String, String> {
        return if (costCenterMode==1) {
            hashMapOf(getItemKey() to getItemEdit())
        } else {
            hashMapOf(getItemKey() to getItemValue())
        }
    }

    fun getCostCenterBean(): CostCenterBean? {
        // Non-empty typed text replaces any stored bean with a new one that holds only the name.
        // Empty text keeps the previous bean, which may be null.
        if (costCenterMode == 1 && StringUtils.isNotEmpty(getItemEdit())) {
            mCostCenterBean = CostCenterBean().apply { costCenterName = getItemEdit() }
        }
        return mCostCenterBean
    }

    fun setOnChooseCostCenterListener(onChooseCostCenter:((List<String>)->Unit)){
        this.chooseListener=onChooseCostCenter
    }

    fun initCostCenterStyle(mode:Int,title:String?){
        this.costCenterMode=mode
        this.costCenterTitle=title
        setItemKey(title)
        setLeftMargin(dipToPx(context, 110))
        setRequire(true)
        if (mode==1){
            setItemHolder("请输入")
            setMaxLength(6)
            hideGo()
        }else{
            showGo()
            setItemHolder("请选择$costCenterTitle")
        }
    }

    private class ShowDialogClickListener(private val names:List<String>, private val view:CostCenterView,private val beans:List<CostCenterBean>):OnClickListener{
        override fun onClick(v: View?) {
            view.showSelectDialog(names,beans)
        }
    }

    /**
     * Passes only the names to the external chooser. That callback is lateinit, so it must be set
     * before the row is clicked.
     */
    private class ChooseListenerClickListener(private val names:List<String>, private val view:CostCenterView,private val costCenters:List<CostCenterBean>):OnClickListener{
        override fun onClick(v: View?) {
            view.chooseListener.invoke(names)
        }
    }
    private fun showSelectDialog(names:List<String>,costCenters:List<CostCenterBean>){
        val dialog= MaterialDialog(context)
        dialog.title(null,"选择$costCenterTitle")
        // select indexes names, which has the same order as costCenters. For example, tapping the
        // second name stores costCenters[1].
        dialog.listItems(null,names){
            _:MaterialDialog, select:Int, text:CharSequence ->
            mCostCenterBean=costCenters[select]
            setItemValue(text.toString())
        }
        dialog.show()
    }

    fun initCostCenter(costCenters: List<CostCenterBean>?) {
        // A null list leaves the row unchanged. An empty list falls into the else branch.
        costCenters?.let{
            val names= arrayListOf<String>()
            it.forEach{bean->
                names.add(bean.costCenterName?:"")
            }
            when (it.size) {
                // With exactly one entry it is taken at once, and the arrow is hidden.
                1 -> {
                    hideGo()
                    it.firstOrNull()?.apply {
                        mCostCenterBean=this
                        setItemValue(costCenterName?:"")
                    }
                }
                in 2..5 -> {
                    showGo()
                    setItemHolder("请选择$costCenterTitle")
                    setFixTextColor()
                    setOnClickListener(ShowDialogClickListener(names, this, costCenters))
                }
                else -> {
                    showGo()
                    setItemHolder("请选择$costCenterTitle")
                    setFixTextColor()
                    setOnClickListener(ChooseListenerClickListener(names, this, costCenters))
                }
            }
        }
    }
}
