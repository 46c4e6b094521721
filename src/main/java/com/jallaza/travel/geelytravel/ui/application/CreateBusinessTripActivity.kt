/*
 * Builds and submits a business trip application. The user picks a scene, company, cost center and
 * passengers, types a reason, fills in custom remark fields and approvers, and edits a list of
 * flight, hotel, train or car trip rows. initViews sets the logged-in user as the passenger and
 * asks the view model for scenes. Once a scene is fixed, the view model is queried for companies,
 * approval data, cost centers and OA config, and the LiveData observers in initData fill the
 * matching rows. Each trip-row callback records its row in selectedPosition and opens a picker
 * under a request code; onActivityResult writes the result into that row of mAdapter.data and
 * rebinds it. onSubmitBusinessTrip validates in a fixed order, converts the rows into typed
 * parameters and sends one CreateBusinessTripParam, and submitResult then closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CreateBusinessTripViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverActivity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BusinessApprovalLevelDataResult
import com.jallaza.travel.geelytravel.bean.BusinessOptionalCompany
import com.jallaza.travel.geelytravel.bean.BusinessScenes
import com.jallaza.travel.geelytravel.bean.CarCityInfo
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.CityStation
import com.jallaza.travel.geelytravel.bean.CostCentersDetail
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.bean.params.BusinessTrainInfo
import com.jallaza.travel.geelytravel.bean.params.CarInfo
import com.jallaza.travel.geelytravel.bean.params.CreateBusinessTripParam
import com.jallaza.travel.geelytravel.bean.params.FlightInfo
import com.jallaza.travel.geelytravel.bean.params.HotelInfo
import com.jallaza.travel.geelytravel.databinding.ActivityCreateBusinessTripBinding
import com.jallaza.travel.geelytravel.databinding.ItemCreateBusinessTripRemarkLayoutBinding
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.application.adapter.BusinessTripRemarkAdapter
import com.jallaza.travel.geelytravel.ui.application.adapter.CreateBusinessTripAdapter
import com.jallaza.travel.geelytravel.ui.application.adapter.SelectType
import com.jallaza.travel.geelytravel.ui.main.main.ChooseSceneBusinessDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.ChooseSceneDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseCarCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseCarDateActivityActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity
import com.jallaza.travel.geelytravel.ui.main.main.train.ChooseBusinessTripTypeFragment
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainChooseCityActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import model.BusinessTrip
import model.BusinessTripType
import model.Destination

/**
 * Relies on the base class for viewBinding, mViewModel, the init hooks, and delivery to onReceive
 * of the broadcast actions registered in initReceivers. getViewModelClass tells the base class
 * which view model to create.
 */
class CreateBusinessTripActivity :
    BaseVBVMReceiverActivity<ActivityCreateBusinessTripBinding, CreateBusinessTripViewModel>() {
    /**
     * Created on the first call to showChooseScene and reused afterwards, so its scene listener is
     * attached only once.
     */
    private var sceneFragment: ChooseSceneBusinessDialogFragment? = null
    /**
     * Set whenever a cost center is taken from the list, either automatically when only one exists
     * or from the picker dialog.
     */
    private var costCenterDetail: CostCentersDetail? = null
    /**
     * Holds the latest approval fragment added by the returnApproval observer.
     * onSubmitBusinessTrip reads its validation and its approvers.
     */
    private var approveFragment: CreateBusinessApproveFragment? = null
    /**
     * Owns the trip rows. onActivityResult and the type picker edit its data list in place, then
     * hand the same list back through setNewData to rebind.
     */
    private val mAdapter = CreateBusinessTripAdapter()
    /**
     * Shows the custom fields from remarkConfig. On submit, the entered values are read back from
     * the bound row views rather than from this adapter.
     */
    private val remarkAdapter = BusinessTripRemarkAdapter()
    /**
     * These three come from the chosen scene, default to empty when the scene leaves them null,
     * and are only passed on to the passenger picker.
     */
    private var departmentName: String = ""
    private var companyName: String = ""
    private var companyCode: String = ""
    /**
     * The full comma-joined list of passenger names, sent as userName on submit. The passenger row
     * itself may show a shortened form.
     */
    private var passengerNames: String = ""
    /**
     * Index of the trip row whose picker was opened last. Every adapter callback sets it before
     * launching, and onActivityResult writes into that row.
     */
    private var selectedPosition = -1
    private val viewModel get() = mViewModel

    companion object {}

    /**
     * Bound to companyItem in initListeners until the optionalCompanies observer replaces that
     * listener. While the company key is still empty, it only prompts the user to choose a scene.
     */
    private fun onSceneClick(v: View) {
        if (viewBinding.companyItem.key == "") {
            Toast.makeText(this, "请选择出差场景", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    /**
     * Bound to costCenterItem until a cost center list arrives with flag 0. It prompts for a scene
     * when none is set, otherwise for a company when none is set, and does nothing once both are
     * chosen.
     */
    private fun onCompanyClick(v: View) {
        if (viewBinding.sceneItem.key == "") {
            Toast.makeText(this, "请选择出差场景", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else if (viewBinding.companyItem.key == "") {
            Toast.makeText(this, "请选择出差公司", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

    }

    /**
     * Opens the passenger picker only while the passenger row is in its go state. initObservers
     * hides the row's icon, and it is shown again once a scene is set.
     */
    private fun onPassengerClick(v: View) {
        if (!viewBinding.passengerItem.isGoStatus) {
            return
        }
        // Passes the scene's company, department and scene, plus the current passenger codes held
        // in the row key. No request code is used, so the chosen users come back through onReceive
        // instead of onActivityResult.
        val pairs = arrayOf<Pair<String, Any?>>(
            "companyName" to companyName,
            "companyCode" to companyCode,
            "departmentName" to departmentName,
            "sceneName" to viewBinding.sceneItem.itemValue,
            "sceneId" to viewBinding.sceneItem.key,
            "chooseUserInfo" to viewBinding.passengerItem.key
        )
        Gson().toJson(pairs)
        AnkoInternals.internalStartActivity(
            this,
            ChooseBusinessTripUserActivity::class.java,
            pairs
        )
    }

    private fun onAddTripClick(v: View) {
        mAdapter.tryAddTrip()
    }

    /**
     * Wires the view model's LiveData to the form. Each observer runs again on every new emission,
     * so the rows always follow the latest answer.
     */
    override fun initData() {
        // With exactly one scene, it is selected automatically and its follow-up queries fire at
        // once. With none or several, tapping the scene row opens the chooser instead.
        // showChooseScene issues the same four queries after a manual pick.
        viewModel.sceneList.observe(this) { list ->
            if (list.isNotNullOrEmpty() && list.size == 1) {
                viewBinding.passengerItem.showGoIcon()
                viewBinding.sceneItem.hideGoIcon()
                viewBinding.sceneItem.itemValue = list[0].sceneName
                viewBinding.sceneItem.key = list[0].sceneId
                // Null department or company values from the scene become empty strings, so the
                // passenger picker never receives null for them.
                departmentName = list.first().departmentName ?: ""
                companyName = list.first().businessName ?: ""
                companyCode = list.first().businessCode ?: ""
                // These queries feed the optionalCompanies, returnApproval and costCenters
                // observers below, plus the OA config. They are keyed by the scene's business code
                // and scene id.
                viewModel.queryOptionalBusinessList(list[0].businessCode)
                viewModel.queryReturnApprovalData(list[0].sceneId)
                viewModel.queryCostCenters(list[0].businessCode, list[0].sceneId)
                viewModel.queryBusinessOaConfig(list.first().businessCode)
            } else {
                viewBinding.sceneItem.setOnClickListener {
                    showChooseScene(list)
                }
            }
        }
        // A single company is filled in and its arrow hidden. The listener set here replaces the
        // onSceneClick listener from initListeners, because a view keeps only one click listener.
        // showChooseCompany opens a dialog only when there is more than one company.
        viewModel.optionalCompanies.observe(this) { list ->
            if (list.isNotNullOrEmpty()) {
                if (list.size == 1) {
                    viewBinding.companyItem.hideGoIcon()
                    viewBinding.companyItem.itemValue = list[0].optionalBusinessName
                    viewBinding.companyItem.key = list[0].optionalBusinessCode
                }
            }
            viewBinding.companyItem.setOnClickListener {
                showChooseCompany(list)
            }
        }
        // costCenterManualFlag chooses the input mode. "1" shows a free-text row titled
        // costCenterTitle and hides the list row; "0" shows the list row. Any other value leaves
        // both rows as they are.
        viewModel.costCenters.observe(this) { centers ->
            when (centers.costCenterManualFlag) {
                "1" -> {
                    viewBinding.costCenterManualItem.visibility = View.VISIBLE
                    viewBinding.costCenterManualItem.leftItemHolder = centers.costCenterTitle
                    viewBinding.costCenterItem.visibility = View.GONE
                }
                "0" -> {
                    viewBinding.costCenterManualItem.visibility = View.GONE
                    viewBinding.costCenterItem.leftItemHolder = centers.costCenterTitle
                    viewBinding.costCenterItem.visibility = View.VISIBLE
                    viewBinding.costCenterItem.showGoIcon()
                    // With exactly one cost center, it is selected outright and the arrow hidden,
                    // so a one-entry list fills the name and code without a tap.
                    if (centers.costCenterList.isNotNullOrEmpty()) {
                        if (centers.costCenterList.size == 1) {
                            costCenterDetail = centers.costCenterList[0]
                            viewBinding.costCenterItem.hideGoIcon()
                            viewBinding.costCenterItem.itemValue =
                                centers.costCenterList[0].costCenterName
                            viewBinding.costCenterItem.key = centers.costCenterList[0].costCenterCode
                        }
                    }
                    // Names are collected in costCenterList order, so a dialog index maps straight
                    // back to the same entry.
                    val items = arrayListOf<String>()
                    for (item in centers.costCenterList) {
                        items.add(item.costCenterName)
                    }
                    // Replaces the onCompanyClick listener. The dialog opens only for two or more
                    // centers, and a pick stores the detail, name and code together.
                    viewBinding.costCenterItem.setOnClickListener {
                        if (items.size > 1) {
                            MaterialDialog(this).show {
                                title(text = "选择成本中心")
                                listItems(items = items) { dialog, index, text ->
                                    costCenterDetail = centers.costCenterList[index]
                                    viewBinding.costCenterItem.itemValue = text.toString()
                                    viewBinding.costCenterItem.key =
                                        centers.costCenterList[index].costCenterCode
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
        // Shows the custom field section only when the config has fields, and passes the list to
        // the remark adapter either way.
        viewModel.remarkConfig.observe(this) {
            viewBinding.remarkFieldsLayout.visibility =
                if (it.applicationCustomFieldList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            remarkAdapter.setNewData(it.applicationCustomFieldList)
        }
        // Each emission adds a new approval fragment to fl_container and remembers it in
        // approveFragment.
        viewModel.returnApproval.observe(this) {
            if (it?.approvalLevelDataResults.isNotNullOrEmpty()) {
                approveFragment =
                    CreateBusinessApproveFragment.newInstance(it?.approvalLevelDataResults ?: arrayListOf())
                addFragment(
                    this,
                    approveFragment!!,
                    R.id.fl_container
                )
            } else {
                // With no approval levels, a single level made of empty strings, an empty list and
                // -1 numbers is passed. This keeps approveFragment set, so its checks still run on
                // submit.
                val result = listOf(
                    BusinessApprovalLevelDataResult(
                        "",
                        arrayListOf(),
                        "",
                        -1,
                        -1,
                        "",
                        "",
                        null
                    )
                )
                approveFragment = CreateBusinessApproveFragment.newInstance(result)
                addFragment(
                    this,
                    approveFragment!!,
                    R.id.fl_container
                )
            }
            // The reception row is shown, in its value style, only when a reception name came
            // back; otherwise it is hidden.
            if (it?.receptionName.isNotNullOrEmpty()) {
                viewBinding.receptionItem.visibility = View.VISIBLE
                viewBinding.receptionItem.applyValueStyle()
                viewBinding.receptionItem.itemValue = it?.receptionName ?: ""
            } else {
                viewBinding.receptionItem.visibility = View.GONE
            }
        }
        // Shows the returned text as a centered toast and closes the screen. No other outcome is
        // handled here.
        viewModel.submitResult.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            finish()
        }
    }

    /**
     * Starts with the logged-in user as the only passenger and requests the scene list, which
     * drives everything in initData.
     */
    override fun initViews() {
        viewBinding.passengerItem.itemValue = LoginSetting.userName
        viewBinding.passengerItem.key = LoginSetting.userCode
        passengerNames = LoginSetting.userName
        viewModel.queryBusinessScenes()
    }

    /**
     * Checks, in order, the scene, company, cost center, reason, required remark fields, trip rows
     * and approvers. It stops at the first failure with a centered toast, and only then builds the
     * request.
     */
    private fun onSubmitBusinessTrip() {
        // The remark rows' entered values live in their item views, so they are collected from the
        // RecyclerView's child holders.
        val viewHolderList = viewBinding.rvRemark.children
            .map { viewBinding.rvRemark.getChildViewHolder(it) }
            .toList()
        val remarks = arrayListOf<MutableMap<String, String>>()
        // findFirstIncomplete returns -1 when every row is complete, otherwise the index of the
        // first incomplete row. The result is reported only after the remark checks.
        val hasErrorIndex = mAdapter.findFirstIncomplete()
        if (viewBinding.sceneItem.key == "") {
            Toast.makeText(this, "请选择出差场景", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        if (viewBinding.companyItem.key == "") {
            Toast.makeText(this, "请选择出差公司", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        // A list cost center is required only while the manual row is hidden. The manual text
        // itself is not checked here.
        if (viewBinding.costCenterManualItem.visibility == View.GONE && viewBinding.costCenterItem.key == "") {
            Toast.makeText(this, "请选择成本中心", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        if (TextUtils.isEmpty(viewBinding.remarkInput.text.toString())) {
            Toast.makeText(this, "请输入申请理由", Toast.LENGTH_SHORT).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        // A required field counts as missing when its value is null or empty. Each field becomes a
        // map of filedKey, filedName and value, and the maps are later serialised to JSON as
        // customFieldList.
        if (viewHolderList.isNotNullOrEmpty()) {
            viewHolderList.forEach { holder ->
                if (holder is BaseVBViewHolder<*>) {
                    // Every BaseVBViewHolder in rvRemark is treated as a remark row binding, since
                    // this adapter is the list's only one.
                    val item = holder.viewBinding as ItemCreateBusinessTripRemarkLayoutBinding
                    if (item.remarkItemView.require &&
                        (item.remarkItemView.getContextValue()?.isEmpty() == true || item.remarkItemView.getContextValue() == null)
                    ) {
                        Toast.makeText(
                            this,
                            "请输入${item.remarkItemView.leftTextValue}",
                            Toast.LENGTH_SHORT
                        ).also { toast ->
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                        return
                    }
                    val map = mutableMapOf<String, String>()
                    map["filedKey"] = item.remarkItemView.leftTextKey.toString()
                    map["filedName"] = item.remarkItemView.leftTextValue.toString()
                    map["value"] = item.remarkItemView.getContextValue().toString()
                    remarks.add(map)
                }
            }
        }
        // Row numbers are shown one-based, so index 0 is reported as trip 1.
        if (hasErrorIndex != -1) {
            Toast.makeText(this, "行程${hasErrorIndex + 1}信息填写不完整", Toast.LENGTH_SHORT)
                .also { toast ->
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            return
        }
        // A false validateSelections stops submission silently here. isAllSelected then shows the
        // message that no approver is configured and the administrator should be contacted.
        if (approveFragment != null) {
            if (!approveFragment!!.validateSelections()) {
                return
            }
        }
        if (approveFragment != null && !approveFragment!!.isAllSelected()) {
            Toast.makeText(
                this,
                "暂未设置审批人，请联系管理员设置",
                Toast.LENGTH_SHORT
            ).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        // Each trip row becomes one entry in its type's list, with dates formatted as yyyy-MM-dd.
        // Rows of any other type are skipped.
        val flights = arrayListOf<FlightInfo>()
        val hotels = arrayListOf<HotelInfo>()
        val trains = arrayListOf<BusinessTrainInfo>()
        var businessCar: CarInfo? = null
        val trips = mAdapter.data
        for (i in trips) {
            when (i.tripType) {
                SelectType.AirTicket -> {
                    flights.add(
                        FlightInfo(
                            i.arriveCityCode,
                            i.arriveCityName,
                            i.departCityCode,
                            i.departCityName,
                            DateUtils.formatDate(i.departDate, "yyyy-MM-dd")
                        )
                    )
                }
                SelectType.Hotel -> {
                    hotels.add(
                        HotelInfo(
                            DateUtils.formatDate(i.checkInDate, "yyyy-MM-dd"),
                            DateUtils.formatDate(i.checkOutDate, "yyyy-MM-dd"),
                            i.hotelCityId,
                            i.hotelCityName,
                        )
                    )
                }
                SelectType.Train -> {
                    trains.add(
                        BusinessTrainInfo(
                            i.arriveCityCode,
                            i.arriveCityName,
                            DateUtils.formatDate(i.departDate, "yyyy-MM-dd"),
                            i.departCityCode,
                            i.departCityName
                        )
                    )
                }
                // Only one car entry is sent; a later car row would overwrite it, and the type
                // picker refuses a second car row. Cities run depart, via, arrive: depart A code
                // 1, via B code 2, arrive C code 3 gives the names A，B，C with full-width commas
                // and the codes 1,2,3 with plain commas.
                SelectType.CAR -> {
                    businessCar = CarInfo()
                    if (i.viaCities.isNotNullOrEmpty()) {
                        businessCar.cityName = i.carDepartCityName + "，" + i.viaCities
                            .joinToString("，") { it.cityName } + "，" + i.carArriveCityName
                        businessCar.cityCode = i.carDepartCityCode + "," + i.viaCities
                            .joinToString(",") { it.cityCode } + "," + i.carArriveCityCode
                    } else {
                        businessCar.cityName = i.carDepartCityName + "，" + i.carArriveCityName
                        businessCar.cityCode = i.carDepartCityCode + "," + i.carArriveCityCode
                    }
                    businessCar.departDateTime = DateUtils.formatDate(i.carStartDate, "yyyy-MM-dd")
                    businessCar.arrivalDateTime = DateUtils.formatDate(i.carEndDate, "yyyy-MM-dd")
                }
                else -> {

                }
            }
        }
        // These locals shadow the fields of the same names and carry the cost center. When the
        // manual row is visible, they hold the manual text and an empty code; otherwise they hold
        // the picked center's name and code.
        val companyName =
            if (viewBinding.costCenterManualItem.visibility == View.VISIBLE) viewBinding.costCenterManualItem.edItemEditText else viewBinding.costCenterItem.itemValue
        val companyCode =
            if (viewBinding.costCenterManualItem.visibility == View.VISIBLE) "" else viewBinding.costCenterItem.key
        val chooseUserInfo = viewBinding.passengerItem.key
        // Only the returnApproval observer sets approveFragment, so this step depends on that data
        // having arrived.
        val approves = approveFragment!!.getApprovers()
        // The destination code and name sent are the selected company's, taken from companyItem.
        val destinationCityCode = viewBinding.companyItem.key
        val destinationCityName = viewBinding.companyItem.itemValue
        val reason = viewBinding.remarkInput.text.toString()
        // userName is the full name list from passengerNames, while chooseUserInfo is the
        // comma-joined codes held in the passenger row key.
        val userName = passengerNames
        val sceneId = viewBinding.sceneItem.key
        val sceneName = viewBinding.sceneItem.itemValue
        // The custom fields are sent as one JSON string built from the remark maps.
        val customFieldList = GsonHolder.toJson(remarks)
        val params = CreateBusinessTripParam(
            LoginSetting.userCode,
            LoginSetting.userName,
            approves,
            destinationCityCode,
            destinationCityName,
            companyCode,
            companyName,
            flights,
            hotels,
            businessCar,
            reason,
            userName,
            chooseUserInfo,
            sceneId,
            sceneName,
            trains,
            customFieldList
        )
        viewModel.submitBusinessTrip(params)
    }

    override fun initListeners() {
        // These first listeners only prompt. The observers in initData later replace the company
        // and cost center listeners with their pickers.
        viewBinding.companyItem.setOnClickListener {
            onSceneClick(it)
        }
        viewBinding.costCenterItem.setOnClickListener {
            onCompanyClick(it)
        }
        viewBinding.passengerItem.setOnClickListener {
            onPassengerClick(it)
        }
        viewBinding.btSubmitBusinessTrip.throttleClick {
            onSubmitBusinessTrip()
        }
        viewBinding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the running character count against 200; for example, 37 typed characters read
            // "37 / 200".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.remarkCountText.text =
                    viewBinding.remarkInput.text.toString().length.toString() + " / 200"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mAdapter.setListener(object :
            CreateBusinessTripAdapter.CreateBusinessTripListener {
            // Opens the type chooser for the tapped row. The row's type changes only when it
            // differs, and the same list is handed back to rebind.
            override fun onTypeClick(position: Int) {
                selectedPosition = position
                val fragment = ChooseBusinessTripTypeFragment()
                fragment.setOnBusinessTripTypeSelectListener(object :
                    ChooseBusinessTripTypeFragment.OnBusinessTripTypeSelectListener {
                    override fun onBusinessTripTypeSelected(businessTripType: BusinessTripType) {
                        // The check counts every car row, the tapped row included, so choosing car
                        // again on a car row also shows the one-car message.
                        if (businessTripType.selectType == SelectType.CAR) {
                            val cars = mAdapter.data.filter { it.tripType == SelectType.CAR }
                            // only one car trip is allowed
                            if (cars.isNotNullOrEmpty()) {
                                showErrorDialog("用车仅支持一段行程，若途经多城市，请在原行程中添加城市")
                                return
                            }
                        }
                        val data = mAdapter.data
                        if (data[position].tripType != businessTripType.selectType) {
                            data[position].tripType = businessTripType.selectType
                            mAdapter.setNewData(data)
                        }
                    }
                })
                fragment.show(
                    supportFragmentManager,
                    ChooseBusinessTripTypeFragment::class.java.simpleName
                )
            }

            // Lets the adapter show its own messages as centered toasts.
            override fun showToast(errorHintMsg: String) {
                Toast.makeText(this@CreateBusinessTripActivity, errorHintMsg, Toast.LENGTH_SHORT)
                    .also { toast ->
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
            }

            // Only car rows add destinations. Request 115 opens the car city picker, and
            // onActivityResult appends the result to viaCities.
            override fun onAddDestination(type: SelectType, position: Int) {
                selectedPosition = position
                when (type) {
                    SelectType.CAR -> {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCarCityActivity::class.java,
                            115,
                            pairs
                        )
                    }
                    SelectType.AirTicket -> {

                    }
                    SelectType.Hotel -> {

                    }
                    SelectType.Train -> {

                    }
                    else -> {

                    }
                }
            }


            // Start date pickers by type: flight and train share request 108, with the current
            // time as limit_date. Hotel uses 106 with the row's current check-in and check-out.
            // Car uses 113.
            override fun onStartDateClick(type: SelectType, position: Int) {
                selectedPosition = position
                when (type) {
                    SelectType.AirTicket -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>("limit_date" to System.currentTimeMillis())
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseDateActivity::class.java,
                            108,
                            pairs
                        )
                    }
                    SelectType.Hotel -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>(
                                "startDate" to mAdapter.data[position].checkInDate,
                                "endDate" to mAdapter.data[position].checkOutDate
                            )
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            HotelChooseDateActivity::class.java,
                            106,
                            pairs
                        )
                    }
                    SelectType.Train -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>("limit_date" to System.currentTimeMillis())
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseDateActivity::class.java,
                            108,
                            pairs
                        )
                    }
                    // A stored car date of 0 means unset and is sent as null, so the picker starts
                    // without a preset.
                    SelectType.CAR -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>(
                                "startDate" to if (mAdapter.data[position].carStartDate == 0L) null else mAdapter.data[position].carStartDate,
                                "endDate" to if (mAdapter.data[position].carEndDate == 0L) null else mAdapter.data[position].carEndDate
                            )
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCarDateActivityActivity::class.java,
                            113,
                            pairs
                        )
                    }
                    else -> {

                    }
                }
            }

            // Only hotel rows (107) and car rows (114) have an end date picker. Their results are
            // handled the same as 106 and 113, replacing both dates.
            override fun onEndDateClick(type: SelectType, position: Int) {
                selectedPosition = position
                when (type) {
                    SelectType.AirTicket -> {

                    }
                    SelectType.Hotel -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>(
                                "startDate" to mAdapter.data[position].checkInDate,
                                "endDate" to mAdapter.data[position].checkOutDate
                            )
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            HotelChooseDateActivity::class.java,
                            107,
                            pairs
                        )
                    }
                    SelectType.Train -> {

                    }
                    SelectType.CAR -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>(
                                "startDate" to if (mAdapter.data[position].carStartDate == 0L) null else mAdapter.data[position].carStartDate,
                                "endDate" to if (mAdapter.data[position].carEndDate == 0L) null else mAdapter.data[position].carEndDate
                            )
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCarDateActivityActivity::class.java,
                            114,
                            pairs
                        )
                    }
                    else -> {

                    }
                }
            }

            // Arrival city requests: flight 105, train 110, car 112. Hotel rows have no arrival
            // city.
            override fun onArrivalCityClick(type: SelectType, position: Int) {
                selectedPosition = position
                when (type) {
                    SelectType.AirTicket -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>("selectTrainLeaveCity" to "")
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCityActivity::class.java,
                            105,
                            pairs
                        )
                    }
                    SelectType.Train -> {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            TrainChooseCityActivity::class.java,
                            110,
                            pairs
                        )
                    }
                    SelectType.CAR -> {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCarCityActivity::class.java,
                            112,
                            pairs
                        )
                    }
                    SelectType.Hotel -> {

                    }
                    else -> {

                    }
                }

            }

            // Departure city requests: flight 104, hotel 103 (the hotel city), train 109, car 111.
            override fun onDepartCityClick(type: SelectType, position: Int) {
                selectedPosition = position
                when (type) {
                    SelectType.AirTicket -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>("selectTrainLeaveCity" to "")
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCityActivity::class.java,
                            104,
                            pairs
                        )
                    }
                    SelectType.Hotel -> {
                        val pairs =
                            arrayOf<Pair<String, Any?>>("hotelType" to "1")
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            HotelChooseLocationActivity::class.java,
                            103,
                            pairs
                        )
                    }
                    SelectType.Train -> {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            TrainChooseCityActivity::class.java,
                            109,
                            pairs
                        )
                    }
                    SelectType.CAR -> {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        Gson().toJson(pairs)
                        AnkoInternals.internalStartActivityForResult(
                            this@CreateBusinessTripActivity,
                            ChooseCarCityActivity::class.java,
                            111,
                            pairs
                        )
                    }
                    else -> {

                    }
                }
            }

            // Shows or hides the add-trip button as the adapter asks.
            override fun setAddEnabled(enable: Boolean) {
                if (enable) {
                    findViewById<LinearLayout>(R.id.lltAddTrip).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.lltAddTrip).visibility = View.GONE
                }
            }

            // Removes the row only after the user confirms the warning dialog.
            override fun onDeleteTrip(position: Int) {
                showWarnDialog("确定要删除?") {
                    mAdapter.removeItem(position)
                }
            }
        })
        findViewById<LinearLayout>(R.id.lltAddTrip).setOnClickListener {
            onAddTripClick(it)
        }
    }

    /**
     * Attaches both adapters and starts the trip list with one empty BusinessTrip row. The
     * passenger row stays single-line and without an arrow until a scene is set.
     */
    override fun initObservers() {
        viewBinding.rvRemark.adapter = remarkAdapter
        viewBinding.rvTrip.adapter = mAdapter
        viewBinding.passengerItem.setSingleLineMode()
        viewBinding.passengerItem.hideGoIcon()
        mAdapter.setNewData(mutableListOf(BusinessTrip()))
    }

    override fun getViewModelClass(): Class<CreateBusinessTripViewModel> =
        CreateBusinessTripViewModel::class.java

    /**
     * Lists company names in order, so the picked index maps back to the same company. With one
     * company or none, no dialog opens.
     */
    private fun showChooseCompany(b: List<BusinessOptionalCompany>) {
        val items = arrayListOf<String>()
        for (item in b) {
            items.add(item.optionalBusinessName)
        }
        if (items.size > 1) {
            MaterialDialog(this)
                .show {
                    title(text = "选择出差公司")
                    listItems(items = items) { dialog, index, text ->
                        viewBinding.companyItem.itemValue = text.toString()
                        viewBinding.companyItem.key = b[index].optionalBusinessCode
                    }
                }
        }
    }

    /**
     * Builds the scene chooser once and reuses it. If it is still added, it is removed first so
     * the same instance can be shown again.
     */
    private fun showChooseScene(list: List<BusinessScenes>) {
        if (sceneFragment == null) {
            sceneFragment = ChooseSceneBusinessDialogFragment.newInstance(
                list,
                LoginSetting.userCode
            ).also {
                it.isCancelable = true
            }
            sceneFragment!!.sceneListener = object :
                ChooseSceneBusinessDialogFragment.SceneListener {
                // Picking a scene resets the parts of the form that depend on it. Passengers
                // return to the logged-in user, company and cost center are cleared, and the scene
                // fields and the four queries are refreshed.
                override fun onSceneSelected(sceneBean: BusinessScenes, passengerCode: String) {
                    viewBinding.passengerItem.itemValue =
                        LoginSetting.userName
                    viewBinding.passengerItem.key =
                        LoginSetting.userCode
                    passengerNames = LoginSetting.userName
                    viewBinding.passengerItem.showGoIcon()
                    viewBinding.companyItem.itemValue = ""
                    viewBinding.companyItem.showGoIcon()
                    viewBinding.companyItem.key = ""
                    viewBinding.costCenterItem.itemValue = ""
                    viewBinding.costCenterItem.showGoIcon()
                    viewBinding.costCenterItem.key = ""
                    viewBinding.sceneItem.itemValue = sceneBean.sceneName
                    viewBinding.sceneItem.key = sceneBean.sceneId
                    departmentName = sceneBean.departmentName ?: ""
                    companyCode = sceneBean.businessCode ?: ""
                    companyName = sceneBean.businessName ?: ""
                    viewModel.queryReturnApprovalData(sceneBean.sceneId)
                    viewModel.queryOptionalBusinessList(sceneBean.businessCode)
                    viewModel.queryCostCenters(sceneBean.businessCode, sceneBean.sceneId)
                    viewModel.queryBusinessOaConfig(sceneBean.businessCode)
                }
            }
        }
        if (sceneFragment!!.isAdded) {
            supportFragmentManager.beginTransaction().remove(sceneFragment!!).commit()
        }
        sceneFragment!!.show(
            supportFragmentManager,
            ChooseSceneDialogFragment::class.java.simpleName
        )
    }

    /**
     * Results are ignored unless resultCode is RESULT_OK. Each request code writes into the trip
     * row at selectedPosition, then rebinds the whole list with setNewData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val tripItems = mAdapter.data
            when (requestCode) {
                // The hotel city can come back as a plain city or as a city-or-landmark bean. When
                // both are present, the bean wins because it is applied second.
                103 -> {
                    val city = data?.getSerializableExtra("city") as City?
                    val hotelCityOrMarkBean = data?.getSerializableExtra("hotelCityOrMarkBean") as HotelCityOrMarkBean?
                    tripItems[selectedPosition].apply {
                        city?.let {
                            hotelCityName = it.cityName.toString()
                            hotelCityId = it.cityId.toString()
                        }
                        hotelCityOrMarkBean?.let {
                            hotelCityName = it.cityName.toString()
                            hotelCityId = it.cityId.toString()
                        }
                    }
                    mAdapter.setNewData(tripItems)
                }
                104 -> {
                    val city = data?.getSerializableExtra("city") as CityAirport?
                    tripItems[selectedPosition].apply {
                        departCityName = city?.cityNameCn.toString()
                        departCityCode = city?.cityCode.toString()
                    }
                    mAdapter.setNewData(tripItems)
                }
                105 -> {
                    val city = data?.getSerializableExtra("city") as CityAirport?
                    tripItems[selectedPosition].apply {
                        arriveCityName = city?.cityNameCn.toString()
                        arriveCityCode = city?.cityCode.toString()
                    }
                    mAdapter.setNewData(tripItems)
                }
                // Both hotel date requests return both dates, so either picker replaces check-in
                // and check-out together. A missing extra reads as 0.
                106, 107 -> {
                    val CHECK_IN_DATE = data?.getLongExtra("CHECK_IN_DATE", 0)
                    val CHECK_OUT_DATE = data?.getLongExtra("CHECK_OUT_DATE", 0)
                    tripItems[selectedPosition].apply {
                        checkInDate = CHECK_IN_DATE!!
                        checkOutDate = CHECK_OUT_DATE!!
                    }
                    mAdapter.setNewData(tripItems)
                }
                // Flight and train start dates come back as year, month and day strings. They are
                // joined into the pattern above and parsed to epoch milliseconds at midnight in
                // that zone.
                108 -> {
                    val year = data?.getStringExtra("year")
                    val month = data?.getStringExtra("month")
                    val date = data?.getStringExtra("date")
                    val sdf = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
                    sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai") // 设置北京时区
                    val timestamp =
                        sdf.parse("$year" + "年" + "$month" + "月" + "$date" + "日").time
                    tripItems[selectedPosition].apply {
                        departDate = timestamp
                    }
                    mAdapter.setNewData(tripItems)
                }
                109 -> {
                    val city = data?.getSerializableExtra("city") as CityStation
                    tripItems[selectedPosition].apply {
                        departCityName = city.cityNameCn.toString()
                        departCityCode = city.cityCode.toString()
                    }
                    mAdapter.setNewData(tripItems)
                }
                110 -> {
                    val city = data?.getSerializableExtra("city") as CityStation
                    tripItems[selectedPosition].apply {
                        arriveCityName = city.cityNameCn.toString()
                        arriveCityCode = city.cityCode.toString()
                    }
                    mAdapter.setNewData(tripItems)
                }
                // Car city results store the city name and adcode: 111 sets the departure, 112 the
                // arrival, and 115 appends a via city.
                111 -> {
                    val city = data?.getSerializableExtra("city") as CarCityInfo
                    tripItems[selectedPosition].apply {
                        carDepartCityName = city.cityNameCn
                        carDepartCityCode = city.adcode
                    }
                    mAdapter.setNewData(tripItems)
                }
                112 -> {
                    val city = data?.getSerializableExtra("city") as CarCityInfo
                    tripItems[selectedPosition].apply {
                        carArriveCityName = city.cityNameCn
                        carArriveCityCode = city.adcode
                    }
                    mAdapter.setNewData(tripItems)
                }
                // Both car date requests set the start and end together from the two extras.
                113, 114 -> {
                    val CHECK_IN_DATE = data?.getLongExtra("CHECK_IN_DATE", 0)
                    val CHECK_OUT_DATE = data?.getLongExtra("CHECK_OUT_DATE", 0)
                    tripItems[selectedPosition].apply {
                        carStartDate = CHECK_IN_DATE ?: 0
                        carEndDate = CHECK_OUT_DATE ?: 0
                    }
                    mAdapter.setNewData(tripItems)
                }
                // Via cities are appended in the order they are picked, which is the order they
                // appear between departure and arrival on submit.
                115 -> {
                    val city = data?.getSerializableExtra("city") as CarCityInfo
                    val destination = Destination(city.cityNameCn, city.adcode)
                    tripItems[selectedPosition].viaCities.add(destination)
                    mAdapter.setNewData(tripItems)
                }
            }
        }
    }

    /**
     * Handles the passenger picker's broadcast. All names go into passengerNames and all codes
     * into the row key, while the row shows at most three names: five users A to E read
     * "A,B,C等5人".
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.jallaza.travel.geelytravel_ add_business_trip_user" -> {
                val userInfo =
                    intent?.getSerializableExtra("userInfo") as MutableList<SelectOutsidersUserEntity>?
                if (userInfo != null) {
                    passengerNames = userInfo.joinToString(",") { it.userName.toString() }
                    val userName = if (userInfo.size > 3) {
                        val firstNames =
                            userInfo.take(3).joinToString(",") { it.userName.toString() }
                        firstNames + "等" + userInfo.size + "人"
                    } else {
                        userInfo.joinToString(",") { it.userName.toString() }
                    }
                    val userId = userInfo.joinToString(",") { it.userCode.toString() }
                    viewBinding.passengerItem.itemValue = userName
                    viewBinding.passengerItem.key = userId
                }
            }
        }

    }

    /**
     * Registers the passenger broadcast action that onReceive handles.
     */
    override fun initReceivers() {
        super.initReceivers()
        registerAction("com.jallaza.travel.geelytravel_ add_business_trip_user")
    }
}
