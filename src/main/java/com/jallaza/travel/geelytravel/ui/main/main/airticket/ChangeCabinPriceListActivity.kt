/*
 * Shows one flight picked for a ticket change, splits its cabins into tabbed lists and runs the
 * change flow from cabin choice to submission. initViews reads the intent extras and asks the view
 * model for the flight, and startObserve fills the header and builds one fragment for each cabin
 * group that has items. reserve chooses a flight and cabin, and once that succeeds it loads the
 * change form. The form observer either lists business violations or opens the confirm dialog,
 * whose confirmation submits the change. A successful submit loads the refund ticket list and
 * change-refund detail, and then navigateAfterChange starts the order screens and finishes this
 * activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChangeCabinPriceListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.AirTicketChangeCabinInfo
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.bean.params.ChooseAirTicketChangeFlightParam
import com.jallaza.travel.geelytravel.databinding.ActivityCabinPriceListBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinAdapter
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity
import com.jallaza.travel.geelytravel.ui.order.change.ConfirmChangeDialogFragment
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import d.b_2
import datetime.DateDiffCalculator
import wb.a_2

/**
 * Uses ActivityCabinPriceListBinding for views and ChangeCabinPriceListViewModel for data;
 * getViewModelClass tells the base class which view model to create.
 */
class ChangeCabinPriceListActivity :
    BaseVBVMActivity<ActivityCabinPriceListBinding, ChangeCabinPriceListViewModel>() {

    /**
     * These three fragments are assigned only in the flight observer, and only when their cabin
     * group has items; reading one whose group was empty throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var totalCabinListFragment: ChangeTotalCabinListFragment
    private lateinit var advancedCabinListFragment: ChangeAdvancedCabinListFragment
    private lateinit var mSuperEconomyCabinListFragment: ChangeSuperEconomyCabinListFragment
    /**
     * Assigned in the change-form observer when the form has no business violations; the submit
     * observer later reads it to dismiss the dialog.
     */
    private lateinit var confirmChangeDialogFragment: ConfirmChangeDialogFragment
    /**
     * Order sequence from the "key_order_seq" extra, passed to the economy fragment, the refund
     * lookups and every order screen started after the change.
     */
    private lateinit var mOrderSeq: String
    /**
     * Date from the "selectedDate" extra, 0 when absent; it is formatted as yyyy-MM-dd both for
     * the flight load and for the param built in reserve.
     */
    private var selectedDate: Long = 0
    /**
     * Parallel lists given to CabinAdapter: the title at each index belongs to the fragment at the
     * same index, so both are appended together in the flight observer.
     */
    private var tabTitles = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()


    /**
     * Change request sequence, used for the flight load, choosing a flight, loading the change
     * form and creating the confirm dialog.
     */
    private var requestSeq = ""

    override fun getViewModelClass(): Class<ChangeCabinPriceListViewModel> {
        return ChangeCabinPriceListViewModel::class.java
    }

    /**
     * Reads the extras before any observer or reserve needs them; loadFlight's result comes back
     * through flightInfo, which startObserve observes.
     */
    override fun initViews() {
        requestSeq = getStringExtra("requestSeq")
        mOrderSeq = getStringExtra("key_order_seq")
        selectedDate = getLongExtra("selectedDate", 0L)
        val selectDate = DateUtils.formatDate(selectedDate, "yyyy-MM-dd")
        val flightNumber = getStringExtra("flightNumber")
        viewModel.loadFlight(requestSeq, selectDate, flightNumber)


    }

    override fun initData() {

    }

    /**
     * Hides textView8, sets the page title and clears the title view's right text.
     */
    override fun setupViews() {
        viewBinding.textView8.visibility = View.GONE
        viewBinding.baseTitleView.setTitle("改签中")
        viewBinding.baseTitleView.setRightText("")
    }

    override fun startObserve() {
        super.startObserve()
        // Dismisses any request dialog still showing for this activity before the observers are
        // registered.
        RequestUtils.dismissDialog(this)
        viewModel.flightInfo().observe(this) {
            viewBinding.dateTextView.text = formatDepartDateTime(it)
            val departureTime = it.departDateTime
            val arrivalTime = it.arrivalDateTime
            val simpleDepartTime = DateUtils.formatDate(departureTime, "HH:mm")
            val simpleArrivalTime = DateUtils.formatDate(arrivalTime, "HH:mm")
            viewBinding.textView5.text = simpleDepartTime
            viewBinding.textView3.text = simpleArrivalTime
            // A terminal is appended only when it is non-null, so a flight without terminal data
            // shows the airport name alone.
            viewBinding.textView4.text =
                it.departAirportName + (it.departTerminal ?: "")
            viewBinding.textView2.text =
                it.arrivalAirportName + (it.arrivalTerminal
                    ?: "")
            applyFlightInfo(it)
            applyStopover(it)
            // The day offset label appears only when the dates differ; if daysBetween returns 2
            // the label reads "+2天", and if it returns 0 the label is cleared.
            if (DateDiffCalculator.daysBetween(departureTime, arrivalTime) == 0L) {
                viewBinding.textView1.text = ""
            } else {
                viewBinding.textView1.text = buildString {
                    append('+')
                    append(DateDiffCalculator.daysBetween(departureTime, arrivalTime))
                    append('天')
                }
            }
            // Splits cabins by cabinClass into three disjoint groups: C and F form the
            // business/first group, A the super economy group and every other class economy, so
            // each cabin falls into exactly one group.
            val cabinInfoList = it.cabinInfoList.filter { info ->
                info.cabinClass != "C" && info.cabinClass != "F" && info.cabinClass != "A"
            }
            val vipCabinInfoList = it.cabinInfoList.filter { info ->
                info.cabinClass == "C" || info.cabinClass == "F"
            }
            val superEconomyCabinInfoList = it.cabinInfoList.filter { info ->
                info.cabinClass == "A"
            }
            // Groups are added in a fixed order (economy, super economy, business/first), which
            // keeps titles and fragments aligned. Only the economy fragment also receives
            // mOrderSeq.
            if (cabinInfoList.hasItems()) {
                tabTitles.add("经济舱")
                totalCabinListFragment = ChangeTotalCabinListFragment.newInstance(it, mOrderSeq)
                fragments.add(totalCabinListFragment)
            }
            if (superEconomyCabinInfoList.hasItems()) {
                tabTitles.add("超级经济舱")
                mSuperEconomyCabinListFragment = ChangeSuperEconomyCabinListFragment.newInstance(it)
                fragments.add(mSuperEconomyCabinListFragment)
            }
            if (vipCabinInfoList.hasItems()) {
                tabTitles.add("商务/头等舱")
                advancedCabinListFragment = ChangeAdvancedCabinListFragment.newInstance(it)

                fragments.add(advancedCabinListFragment)
            }
            // With exactly one cabin group, a second title is appended, so tabTitles holds two
            // entries while fragments holds one. The tab strip is then hidden and
            // mediumBoldTextView shown in its place.
            if (tabTitles.size == 1) {
                tabTitles.add("全部舱位")
                viewBinding.tabLayout.visibility = View.GONE
                viewBinding.mediumBoldTextView.visibility = View.VISIBLE
            }
            // setupWithViewPager must run after the adapter is set, because it builds the tabs
            // from that adapter.
            viewBinding.viewPager.adapter =
                CabinAdapter(supportFragmentManager, fragments, tabTitles)

            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        }
        // The submit result decides the path: true marks the change as successful and continues to
        // navigation, false dismisses the dialog and shows a failure toast.
        viewModel.submitResult().observe(this) {
            if (it) {
                // Both OrderSetting flags are set before any refund lookup or navigation, whatever
                // the later calls return.
                OrderSetting.setChangeSuccess(true)
                OrderSetting.setRefreshSearchTicketActivity(true)
                if (confirmChangeDialogFragment != null && confirmChangeDialogFragment.isVisible) {
                    confirmChangeDialogFragment.dismiss()

                    // The chain continues only while the confirm dialog is visible. The subOrderId
                    // comes from the first ticket of the first entry, so an empty list or ticket
                    // list makes first() throw NoSuchElementException.
                    viewModel.loadRefundTicketList(mOrderSeq, "CHANGE") { best ->
                        val param = AirTicketChangeRefundParam()
                        param.applyType = "CHANGE"
                        param.orderSeq = mOrderSeq
                        param.subOrderId = best.first().ticketList.first().subOrderId
                        viewModel.loadChangeRefund(param) { refundBean ->
                            navigateAfterChange("change", refundBean, best)
                        }
                    }


                }
            } else {
                if (confirmChangeDialogFragment != null && confirmChangeDialogFragment.isVisible) {
                    confirmChangeDialogFragment.dismiss()
                }
                Toast.makeText(this@ChangeCabinPriceListActivity, "提交失败", Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
            }
        }

        // When the form carries business violations, their details are joined one per line into a
        // notice dialog whose button only closes it, and no confirm dialog is created.
        viewModel.changeForm().observe(this) {
            if (it.businessViolationList.hasItems()) {
                b_2(this).C(null, "温馨提示")
                    .o(null, it.businessViolationList.joinToString("\n") { info -> info.detail })
                    .apply {
                        t(null, "知道了") {
                            dismiss()
                        }
                        show()
                    }
            } else {
                // A new confirm dialog is built for each form received. Its callback submits the
                // change with the request sequence the dialog passes back, and the result arrives
                // in the submitResult observer.
                confirmChangeDialogFragment =
                    ConfirmChangeDialogFragment.newInstance(requestSeq, it)
                confirmChangeDialogFragment.setCallback(object : ConfirmChangeDialogFragment.Callback {
                    override fun onConfirm(requestSeq: String) {
                        viewModel.submitChange(requestSeq)
                    }

                })
                // Shows the dialog only if this instance is not already added to the fragment
                // manager.
                if (confirmChangeDialogFragment.isAdded) {
                    confirmChangeDialogFragment.dismiss()
                } else {
                    confirmChangeDialogFragment.show(
                        supportFragmentManager,
                        " confirmChangeDialogFragment"
                    )
                }

            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyStopover(it: AirTicketChangeFlightBean) {
        if (!it.stopoverBriefList.isNullOrEmpty()) {
            viewBinding.textView7.text = "经停"
            var stopOverInfo = ""
            it.stopoverBriefList?.forEach { info ->
                stopOverInfo += info.stopoverCityName + " "
            }
            viewBinding.textView9.text = stopOverInfo
        } else {
            viewBinding.textView7.text = ""
            viewBinding.textView9.text = ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyFlightInfo(it: AirTicketChangeFlightBean) {
        Glide.with(viewBinding.imageView.context)
            .load(it.airlineLogo)
            .error(R.drawable.ic_gelly)
            .into(viewBinding.imageView)
        val isMealString = if (it.mealFlag) "有餐食" else "无餐食"
        val isCodeShare = if (it.codeShare) "共享" else ""
        val flightInfo = it.airlineName + it.airlineCode + it.flightNumber + " " + isCodeShare +
                " | " + it.equipment + (it.aircraftSize ?: "") + " | " + isMealString
        if (it.codeShare) {
            // For a code-share flight, the two-character tag is coloured. The span starts at the
            // tag's first index in the assembled text and ends two characters later; the tag is
            // always present in that text when codeShare is true.
            val what: Any = ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val spannableString = SpannableStringBuilder(flightInfo)
            spannableString.setSpan(
                what,
                flightInfo.indexOf("共享"),
                flightInfo.indexOf("共享") + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.textView6.text = spannableString
        } else {
            viewBinding.textView6.text = flightInfo
        }
    }

    /**
     * Starts a change for the given flight and cabin. The param takes requestSeq, airline, cabin
     * sign, the selected date as yyyy-MM-dd, the flight number and the cabin's upgrade fee.
     */
    fun reserve(
        airTicket: AirTicketChangeFlightBean,
        cabinInfo: AirTicketChangeCabinInfo
    ) {
        val param = ChooseAirTicketChangeFlightParam().apply {
            requestSeq = this@ChangeCabinPriceListActivity.requestSeq
            airlineCode = airTicket.airlineCode
            cabinSign = cabinInfo.cabinSign
            departDate = DateUtils.formatDate(selectedDate, "yyyy-MM-dd")
            flightNumber = airTicket.flightNumber
            upgradeFee = cabinInfo.upgradeFee
        }
        viewModel.chooseFlight(param) {
            // If the choice fails, errorMsg is shown in a confirm dialog. On confirmation, the
            // same param is resent with checkFlag false, and the change form loads after that
            // second call whatever it returns.
            if (!it.successFlag) {
                showConfirmDialog(it.errorMsg) {
                    param.checkFlag = false
                    viewModel.chooseFlight(param) {
                        viewModel.loadChangeForm(requestSeq)
                    }
                }
            } else {
                viewModel.loadChangeForm(requestSeq)
            }
        }
    }

    /**
     * Formats the departure as yyyy/MM/dd followed by a space and the label
     * DateDiffCalculator.getDateLabel returns for mode 1.
     */
    private fun formatDepartDateTime(airTicket: AirTicketChangeFlightBean): String {
        val departDateTime = airTicket.departDateTime
        return "${DateUtils.formatDate(departDateTime, "yyyy/MM/dd")} ${
            DateDiffCalculator.getDateLabel(
                1,
                departDateTime
            )
        }"
    }

    override fun onDestroy() {
        // Dismisses any request dialog still tied to this activity once it is destroyed.
        super.onDestroy()
        com.jallaza.travel.geelytravel.net.request.RequestUtils.dismissDialog(this)
    }

    /**
     * Both branches start MainActivity, MyOrderActivity and OrderDetailActivity in that order,
     * passing the order sequence and detail type 0 to the detail screen, then finish this
     * activity.
     */
    private fun navigateAfterChange(
        action: String,
        bean: AirTicketChangeRefundBean,
        best: List<AirTicketChangeRefundTicketList>
    ) {
        // Only when operateFlag is true is RequestActionActivity started last, carrying the
        // action, refund bean, both sequences and the ticket list.
        if (bean.operateFlag) {
            val actionParams = arrayOf<Pair<String, Any?>>(
                Pair("key_order_request_action", action),
                Pair("key_order_action_bean", bean),
                Pair("key_order_seq", mOrderSeq),
                Pair("requestSeq", bean.requestSeq),
                Pair("ticketInfoList", best),
            )
            // the parameters are serialized before each start; the result is not used
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            a_2.c(this, MainActivity::class.java, mainParams)
            val myOrderParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(myOrderParams)
            a_2.c(this, MyOrderActivity::class.java, myOrderParams)
            val detailParams = arrayOf<Pair<String, Any?>>(
                "key_order_seq" to mOrderSeq,
                "key_order_detail_type" to 0
            )
            Gson().toJson(detailParams)
            a_2.c(this, OrderDetailActivity::class.java, detailParams)
            Gson().toJson(actionParams)
            a_2.c(this, RequestActionActivity::class.java, actionParams)
            finish()
        } else {
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            a_2.c(this, MainActivity::class.java, mainParams)
            val myOrderParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(myOrderParams)
            a_2.c(this, MyOrderActivity::class.java, myOrderParams)
            val detailParams = arrayOf<Pair<String, Any?>>(
                "key_order_seq" to mOrderSeq,
                "key_order_detail_type" to 0
            )
            Gson().toJson(detailParams)
            a_2.c(this, OrderDetailActivity::class.java, detailParams)
            finish()
        }
    }
}
