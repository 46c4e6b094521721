package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.CancelReason
import com.jallaza.travel.geelytravel.bean.CarCancelFeeInfo
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import java.io.Serializable

/**
 * Bottom sheet that lists cancel reasons as a single-choice list and hands the chosen reason text
 * and code to the registered listener when the user confirms.
 */
class CancelReasonDialogFragment : BaseDialogFragment() {
    /**
     * Shared with the adapter; which reason is selected is kept in each item's isChecked flag
     * rather than in a separate index.
     */
    private lateinit var reasonList: List<CancelReason?>
    private lateinit var mReason: String//订单取消原因
    /**
     * Paired with mReason; both are set to the first reason in initView and replaced on each row
     * tap.
     */
    private lateinit var mReasonCode: String
    /**
     * Must be set through setOnSelectItemListener before the confirm button is tapped, otherwise
     * reading this lateinit property throws.
     */
    private lateinit var iSelectItemListener: ISelectItemListener
    private lateinit var reasonAdapter: BaseQuickAdapter<CancelReason, BaseViewHolder>
    private var mCarCancelFeeInfo: CarCancelFeeInfo? = null
    private var mCancelFee: String? = null
    private var mOrderStatusCode: String? = null

    companion object {
        /**
         * Packs all inputs into the arguments Bundle so they are restored with the fragment;
         * initView reads them back under the same keys.
         */
        fun newInstance(
                carCancelFeeInfo: CarCancelFeeInfo,
                cancelReasonList: List<CancelReason>,
                cancelFee: String?,
                orderStatusCode: String?
        ): CancelReasonDialogFragment {
            val fragment = CancelReasonDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("cancelReasonList", cancelReasonList as Serializable?)
            bundle.putString("orderStatusCode", orderStatusCode)
            bundle.putSerializable("carCancelFeeInfo", carCancelFeeInfo)
            bundle.putString("cancelFee", cancelFee)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cancel_reason
    }

    /**
     * Full-width, content-height window pinned to the bottom edge and dismissible by touching
     * outside.
     */
    override fun getWindowBuild(): WindowBuilder {

        return WindowBuilder().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            isCancelable = true
            isOutsideTouchable = true//边缘可以点击

        }
    }

    private fun checkFinishEnable() {
        // Confirm is enabled only while at least one reason is checked; with an empty list it
        // stays disabled, so the listener is never called with unassigned mReason or mReasonCode.
        requireView().findViewById<MediumBoldTextView>(R.id.tv_confirm_cancel).isEnabled = reasonList.any { it!!.isChecked }
    }

    private fun initAdapter() {
        reasonAdapter = object : BaseQuickAdapter<CancelReason, BaseViewHolder>(R.layout.item_cancel_reason
                , reasonList) {
            override fun convert(helper: BaseViewHolder, item: CancelReason) {
                val icon = helper.getView<ImageView>(R.id.iv_selected)
                val reasonTv = helper.getView<TextView>(R.id.tv_cancel_reason)
                reasonTv.text = item.cancelReason
                if (item.isChecked) icon.setImageResource(R.drawable.shape_select_ok) else icon.setImageResource(R.drawable.shape_has_select_circle)
                helper.itemView.setOnClickListener {
                    // Reads adapterPosition at click time rather than a position captured at bind
                    // time, so the row still maps to the correct item after a rebind.
                    val reason = reasonList[helper.adapterPosition]!!
                    mReason = reason.cancelReason ?: ""
                    mReasonCode = reason.cancelCode ?: ""
                    // Unchecks every other item so exactly one reason stays selected.
                    reasonList.forEachIndexed { index, cancelReason ->
                        run {
                            cancelReason!!.isChecked = index == helper.adapterPosition
                        }
                    }
                    // Rebinds all rows so the old and new selection icons both refresh.
                    setNewData(reasonList)
                    checkFinishEnable()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.iv_cost_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.tv_confirm_cancel).setOnClickListener {
            iSelectItemListener.onCancelReasonSelected(mReason, mReasonCode)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.tv_order_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sets the window animation in onStart because the dialog and its window only exist by then.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        //获取对话框窗体的属性
        val wl = window?.attributes
        //设置窗体显示动画
        wl?.apply {
            windowAnimations = R.style.BottomDialog_Animation
        }
        //设置生效
        window?.attributes = wl
    }

    /**
     * Order matters: the arguments are read first, then the fee line is set, then the adapter is
     * built before being attached, and finally the first reason is preselected.
     */
    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mOrderStatusCode = arguments?.getString("orderStatusCode")
        reasonList = arguments?.getSerializable("cancelReasonList") as List<CancelReason?>
        mCarCancelFeeInfo = arguments?.getSerializable("carCancelFeeInfo") as? CarCancelFeeInfo
        mCancelFee = arguments?.getString("cancelFee")
        // The fee line is only touched for this status; for any other status tv_cancel_fee keeps
        // its visibility from the layout.
        if (mOrderStatusCode == "CAR_WAITING_RUN") {
            mCarCancelFeeInfo?.apply {
                when (lossCurrencyType) {
                    "1" -> {
                        // For example, a displayCurrency of exactly "0.0000" shows the no-charge
                        // text, while any other value shows the passed-in cancelFee after the
                        // currency sign.
                        val feeMsg = if (displayCurrency == "0.0000") "本次取消无需付费" else "取消费：¥" + mCancelFee
                        requireView().findViewById<TextView>(R.id.tv_cancel_fee).let {
                            it.text = feeMsg
                            it.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // Reached for any other lossCurrencyType, including null, and shows a
                        // fixed notice without an amount.
                        requireView().findViewById<TextView>(R.id.tv_cancel_fee).let {
                            it.text = "本次取消将收取取消费"
                            it.visibility = View.VISIBLE
                        }
                    }

                }
            }
        }
        // Must run before the RecyclerView is set up, because reasonAdapter is lateinit.
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_cancel_reason)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = reasonAdapter
        }
        // Preselects index 0. With three reasons, only the first is checked, and its text and code
        // become the defaults sent on confirm.
        reasonList.forEachIndexed { index, reason ->
            run {
                reason!!.isChecked = index == 0
                if (index == 0) {
                    mReason = reason.cancelReason ?: ""
                    mReasonCode = reason.cancelCode ?: ""
                }
            }
        }
        // Refreshes the rows so the preselected state is shown, then updates the confirm button to
        // match.
        reasonAdapter.setNewData(reasonList)
        checkFinishEnable()

    }

    fun setOnSelectItemListener(iSelectItemListener: ISelectItemListener) {
        this.iSelectItemListener = iSelectItemListener
    }

    /**
     * Callback through which the host receives the confirmed reason text and code.
     */
    interface ISelectItemListener {
        fun onCancelReasonSelected(reasonText: String?, reasonCode: String?)
    }
}
