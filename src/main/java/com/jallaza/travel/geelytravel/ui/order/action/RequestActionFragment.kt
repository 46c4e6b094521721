/*
 * Reads the request kind, order sequence and action bean from the launching intent, then builds
 * one check box per ticket and one radio button per reason when the view is set up. For a refund,
 * the button first fetches fees for the checked tickets and shows them in a confirm dialog, and
 * only a confirm commits the refund. For a change, it posts one JSON body with the single checked
 * ticket, the reason and the picked date. A proof image picked through a content chooser is
 * uploaded at once, and its URL is kept in proofUrl for the refund commit. Every request goes
 * through the inner Observer, which registers its subscription for disposal when the view is
 * destroyed and closes the loading dialog on failure.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.GaugeReason
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar

/**
 * 申请退票/改签：选择客票（退票可多选，改签选一张）、选择自愿或非自愿原因，
 * 退票可上传证明图片并先查看退票费再提交，改签选择新的出发日期后提交改签申请。
 * 数据来自订单详情（key_order_action_bean、key_order_seq、key_order_request_action）。
 */
class RequestActionFragment : BaseFragment() {

    companion object {
        /**
         * Request code that onActivityResult checks to tell the proof-image pick apart from any
         * other result.
         */
        private const val REQUEST_PICK_PROOF = 161

        /**
         * The arguments bundle stays empty; all of the screen's data is read from the intent in
         * initIntent.
         */
        fun newInstance(): RequestActionFragment {
            val fragment = RequestActionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Only the exact value "refund" selects the refund flow, and any other value selects the
     * change flow; it is also the default when the extra is missing.
     */
    private var requestAction = "refund"
    private var orderSeq = ""
    /**
     * When this is null, both lists stay empty, so each action stops at its first toast.
     */
    private var actionBean: RequestActionBean? = null
    /**
     * Pairs each box with its ticket in display order; initTickets rebuilds it and checkedTickets
     * reads it.
     */
    private val ticketChecks = mutableListOf<Pair<CheckBox, OrderActionInfoBean>>()
    /**
     * Keyed by the generated view id of each radio button, so the RadioGroup's checked id maps
     * straight back to its reason.
     */
    private val reasonButtons = mutableMapOf<Int, GaugeReason>()
    /**
     * Set only after an upload succeeds; while it is null, the refund commit sends no images.
     */
    private var proofUrl: String? = null
    /**
     * Holds the picked day in millis, with hour, minute and second set to zero; while it is null,
     * submitChange refuses to send.
     */
    private var changeDate: Long? = null
    /**
     * Holds every request's subscription so onDestroyView can drop responses that arrive after the
     * view is gone.
     */
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_request_action

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        requestAction = intent.getStringExtra("key_order_request_action") ?: "refund"
        orderSeq = intent.getStringExtra("key_order_seq") ?: ""
        actionBean = intent.getSerializableExtra("key_order_action_bean") as RequestActionBean?
    }

    private fun isRefund() = requestAction == "refund"

    /**
     * Titles and the button text switch with the mode, and the new-date row is shown only for a
     * change.
     */
    override fun initView() {
        view<TextView>(R.id.tv_request_ticket_title).text = if (isRefund()) "选择退票客票" else "选择改签客票"
        view<TextView>(R.id.tv_request_reason_title).text = if (isRefund()) "退票原因" else "改签原因"
        view<View>(R.id.layout_change_date).visibility = if (isRefund()) View.GONE else View.VISIBLE
        view<TextView>(R.id.btn_request_action).text = if (isRefund()) "查看退票费" else "提交改签申请"
        initTickets()
        initReasons()
    }

    private fun initTickets() {
        val container = view<LinearLayout>(R.id.ll_request_tickets)
        // The views and ticketChecks are cleared together so a rebuild never leaves stale pairs
        // behind.
        container.removeAllViews()
        ticketChecks.clear()
        actionBean?.applyTicketInfo?.forEach { info ->
            val check = CheckBox(requireContext())
            val flight = info.applyFlight
            val ticket = info.applyTicket
            // A departTime of zero or less gives an empty date, which the blank filter below
            // drops.
            val date = flight?.departTime?.takeIf { it > 0 }?.let { DateUtils.formatMillisWithPattern(it, "MM-dd HH:mm") } ?: ""
            // Joins the non-blank parts with two spaces; the route always contains "-", so with a
            // null passenger, no cities, a departTime of 0 and ticket number "781" the text is "-
            // 781".
            check.text = listOfNotNull(ticket?.passenger, "${flight?.departCity ?: ""}-${flight?.arriveCity ?: ""}", date, ticket?.ticketNumber)
                .filter { it.isNotBlank() }.joinToString("  ")
            // Only a ticket still open for use can be refunded or changed.
            check.isEnabled = ticket?.ticketUserStatus == "OPEN FOR USE"
            // In change mode, checking one box unchecks all the others; an uncheck arrives with
            // checked false and does nothing, so the calls do not loop. Refund mode allows several
            // boxes.
            check.setOnCheckedChangeListener { button, checked ->
                // A change applies to one ticket at a time.
                if (checked && !isRefund()) ticketChecks.forEach { (other, _) -> if (other != button) other.isChecked = false }
            }
            container.addView(check)
            ticketChecks.add(check to info)
        }
        // Preselects the first enabled ticket; if none is enabled, nothing is checked.
        ticketChecks.firstOrNull { it.first.isEnabled }?.first?.isChecked = true
    }

    private fun initReasons() {
        val group = view<RadioGroup>(R.id.rg_request_reason)
        group.removeAllViews()
        reasonButtons.clear()
        // A null bean leaves the group empty with no listener.
        val bean = actionBean ?: return
        // Voluntary reasons are listed first with the default willType "1", then involuntary
        // reasons with "0".
        bean.willReasonList?.forEach { addReason(group, it, "1", "自愿") }
        bean.unWillReasonList?.forEach { addReason(group, it, "0", "非自愿") }
        // The proof row shows only for a refund whose reason has willType "0"; a reason that keeps
        // its own non-empty willType is judged by that value, not by the list it came from.
        group.setOnCheckedChangeListener { _, checkedId ->
            // Proof is asked for an involuntary refund only.
            val reason = reasonButtons[checkedId]
            view<View>(R.id.layout_refund_proof).visibility =
                if (isRefund() && reason?.willType == "0") View.VISIBLE else View.GONE
        }
    }

    private fun addReason(group: RadioGroup, reason: GaugeReason, willType: String, label: String) {
        val button = RadioButton(requireContext())
        button.id = View.generateViewId()
        button.text = "$label：${reason.reason ?: ""}"
        // Keeps a non-empty willType from the server and otherwise writes the list's default into
        // the shared reason object; an empty willType on an involuntary reason becomes "0".
        reason.willType = reason.willType?.takeIf { it.isNotEmpty() } ?: willType
        reasonButtons[button.id] = reason
        group.addView(button)
    }

    override fun initListener() {
        view<View>(R.id.layout_change_date).setOnClickListener { pickChangeDate() }
        view<View>(R.id.iv_refund_proof).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(intent, REQUEST_PICK_PROOF)
        }
        // One button serves both flows, dispatched by mode.
        view<View>(R.id.btn_request_action).setOnClickListener { if (isRefund()) queryRefundFee() else submitChange() }
    }

    private fun checkedTickets() = ticketChecks.filter { it.first.isChecked }.map { it.second }

    /**
     * checkedRadioButtonId is -1 when nothing is checked, which has no map entry, so the result is
     * null.
     */
    private fun checkedReason(): GaugeReason? = reasonButtons[view<RadioGroup>(R.id.rg_request_reason).checkedRadioButtonId]

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /**
     * The picker opens on the previous pick, or on today if there is none.
     */
    private fun pickChangeDate() {
        val calendar = Calendar.getInstance()
        changeDate?.let { calendar.timeInMillis = it }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day, 0, 0, 0)
            changeDate = calendar.timeInMillis
            view<TextView>(R.id.tv_change_date).text = DateUtils.formatMillisWithPattern(calendar.timeInMillis, "yyyy-MM-dd")
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Sets the earliest day to now minus one second, which keeps today selectable but no
            // earlier day.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    private fun queryRefundFee() {
        val tickets = checkedTickets()
        // `return toast(...)` shows the message and ends the method.
        if (tickets.isEmpty()) return toast("请选择要退的客票")
        val reason = checkedReason() ?: return toast("请选择退票原因")
        // Tickets without an id are dropped, and the rest are sent as a list under "ticketIdS".
        val ids = tickets.mapNotNull { it.applyTicket?.ticketId }
        RequestUtils.showDialog(activity, "查询退票费")
        RetrofitManager.orderBillService.getRefundFee(hashMapOf("ticketIdS" to ids))
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<RefundFeeBean>() {
                override fun onSuccess(t: RefundFeeBean) {
                    RequestUtils.dismissDialog(activity)
                    // The reason captured before the request is passed on, so changing the
                    // selection while the fee loads does not alter the commit.
                    confirmRefund(t, reason)
                }
            })
    }

    private fun confirmRefund(fee: RefundFeeBean, reason: GaugeReason) {
        // One line per fee entry, falling back to the ticket id when the passenger name is null; a
        // null list gives empty text and a total of 0, and fees of 120.0 and null sum to 120.0.
        val lines = fee.ticketFeeList?.joinToString("\n") { "${it.passengerName ?: it.ticketId}  退票费 ¥${MoneyUtils.formatMoney(it.fee)}" } ?: ""
        val total = fee.ticketFeeList?.sumOf { it.fee ?: 0.0 } ?: 0.0
        MaterialDialog(requireContext()).show {
            title(text = "确认退票")
            message(text = "$lines\n合计退票费 ¥${MoneyUtils.formatMoney(total)}")
            // Only a confirm commits; cancel just closes the dialog, and the fee result is not
            // kept.
            positiveButton(text = "确认退票") { commitRefund(fee, reason) }
            negativeButton(text = "取消")
        }
    }

    private fun commitRefund(fee: RefundFeeBean, reason: GaugeReason) {
        val params = CommitRefundParams().apply {
            // The reason text and the trimmed remark are joined with "；", and a null or empty part
            // is dropped: reason "A" with remark "" gives "A", and with remark "B" gives "A；B".
            this.reason = listOfNotNull(reason.reason, view<EditText>(R.id.et_request_remark).text.toString().trim().takeIf { it.isNotEmpty() })
                .joinToString("；")
            // The fee list from the query is sent back as the trips to refund.
            refundTripList = fee.ticketFeeList
            orderSeq = this@RequestActionFragment.orderSeq
            willType = reason.willType
            refundImages = proofUrl?.let { listOf(it) }
        }
        RequestUtils.showDialog(activity, "提交中")
        RetrofitManager.orderBillService.commitRefund(params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<IdBean>() {
                override fun onSuccess(t: IdBean) = finishRequest("退票申请已提交")
            })
    }

    private fun submitChange() {
        // Takes the first checked ticket; in change mode the listener keeps at most one box
        // checked.
        val ticket = checkedTickets().firstOrNull() ?: return toast("请选择要改签的客票")
        val reason = checkedReason() ?: return toast("请选择改签原因")
        val date = changeDate ?: return toast("请选择新的出发日期")
        // changeDate goes out as the millis number, and the remark is sent even when it is empty.
        val body = GsonHolder.gson.toJson(
            mapOf(
                "orderSeq" to orderSeq,
                "ticketId" to ticket.applyTicket?.ticketId,
                "changeDate" to date,
                "changeReason" to reason.reason,
                "willType" to reason.willType,
                "remark" to view<EditText>(R.id.et_request_remark).text.toString().trim()
            )
        ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RequestUtils.showDialog(activity, "提交中")
        RetrofitManager.orderBillService.changeTicket(body)
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<NoneResult>() {
                override fun onSuccess(t: NoneResult) = finishRequest("改签申请已提交")

                // A reply with no body counts as success too.
                override fun onSuccessNull() = finishRequest("改签申请已提交")
            })
    }

    /** The order detail reloads (it listens for this broadcast) and this screen closes. */
    private fun finishRequest(message: String) {
        RequestUtils.dismissDialog(activity)
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        // The same broadcast is sent after a refund and after a change.
        OrderBroadcastManager.sendUserRefundSuccess()
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result with no uri.
        if (requestCode != REQUEST_PICK_PROOF || resultCode != Activity.RESULT_OK || uri == null) return
        // Reads the whole image into memory; a null stream stops here, before any dialog is shown.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Sent as form field "file" with a fixed file name, whatever image was picked.
        val part = MultipartBody.Part.createFormData(
            "file", "refund_proof.jpg", bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
        RequestUtils.showDialog(activity, "上传中")
        RetrofitManager.dataCenterService.addFile(part)
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<UploadFile>() {
                override fun onSuccess(t: UploadFile) {
                    RequestUtils.dismissDialog(activity)
                    // The stored URL is the host and path concatenated as given.
                    proofUrl = t.fileHost + t.fileUrl
                    // The upload can return after the view is gone, so the preview is loaded only
                    // while a view exists.
                    if (view != null) Glide.with(this@RequestActionFragment).load(proofUrl).into(view<ImageView>(R.id.iv_refund_proof))
                }
            })
    }

    /** The requests of this screen: the loading dialog closes on any failure too. */
    private abstract inner class Observer<T : Any> : BaseObserver<T>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            // Adding each subscription lets onDestroyView dispose of it.
            disposables.add(d)
        }

        override fun onFailure(msg: String?, code: String?) {
            // On failure, this class only closes the loading dialog.
            RequestUtils.dismissDialog(activity)
        }
    }

    override fun onDestroyView() {
        // clear disposes the running requests but leaves the container usable if the view is
        // created again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * requireView throws when there is no view, so callers must run only while the view exists.
     */
    private fun <T : View> view(id: Int): T = requireView().findViewById(id)
}
