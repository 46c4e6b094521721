/*
 * Shows a bottom dialog where the user picks personal or company payment for a pending price, and
 * must give a reason for company payment. newInstance puts the price and a list of reason strings
 * in the arguments. initView turns the strings into ReasonState rows for a RecyclerView, and
 * initData puts the price into a warning line. Row clicks, the "other reason" option and typing
 * all change the shared reasonList checked flags, the reason field and whether the confirm button
 * is enabled. Confirm calls the callback from setOnPayListener, so that setter must be called
 * before the user can confirm.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonState
import kotlinx.android.synthetic.main.dialog_complement_pay_channel.*
import org.jetbrains.anko.textColorResource
import java.io.Serializable

/***
 *
 * 类名称：用车选择支付方式弹窗
 *
 */
class CarPayMethodDialogFragment: BaseDialogFragment() {

    companion object {
        /**
         * The Serializable cast needs the list's runtime class to implement Serializable, and a
         * null list is stored as null.
         */
        fun newInstance(waitPayPrice: String?,reasonList:List<String>?): CarPayMethodDialogFragment {
            val fragment = CarPayMethodDialogFragment()
            val bundle = Bundle()
            bundle.putString("waitPayPrice", waitPayPrice)
            bundle.putSerializable("reasonList",reasonList as Serializable?)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var reasonAdapter: BaseQuickAdapter<ReasonState, BaseViewHolder>
    /**
     * Both the adapter and the click handlers change the checked flags of these same objects in
     * place.
     */
    private var reasonList: MutableList<ReasonState> = mutableListOf()
    /**
     * Holds the text of the last clicked row, and confirm sends it only while some row is still
     * checked.
     */
    private var reason: String = ""
    private var waitPayPrice: String? = null
    /**
     * Controls the button styles, whether confirm is enabled and which payment code confirm sends.
     */
    private var isComplementSelf = true  // 是否选择个人自付
    private var selectedComplementSelf = false
    private var violationMessagList: List<String>? = null

    private val textWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable) {
            // Typing styles the "other" option as selected, and clearing the text does not undo
            // that style.
            if(s.isNotEmpty()){
                tv_other_reason.textColorResource = R.color.color_275fb5
                iv_other_reason_check.setImageResource(R.drawable.icon_cb_select)
            }

            // Enabled only when no listed row is checked and the field has text, so typing "abc"
            // after choosing "other" enables confirm.
            tv_pay_confirm.isEnabled = reasonList.none { it.checked }
                    && et_input_reason.text.isNotEmpty()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }


    private fun initAdapter() {
        reasonAdapter = object : BaseQuickAdapter<ReasonState, BaseViewHolder>(
            R.layout.item_violation_reason,
            reasonList
        ) {
            override fun convert(helper: BaseViewHolder, item: ReasonState) {
                val ivCheck = helper.getView<ImageView>(R.id.iv_check)
                val tvReason = helper.getView<TextView>(R.id.tv_reason)
                tvReason?.text = item.reason

                if (item.checked) {
                    //选中
                    ivCheck?.setImageResource(R.drawable.icon_cb_select)
                    tvReason?.textColorResource = R.color.color_275fb5
                } else {
                    //未选中
                    ivCheck?.setImageResource(R.drawable.icon_cb_select_disable)
                    tvReason?.textColorResource = R.color.color_999999
                }

                // Attaches a new listener on every bind and keeps the holder, so the row position
                // is read when the click happens.
                helper.itemView?.setOnClickListener(ReasonItemClickListener(this, item, helper))
            }
        }
    }

    private inner class ReasonItemClickListener(
        private val adapter: BaseQuickAdapter<ReasonState, BaseViewHolder>,
        private val item: ReasonState,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            reason = item.reason
            // Works like radio buttons: clicking position 2 of three rows leaves the flags false,
            // false, true.
            reasonList.forEachIndexed { index, reasonState ->
                reasonState.checked = index == holder.adapterPosition
            }
            // Rebinds every row so the row that was checked before loses its checked style.
            adapter.setNewData(reasonList)

            // Disables the free-text field but keeps its text, because a listed reason now takes
            // its place.
            et_input_reason.isEnabled = false
            iv_other_reason_check.setImageResource(R.drawable.icon_cb_select_disable)
            tv_other_reason.textColorResource = R.color.color_999999
            checkFinishEnable(reasonList)
        }

    }


    /**
     * Sets the styles for the current payment choice, shows or hides the reason section, and then
     * rechecks the confirm button.
     */
    private fun checkComplement(reasonList: List<ReasonState>?) {
        if (isComplementSelf) {
            // 个人自付为选中样式
            iv_complement_no_check.setImageResource(R.drawable.icon_cb_select_disable)
            iv_complement_yes_check.setImageResource(R.drawable.icon_cb_select)
            tv_complement_no.textColorResource = R.color.color_999999
            tv_complement_yes.textColorResource = R.color.color_275fb5
            cl_choose_reason.visibility = View.GONE
        } else {
            iv_complement_no_check.setImageResource(R.drawable.icon_cb_select)
            iv_complement_yes_check.setImageResource(R.drawable.icon_cb_select_disable)
            tv_complement_no.textColorResource = R.color.color_275fb5
            tv_complement_yes.textColorResource = R.color.color_999999
            cl_choose_reason.visibility = View.VISIBLE
        }

        checkFinishEnable(reasonList)
    }

    private fun checkFinishEnable(reasonList: List<ReasonState>?) {
        // A null list leaves the button as it is, and an empty list in company mode leaves confirm
        // disabled.
        reasonList?.run {
            tv_pay_confirm.isEnabled =
                    if (isComplementSelf) {
                        isComplementSelf
                    } else {
                        // Typed text is not checked here; the text watcher and the "other" click
                        // enable the button for that case.
                        reasonList.any { it.checked }
                    }
        }
    }

    /**
     * If confirm is clicked before setOnPayListener has been called, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPay:((payMethod: String,reason:String) ->Unit)

    fun setOnPayListener(onPay:(payMethod: String,reason:String) ->Unit){
        this.onPay = onPay
    }

    /**
     * 初始化默认参数，分发Dialog宽高和位置
     */
    override fun getWindowBuild(): WindowBuilder {
        // Makes the dialog full width and content height, placed at the bottom, and lets back or
        // an outside touch dismiss it.
        val windowBuilder = WindowBuilder()
        windowBuilder.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowBuilder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowBuilder.gravity = Gravity.BOTTOM
        windowBuilder.isCancelable = true
        windowBuilder.isOutsideTouchable = true
        return windowBuilder
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_complement_pay_channel
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        waitPayPrice = arguments?.getString("waitPayPrice")
        // This is an unchecked cast, so a missing argument or one that is not a list gives null
        // and no rows are added.
        violationMessagList = arguments?.getSerializable("reasonList") as? List<String>
        violationMessagList?.forEach {
            reasonList.add(ReasonState(it, false))
        }
        // Runs before the adapter is built, which is fine because checkComplement only touches
        // fixed views.
        checkComplement(reasonList)

        initAdapter()
        rv_reason.layoutManager = LinearLayoutManager(activity)
        rv_reason.adapter = reasonAdapter
    }

    override fun initData() {
        super.initData()
        // Uses the price read in initView, so initView must run before this.
        tv_car_over_money_tips.setIconPrefix(getString(R.string.wait_car_pay_over_tips) + waitPayPrice, R.drawable.icon_warning)
    }

    override fun initListener() {
        super.initListener()
        et_input_reason.addTextChangedListener( textWatcher)

        ll_pay_personal.setOnClickListener {
            isComplementSelf = true
            selectedComplementSelf = true
            checkComplement(reasonList)

            blank_view.visibility = View.VISIBLE
            cl_choose_reason.visibility = View.GONE
        }
        ll_pay_company.setOnClickListener {
            isComplementSelf = false
            selectedComplementSelf = true
            checkComplement(reasonList)

            blank_view.visibility = View.GONE
            cl_choose_reason.visibility = View.VISIBLE
        }
        iv_close_dialog.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rl_other_reason.setOnClickListener {
            // Clears every listed selection so the typed text becomes the reason that gets sent.
            reasonList.forEach {
                it.checked = false
            }
            reasonAdapter.setNewData(reasonList)

            et_input_reason.isEnabled = true
            tv_other_reason.textColorResource = R.color.color_275fb5
            iv_other_reason_check.setImageResource(R.drawable.icon_cb_select)

            // Confirm stays disabled until there is text, unless text is still there from an
            // earlier choice.
            tv_pay_confirm.isEnabled = reasonList.none { it.checked } && et_input_reason.text.isNotEmpty()

        }

        tv_pay_confirm.setOnClickListener {
            if(isComplementSelf){
                // Code "1" means personal payment and is sent with an empty reason.
                onPay("1","")
            }else{
                // 未选中列表中的原因时，使用输入的其他原因
                val payReason = if (reasonList.any { it.checked }) reason else et_input_reason.text.toString()
                // Code "2" means company payment and is sent with the chosen reason.
                onPay("2",payReason)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
