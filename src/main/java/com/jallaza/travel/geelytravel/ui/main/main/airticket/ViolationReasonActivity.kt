/*
 * Collects the justification for an air-ticket policy violation and returns it to the caller.
 * initData reads the booking objects, the violation message and the reason strings from the
 * intent. It then shows either the complement choice or the reason list, and builds an adapter
 * over reasonList. The preset rows, the other-reason field and the text watcher all share
 * reasonList and the reason field, and each recomputes whether tv_finish is enabled. Tapping
 * tv_finish returns the objects, the complement flag and the chosen reason with RESULT_OK, then
 * closes the activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.SceneBean

import kotlinx.android.synthetic.main.activity_airticket_violatiion_reason.*
import org.jetbrains.anko.textColorResource

class ViolationReasonActivity : BaseActivity() {
    private var sceneBean: SceneBean? = null
    private var airTicket: AirTicket? = null
    private var bookingAirTicket: BookingAirTicket? = null
    private var cabinInfo: CabinInfo? = null
    /**
     * Becomes true only through ll_complement_yes; while true, finish is enabled whatever the
     * reasons, and the returned reason is empty.
     */
    private var isComplementSelf = false
    /**
     * Set to true once either complement option is tapped.
     */
    private var selectedComplementSelf = false
    private lateinit var reasonAdapter: BaseQuickAdapter<ReasonState, BaseViewHolder>
    /**
     * Cursor range captured in countInputWords and used to cut the overflowing input.
     */
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0
    /**
     * Height of scrollview_layout from the first layout pass; any later, smaller height hides
     * bottomLayout.
     */
    private var scrollNormalHeight: Int = 0
    /**
     * Text of the last tapped preset row; at finish it is replaced by the typed text when no
     * preset is checked.
     */
    private var reason = ""
    private var violationMessage = ""
    /**
     * Cap on typed characters; showReasonCount writes the same 50 as a literal.
     */
    private val maxNum: Int = 50
    private val reasonList = ArrayList<ReasonState>()

    override fun layoutId(): Int {
        return R.layout.activity_airticket_violatiion_reason
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The cabin list (CabinPriceListActivity) passes no sceneBean, bookingAirTicket, airTicket
        // or cabinInfo: only the violation message and its violationReasonList.
        sceneBean = intent?.getSerializableExtra("sceneBean") as SceneBean?
        bookingAirTicket = intent?.getSerializableExtra("bookingAirTicket") as BookingAirTicket?
        airTicket = intent?.getSerializableExtra("airTicket") as AirTicket?
        val marginPrice = intent?.getIntExtra("marginPrice", 0)
        violationMessage = intent?.getStringExtra("violationMessage").toString()
        cabinInfo = intent?.getSerializableExtra("cabinInfo") as CabinInfo?
        if (bookingAirTicket?.complementType == true) {
            rl_complement.visibility = View.VISIBLE
            cl_choose_reason.visibility = View.GONE
        } else {
            rl_complement.visibility = View.GONE
            cl_choose_reason.visibility = View.VISIBLE
        }
        tv_violated_rules.text = violationMessage

        (sceneBean?.violationReasons ?: intent?.getSerializableExtra("violationReasonList") as List<String>?)?.forEach { res ->
            reasonList.add(ReasonState(res, false))
        }
        // Binds reasonList itself, so the click handlers change the adapter's data in place.
        reasonAdapter = object : BaseQuickAdapter<ReasonState, BaseViewHolder>(R.layout.item_airticket_selectreason, reasonList) {
            override fun convert(helper: BaseViewHolder, item: ReasonState) {
                val checkImg = helper.getView<ImageView>(R.id.iv_checkbox)
                val reasonView = helper.getView<TextView>(R.id.tv_reason)
                reasonView?.text = item.reason
                if (item.checked) {
                    checkImg?.setImageResource(R.mipmap.ic_selected)
                    reasonView?.textColorResource = R.color.orange
                } else {
                    checkImg?.setImageResource(R.mipmap.ic_normal)
                    reasonView?.textColorResource = R.color.gray
                }
                // Clicking a row checks only the row at adapterPosition and stores its text in
                // reason. It also disables and unmarks the other-reason field, so exactly one
                // preset is checked.
                helper.itemView?.setOnClickListener {
                    reason = item.reason
                    reasonList.forEachIndexed { index, reasonState ->
                        reasonState.checked = index == helper.adapterPosition
                    }
                    // Passing the same list again redraws every row, clearing the previous check
                    // mark.
                    setNewData(reasonList)
                    // The typed text is kept but ignored at finish, because a preset is now
                    // checked.
                    et_reason.isEnabled = false
                    iv_other_reason_check.setImageResource(R.mipmap.ic_normal)
                    tv_other_reason.textColorResource = R.color.gray
                    updateFinishEnabled(reasonList)
                }
            }
        }
        rv_reason.layoutManager = LinearLayoutManager(this)
        rv_reason.adapter = reasonAdapter
        // Nothing is checked and isComplementSelf is false at start, so finish begins disabled.
        updateFinishEnabled(reasonList)
    }

    override fun initListener() {
        et_reason.addTextChangedListener(textWatcher)
        rl_other_reason.setOnClickListener {
            reasonList.forEach {
                it.checked = false
            }
            reasonAdapter.setNewData(reasonList)
            et_reason.isEnabled = true
            tv_other_reason.textColorResource = R.color.orange
            iv_other_reason_check.setImageResource(R.mipmap.ic_selected)
            // All presets were just unchecked, so this reduces to whether text has already been
            // typed.
            tv_finish.isEnabled = !reasonList.any { it.checked } && et_reason.text.isNotEmpty()
        }
        tv_finish.setOnClickListener {
            setResult(RESULT_OK, Intent().apply {
                putExtra("bookingAirTicket", bookingAirTicket)
                putExtra("airTicket", airTicket)
                putExtra("isComplementSelf", isComplementSelf)
                putExtra("cabinInfo", cabinInfo)
                // The complement path ignores any checked preset or typed text.
                if (isComplementSelf) {
                    putExtra("reason", "")
                } else {
                    // No checked preset means the other-reason option was chosen, so the field's
                    // text is the reason.
                    if (!reasonList.any { it.checked }) {
                        reason = et_reason.text.toString()
                    }
                    putExtra("reason", reason)
                }
            })
            finish()
        }
        ll_complement_yes.setOnClickListener {
            isComplementSelf = true
            selectedComplementSelf = true
            updateComplementViews(reasonList)
        }
        ll_complement_no.setOnClickListener {
            isComplementSelf = false
            selectedComplementSelf = true
            updateComplementViews(reasonList)
        }
        // Hide the bottom bar while the scroll area shrinks (e.g. keyboard shown)
        scrollview_layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Records the full height once; later passes compare against it.
                if (scrollNormalHeight == 0) {
                    scrollNormalHeight = scrollview_layout.height
                }
                if (scrollview_layout.height < scrollNormalHeight) {
                    bottomLayout.visibility = View.GONE
                } else {
                    bottomLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun updateComplementViews(list: List<ReasonState>) {
        if (isComplementSelf) {
            iv_complement_no_check.setImageResource(R.mipmap.ic_normal)
            iv_complement_yes_check.setImageResource(R.mipmap.ic_selected)
            tv_complement_no.textColorResource = R.color.gray
            tv_complement_yes.textColorResource = R.color.orange
            cl_choose_reason.visibility = View.GONE
        } else {
            iv_complement_no_check.setImageResource(R.mipmap.ic_selected)
            iv_complement_yes_check.setImageResource(R.mipmap.ic_normal)
            tv_complement_no.textColorResource = R.color.orange
            tv_complement_yes.textColorResource = R.color.gray
            cl_choose_reason.visibility = View.VISIBLE
        }
        updateFinishEnabled(list)
    }

    /**
     * Typed text is not considered here; only afterTextChanged and the other-reason click enable
     * finish for it. So tapping ll_complement_no after typing leaves finish disabled until the
     * text changes.
     */
    private fun updateFinishEnabled(list: List<ReasonState>) {
        if (isComplementSelf) {
            tv_finish.isEnabled = isComplementSelf
        } else {
            tv_finish.isEnabled = list.any { it.checked }
        }
    }

    override fun initView() {

    }

    /**
     * Created with the activity and registered on et_reason in initListener.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Marks the other-reason option but leaves presets checked; finish is enabled only
            // when no preset is checked.
            if (s.isNotEmpty()) {
                tv_other_reason.textColorResource = R.color.orange
                iv_other_reason_check.setImageResource(R.mipmap.ic_selected)
            }
            tv_finish.isEnabled = !reasonList.any { it.checked } && et_reason.text.isNotEmpty()
            countInputWords(s)
        }
    }

    /**
     * Updates the counter, then trims input longer than maxNum back to maxNum characters.
     */
    private fun countInputWords(editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            showReasonCount(0)
        } else {
            showReasonCount(editable.length)

            selectionStart = et_reason.selectionStart
            selectionEnd = et_reason.selectionEnd
            // For example, pasting to a length of 52 gives excess 2, so the two characters before
            // the cursor are removed.
            val excess = editable.length - maxNum
            if (excess > 0) {
                // Removes the excess characters just before the cursor, trimming the latest input,
                // e.g. a cursor at 51 deletes the range 50 to 51.
                val tempSelection = selectionStart - excess
                // Deleting from the Editable inside afterTextChanged runs the watcher again; the
                // length is then 50, so that pass finds no excess.
                editable.delete(tempSelection, selectionEnd)
                // Resetting the text moves the cursor, so the next line puts it back where the
                // deleted range began.
                et_reason.setText(editable)
                et_reason.setSelection(tempSelection)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showReasonCount(num: Int) {
        // Shows the count against the fixed limit of 50 in a fixed grey, followed by a unit label.
        tv_reason_words.text = Html.fromHtml(
                "<font color='#3C3C3C'>$num/50 </font>" +
                        "字 ")
    }

}
