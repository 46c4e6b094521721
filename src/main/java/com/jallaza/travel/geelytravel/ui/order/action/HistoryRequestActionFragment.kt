/*
 * Screen for requesting a refund or a change on an order's tickets; the intent's action string
 * decides which flow runs. initIntent fills the lateinit fields, so it must run before initView
 * and initData. initView embeds the trip-selection child and creates the reason child. initData
 * asks the presenter for reasons, and the presenter answers through the OldRequestActionView
 * callbacks, which fill and attach the reason child. On submit, a change opens a ticket search,
 * while a refund either uploads pictures and then confirms, or fetches the fee first;
 * uploadedFileUrls carries state between the upload loop and onUploadSuccess.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.OldRequestActionPresenter
import com.jallaza.travel.geelytravel.bean.HistoryRequestTripBean
import com.jallaza.travel.geelytravel.bean.OldGaugeReason
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.bean.OrderRegressionBean
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.params.ChangeReason
import com.jallaza.travel.geelytravel.bean.params.RefundFeeParams
import com.jallaza.travel.geelytravel.common.dialogfragment.OldSureRefundDialogFragment
import com.jallaza.travel.geelytravel.extend.copyAndConvert as copyUriToFile
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.OldRefundAndChangePolicyDialogFragment
import com.jallaza.travel.geelytravel.ui.order.action.select.OldActionSelectTripFragment
import com.jallaza.travel.geelytravel.ui.order.change.ChangeTripSearchBean
import com.jallaza.travel.geelytravel.ui.order.change.OldChangeSearchTicketActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.HotelSceneUtils
import contract.OldRequestActionView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class HistoryRequestActionFragment : BaseExtendMvpFragment<OldRequestActionView, OldRequestActionPresenter>(), OldRequestActionView {

    private lateinit var regressionBean: OrderRegressionBean
    private lateinit var orderSeq: String
    private lateinit var requestAction: String
    private lateinit var actionBean: RequestActionBean
    private lateinit var tripFragment: OldActionSelectTripFragment
    private lateinit var reasonFragment: HistoryActionSelectReasonFragment
    /**
     * URLs returned by finished uploads. Being a set, duplicate host+url pairs count once toward
     * the completion check in onUploadSuccess; it is cleared before each upload batch and after
     * the confirm dialog is built.
     */
    private val uploadedFileUrls: MutableSet<String> = mutableSetOf()

    companion object Factory {
        // The bundle stays empty; all screen data is read from the host intent in initIntent.
        fun create() : HistoryRequestActionFragment {
            val args = Bundle()
            val fragment = HistoryRequestActionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Closes the loading dialog opened by RequestUtils.showDialog before each presenter call.
     */
    override fun hideLoading() {
        RequestUtils.dismissDialog(activity)
    }

    override fun onError() {
        RequestUtils.dismissDialog(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.old_fragment_request_action
    }

    override fun createPresenter(): OldRequestActionPresenter {
        return OldRequestActionPresenter()
    }

    override fun initData() {
        super.initData()
        // ticketId stays "" when there is no ticket info, when the search returns -1, or when it
        // returns null.
        var ticketId = ""
        val applyTicketInfo = actionBean.applyTicketInfo
        if (applyTicketInfo.isNotNullOrEmpty()) {
            // For example, if the first ticket is not open but the second has status "4" and user
            // status "OPEN FOR USE", the index is 1 and that ticket's id is sent.
            val index = applyTicketInfo.findFirstUnusedTicketIndex()
            if (index != null && index >= 0) {
                ticketId = applyTicketInfo[index].applyTicket?.ticketId ?: ""
            }
        }
        // Any action other than "refund", including "", takes the change branch here, although
        // onSubmitClick acts only on "change" or "refund".
        if (requestAction == "refund") {
            requireView().findViewById<TextView>(R.id.btn_request_action).text = "申请退票"
            requireView().findViewById<TextView>(R.id.tv_request_change).visibility = View.GONE
            RequestUtils.showDialog(activity, "")
            // The false flag marks this as the order-level request; requestSingleTicketChange
            // passes true for one ticket.
            presenter.submitRefundRequest(orderSeq, ticketId, false)
        } else {
            requireView().findViewById<TextView>(R.id.btn_request_action).text = "下一步"
            requireView().findViewById<TextView>(R.id.tv_request_change).visibility = View.VISIBLE
            RequestUtils.showDialog(activity, "")
            presenter.submitChangeRequest(orderSeq, ticketId, false)
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // This cast throws if the extra is missing or of another type, so both bean extras are
        // required.
        regressionBean = intent.getSerializableExtra("key_order_regression_bean") as OrderRegressionBean
        orderSeq = intent.getStringExtra("key_order_seq") ?: ""
        requestAction = intent.getStringExtra("key_order_request_action") ?: ""
        actionBean = intent.getSerializableExtra("key_order_action_bean") as RequestActionBean
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<RelativeLayout>(R.id.rl_check_policy).setOnClickListener(::showRegressionPolicy)
        requireView().findViewById<TextView>(R.id.btn_request_action).setOnClickListener(::onSubmitClick)
    }

    override fun initView() {
        super.initView()
        // The trip child is always created so buildRequestTrip can be called later, but it is
        // attached only when there is ticket info.
        tripFragment = OldActionSelectTripFragment.newInstance(actionBean.applyTicketInfo.orEmpty())
        if (actionBean.applyTicketInfo.isNotNullOrEmpty()) {
            replaceFragment(tripFragment, R.id.fl_select_trip)
        }
        // The reason child is attached later, in the reason callbacks, and only when both reason
        // lists are non-empty.
        reasonFragment = HistoryActionSelectReasonFragment.create()
    }

    /**
     * Both reason callbacks do the same work. Reasons are passed to the child even when it is not
     * attached.
     */
    override fun onReasonsLoaded(requestActionBean: RequestActionBean, returnTicket: Boolean) {
        RequestUtils.dismissDialog(activity)
        reasonFragment.setReasons(requestActionBean.willReasonList, requestActionBean.unWillReasonList, requestActionBean.supplyChannel, returnTicket)
        if (requestActionBean.willReasonList.isNotNullOrEmpty() && requestActionBean.unWillReasonList.isNotNullOrEmpty()) {
            replaceFragment(reasonFragment, R.id.fl_select_reason)
        }
    }

    override fun onChangeReasonsLoaded(requestActionBean: RequestActionBean, returnTicket: Boolean) {
        RequestUtils.dismissDialog(activity)
        reasonFragment.setReasons(requestActionBean.willReasonList, requestActionBean.unWillReasonList, requestActionBean.supplyChannel, returnTicket)
        if (requestActionBean.willReasonList.isNotNullOrEmpty() && requestActionBean.unWillReasonList.isNotNullOrEmpty()) {
            replaceFragment(reasonFragment, R.id.fl_select_reason)
        }
    }

    /**
     * Mode 0 opens the confirm dialog without fee data; showRefundFee uses mode 1 and passes the
     * fee.
     */
    override fun showRefundConfirm() {
        val requestTripBean = tripFragment.buildRequestTrip()
        val requestReasonBean = reasonFragment.buildOtherReason()
        val dialog = OldSureRefundDialogFragment.newInstance(0, requestTripBean, requestReasonBean)
        dialog.show(childFragmentManager, OldSureRefundDialogFragment::class.java.simpleName)
    }

    override fun showRefundFee(refundFeeBean: RefundFeeBean, requestTripBean: HistoryRequestTripBean, requestReasonBean: OldGaugeReason) {
        val dialog = OldSureRefundDialogFragment.newInstance(1, requestTripBean, requestReasonBean, refundFeeBean)
        dialog.show(childFragmentManager, OldSureRefundDialogFragment::class.java.simpleName)
    }

    override fun onUploadFailed() {
        // A failed upload leaves earlier URLs in the set until the next refund submit clears it.
        RequestUtils.dismissDialog(requireContext())
        RequestUtils.alertTip(activity, "提示", "上传失败", "")
    }

    override fun onUploadSuccess(uploadFile: UploadFile) {
        RequestUtils.dismissDialog(requireContext())
        // The full URL is the host string joined directly to the path.
        uploadedFileUrls.add(uploadFile.fileHost + uploadFile.fileUrl)
        // Completion is reached once the set holds one fewer URL than the picture list. For
        // example, with 4 entries the dialog opens after the third distinct URL arrives.
        if (uploadedFileUrls.size == reasonFragment.getPictureList2().size - 1) {
            RequestUtils.dismissDialog(requireContext())
            val requestTripBean = tripFragment.buildRequestTrip()
            val requestReasonBean = reasonFragment.buildOtherReason()
            requestReasonBean.refundImages = uploadedFileUrls.toList()
            uploadedFileUrls.clear()
            val dialog = OldSureRefundDialogFragment.newInstance(0, requestTripBean, requestReasonBean)
            dialog.show(childFragmentManager, OldSureRefundDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Public entry point for asking change reasons for one ticket, using the single-ticket flag.
     */
    fun requestSingleTicketChange(ticketId: String) {
        RequestUtils.showDialog(activity, "")
        presenter.submitChangeRequest(orderSeq, ticketId, true)
    }

    private fun buildChangeSearchBean(): ChangeTripSearchBean {
        val requestBean = tripFragment.buildRequestTrip()
        val requestReasonBean = reasonFragment.buildOtherReason()
        val airlineCode: String
        val departCityCode: String
        val departCity: String
        val arrivalCityCode: String
        val arriveCity: String
        // This requires at least one selected trip and one passenger; first() throws on an empty
        // list.
        val applyTicket = requestBean.requestTripList.first().applyTicket
        val applyFlight = requestBean.requestTripList.first().applyFlight
        airlineCode = applyFlight?.airlineCode ?: ""
        departCityCode = applyFlight?.departCityCode ?: ""
        departCity = applyFlight?.departCity ?: ""
        arrivalCityCode = applyFlight?.arrivalCityCode ?: ""
        arriveCity = applyFlight?.arriveCity ?: ""
        val passenger = requestBean.passengerList.first()
        // changeTripDate must be non-null because of the !! operator. A missing ticket id becomes
        // 0, which startChangeSearch rejects, while a non-numeric id makes toLong throw.
        return ChangeTripSearchBean(
            airlineCode, departCityCode, departCity, arrivalCityCode, arriveCity,
            applyFlight?.departTime ?: 0L,
            DateUtils.toMillis(requestBean.changeTripDate!!),
            passenger,
            (applyTicket?.ticketId ?: "0").toLong(),
            orderSeq,
            ChangeReason(requestReasonBean.reason ?: "", requestReasonBean.willType ?: "", requestReasonBean.code ?: ""),
            applyTicket?.discountRate ?: 0.0,
            applyTicket?.price ?: 0.0,
            requestBean.departDateStart,
            requestBean.departDateEnd
        )
    }

    // Index of the first ticket still open for use, -1 if there is none, null if a ticket is missing
    private fun List<OrderActionInfoBean>.findFirstUnusedTicketIndex() : Int? {
        // The return null inside the inline lambda exits the whole function. So null results only
        // when a missing ticket comes before any open one.
        forEachIndexed { index, info ->
            val applyTicket = info.applyTicket ?: return null
            // Missing status values become "", which never matches, so such tickets are skipped.
            val userStatus = applyTicket.ticketUserStatus ?: ""
            val status = applyTicket.ticketStatus ?: ""
            // A ticket qualifies only when its status is one of these four values and its user
            // status equals the literal exactly.
            if ((status == "4" || status == "8" || status == "10" || status == "7") && userStatus == "OPEN FOR USE") {
                return index
            }
        }
        return -1
    }

    /**
     * Clicking does nothing unless both the policy list and its type are non-empty.
     */
    private fun showRegressionPolicy(view: View) {
        val regressionList = regressionBean.regressionList
        val type = regressionBean.type
        if (regressionList.isNotNullOrEmpty() && type.isNotNullOrEmpty()) {
            val fragment = OldRefundAndChangePolicyDialogFragment.newInstance(regressionList.toMutableList(), type, true)
            fragment.show(childFragmentManager, "javaClass")
        }
    }

    private fun onSubmitClick(view: View) {
        // 校验数据
        if (!tripFragment.validateSelection()) {
            return
        }
        if (!reasonFragment.validateReason()) {
            return
        }
        // Once both children validate, any action other than "change" or "refund" is silently
        // ignored.
        if (requestAction == "change") {
            startChangeSearch()
        } else if (requestAction == "refund") {
            submitRefundRequest()
        }
    }

    private fun startChangeSearch() {
        val requestBean = buildChangeSearchBean()
        // The search starts only if every route field and the passenger are non-empty and the
        // ticket id is positive; otherwise a centred toast is shown.
        if (HotelSceneUtils.allNotEmpty(
                requestBean.airlineCode, requestBean.departCityCode, requestBean.departCity,
                requestBean.arrivalCityCode, requestBean.arriveCity, requestBean.passenger
            ) && requestBean.ticketId > 0L
        ) {
            OldChangeSearchTicketActivity.start(requireContext(), requestBean, regressionBean)
            // The host activity closes so the search screen replaces this flow.
            activity?.finish()
        } else {
            val toast = Toast.makeText(requireActivity(), "获取改签信息失败，无法改签", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun submitRefundRequest() {
        val requestTripBean = tripFragment.buildRequestTrip()
        val requestReasonBean = reasonFragment.buildOtherReason()
        // Ticket ids are collected in trip order, with "" standing for a trip whose ticket is
        // missing.
        val ticketIdList = mutableListOf<String>()
        requestTripBean.requestTripList.forEach {
            val ticketId = it.applyTicket?.ticketId ?: ""
            ticketIdList.add(ticketId)
        }
        // willType "0" goes through picture upload and ends in onUploadSuccess; "1" goes through
        // the fee request and ends in showRefundFee. Any other value does nothing.
        if (requestReasonBean.willType == "0") {
            // Uploads start only when the list has more than one entry, and only entries with a
            // file are sent.
            if (reasonFragment.getPictureList2().size > 1) {
                uploadedFileUrls.clear()
                reasonFragment.getPictureList2().forEach {
                    if (it.file != null) {
                        // Each copy gets a time-based name under the app's files directory.
                        val targetPath = activity?.filesDir?.absolutePath + File.separator + System.currentTimeMillis() + "temp.jpg"
                        // An entry with a file must also have a uri, because of the !! operator.
                        val requestBody = copyUriToFile(it.uri!!, requireContext(), targetPath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val part = MultipartBody.Part.createFormData("file", it.file?.name, requestBody)
                        presenter.uploadFile(part)
                        // The dialog is reopened for every upload and is dismissed again in each
                        // upload callback.
                        RequestUtils.showDialog(requireContext(), "上传中")
                    }
                }
            }
        } else if (requestReasonBean.willType == "1") {
            // These params carry the selected ticket ids and the reason. The fee result arrives in
            // showRefundFee, together with the same trip and reason beans.
            val requestParams = RefundFeeParams().also {
                it.ticketIdS = ticketIdList
                it.willType = requestReasonBean.willType
                it.reasonCode = requestReasonBean.code
            }
            presenter.fetchRefundFee(requestParams, requestTripBean, requestReasonBean)
        }
    }

}
