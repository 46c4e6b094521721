/*
 * Loads booking details for a car order, shows them in the form, and submits the order through
 * CreateCarOrderModel. initIntent reads the trip code and scene, and initData asks the view model
 * for fill-order data. The observers registered in startObserve then fill in the pickup, cost
 * center, remark, approver, receiver, fee and passenger views. The pay button runs commitOrder,
 * which checks the form and sends a CreateCarOrderParam. A returned order number opens
 * CarOrderStatusActivity, while an error message re-enables the button. initView must bind
 * remarkFragment before the first fill-order emission, because initSceneInfo uses it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CreateCarOrderModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarCostCenter
import com.jallaza.travel.geelytravel.bean.CarPassenger
import com.jallaza.travel.geelytravel.bean.FillCarOrderBean
import com.jallaza.travel.geelytravel.bean.HotelApproveFlow
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.CarFillOrderParam
import com.jallaza.travel.geelytravel.bean.params.CreateCarOrderParam
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.replaceFragmentInActivityNotState
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderApproveFragment
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.ui.order.create.OrderSceneFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.CreateHotelOrderScrollView
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.OrderItemView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.toast

/**
 * The fields below hold the state shared by the observers, the click handlers and commitOrder; the
 * view model owns the network calls.
 */
class CreateCarOrderActivity : BaseVMActivity<CreateCarOrderModel>() {
    /**
     * Falls back to an empty string when the extra is absent; the same value goes into both the
     * fill-info request and the commit request.
     */
    private var tripCode: String = ""
    /**
     * Stays null until the first fill-order emission, and initViewModel refuses to submit while it
     * is null.
     */
    private var fillOrderData: FillCarOrderBean? = null
    /**
     * The server's cost-center list; the dialog and the activity result both look up entries in it
     * by position or by name.
     */
    private var costCenterArray: List<CarCostCenter>? = null
    /**
     * The chosen cost center, which commit requires. It is set by the single-entry auto-select,
     * the dialog selection or the picker result.
     */
    private var costCenterBean: CarCostCenter? = null
    /**
     * The launching intent must carry a SceneBean under "scene", because the cast to a non-null
     * type fails otherwise.
     */
    private lateinit var scene: SceneBean
    private lateinit var remarkFragment: OrderSceneFragment
    private var approveFragment: HotelOrderApproveFragment? = null
    /**
     * Becomes true only after ModifyPhoneNumberActivity returns RESULT_OK, and it decides whether
     * commit sends a contact phone.
     */
    private var isEditPhone = false
    override fun initIntent() {
        super.initIntent()
        tripCode = intent.getStringExtra("tripCode") ?: ""
        scene = intent.getSerializableExtra("scene") as SceneBean
    }

    /**
     * Request codes that tell the two startActivityForResult flows apart in onActivityResult.
     */
    companion object {
        const val REQUEST_COST_CENTER_CODE = 128
        const val REQUEST_CHANGE_PHONE = 144
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling either picker leaves the earlier
     * selection in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COST_CENTER_CODE -> {
                    val selectDate = data?.getStringExtra("selectDate")
                    // The returned name must match an entry's costCenterName, since first throws
                    // when nothing matches.
                    costCenterBean = costCenterArray?.first { it.costCenterName == selectDate }
                    findViewById<OrderItemView>(R.id.car_cost_center).itemValue = selectDate
                }
                REQUEST_CHANGE_PHONE -> {
                    // Setting the flag before updating the row makes getModifyPhone read the
                    // displayed number at commit time.
                    isEditPhone = true
                    val newPhone = data?.getStringExtra("newPhone")
                    findViewById<OrderItemView>(R.id.passenger_phone).itemValue = newPhone
                }
            }
        }
    }

    /**
     * The cost-center names are passed as the keywordList of the generic chooser, and the picked
     * name comes back under "selectDate".
     */
    private fun gotoChooseDateActivity(costCenterName: ArrayList<String>) {
        startActivityForResult<ChooseCommonDateActivity>(REQUEST_COST_CENTER_CODE, Pair("title", ""), Pair("keywordList", costCenterName))
    }

    /**
     * The result arrives asynchronously through the getFillOrderData observer, not as a return
     * value.
     */
    override fun initData() {
        // Uses the scene id held globally in LoginSetting, not the one on the intent's SceneBean.
        mViewModel.requestFillOrderInfo(CarFillOrderParam().apply {
            tripCode = this@CreateCarOrderActivity.tripCode
            sceneId = LoginSetting.sceneId
        })
    }

    /**
     * Back presses go through Utils.finishActivity, the same path as the return icon.
     */
    override fun onBackPressed() {
        Utils.finishActivity(this@CreateCarOrderActivity)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            Utils.finishActivity(this@CreateCarOrderActivity)
        }
        findViewById<TextView>(R.id.tv_car_to_pay).setOnClickListener {
            commitOrder()
        }
        findViewById<TextView>(R.id.car_cost_detail).setOnClickListener {
            fillOrderData?.carBookingInfo?.feeDetails?.let {

            }
        }
    }

    override fun initView() {
        // The toolbar is made visible with a fully transparent background, and the scroll view is
        // given that toolbar.
        findViewById<Toolbar>(R.id.toolbar_behavior).visibility = View.VISIBLE
        // mutate() gives this toolbar its own drawable state, so the alpha change does not reach
        // other views sharing the same drawable.
        findViewById<Toolbar>(R.id.toolbar_behavior).background.mutate().alpha = 0
        findViewById<CreateHotelOrderScrollView>(R.id.car_scrollview).setToolbar(findViewById(R.id.toolbar_behavior))
        // The layout must declare an OrderSceneFragment under this id, or the cast fails.
        remarkFragment = supportFragmentManager.findFragmentById(R.id.order_scene_header) as OrderSceneFragment
    }

    /**
     * Makes the status bar transparent as a side effect, before the layout id is returned.
     */
    override fun layoutId(): Int = StatusBarUtils.transparentStatusBar(window).let {
        R.layout.activity_create_car_order
    }

    override fun providerVMClass(): Class<CreateCarOrderModel> {
        return CreateCarOrderModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            // Every emission reruns all the init steps, replacing the approver fragment and the
            // cost-center click listener each time.
            getFillOrderData().observe(this@CreateCarOrderActivity, Observer {
                this@CreateCarOrderActivity.fillOrderData = it
                this@CreateCarOrderActivity.fillOrderData?.let { fillOrderData ->
                    initPickInfo(it)
                    findViewById<OrderItemView>(R.id.hotel_business_company).itemValue = fillOrderData.companyName
                    initCostCenter(fillOrderData.costCenter)
                    initSceneInfo(fillOrderData.orderRemarkResults)
                    initApproversList(fillOrderData.approverPersons)
                    initNotifyReceiver(fillOrderData.receptionName)
                    showServerFee(fillOrderData.showServerFee, fillOrderData.serviceFee)
                    initPassenger(fillOrderData.passenger)
                    findViewById<TextView>(R.id.tv_car_to_pay).text =
                        if (isNotEmpty(fillOrderData.approverPersons)) "" else ""
                    // A null total price is shown as a formatted 0.0.
                    findViewById<TextView>(R.id.car_order_price).text = "¥${TextFormatter.formatMoney(
                        fillOrderData.totalPrice?.toDouble() ?: 0.0
                    )}"
                }
            })
            // On success the loading dialog is closed and the button re-enabled. The status screen
            // is told whether approvers existed, and then this activity finishes. If fillOrderData
            // is null, the user stays on this screen.
            getOrderNo().observe(this@CreateCarOrderActivity, Observer {
                RequestUtils.dismissDialog(this@CreateCarOrderActivity)
                findViewById<TextView>(R.id.tv_car_to_pay).isEnabled = true
                val orderNo = it.orderNo
                this@CreateCarOrderActivity.fillOrderData?.let { fillOrderData ->
                    val isVerify = isNotEmpty(fillOrderData.approverPersons)
                    startActivity<CarOrderStatusActivity>(
                        Pair("key_order_seq", orderNo),
                        Pair("isSuccess", true),
                        Pair("isApprove", isVerify)
                    )
                    finish()
                }

            })
            // Failure path: closes the dialog and re-enables the pay button so the user can try
            // again, then shows the server message.
            getErrMsg().observe(this@CreateCarOrderActivity, Observer {
                RequestUtils.dismissDialog(this@CreateCarOrderActivity)
                findViewById<TextView>(R.id.tv_car_to_pay).isEnabled = true
                this@CreateCarOrderActivity.toast(it)
            })

        }
    }

    private fun initNotifyReceiver(receptionName: String?) {
        // A null or empty receiver name hides the whole row.
        if (receptionName.isNullOrEmpty()) {
            findViewById<OrderItemView>(R.id.car_notify_receiver).visibility = View.GONE
        } else {
            findViewById<OrderItemView>(R.id.car_notify_receiver).visibility = View.VISIBLE
            findViewById<OrderItemView>(R.id.car_notify_receiver).itemValue = receptionName
        }
    }

    /**
     * A null list changes nothing, so costCenterBean stays null and commit stays blocked. The name
     * list follows the order of costCenter, which the dialog's index lookup depends on.
     */
    private fun initCostCenter(costCenter: List<CarCostCenter>?) {
        costCenter?.let { it ->
            val costCenterName = arrayListOf<String>()
            it.forEach {
                // A cost center with a null name throws here.
                costCenterName.add(it.costCenterName!!)
            }
            costCenterArray = it
            costCenterArray?.also {
                // Size decides the UI. With 1 entry it is picked automatically and the arrow is
                // hidden. With 2 to 5 entries, say 3, an in-place dialog is used. Any other size,
                // 0 or for example 8, falls to the separate picker activity.
                when (it.size) {
                    1 -> {
                        findViewById<OrderItemView>(R.id.car_cost_center).hideGo()
                        it.firstOrNull()?.let { costCenterBean ->
                            this.costCenterBean = costCenterBean
                            findViewById<OrderItemView>(R.id.car_cost_center).itemValue =
                                costCenterBean.costCenterName ?: ""
                        }
                    }
                    in 2..5 -> {
                        showCostCenterDialog(costCenterName)
                    }
                    else -> {
                        findViewById<OrderItemView>(R.id.car_cost_center).showGo()
                        findViewById<OrderItemView>(R.id.car_cost_center).setFixTextColor()
                        findViewById<OrderItemView>(R.id.car_cost_center).setOnClickListener(
                            CostCenterClickListener(
                                costCenterName,
                                this,
                                it
                            )
                        )
                    }
                }

            }

        }
    }

    /**
     * Click handler for the picker-activity case; the result is handled under
     * REQUEST_COST_CENTER_CODE in onActivityResult.
     */
    private class CostCenterClickListener(
        private val costCenterSelectTexts: ArrayList<String>,
        private val activity: CreateCarOrderActivity,
        private val list: List<CarCostCenter>
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            activity.gotoChooseDateActivity(costCenterSelectTexts)
        }
    }

    private fun initSceneInfo(sceneBeans: List<OrderRemarkResult>?) {
        // A null remark list becomes empty. The list is written into the shared scene object,
        // which the remark fragment then renders.
        scene.orderRemarkResults = sceneBeans ?: arrayListOf()
        remarkFragment.initSceneRemark(scene)
    }

    /**
     * Ensures approve_container always holds a fragment, so approveFragment is non-null after any
     * fill-order emission.
     */
    private fun initApproversList(strApproverGroup: List<HotelApproveFlow>?) {
        if (isNotEmpty(strApproverGroup)) {
            approveFragment = HotelOrderApproveFragment.newInstance(strApproverGroup!!)
            replaceFragmentInActivityNotState(approveFragment!!, R.id.approve_container)
        } else {
            approveFragment =
                HotelOrderApproveFragment.newInstance(mutableListOf(HotelApproveFlow("", "", -1, null)))
            replaceFragmentInActivityNotState(approveFragment!!, R.id.approve_container)

        }
    }

    private fun showCostCenterDialog(costCenterName: ArrayList<String>) {
        findViewById<OrderItemView>(R.id.car_cost_center).showGo()
        findViewById<OrderItemView>(R.id.car_cost_center).setFixTextColor()
        findViewById<OrderItemView>(R.id.car_cost_center).setOnClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(text = "选择成本中心")
            // The dialog index maps straight into costCenterArray because the names were built in
            // the same order.
            dialog.listItems(items = costCenterName, selection = { _, index, text ->
                costCenterArray?.let {
                    costCenterBean = it[index]
                    findViewById<OrderItemView>(R.id.car_cost_center).itemValue = text.toString()
                }
            })
            dialog.show()
        }
    }

    private fun showServerFee(showServerFee: Boolean?, serviceFee: Double?) {
        // The flag must not be null. When it is false the fee view keeps whatever visibility the
        // layout gives it.
        if (showServerFee!!) {
            findViewById<TextView>(R.id.service_fee).apply {
                text = "不含服务费 ¥${TextFormatter.formatMoney(serviceFee ?: 0.0)}"
                visibility = View.VISIBLE
            }
        }
    }

    private fun initPassenger(passenger: CarPassenger?) {
        // A null passenger leaves the name and phone rows as laid out, with no click handler.
        passenger?.let {
            findViewById<OrderItemView>(R.id.passenger_name).itemValue = it.passengerName
            findViewById<OrderItemView>(R.id.passenger_phone).itemValue = it.phoneNumber
            findViewById<OrderItemView>(R.id.passenger_phone).setFixTextColor()
            findViewById<OrderItemView>(R.id.passenger_phone).setOnClickListener(
                PassengerPhoneClickListener(
                    it,
                    this
                )
            )
        }
    }

    private class PassengerPhoneClickListener(
        private val passenger: CarPassenger,
        private val activity: CreateCarOrderActivity
    ) : View.OnClickListener {
        /**
         * Opens the editor only when the passenger has a number, and it always passes the server's
         * original number rather than an edited one.
         */
        override fun onClick(p0: View?) {
            passenger.phoneNumber?.let {
                activity.startActivityForResult<ModifyPhoneNumberActivity>(
                    REQUEST_CHANGE_PHONE,
                    Pair("phone", passenger.phoneNumber)
                )
            }

        }
    }

    private fun initPickInfo(fillOrderData: FillCarOrderBean?) {
        fillOrderData?.let {
            it.carBookingInfo?.let { it ->
                findViewById<TextView>(R.id.car_type_name).text = "${it.supplierTypeName}${it.carTypeName}"
                // FROM_AIRPORT titles the transfer with the flight's arrival city, and TO_AIRPORT
                // with its departure city. Any other scene type leaves both of those views
                // untouched.
                var isFromAirport = it.sceneType == "FROM_AIRPORT"
                if (isFromAirport) {
                    findViewById<MediumBoldTextView>(R.id.city_transfer).text =
                        "${fillOrderData.airTicketInfo.arrivalCity}" + ""
                    val dateText = DateUtils2.formatMillisWithPattern(
                        it.departureDateTime?.toLong() ?: 0,
                        ""
                    )
                    findViewById<MediumBoldTextView>(R.id.departure_palce).text =
                        "${dateText}" + "" + it.departureLandMark
                } else if (it.sceneType == "TO_AIRPORT") {
                    findViewById<MediumBoldTextView>(R.id.city_transfer).text =
                        "${fillOrderData.airTicketInfo.departureCity}" + ""
                    val dateText = DateUtils2.formatMillisWithPattern(
                        it.departureDateTime?.toLong() ?: 0,
                        ""
                    )
                    findViewById<MediumBoldTextView>(R.id.departure_palce).text =
                        "${dateText}" + "" + it.departureLandMark + ""


                }
                findViewById<MediumBoldTextView>(R.id.arrival_palce).text =
                    "${it.arrivalCityName}" + "" + it.arrivalLandMark
                findViewById<MediumBoldTextView>(R.id.airline_num).text = it.airline
                TextSpanUtils.setTextWithIcon(
                    this, findViewById<TextView>(R.id.cancel_policy_des), it.cancelPolicyDescription, R.drawable.icon_order_explain, ""
                )
                // A null compliance value becomes "", which takes the non-compliant branch.
                setCarOrderTag(it.compliance ?: "")
            }
        }
    }

    private fun setCarOrderTag(complance: String) {
        complance.let {
            // Only the exact string "1" gets the green tag; every other value gets the red one.
            if (it == "1") {
                setOrderTagStyle("", R.color.color_green1, R.drawable.order_keep_green_tag)
            } else {
                setOrderTagStyle(
                    "",
                    R.color.red_font,
                    R.drawable.car_order_not_keep_red_tag
                )
            }
        }

    }

    private fun setOrderTagStyle(tagContent: String, tagColor: Int, tagBackgroundRes: Int) {
        findViewById<TextView>(R.id.car_order_tag).apply {
            text = tagContent
            textColorResource = tagColor
            backgroundResource = tagBackgroundRes
        }
    }

    /**
     * Runs the checks in order: data loaded, cost center chosen, remarks valid, approvers valid
     * and a verifying person present. It returns false at the first failure. The remark and
     * approver checks show no toast here.
     */
    private fun initViewModel(): Boolean {
        if (fillOrderData == null) {
            toast("")
            return false
        }

        if (costCenterBean == null) {
            toast("请选择成本中心")
            return false
        }
        if (!remarkFragment.checkOrderRemark()) {
            return false
        }


        // These approver checks are skipped only when no fill-order data has arrived, and the
        // first check has already rejected that case.
        approveFragment?.let {
            if (!it.checkApprover()) {
                return false
            }
        }

        approveFragment?.let {
            if (!it.hasVerifyPerson()) {
                toast("")
                return false
            }
        }
        return true
    }

    /**
     * Does nothing unless validation passes. The button is disabled until the order-number or
     * error observer re-enables it, which blocks repeat submissions.
     */
    private fun commitOrder() {
        if (!initViewModel()) {
            return
        }
        RequestUtils.showDialog(this, "")
        findViewById<TextView>(R.id.tv_car_to_pay).isEnabled = false
        mViewModel.commitOrder(CreateCarOrderParam().apply {
            approveFragment?.let {
                // Approvers are attached only when the fragment reports a non-empty partial
                // selection; otherwise the param keeps its default.
                if (isNotEmpty(it.getPartApprove())) {
                    approverPersons = it.getPartApprove()
                }
            }
            tripCode = this@CreateCarOrderActivity.tripCode
            bookAgent = "0"
            remark = createRemark()
            sceneName = scene.sceneName
            sceneId = LoginSetting.sceneId
            contactPhoneNumber = getModifyPhone()
            // The non-null assertions rely on initViewModel having already rejected a null
            // costCenterBean.
            costCenterCode = costCenterBean!!.costCenterCode
            costCenterName = costCenterBean!!.costCenterName
        })
    }

    /**
     * Returns the displayed phone only after a confirmed edit; otherwise it returns null.
     */
    private fun getModifyPhone(): String? {
        return if (isEditPhone) {
            findViewById<OrderItemView>(R.id.passenger_phone).itemValue

        } else {
            null
        }
    }

    /**
     * Copies the remark fragment's key/value map and sends it to the server as a single JSON
     * object string.
     */
    private fun createRemark(): String {
        val resultMap = HashMap<String, String?>()
        resultMap.putAll(remarkFragment.getScene())
        return GsonHolder.getGson().toJson(resultMap)
    }
}
