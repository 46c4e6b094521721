/*
 * Drives the train order form: it reads a scene and request parameters from the launching intent,
 * asks TrainViewModel for fill-order data, and fills the screen and its fragments from the answer.
 * Seat, passenger and scene fragments come from the layout; approver and SMS receiver fragments
 * are added at runtime once the data arrives. Pressing pay checks each section in turn, builds a
 * CreateTrainOrderParam from the fragments and the chosen cost center, and submits it. A returned
 * order number opens the order status screen and closes this one. initView reads
 * trainFillOrderParam, which initIntent assigns, so initIntent must run first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.app.Activity
import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.TrainViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CostCenter
import com.jallaza.travel.geelytravel.bean.FillTrainOrderBean
import com.jallaza.travel.geelytravel.bean.HotelApproveFlow
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.CreateTrainOrderParam
import com.jallaza.travel.geelytravel.bean.params.TrainFillOrderParam
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.replaceFragmentInActivityNotState
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelMessageReceiverFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderApproveFragment
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.ui.order.create.OrderSceneFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_train_create.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import java.io.Serializable

class CreateTrainOrderActivity : BaseVMActivity<TrainViewModel>() {

    //入参实体
    private lateinit var trainFillOrderParam: TrainFillOrderParam
    //填写页需要的实体
    private lateinit var mFillOrder: FillTrainOrderBean

    //预定类型 1:代理预定 0自己预定
    private var bookType: String = "0"
    /**
     * Chosen cost center. It is set automatically when the list has one entry, by the dialog, or
     * by the picker result, and submission is refused while it is null.
     */
    private var mCostCenterBean: CostCenter? = null

    /**
     * Full cost center list from the server. The dialog looks entries up by position and the
     * picker result looks them up by name.
     */
    private var mCostCenterArray: List<CostCenter>? = null
    //场景信息
    private lateinit var mScene: SceneBean

    /**
     * These four fragments are declared in the layout and bound in initData, so any use before
     * initData throws for an uninitialised lateinit.
     */
    private lateinit var mPassengerFragment: TrainPassengerFragment
    private lateinit var mSelectSeatFragment: TrainSelectSeatFragment
    private lateinit var mSeatClassFragment: TrainSeatClassFragment
    private lateinit var mSceneFragment: OrderSceneFragment
    /**
     * Created in initApproversList, so it stays null until the first fillOrder result arrives.
     */
    private var mApproveFragment: HotelOrderApproveFragment? = null
    /**
     * Created only for proxy bookings whose data has a non-empty list of SMS receptions.
     */
    private var mReceiverFragment: HotelMessageReceiverFragment? = null
    //region 初始化
    override fun initData() {
        mSceneFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_order_commit_scene) as OrderSceneFragment
        mPassengerFragment =
            supportFragmentManager.findFragmentById(R.id.train_passenger) as TrainPassengerFragment
        mSelectSeatFragment =
            supportFragmentManager.findFragmentById(R.id.order_select_seat) as TrainSelectSeatFragment
        mSeatClassFragment =
            supportFragmentManager.findFragmentById(R.id.train_seat_class) as TrainSeatClassFragment
    }

    override fun initView() {
        mViewModel.requestFillOrderInfo(trainFillOrderParam)
    }

    override fun initIntent() {
        super.initIntent()
        // Both extras are cast with a non-null `as`, so a missing extra throws here rather than
        // later.
        mScene = intent.getSerializableExtra("scene") as SceneBean
        trainFillOrderParam = intent?.getSerializableExtra("request_param") as TrainFillOrderParam
        // Proxy booking ("1") needs both the proxy mode flag and the booking permission; in every
        // other case the value is "0".
        bookType = if (ModeSetting.isProxy && ModeSetting.isBookAuth) "1" else "0"
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }
        //确认支付
        tv_train_to_pay.setOnClickListener {
            commitOrder()
        }
        //查看途径车站
        tv_stop_stion.setOnClickListener {
            startActivity<StopStationActivity>(
                "trainNo" to trainFillOrderParam.trainNo,
                "departureDate" to trainFillOrderParam.departureDate
            )
        }
        //金额情况
        tv_train_cost_detail.setOnClickListener {
        }
    }

    override fun layoutId(): Int {
            StatusBarUtils.statusBarLightMode(window)  //白底黑字
            return R.layout.activity_train_create
        }

    override fun providerVMClass(): Class<TrainViewModel>? {
        return TrainViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            // Every fill-order result rebuilds the whole form. mFillOrder is stored first because
            // commitOrder and the orderNo observer read it later.
            fillOrder.observe(this@CreateTrainOrderActivity, androidx.lifecycle.Observer {
                mFillOrder = it
                initTrainInfo(it)
                //初始化座位信息
                mSeatClassFragment.initSeatInfo(it.seatInquires)
                //出行人
                mPassengerFragment.initPassenger(null, it.passengerUserInfo)
                //初始化成本中心
                initCostCenter(it.costCenter)
                initSceneInfo(it.orderRemarkResultList)
                //初始化审批人
                initApproversList(it.approverPersons)
                //初始化短信接收人是
                initNotifyReceiver(it.receptionName)
                // Takes the whole bean because it needs smsReceptions, and it also depends on
                // bookType, which was fixed in initIntent.
                initMessageReceiver(it)
            })
            orderNo.observe(this@CreateTrainOrderActivity, androidx.lifecycle.Observer {
                mFillOrder?.let { order ->
                    val hasApprover = order?.approverPersons.isNotEmpty()
                    startActivity<TrainOrderStatusActivity>(
                        "key_order_seq" to it,
                        "isSuccess" to true,
                        "isApprove" to hasApprover
                    )
                    // Closes the form so that Back from the status screen does not return to an
                    // order that was already submitted.
                    finish()
                }

            })
            errMsg.observe(this@CreateTrainOrderActivity, androidx.lifecycle.Observer {
                toast(it)
            })
        }

    }

    //endregion
    fun selectSeatClass(selectSeatClass: String) {
        // Called from outside this class when a seat class is picked. It updates the seat selector
        // first, then shows the price reported by the seat class fragment as the total.
        mSelectSeatFragment.notifyData(selectSeatClass)
        val totalPrice = mSeatClassFragment.getSeatPrice()
        train_total_balance.text = "${totalPrice}"
    }
    //region 初始化
    private fun initTrainInfo(item: FillTrainOrderBean?) {
        item?.apply {
            departStationTv.text = this.departureStation
            arrivalStationTv.text = this.arrivalStation
            departTimeTv.text = this.departureTime
            arrivalTimeTv.text = this.arrivalTime
            tarinNumTv.text = this.trainNo
            // A null date falls back to 0 millis for both the formatted date and the weekday, so
            // the text views are always filled.
            departureDateTv.text =
                DateUtils2.formatMillisWithPattern(
                    departureDate ?: 0,
                    ""
                ) + " " + DateUtils2.getWeekdayGmt8(departureDate ?: 0)
            arrivalDateTv.text =
                DateUtils2.formatMillisWithPattern(
                    arrivalDate ?: 0,
                    ""
                ) + " " + DateUtils2.getWeekdayGmt8(arrivalDate ?: 0)
            // Unlike the lines above, this step requires both dates to be non-null; the `!!`
            // throws if either is missing.
            val elapsedDays = TimeUtils.elapsedDays(departureDate!!, arrivalDate!!)
            // Any positive day difference fills the plus-day format with that count. For example,
            // a return of 1 passes 1 into common_plus_day_format.
            if (elapsedDays > 0) {
                addOneDayTv.text = String.format(resources.getString(R.string.common_plus_day_format), elapsedDays)
                addOneDayTv.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the time row does not
                // shift.
                addOneDayTv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     *初始化短信接收人
     * 注意:bookType=1 && smsReception 不为null 才会初始化
     */
    fun initMessageReceiver(fillOrderBean: FillTrainOrderBean) {
        if (bookType == "1") {
            fillOrderBean.smsReceptions?.takeIf { it.isNotEmpty() }?.let {
                mReceiverFragment = HotelMessageReceiverFragment.newInstance(it)
                replaceFragmentInActivityNotState(
                    mReceiverFragment!!,
                    R.id.fragment_receiver_message
                )
            }
        }
    }
    //endregion
    //region 成本中心处理
    private fun initCostCenter(costCenterList: List<CostCenter>?) {
        // A null list leaves mCostCenterBean null, which stops submission in checkCommitOrderInfo.
        costCenterList?.let {
            val costCenterNameList = arrayListOf<String>()
            it.forEach {
                // Assumes every cost center has a name; `!!` throws on a null name. Names are
                // added in list order, so their positions match mCostCenterArray.
                costCenterNameList.add(it.costCenterName!!)
            }
            mCostCenterArray = costCenterList
            mCostCenterArray?.apply {
                // Exactly one entry is chosen without asking. Two to five entries get an in-place
                // dialog. Zero or more than five go to the picker screen, so an empty list still
                // opens a picker with nothing in it.
                when (size) {
                    1 -> {
                        train_cost_center.hideGo()
                        train_cost_center.setNormalTextColor()
                        firstOrNull()?.let {
                            mCostCenterBean = it
                            train_cost_center.itemValue = it.costCenterName ?: ""
                        }
                    }

                    in (2..5) -> {
                        // Does not open the dialog now; it only sets up the row so that a tap
                        // opens it.
                        showCostCenterDialog(costCenterNameList)
                    }

                    else -> {
                        train_cost_center.showGo()
                        train_cost_center.setFixTextColor()
                        train_cost_center.setOnClickListener {
                            gotoChooseDateActivity(costCenterNameList)
                        }
                    }
                }
            }
        }
    }

    private fun showCostCenterDialog(nameArray: ArrayList<String>) {
        train_cost_center.showGo()
        train_cost_center.setFixTextColor()
        train_cost_center.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "选择成本中心")
                listItems(items = nameArray) { _, index, text ->
                    mCostCenterArray?.let {
                        // The index picked in the dialog is used directly on mCostCenterArray,
                        // because nameArray was built from the same list in the same order.
                        mCostCenterBean = it[index]
                        with(train_cost_center) {
                            itemValue = text.toString()
                        }
                    }
                }
            }
        }
    }

    private fun gotoChooseDateActivity(nameArray: ArrayList<String>) {
        // Request code 18 is the key that onActivityResult matches to read back the chosen name.
        startActivityForResult<ChooseCommonDateActivity>(
            18,
            Pair("title", ""),
            "keywordList" to nameArray as Serializable
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                18 -> {
                    val selectDate = data?.getStringExtra("selectDate")
                    // Matches on name, so with duplicate names the first match wins, and with no
                    // match `first` throws NoSuchElementException.
                    mCostCenterBean = mCostCenterArray?.first { it.costCenterName == selectDate }
                    train_cost_center.itemValue = selectDate
                }
            }
        }
    }
    //endregion
    //region 提交表单
    /**
     * 提交前校验表单
     */
    private fun checkCommitOrderInfo(): Boolean {
        // Checks run in form order and stop at the first failure. The fragment checks here show no
        // toast of their own from this method.
        if (!mSeatClassFragment.checkSeat()) return false
        if (!mPassengerFragment.checkPassenger()) return false
        //获取表单前判空
        if (mFillOrder == null) {
            toast("")
            return false
        }
        if (mCostCenterBean == null) {
            toast("请选择成本中心")
            return false
        }
        //场景
        if (!mSceneFragment.checkOrderRemark())
            return false

        // A proxy booking with no SMS receptions never creates mReceiverFragment, so such an order
        // is always refused at this point.
        if (bookType == "1" && (mReceiverFragment == null || !mReceiverFragment!!.checkRecetioner())) {
            toast("请至少选择一个短信接收人！")
            return false
        }
        // Once fill-order data has loaded, initApproversList has always created this fragment in
        // one branch or the other, so both approver checks run.
        mApproveFragment?.let {
            if (!it.checkApprover()) return false
        }
        mApproveFragment?.let {
            if (!it.hasVerifyPerson()) {
                toast("")
                return false
            }
        }
        return true
    }

    /**
     * 提交订单
     */
    private fun commitOrder() {
        if (!checkCommitOrderInfo()) return
        val createParam = CreateTrainOrderParam()

        val passenger = mPassengerFragment.getCommitPassenger()
        val seat = mSeatClassFragment.getCommitSeat()

        //审批人
        mApproveFragment?.let { fragment ->
            if (fragment.getPartApprove().isNotEmpty()) createParam.approverPersons = fragment.getPartApprove()
        }
        //短信接收人
        mReceiverFragment?.let {
            if (it.getRecetioner().isNotEmpty()) createParam.smsReceptions = it.getRecetioner()
        }

        //参数赋值
        createParam.trainTripCode = mFillOrder.trainTripCode
        createParam.userCardName = passenger.userCardName
        createParam.userCardNumber = passenger.userCardNumber
        createParam.userCardType = passenger.userCardType

        createParam.seatId = seat.seatId
        createParam.seatName = seat.seatName
        createParam.bookAgent = bookType
        createParam.costCenterCode = mCostCenterBean?.costCenterCode
        createParam.costCenterName = mCostCenterBean?.costCenterName
        // The scene id comes from the login settings, while the scene name comes from the
        // SceneBean passed in the intent.
        createParam.sceneId = LoginSetting?.sceneId
        createParam.sceneName = mScene.sceneName
        createParam.remark = createRemark()
        createParam.paymentWay = "2"
        // The company amount is the same seat price that selectSeatClass shows as the total.
        createParam.companyAmount = mSeatClassFragment.getSeatPrice()
        mViewModel.commitOrder(createParam)
    }

    private fun createRemark(): String {
        // Copies the scene fragment's key/value pairs into a HashMap and serialises it with Gson,
        // so the remark is sent as one JSON string.
        val map = HashMap<String, Any>()
        map.putAll(mSceneFragment.getScene())
        return GsonHolder.gson.toJson(map)
    }
    //endregion

    //region 审批人和短信人接收人
    fun initApproversList(approversList: List<HotelApproveFlow>?) {
        if (approversList.isNotEmpty()) {
            mApproveFragment = HotelOrderApproveFragment.newInstance(approversList!!)
            replaceFragmentInActivityNotState(mApproveFragment!!, R.id.fragment_approvers)
        } else {
            // When the approver list is null or empty, a one-entry list is passed instead, so the
            // approver fragment is still placed and its checks at submit time still run.
            mutableListOf(HotelApproveFlow("", "", -1, null)).let {
                mApproveFragment = HotelOrderApproveFragment.newInstance(it)
                replaceFragmentInActivityNotState(
                    mApproveFragment!!,
                    R.id.fragment_approvers
                )
            }
        }
    }

    private fun initNotifyReceiver(receptionName: String?) {
        // A null or empty receiver name hides the row and returns early, leaving its text
        // unchanged.
        if (receptionName.isNullOrEmpty()) {
            train_notify_receiver.visibility = View.GONE
            return
        } else {
            train_notify_receiver.visibility = View.VISIBLE
        }
        train_notify_receiver.apply {
            setNormalTextColor()
            itemValue = receptionName
        }
    }
    //endregion

    //region 场景
    fun initSceneInfo(orderRemarkResults: MutableList<OrderRemarkResult>?) {
        // A null list is replaced with an empty one, so the scene fragment always receives a
        // non-null list.
        mScene.orderRemarkResults = orderRemarkResults ?: arrayListOf()
        mSceneFragment.initSceneRemark(mScene)
    }
    //endregion

    companion object
}
