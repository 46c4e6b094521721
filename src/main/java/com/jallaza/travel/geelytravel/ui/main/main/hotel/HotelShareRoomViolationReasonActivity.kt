/*
 * Lets the user justify a shared-room hotel booking that breaks policy, either by picking a listed
 * violation reason or by typing their own, and choose whether to pay the difference themselves.
 * initViews reads the intent extras, fills the reason list with the first entry preselected, and
 * decides which pay options are shown. initData wires the option clicks, the 50-character limit on
 * the typed reason, and a layout listener that toggles the bottom bar. Finishing packs
 * violationPayType and violationMessage into a ConfirmBookingParam for the view model, and the
 * observer set in afterCreate closes the screen with RESULT_OK when the view model's result emits.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelViolationReasonViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.ConfirmBookingParam
import com.jallaza.travel.geelytravel.databinding.ActivityHotelShareRoomViolationReasonBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelPoliciesCheckBean
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ReasonAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonItem
import kotlinx.android.synthetic.main.activity_hotel_share_room_violation_reason.*
import com.jallaza.travel.geelytravel.extend.setTextColorRes as setTextColorR

class HotelShareRoomViolationReasonActivity :
    BaseVBVMActivity<ActivityHotelShareRoomViolationReasonBinding, HotelViolationReasonViewModel>() {

    /**
     * Cursor range of et_reason, captured inside limitReasonText just before any truncation.
     */
    private var selectionStart = 0
    private var selectionEnd = 0

    /**
     * Height of the scroll view at its first layout, used as the baseline for later layouts.
     */
    private var scrollViewHeight = 0

    private lateinit var reasonAdapter: ReasonAdapter
    private var policiesCheckBean: HotelPoliciesCheckBean? = null
    private var sceneBean: SceneBean? = null
    private var violationMessage = "" // 违规原因说明
    private val maxLength = 50 // 违规原因说明最多字数
    private var violationPayType = "" // 是否自费补差 1.先预定，不自费补差  2.自费补差
    /**
     * Backs reasonAdapter; isChecked flags are changed in place and the same list is handed back
     * to the adapter to redraw.
     */
    private val reasonItems = mutableListOf<ReasonItem>()

    private var tripCode: String? = ""

    override fun afterCreate() {
        super.afterCreate()
        viewModel.result.observe(this){
                setResult(RESULT_OK)
                finish()
        }
    }

    override fun initData() {
        et_reason.addTextChangedListener(reasonTextWatcher)

        //其他原因
        rl_other_reason.setOnClickListener {
            // Choosing "other reason" unchecks every list item, so the finish handler falls back
            // to the typed text.
            for (item in reasonItems) {
                item.isChecked = false
            }
            reasonAdapter.setNewData(reasonItems)

            rl_input_other_reason.visibility = View.VISIBLE
            tv_other_reason.setTextColorR(R.color.color_blue_1)
            iv_other_reason_check.setImageResource(R.mipmap.hotel_ic_item_check)
        }

        // 自费不可补差
        ll_complement_no.setOnClickListener {
            violationPayType = "1"
            updateComplementChoice()
        }

        //自费可补差
        ll_complement_yes.setOnClickListener {
            violationPayType = "2"
            updateComplementChoice()
        }

        //完成
        tv_finish.setOnClickListener {
            // Pay type "2" sends an empty message. Otherwise the typed text is used only when no
            // list item is checked, and if one is checked violationMessage keeps the reason set at
            // init or by the last selection.
            if (violationPayType == "2") {
                violationMessage = ""
            } else {
                if (reasonItems.any { it.isChecked }.not()) {
                    violationMessage = et_reason.getText().toString()
                }
            }
            val param = ConfirmBookingParam()
            param.sceneId = sceneBean?.sceneId

            param.tripCode = (tripCode)
            param.violationPayType = violationPayType
            param.violationMessage = violationMessage

            viewModel.confirmBookingHotel(param)
        }


        //是否展示底部按钮
        scrollview_layout.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: the baseline is 1200 px; a later layout of 700 px hides the bottom bar, and
            // returning to 1200 px shows it again.
            if (scrollViewHeight == 0) {
                scrollViewHeight = scrollview_layout.height
            }
            if (scrollview_layout.height < scrollViewHeight) {
                bottomLayout.visibility = View.GONE
            } else {
                bottomLayout.visibility = View.VISIBLE
            }
        }


    }

    override fun initObservers() {
    }

    override fun initViews() {
        // The extras "tripCode", "scene" and "roomBookingBean" are read here; the bean must be a
        // HotelPoliciesCheckBean, or the list stays empty and no pay option is preselected.
        tripCode = intent?.getStringExtra("tripCode")
        sceneBean = intent.getSerializableExtra("scene") as? SceneBean
        val bean = intent?.getSerializableExtra("roomBookingBean") as? HotelPoliciesCheckBean
        policiesCheckBean = bean
        if (bean != null) {
            tv_violated_rules.text = getIntentString("violatedRules")
            // 默认选中第一条违规原因
            bean.violationReasons?.forEachIndexed { index, reason ->
                if (index == 0) {
                    reasonItems.add(ReasonItem(reason, true))
                    violationMessage = reason
                } else {
                    reasonItems.add(ReasonItem(reason, false))
                }
            }
            // "1" shows only the no-top-up option with the reason chooser, "2" shows only the
            // top-up option, and "3" keeps both options but defaults to "2". Any other value
            // leaves the layout as inflated.
            when (bean.violationPayType) {
                "1" -> {
                    violationPayType = "1"
                    updateComplementChoice()
                    ll_complement_yes.visibility = View.GONE
                    cl_choose_reason.visibility = View.VISIBLE
                    rl_input_other_reason.visibility = View.GONE
                }
                "2" -> {
                    violationPayType = "2"
                    updateComplementChoice()
                    ll_complement_no.visibility = View.GONE
                    cl_choose_reason.visibility = View.GONE
                }
                "3" -> {
                    violationPayType = "2"
                    updateComplementChoice()
                    cl_choose_reason.visibility = View.GONE
                    rl_input_other_reason.visibility = View.GONE
                }
            }
        }
        reasonAdapter = ReasonAdapter().apply { setNewData(reasonItems) }
        // Picking a list reason checks only that position, collapses the free-text box and
        // restores the "other reason" row to its unselected look.
        reasonAdapter.setOnSelectReason { reason, position ->
            violationMessage = reason
            reasonItems.forEachIndexed { index, item ->
                item.isChecked = index == position
            }
            reasonAdapter.setNewData(reasonItems)
            rl_input_other_reason.visibility = View.GONE
            iv_other_reason_check.setImageResource(R.mipmap.hotel_ic_item_no_check)
            tv_other_reason.setTextColorR(R.color.color_29_29_30)
        }
        rv_reason.layoutManager = LinearLayoutManager(this)
        rv_reason.adapter = reasonAdapter
    }

    override fun getViewModelClass(): Class<HotelViolationReasonViewModel> =
        HotelViolationReasonViewModel::class.java


    /**
     * Mirrors violationPayType onto both check icons and label colours. The reason chooser is
     * visible for every value except "2", including the empty default.
     */
    private fun updateComplementChoice() {
        if (violationPayType == "2") {
            iv_complement_no_check.setImageResource(R.mipmap.hotel_ic_item_no_check)
            iv_complement_yes_check.setImageResource(R.mipmap.hotel_ic_item_check)
            tv_complement_no.setTextColorR(R.color.color_29_29_30)
            tv_complement_yes.setTextColorR(R.color.color_blue_1)

            cl_choose_reason.visibility = View.GONE
        } else {
            iv_complement_no_check.setImageResource(R.mipmap.hotel_ic_item_check)
            iv_complement_yes_check.setImageResource(R.mipmap.hotel_ic_item_no_check)
            tv_complement_no.setTextColorR(R.color.color_blue_1)
            tv_complement_yes.setTextColorR(R.color.color_29_29_30)

            cl_choose_reason.visibility = View.VISIBLE
        }
    }

    // 更新字数并截断超出上限的输入
    private fun limitReasonText(editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            updateWordCount(0)
            return
        }
        updateWordCount(editable.length)
        selectionStart = et_reason.getSelectionStart()
        selectionEnd = et_reason.getSelectionEnd()
        // When the text passes maxLength (for example 51 > 50), the excess characters just before
        // the cursor are deleted.
        val excess = editable.length - maxLength
        if (excess > 0) {
            val tempSelection: Int = selectionStart - excess
            editable.delete(tempSelection, selectionEnd)
            // setText moves the cursor, so the position saved before the edit is restored.
            et_reason.setText(editable)
            et_reason.setSelection(tempSelection)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateWordCount(i: Int) {
        // Renders the counter, for example "12/50 字", with the count in a fixed dark colour.
        tv_reason_words.text =
            Html.fromHtml("<font color='#292930'>" + i + "/" + maxLength + " </font>字 ")
    }

    private val reasonTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        // Any non-empty input marks the "other reason" row as selected but leaves list items
        // checked. The finish handler still prefers a checked list reason over the typed text.
        override fun afterTextChanged(editable: Editable) {
            if (editable.isNotEmpty()) {
                tv_other_reason.setTextColorR(R.color.color_blue_1)
                iv_other_reason_check.setImageResource(R.mipmap.hotel_ic_item_check)
            }

            limitReasonText(editable)
        }
    }

    companion object
}
