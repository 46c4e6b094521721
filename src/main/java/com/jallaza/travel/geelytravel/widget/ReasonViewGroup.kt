/*
 * Inflates item_select_reason into itself and offers two CancelReasonView options, left and right,
 * that act like a radio pair. The init order matters: the attributes are read first, then the
 * lateinit views are bound, then the initial state is applied. A click on an option selects it,
 * clears the other, records selectType and then notifies childClickListener. The public setters
 * update the same state without any callback.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class ReasonViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var titleTypeTextView: TextView
    private lateinit var groupTypeView: CancelReasonView
    private lateinit var personalTypeView: CancelReasonView
    var childClickListener:ChildClickListener? = null

    /**
     * Starts at LEFT even when the attributes select nothing. It changes only when an option
     * becomes selected.
     */
    var selectType = SelectType.LEFT
    private var leftSelected: Boolean = false
    private var rightSelected:Boolean = false
    private var hideTitle:Boolean = false
    var childViews = mutableMapOf<Int, View>()
    private var leftReason = ""
    private var rightReason = ""


    /**
     * bindViews must run before updateViews, or the lateinit views are read uninitialised.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_select_reason,this, true)
        readAttributes(attrs)
        bindViews()
        updateViews()
    }


    /**
     * Without attributes, both reasons stay empty, neither option is selected and the title stays
     * visible.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SelectReasonViewGroup)
            leftReason = ta.getString(R.styleable.SelectReasonViewGroup_left_reason) ?: ""
            leftSelected =
                ta.getBoolean(R.styleable.SelectReasonViewGroup_selectLeftReason, false)
            rightReason = ta.getString(R.styleable.SelectReasonViewGroup_right_reason) ?: ""
            rightSelected =
                ta.getBoolean(R.styleable.SelectReasonViewGroup_selectRightReason, false)
            hideTitle =
                ta.getBoolean(R.styleable.SelectReasonViewGroup_hideTitle, false)
            ta.recycle()
        }
    }


    /**
     * This can only hide the title and never shows it again.
     */
    private fun updateViews() {
        if (hideTitle){
            titleTypeTextView.visibility = GONE
        }
        groupTypeView.setSelectStatus(leftSelected)
        groupTypeView.setReason(leftReason)
        personalTypeView.setReason(rightReason)
        personalTypeView.setSelectStatus(rightSelected)

    }

    private fun bindViews() {
        titleTypeTextView = findViewById(R.id.tvTitleTypeText)
        groupTypeView = findViewById(R.id.tv_group_type)
        personalTypeView = findViewById(R.id.tv_personal_type)
        groupTypeView.setOnClickListener(this)
        personalTypeView.setOnClickListener(this)
    }

    /**
     * Any other id is ignored. The listener is called after both options already show their new
     * state.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_group_type->{
                selectType = SelectType.LEFT
                groupTypeView.setSelectStatus(true)
                personalTypeView.setSelectStatus(false)
                childClickListener?.onLeftClick()
            }
            R.id.tv_personal_type->{
                selectType = SelectType.RIGHT
                personalTypeView.setSelectStatus(true)
                groupTypeView.setSelectStatus(false)
                childClickListener?.onRightClick()
            }
        }
    }

    /**
     * Passing false clears both options but leaves selectType unchanged.
     */
    fun setLeftSelectStatus(selected:Boolean){
        if (selected){
            selectType = SelectType.LEFT
        }
        groupTypeView.setSelectStatus(selected)
        personalTypeView.setSelectStatus(false)
    }
    /**
     * As with the left setter, false clears both and keeps the last selectType.
     */
    fun setRightSelectStatus(selected:Boolean){
        if (selected){
            selectType = SelectType.RIGHT
        }
        groupTypeView.setSelectStatus(false)
        personalTypeView.setSelectStatus(selected)
    }
}
