/*
 * Lets the user handle a hotel room that is over the travel standard: choose how the excess is
 * paid and, where the reason section is shown, pick or type a reason before booking. initObservers
 * reads the intent extras, fills `reasons` from the room booking and sets `payType` from
 * `violationPayType`. initData wires the rows, the free-text input and the submit button.
 * Submitting sends a ConfirmBookingParam to the view model, and afterCreate reacts to its result
 * or error. `payType`, `selectedReason` and `reasons` are shared by all these handlers, and every
 * change to `reasons` is pushed back to the adapter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelViolationReasonViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.RoomBookingBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.ConfirmBookingParam
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.databinding.ActivityHotelViolationReasonBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ReasonAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonItem
import com.google.gson.Gson
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class HotelViolationReasonActivity : BaseVBVMActivity<ActivityHotelViolationReasonBinding, HotelViolationReasonViewModel>() {

    /**
     * These hold the input's cursor bounds, captured in handleTextChanged so that excess text is
     * trimmed just before the cursor.
     */
    private var selectionStart = 0
    private var selectionEnd = 0
    /**
     * This is the scroll view height from the first layout pass that reports a nonzero height;
     * later heights are compared against it.
     */
    private var baseHeight = 0
    private lateinit var reasonAdapter: ReasonAdapter
    private var roomBooking: RoomBookingBean? = null
    private var scene: SceneBean? = null
    private var hotelDetail: HotelDetailParam? = null
    /**
     * This starts as the first listed reason and is replaced when a list item is tapped. On submit
     * it is overwritten with the typed text when no item is selected.
     */
    private var selectedReason = ""
    /**
     * This is the character limit for the typed reason, enforced in handleTextChanged and shown in
     * the counter.
     */
    private val maxLength = 50
    /**
     * The value is "1" or "2" once set, and empty before that. "2" hides the reason section and
     * sends an empty violation message.
     */
    private var payType = ""
    private val reasons: MutableList<ReasonItem> = mutableListOf()
    private var tripCode: String? = ""

    override fun getViewModelClass(): Class<HotelViolationReasonViewModel> =
        HotelViolationReasonViewModel::class.java

    override fun initViews() {

    }

    override fun initData() {
        viewBinding.clChooseReason.otherReasonInput.addTextChangedListener(textWatcher)
        // Clearing every selection is what makes submit take the typed text, because the submit
        // handler only uses the input when no item is selected. reasonAdapter must already be
        // assigned in initObservers by the time this row is tapped.
        viewBinding.clChooseReason.otherReasonRow.setOnClickListener {
            // 切换到“其他原因”模式时清除所有原因的选择状态
            reasons.forEach { it.isSelect = false }
            reasonAdapter.setNewData(reasons)
            viewBinding.clChooseReason.otherReasonLayout.visibility = View.VISIBLE
            viewBinding.clChooseReason.tvOtherReason.textColorResource = R.color.c_292930
            viewBinding.clChooseReason.otherReasonArrow.setImageResource(R.drawable.ic_more_bottom)
        }
        viewBinding.rlComplement.payOneRow.setOnClickListener {
            payType = "1"
            updatePayTypeViews()
        }
        viewBinding.rlComplement.payTwoRow.setOnClickListener {
            payType = "2"
            updatePayTypeViews()
        }
        viewBinding.primaryText.setOnClickListener {
            if (payType != "2") {
                // After the other-reason row is tapped, every item is false, so the input text is
                // used as the reason, even if it is empty.
                val isOtherReason = reasons.none { it.isSelect==true }

                if (isOtherReason) {
                    selectedReason = viewBinding.clChooseReason.otherReasonInput.text.toString()
                }
            }
            val param = ConfirmBookingParam().apply {
                sceneId = scene?.sceneId
                tripCode = this@HotelViolationReasonActivity.tripCode
                violationPayType = payType
                // The message is blanked for pay type "2" even though `selectedReason` may still
                // hold the preselected reason.
                violationMessage = if (payType == "2") "" else selectedReason
            }
            viewModel.confirmBookingHotel(param)
        }

        // A height below the first one recorded hides the bottom bar, and a height back at or
        // above it shows the bar again. If the first pass reports 0, `baseHeight` is only taken on
        // a later pass.
        viewBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (baseHeight == 0) {
                baseHeight = viewBinding.scrollView.height
            }

            // 可视区域比初始高度小时隐藏底部栏
            val currentHeight = viewBinding.scrollView.height
            if (currentHeight < baseHeight) {
                viewBinding.layout.visibility = View.GONE
            } else {
                viewBinding.layout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any value other than "2", including the empty string, takes the else branch. The chosen row
     * gets the down arrow and the dark text colour.
     */
    private fun updatePayTypeViews() {
        if (payType == "2") {
            viewBinding.rlComplement.payOneIcon.setImageResource(R.drawable.ic_more_right)
            viewBinding.rlComplement.payTwoIcon.setImageResource(R.drawable.ic_more_bottom)
            viewBinding.rlComplement.tvComplementNo.textColorResource = R.color.c_d9d9d9
            viewBinding.rlComplement.tvComplementYes.textColorResource = R.color.c_292930
            viewBinding.clChooseReason.root.visibility = View.GONE
        } else {
            viewBinding.rlComplement.payOneIcon.setImageResource(R.drawable.ic_more_bottom)
            viewBinding.rlComplement.payTwoIcon.setImageResource(R.drawable.ic_more_right)
            viewBinding.rlComplement.tvComplementNo.textColorResource = R.color.c_292930
            viewBinding.rlComplement.tvComplementYes.textColorResource = R.color.c_d9d9d9
            viewBinding.clChooseReason.root.visibility = View.VISIBLE
        }
    }

    override fun initObservers() {
        // The extras and the reason list are read here. So reasonAdapter, which is also created
        // here, exists before the list is shown or clicked.
        tripCode = intent?.getStringExtra("tripCode")
        scene = intent.getSerializableExtra("scene") as? SceneBean
        roomBooking = intent?.getSerializableExtra("roomBookingBean") as? RoomBookingBean
        hotelDetail = intent.getSerializableExtra("hotelDetailParam") as? HotelDetailParam
        roomBooking?.apply {
            viewBinding.secondaryText.text = "根据公司差旅标准，您所选房型已超出差标合计¥$allowPrice，当前区域酒店差旅标准为¥$price/间夜"
            // The first reason is preselected and copied to `selectedReason`, so submitting
            // without touching the list sends it. For example, ["A", "B"] gives A selected and B
            // unselected.
            violationReasons?.let { list ->
                list.forEachIndexed { index, s ->
                    if (index == 0) {
                        reasons.add(ReasonItem(s, true))
                        selectedReason = s
                    } else {
                        reasons.add(ReasonItem(s, false))
                    }
                }
            }

            // 处理支付类型
            when (violationPayType) {
                "1" -> {
                    payType = "1"
                    updatePayTypeViews()
                    viewBinding.rlComplement.payTwoRow.visibility = View.GONE
                    viewBinding.clChooseReason.root.visibility = View.VISIBLE // 显示选择原因区域
                    viewBinding.clChooseReason.otherReasonLayout.visibility = View.GONE // 初始隐藏“其他原因”
                }

                "2" -> {
                    payType = "2"
                    updatePayTypeViews()
                    viewBinding.rlComplement.payOneRow.visibility = View.GONE
                    viewBinding.clChooseReason.root.visibility = View.GONE // 隐藏选择原因区域
                }

                "3" -> {
                    payType = "2"
                    updatePayTypeViews()
                    viewBinding.clChooseReason.root.visibility = View.GONE // 隐藏选择原因区域
                    viewBinding.clChooseReason.otherReasonLayout.visibility = View.GONE // 初始隐藏“其他原因”
                }
            }

        }
        // 初始化 RecyclerView 的数据和 Adapter
        reasonAdapter = ReasonAdapter()
        reasonAdapter.setNewData(reasons)
        // Tapping an item marks only that index as selected and collapses the other-reason input.
        // It also dims the other-reason row.
        reasonAdapter.setOnSelectReason { reason, index ->
            selectedReason = reason
            reasons.forEachIndexed { i, item ->
                item.isSelect = i == index
            }
            reasonAdapter.setNewData(reasons)
            viewBinding.clChooseReason.otherReasonLayout.visibility = View.GONE
            viewBinding.clChooseReason.otherReasonArrow.setImageResource(R.drawable.ic_more_right)
            viewBinding.clChooseReason.tvOtherReason.textColorResource = R.color.c_d9d9d9

        }
        viewBinding.clChooseReason.reasonRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.clChooseReason.reasonRecycler.adapter = reasonAdapter

    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // The row is highlighted only for nonempty text. Clearing the input does not restore the
        // dimmed colour.
        override fun afterTextChanged(s: Editable) {
            if(s.length>0){
                viewBinding.clChooseReason.tvOtherReason.textColorResource = R.color.c_292930
                viewBinding.clChooseReason.otherReasonArrow.setImageResource(R.drawable.ic_more_bottom)
            }

            handleTextChanged(s)
        }
    }

    /**
     * For example, 52 characters with the cursor at the end gives start = end = 52 and excess 2.
     * That deletes range 50..52 and puts the cursor at 50, leaving 50 characters.
     */
    private fun handleTextChanged(editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            updateCharCount(0)
            return
        }
        updateCharCount(editable.length)

        selectionStart = viewBinding.clChooseReason.otherReasonInput.selectionStart
        selectionEnd = viewBinding.clChooseReason.otherReasonInput.selectionEnd

        // Deletes the excess characters before the cursor up to the selection end. It then sets the
        // text again and puts the cursor back where the deletion started. Setting the text runs
        // this watcher again.
        val excess = editable.length - maxLength
        if (excess > 0) {
            val tempSelection = selectionStart - excess
            editable.delete(tempSelection, selectionEnd)
            viewBinding.clChooseReason.otherReasonInput.text = editable
            viewBinding.clChooseReason.otherReasonInput.setSelection(tempSelection)
        }
    }

    private fun updateCharCount(length: Int) {
        // The counter shows, for example, "12/50 字", with the numbers coloured through
        // Html.fromHtml.
        viewBinding.clChooseReason.charCountText.text =
            Html.fromHtml("<font color='#292930'>$length/$maxLength </font>字 ")
    }

    override fun afterCreate() {
        super.afterCreate()
        // The emitted value, not the field, becomes the tripCode extra, passed along with
        // hotelDetail and scene. Finishing removes this screen from the back stack.
        viewModel.result.observe(this) { tripCode: String? ->
            val pairs = arrayOf<Pair<String, Any?>>(
                "tripCode" to tripCode,
                "hotelDetailParam" to hotelDetail,
                "scene" to scene
            )
            Gson().toJson(pairs)
            startActivity<CreateHotelOrderActivity>(*pairs)
            finish()
        }
        // On error a short toast is shown and the screen stays open, so the user can submit again.
        viewModel.errorMessage.observe(this,{ message: String? ->
            val toast = Toast.makeText(this@HotelViolationReasonActivity, message, Toast.LENGTH_SHORT)
            toast.show()
        })
    }

    companion object
}
