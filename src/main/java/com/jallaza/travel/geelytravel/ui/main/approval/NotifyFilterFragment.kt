/*
 * Builds a filter panel of three rows of mutually exclusive text tags. Each row is backed by a
 * MutexContainerManager keyed by tag text, whose callback restyles tags when the selection moves.
 * Building starts from the first row: its first tag is clicked in code, and every click in that
 * row rebuilds the other two rows and hides the status row. The status row is shown again only
 * when "代审通知" is picked. Confirming reads all three containers, turns "全部" into an empty string,
 * saves the picks for showCurrentSelect and passes them to MainActivity.onApprovalFilter.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.forEach
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.FilterTypeSetting
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.google.android.flexbox.FlexboxLayout
import kotlinx.android.synthetic.main.fragment_filter.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

class NotifyFilterFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_filter

    private lateinit var applyContainer: MutexContainerManager<String, TextView>
    /**
     * Last confirmed pick for the first row. Only the confirm button and onReset write it, and
     * showCurrentSelect replays it; the same holds for the two fields below.
     */
    private var selectApplyType = "全部"

    private lateinit var orderTypeContainer: MutexContainerManager<String, TextView>
    private var selectOrderType = "全部"

    private lateinit var orderStatusContainer: MutexContainerManager<String, TextView>
    private var selectOrderStatus = "全部"

    /**
     * Each text serves as label, view tag and map key, so entries must be unique. The first entry
     * is the default and stands for no filter.
     */
    private val notifyApply =
        arrayOf(
            "全部",
            "机票",
            "酒店",
            "火车票",
            "用车"
        )

    private val notifyType =
        arrayOf(
            "全部",
            "代审通知",
            "预订通知"
        )
    private val notifyStatus =
        arrayOf(
            "全部",
            "已同意",
            "已驳回"
        )

    private fun initApplyFlexLayout() {
        flexApplyLayout.removeAllViews()
        notifyApply.forEach {
            val filterView = createFilterTagView2(it)
            flexApplyLayout.addView(filterView)
        }
        flexApplyLayout.forEach {
            val filterTag = it.tag as String
            // Views are registered only after all are added. Re-running replaces the entries under
            // the same keys with the new views.
            applyMap[filterTag] = it as TextView
            setApplyChildClick(it)
        }
        // The container must exist before performClick, because the click listener calls
        // applyContainer.switchSelection. The click selects the first tag and cascades into
        // initFlexLayouts.
        applyContainer = MutexContainerManager(applyMap, ApplyChildCallback())
        flexApplyLayout.getChildAt(0).performClick()
    }

    /**
     * Although declared below the function, it is initialized at construction, before any init
     * function runs.
     */
    private val applyMap = HashMap<String, TextView>()

    private fun initStatusFlexLayout() {
        flexStatusLayout.removeAllViews()
        notifyStatus.forEach {
            val filterView = createFilterTagView(it)
            flexStatusLayout.addView(filterView)
        }
        flexStatusLayout.forEach {
            val filterTag = it.tag as String
            orderStatusMap[filterTag] = it as TextView
            setStatusChildClick(it)
        }
        orderStatusContainer = MutexContainerManager(orderStatusMap, StatusChildCallback())
        // Clicking the first child selects "全部" through setStatusChildClick.
        flexStatusLayout.getChildAt(0).performClick()
    }

    private val orderStatusMap = HashMap<String, TextView>()

    private fun initTypeFlexLayout() {
        flexTypeLayout.removeAllViews()
        notifyType.forEach {
            val filterView = createFilterTagView(it)
            flexTypeLayout.addView(filterView)
        }
        flexTypeLayout.forEach {
            val filterTag = it.tag as String
            orderTypeMap[filterTag] = it as TextView
            setTypeChildClick(it)
        }
        orderTypeContainer = MutexContainerManager(orderTypeMap, TypeChildCallback())
        // The first type click selects "全部", which hides the status row when
        // FilterTypeSetting.filterType is "2".
        flexTypeLayout.getChildAt(0).performClick()
    }

    private val orderTypeMap = HashMap<String, TextView>()

    /**
     * Called on every click in the first row, so both rows return to their first entry each time.
     */
    private fun initFlexLayouts() {
        initTypeFlexLayout()
        initStatusFlexLayout()
    }

    override fun initListener() {
        super.initListener()

        // The host activity must be MainActivity, or the cast throws. This button and the cancel
        // button both call initViewModel without applying any filter.
        tvFilter.setOnClickListener {
            (activity as MainActivity).initViewModel()
        }
        tvSearchCancel.setOnClickListener {
            (activity as MainActivity).initViewModel()
        }

        tvSearchSure.setOnClickListener {
            // An empty string means this criterion is not filtered.
            var applicants = ""
            val selectedType = applyContainer.getCurrentState()
            // A null state leaves the saved pick unchanged and sends an empty value.
            selectedType?.let {
                selectApplyType = it
                if(selectApplyType=="全部"){
                }else{
                    applicants = it
                }
            }
            var orderType=""
            val selectedData = orderTypeContainer.getCurrentState()
            selectedData?.let {
                selectOrderType = it
                if(selectOrderType=="全部"){
                }else{
                    orderType=it
                }
            }
            var orderState = ""
            // A hidden status row means the status criterion is ignored. For example, picking
            // "预订通知" hides the row, so the fallback "全部" yields an empty orderState.
            val selectedScore = if (flexStatusLayout.visibility == View.VISIBLE) orderStatusContainer.getCurrentState() else notifyStatus[0]
            selectedScore?.let {
                selectOrderStatus = it
                if(selectOrderStatus=="全部"){
                }else{
                    orderState=it
                }
            }
            (activity as MainActivity).onApprovalFilter(applicants, orderType, orderState)
        }
    }

    override fun initView() {
        filterOrderType.visibility = View.VISIBLE
        flexTypeLayout.visibility = View.VISIBLE
        // Only the first row is built here; the other two rows come from the click cascade.
        initApplyFlexLayout()
    }

    /**
     * 重置选项
     */
    fun onReset() {
        // Rebuilding the first row also rebuilds the other two through the cascade and hides the
        // status row. The saved picks are then set back to the defaults.
        initApplyFlexLayout()
        selectApplyType=notifyApply[0]
        selectOrderType=notifyType[0]
        selectOrderStatus=notifyStatus[0]
    }

    /**
     * Unlike the other two callbacks, deselection here uses icon_no_select, which matches the
     * views from createFilterTagView2.
     */
    private class ApplyChildCallback :
        BaseContainerManager.OnChildChangeListener<TextView> {
        override fun onChildSelected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_select
            child.textColorResource = R.color.text_blue_2
        }

        override fun onChildDeselected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_no_select
            child.textColorResource = R.color.text_grey_8
        }
    }

    private class StatusChildCallback :
        BaseContainerManager.OnChildChangeListener<TextView> {
        override fun onChildSelected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_select
            child.textColorResource = R.color.text_blue_2
        }

        override fun onChildDeselected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_no_select2
            child.textColorResource = R.color.text_grey_8
        }
    }

    private class TypeChildCallback :
        BaseContainerManager.OnChildChangeListener<TextView> {
        override fun onChildSelected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_select
            child.textColorResource = R.color.text_blue_2
        }

        override fun onChildDeselected(child: TextView) {
            child.backgroundResource = R.mipmap.icon_no_select2
            child.textColorResource = R.color.text_grey_8
        }
    }

    companion object {
        fun newInstance(): NotifyFilterFragment {
            val fragment = NotifyFilterFragment()
            val arguments = Bundle()
            // The bundle is empty; no arguments are read in this class.
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * 恢复上次确认的筛选项
     */
    fun showCurrentSelect() {
        // The containers are lateinit, so this may only run after initView has built them.
        // Otherwise accessing them throws.
        applyContainer.switchSelection(selectApplyType)
        orderTypeContainer.switchSelection(selectOrderType)
        orderStatusContainer.switchSelection(selectOrderStatus)
        // Unlike the type click handler, this check ignores FilterTypeSetting.filterType.
        if(selectOrderType=="代审通知"){//代审通知才显示订单状态
            refreshOrderStatusLayout(true)
        }else{//其余不显示
            refreshOrderStatusLayout(false)
        }
    }

    fun createFilterTagView(state: String): TextView {
        // Integer division runs before the multiply. For a display 1080 wide: 1080 / 4 * 3 = 810.
        // If activity.dip(48) gives 144, each item is (810 - 144) / 3 = 222 wide, so three fit in
        // a row.
        val layoutWidth = activity!!.windowManager.defaultDisplay.width / 4 * 3
        // 每行三个名字, 所以拆开间距, 并且点击区域增加
        val itemWidth = (layoutWidth - activity!!.dip(48)) / 3
        val textView = TextView(context)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, activity!!.dip(4), activity!!.dip(4))


        textView.layoutParams = layoutParams
        textView.text = state
        textView.tag = state
        textView.width = itemWidth
        textView.height = activity!!.dip(36)
        textView.gravity = Gravity.CENTER
        textView.textSize = 13F
        textView.backgroundResource = R.mipmap.icon_no_select2
        textView.textColorResource = R.color.text_grey_8
        return textView
    }

    /**
     * Same sizing as createFilterTagView; only the unselected background differs, so it matches
     * ApplyChildCallback.
     */
    fun createFilterTagView2(state: String): TextView {
        val layoutWidth = activity!!.windowManager.defaultDisplay.width / 4 * 3
        // 每行三个名字, 所以拆开间距, 并且点击区域增加
        val itemWidth = (layoutWidth - activity!!.dip(48)) / 3
        val textView = TextView(context)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, activity!!.dip(4), activity!!.dip(4))
        textView.layoutParams = layoutParams
        textView.text = state
        textView.tag = state
        textView.width = itemWidth
        textView.height = activity!!.dip(36)
        textView.gravity = Gravity.CENTER
        textView.textSize = 13F
        textView.backgroundResource = R.mipmap.icon_no_select
        textView.textColorResource = R.color.text_grey_8
        return textView
    }

    /**
     * GONE frees the row's space. The confirm handler reads flexStatusLayout's visibility to
     * decide whether status counts.
     */
    fun refreshOrderStatusLayout(isShow: Boolean) {
            if (isShow) {
                filterOrderStatus.visibility = View.VISIBLE
                flexStatusLayout.visibility = View.VISIBLE
            } else {
                filterOrderStatus.visibility = View.GONE
                flexStatusLayout.visibility = View.GONE
            }
    }

    private fun setApplyChildClick(view: TextView) {
        val tag = view.tag as String
        view.setOnClickListener {
            applyContainer.switchSelection(tag)
            // This resets the type and status rows to their first entries, then hides the status
            // row whatever the type click did.
            initFlexLayouts()
            refreshOrderStatusLayout(false)
        }
    }

    private fun setStatusChildClick(view: TextView) {
        val tag = view.tag as String
        view.setOnClickListener {
            orderStatusContainer.switchSelection(tag)
        }
    }

    private fun setTypeChildClick(view: TextView) {
        val tag = view.tag as String
        view.setOnClickListener {
            orderTypeContainer.switchSelection(tag)
            // The status row is toggled only when filterType is "2"; otherwise its visibility
            // stays as it was.
            if(FilterTypeSetting.filterType=="2"){
                if(tag=="代审通知"){//代审通知才显示订单状态
                    refreshOrderStatusLayout(true)
                }else{//其余不显示
                    refreshOrderStatusLayout(false)
                }
            }
        }
    }


}
