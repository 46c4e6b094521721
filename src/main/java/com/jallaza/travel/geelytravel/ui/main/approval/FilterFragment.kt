/*
 * Builds the approval-list filter panel from three rows of tag TextViews in flexbox layouts, one
 * each for apply type, order type and order status. Each row is backed by a MutexContainerManager,
 * which handles switching the selected tag. Clicking an apply-type tag chooses the order-type
 * labels and rebuilds both lower rows, so the default click in initApplyFlexLayout drives the
 * whole setup. The confirm button reads each row's selection and saves it for showCurrentSelect.
 * It then turns "全部" into an empty string and passes the three values to
 * MainActivity.onApprovalFilter.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.google.android.flexbox.FlexboxLayout
import kotlinx.android.synthetic.main.fragment_filter.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

class FilterFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_filter
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle, so all filter state starts at its
         * field defaults.
         */
        fun newInstance(): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    //申请类型全部机票 酒店 火车票 用车
    private val mApply = arrayOf("全部", "机票", "酒店", "火车票", "用车")

    /**
     * 机票类型
     */
    private val mPlaneType = arrayOf("全部", "预订", "退票", "改签")

    /**
     * 酒店类型
     */
    private val mHotelType = arrayOf("全部", "预订", "取消")

    /**
     * 订单状态
     */
    private val mStatus = arrayOf("全部", "已同意", "已驳回", "已超时", "已关闭")

    /**
     * 当前的数据
     */
    private lateinit var mCurrentType: Array<String>

    // 订单类型
    private var mApplyContainer: MutexContainerManager<String, TextView>? = null
    // 审批类型
    private var mOrderTypeContainer: MutexContainerManager<String, TextView>? = null
    // 订单状态
    private var mOrderStatusContainer: MutexContainerManager<String, TextView>? = null

    /**
     * 全部订单类型
     */
    private val mApplyMap = HashMap<String, TextView>()
    /**
     * 审批类型
     */
    private val mOrderTypeMap = HashMap<String, TextView>()
    /**
     * 订单状态
     */
    private val mOrderStatusMap = HashMap<String, TextView>()

    /**
     * Last confirmed selections, written only when the confirm button is pressed and read by
     * showCurrentSelect to restore the panel. They hold the literal "全部" rather than the empty
     * string that is sent on.
     */
    private var mSelectApplyType = "全部"

    private var mSelectOrderType = "全部"

    private var mSelectOrderStatus = "全部"

    /**
     * Only the apply row is built here; its default click builds the order-type and status rows.
     */
    override fun initView() {
        initApplyFlexLayout()
    }

    //初始化订单类型
    private fun initApplyFlexLayout() {
        // Rebuilds the row from the fixed labels. Each label is also the view's tag and its key in
        // mApplyMap, so a rebuild replaces every earlier entry with the new view.
        val flexLayout = flexApplyLayout
        flexLayout.removeAllViews()
        var textView: TextView
        for (i in mApply.indices) {
            textView = createFilterTagView2(mApply[i])
            flexLayout.addView(textView)
        }
        // With no children, count is -1 and the loop is skipped.
        val count = flexLayout.childCount - 1
        var key: String
        if (count >= 0) {
            for (i in 0..count) {
                val child = flexLayout.getChildAt(i)
                key = child.tag as String
                var view = child as TextView
                mApplyMap[key] = view
                setApplyChildClick(view)
            }
        }
        // The container must exist before the click below, because the click listener calls
        // mApplyContainer?.switchSelection and would skip the selection while it is null.
        mApplyContainer = MutexContainerManager<String, TextView>(mApplyMap, ApplyTagCallback())
        //默认选择第一个
        var firstChild = flexLayout.getChildAt(0)
        // Clicking "全部" sets mCurrentType and rebuilds the type and status rows, which is how
        // mCurrentType gets set before initTypeflexLayout reads it.
        firstChild.performClick()
    }

    //初始化订单状态
    private fun initStatusFlexLayout() {
        val flexLayout = flexStatusLayout
        flexLayout.removeAllViews()
        var textView: TextView
        for (i in mStatus.indices) {
            textView = createFilterTagView(mStatus[i])
            flexLayout.addView(textView)
        }
        val count = flexLayout.childCount - 1
        var key: String
        if (count >= 0) {
            for (i in 0..count) {
                val child = flexLayout.getChildAt(i)
                key = child.tag as String
                var view = child as TextView
                mOrderStatusMap[key] = view
                setStatusChildClick(view)
            }
        }
        // Every rebuild replaces the old container and clicks the first tag, so any earlier status
        // choice is dropped.
        mOrderStatusContainer = MutexContainerManager<String, TextView>(mOrderStatusMap, StatusTagCallback())
        //默认选择第一个
        var firstChild = flexLayout.getChildAt(0)
        firstChild.performClick()
    }

    //初始化审批类型标签
    private fun initTypeflexLayout() {
        val flexLayout = flexTypeLayout
        flexLayout.removeAllViews()
        // Cleared because the label set changes between plane and hotel types; otherwise keys such
        // as "改签" would stay mapped to removed views.
        mOrderTypeMap.clear()
        var textView: TextView
        // mCurrentType is lateinit and is assigned only in the apply-tag click handler, so this
        // method must run after such a click.
        for (i in mCurrentType.indices) {
            textView = createFilterTagView(mCurrentType[i])
            flexLayout.addView(textView)
        }
        val count = flexLayout.childCount - 1
        var key: String
        if (count >= 0) {
            for (i in 0..count) {
                val child = flexLayout.getChildAt(i)
                key = child.tag as String
                var view = child as TextView
                mOrderTypeMap[key] = view
                setTypeChildClick(view)
            }
        }
        mOrderTypeContainer = MutexContainerManager<String, TextView>(mOrderTypeMap, TypeTagCallback())
        //默认选择第一个
        var firstChild = flexLayout.getChildAt(0)
        firstChild.performClick()
    }

    //重置
    fun onReset() {
        // The rebuild selects "全部", hides the order-type row and resets the other rows. The stored
        // selections are then reset to match, and no new filter is sent.
        initApplyFlexLayout()
        mSelectApplyType = "全部"
        mSelectOrderType = "全部"
        mSelectOrderStatus = "全部"
    }

    /**
     * 重新获取标签
     */
    private fun resetTagLayout() {
        // The type row is built first, then the status row; each gets a fresh container and
        // selects its first tag.
        initTypeflexLayout()
        initStatusFlexLayout()
    }


    /**
     * 显示当前选择的筛选信息
     */
    fun showCurrentSelect() {
        // Order matters here. Clicking the apply tag rebuilds the type and status rows with their
        // first tags selected, so the saved type and status must be switched in afterwards.
        mApplyMap[mSelectApplyType]?.performClick()
        mOrderTypeContainer?.switchSelection(mSelectOrderType)
        mOrderStatusContainer?.switchSelection(mSelectOrderStatus)
        // The type row is shown for every apply type except "全部".
        refreshOrderTypeLayout(mSelectApplyType != "全部")
    }

    private fun refreshOrderTypeLayout(isShow: Boolean) {
        // The label and its flex row are always shown or hidden together.
        if (isShow) {
            filterOrderType.visibility = View.VISIBLE
            flexTypeLayout.visibility = View.VISIBLE
        } else {
            filterOrderType.visibility = View.GONE
            flexTypeLayout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun createFilterTagView2(state: String): TextView {
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        // Example: a 1080 px display gives 1080 / 4 * 3 = 810, and at density 3 dip(48) is 144.
        // Each tag is then (810 - 144) / 3 = 222 px, using integer division.
        val width = display.width / 4 * 3
        val child = (width - activity!!.dip(48)) / 3
        val tag = TextView(context)

        val textParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.setMargins(0, 0, activity!!.dip(4), activity!!.dip(4))

        tag.layoutParams = textParams
        tag.text = state
        // The tag holds the label, which the click setup reads back as the selection key.
        tag.tag = state
        tag.width = child
        tag.height = activity!!.dip(36)
        tag.gravity = Gravity.CENTER
        tag.textSize = 13f
        // New tags start in the style ApplyTagCallback applies on deselect. createFilterTagView
        // differs only in this background, which matches StatusTagCallback and TypeTagCallback.
        tag.backgroundResource = 2131231446
        tag.textColorResource = 2131099689
        return tag
    }

    private fun createFilterTagView(state: String): TextView {
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        val width = display.width / 4 * 3
        val child = (width - activity!!.dip(48)) / 3
        val tag = TextView(context)

        val textParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.setMargins(0, 0, activity!!.dip(4), activity!!.dip(4))

        tag.layoutParams = textParams
        tag.text = state
        tag.tag = state
        tag.width = child
        tag.height = activity!!.dip(36)
        tag.gravity = Gravity.CENTER
        tag.textSize = 13f
        tag.backgroundResource = 2131231407
        tag.textColorResource = 2131099689
        return tag
    }

    private fun setApplyChildClick(child: TextView) {
        // Read once, so the listener always uses the label the view was created with.
        val defeteType = child.tag as String
        child.setOnClickListener {
            mApplyContainer?.switchSelection(defeteType)
            // "全部" still loads the plane types so that mCurrentType is set, but it hides the type
            // row. Train tickets reuse the plane types and car rides reuse the hotel types. Every
            // branch also rebuilds the status row, which resets it to its first tag.
            when (defeteType) {
                "全部" -> {
                    mCurrentType = mPlaneType
                    resetTagLayout()
                    refreshOrderTypeLayout(false)
                }
                "机票" -> {
                    mCurrentType = mPlaneType
                    resetTagLayout()
                    refreshOrderTypeLayout(true)
                }
                "酒店" -> {
                    mCurrentType = mHotelType
                    resetTagLayout()
                    refreshOrderTypeLayout(true)
                }
                "火车票" -> {
                    mCurrentType = mPlaneType
                    resetTagLayout()
                    refreshOrderTypeLayout(true)
                }
                "用车" -> {
                    mCurrentType = mHotelType
                    resetTagLayout()
                    refreshOrderTypeLayout(true)
                }
            }
        }
    }

    /**
     * Status and type tags only switch the selection; unlike apply tags, they rebuild nothing.
     */
    private fun setStatusChildClick(child: TextView) {
        val defeteType = child.tag as String
        child.setOnClickListener {
            mOrderStatusContainer?.switchSelection(defeteType)
        }
    }

    private fun setTypeChildClick(child: TextView) {
        val defeteType = child.tag as String
        child.setOnClickListener {
            mOrderTypeContainer?.switchSelection(defeteType)
        }
    }

    override fun initListener() {
        super.initListener()
        // The cast requires the fragment to be hosted by MainActivity; otherwise it throws
        // ClassCastException.
        tvFilter.setOnClickListener { (activity as MainActivity).initViewModel() }
        tvSearchCancel.setOnClickListener { (activity as MainActivity).initViewModel() }
        tvSearchSure.setOnClickListener {
            // apply returns its receiver, so the label is both stored in mSelectApplyType and used
            // here. If the container is null, the result is "" and the stored value is left
            // unchanged.
            var apply = mApplyContainer?.getCurrentState()?.apply {
                mSelectApplyType = this
            } ?: ""
            // "全部" means no filter and is sent as an empty string; with every row at its default,
            // the call gets ("", "", "").
            if (apply == "全部") {
                apply = ""
            }
            var type = mOrderTypeContainer?.getCurrentState()?.apply {
                mSelectOrderType = this
            } ?: ""
            if (type == "全部") {
                type = ""
            }

            var status = mOrderStatusContainer?.getCurrentState()?.apply {
                mSelectOrderStatus = this
            } ?: ""
            if (status == "全部") {
                status = ""
            }
            (activity as MainActivity).onApprovalFilter(apply, type, status)
        }
    }
}
