/*
 * Holds two mutually exclusive CancelReasonView options, a left group one and a right personal
 * one, plus a title, all inflated from one layout. Initial reason texts, selections and title
 * visibility come from XML attributes and are read once in init. refreshState then pushes them
 * into the child views, after initViews has looked those views up. A tap on either option toggles
 * it, clears the other and reports to childClickListener. The right option also carries a
 * three-way SelectRightStatus that callers can set, including a partial state shown with its own
 * icon.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.widget.CancelReasonView
import com.jallaza.travel.geelytravel.widget.SelectType
import listener.ChildClickListener

class SelectViewGroup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var titleTypeView: TextView
    private lateinit var groupTypeView: CancelReasonView
    private lateinit var personalTypeView: CancelReasonView
    /**
     * Values read from the XML attributes; they are applied only once, by refreshState during
     * construction.
     */
    private var leftSelected = false
    private var rightSelected = false
    private var titleGone = false
    private var leftReason = ""
    private var rightReason = ""


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.select_reason_view_group_layout, this, true)
        // With no attrs, as in the one-argument constructor, the defaults above stay: nothing
        // selected, empty reasons, title shown.
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.SelectReasonViewGroup).apply {
                leftReason = getString(R.styleable.SelectReasonViewGroup_left_reason) ?: ""
                leftSelected = getBoolean(R.styleable.SelectReasonViewGroup_selectLeftReason, false)
                rightReason = getString(R.styleable.SelectReasonViewGroup_right_reason) ?: ""
                rightSelected = getBoolean(R.styleable.SelectReasonViewGroup_selectRightReason, false)
                titleGone = getBoolean(R.styleable.SelectReasonViewGroup_hideTitle, false)
            }.also { it.recycle() }
        }
        // initViews must run before refreshState, which uses the lateinit views; the other order
        // would throw on uninitialised properties.
        initViews()
        refreshState()
    }


    private fun refreshState() {
        if (titleGone) {
            titleTypeView.visibility = View.GONE
        }
        groupTypeView.setSelectStatus(leftSelected)
        groupTypeView.setReason(leftReason)
        personalTypeView.setReason(rightReason)
        personalTypeView.setSelectStatus(rightSelected)
    }

    private fun initViews() {
        titleTypeView = findViewById(R.id.tvTitleTypeText)
        groupTypeView = findViewById(R.id.tv_group_type)
        personalTypeView = findViewById(R.id.tv_personal_type)
        groupTypeView.setOnClickListener(this)
        personalTypeView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_group_type -> {
                groupTypeView.click()
                personalTypeView.setSelectStatus(false)
                // A tap on the left option resets the right status to CANCEL, so the next right
                // tap takes the CANCEL branch and becomes ALL.
                rightStatus = SelectRightStatus.CANCEL
                childClickListener?.onLeftStatusChanged(groupTypeView.getSelectStatus())
            }

            R.id.tv_personal_type -> {
                personalTypeView.click()
                groupTypeView.setSelectStatus(false)
                //右侧状态切换：未选中 -> 全选，全选或部分选中 -> 未选中
                when (rightStatus) {
                    SelectRightStatus.ALL -> rightStatus = SelectRightStatus.CANCEL
                    SelectRightStatus.PART -> rightStatus = SelectRightStatus.CANCEL
                    SelectRightStatus.CANCEL -> rightStatus = SelectRightStatus.ALL
                }
                // The listener gets rightStatus rather than the child's own toggle result, so a
                // PART set through setRightSelectStatus reports CANCEL on the next tap.
                childClickListener?.onRightStatusChanged(rightStatus)
            }
        }
    }

    var childClickListener: ChildClickListener? = null
    /**
     * Starts as CANCEL whatever the selectRightReason attribute says; that attribute only sets the
     * right child's initial look.
     */
    private var rightStatus = SelectRightStatus.CANCEL

    /**
     * Changes only the left child's state; unlike a tap on the left option, it leaves the right
     * option and rightStatus as they are.
     */
    fun setLeftSelectStatus(boolean: Boolean) {
        if (boolean){
            selectType=SelectType.LEFT
        }
        groupTypeView.setSelectStatus(boolean)
    }

    private var selectType=SelectType.LEFT
    /**
     * Stores the status so later taps toggle from it, then picks the icon. ALL and PART both show
     * as selected but with different images, and CANCEL shows as unselected. No listener is called
     * here.
     */
    fun setRightSelectStatus(rightSelectRightStatus: SelectRightStatus) {
        rightStatus = rightSelectRightStatus
        when (rightSelectRightStatus) {
            SelectRightStatus.ALL -> {
                personalTypeView.setSelectStatusIcon(true, R.mipmap.ic_select)
            }

            SelectRightStatus.PART -> {
                personalTypeView.setSelectStatusIcon(true, R.mipmap.ic_select_hint)
            }

            SelectRightStatus.CANCEL -> {
                personalTypeView.setSelectStatusIcon(false, R.mipmap.ic_cancel_select)
            }
        }
    }
}
