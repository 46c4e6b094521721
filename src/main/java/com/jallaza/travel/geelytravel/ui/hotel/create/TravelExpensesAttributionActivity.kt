/*
 * Lets the user set a travel scene, company and cost center for each selected hotel guest, passing
 * the list between screens through CacheManager under "selectTravelExpenses". launch builds that
 * list from cached entries and per-guest defaults, stores it, and starts this activity for a
 * result with a CurrentUserUndertake flag. initViews reads the stored list into the adapter, and
 * the scene and cost-center dialogs write their choices back into it. The button handler validates
 * the edited list and, only when it is valid, writes the summaries under "mPerson", the list
 * itself and, if needed, merged guest remarks under "roomUserRemark". launch must run first,
 * because initViews reads the list that launch stores.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.app.Activity
import android.view.Gravity
import android.widget.Toast

import helper.DialogHelper

import listener.AttributionCallback

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityTravelExpensesAttributionBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.TravelExpensesAttributionAdapter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PersonHotelSceneCostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectOrderRemark
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectPersonHotelSceneCostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.TravelExpensesAttributionInfoBean
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectSceneNameDialogFragment
import com.jallaza.travel.geelytravel.utils.CacheManager

import com.google.gson.Gson

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 差旅费用归属
 */
class TravelExpensesAttributionActivity :
    BaseVBActivity<ActivityTravelExpensesAttributionBinding>() {

    companion object {

        /**
         * Rebuilds the cached attribution list for exactly the selected guests. Example: the cache
         * holds entries for guests A and C, and the selection is A and B. The stored list then
         * holds A's cached entry and a default for B, and C is dropped because the cache is
         * overwritten.
         */
        fun launch(
            context: Activity,
            REQUEST_CODE: Int,
            currentUserUndertake: Boolean,
            selectTravelerUserInfoList: List<PartCheckInUserInfoTemp>
        ) {
            val lTravelExpenses =
                CacheManager.get("selectTravelExpenses", arrayListOf<TravelExpensesAttributionInfoBean>())
            val attributionInfoList = mutableListOf<TravelExpensesAttributionInfoBean>()

            selectTravelerUserInfoList.forEach { selectUserInfo ->
                val attributionInfo = lTravelExpenses.filter { it.checkInCode == selectUserInfo.checkInCode }
                // Every cached entry whose checkInCode matches is kept, so a guest with several
                // cached entries keeps them all and no default is made for that guest.
                if (isNotNullOrEmpty(attributionInfo)) {
                    attributionInfoList.addAll(attributionInfo)
                } else {
                    //生成默认差旅费用结构体
                    attributionInfoList.add(toAttributionBean(selectUserInfo))
                }
            }
            // Written before the start so that initViews finds this list.
            CacheManager.put("selectTravelExpenses", attributionInfoList)
            val params = arrayOf("CurrentUserUndertake" to currentUserUndertake)
            Gson().toJson(params)
            // Anko puts the params pairs into the intent as extras, so initViews can read the
            // "CurrentUserUndertake" key back.
            AnkoInternals.internalStartActivityForResult(
                context, TravelExpensesAttributionActivity::class.java,
                REQUEST_CODE,
                params
            )
        }

        //数据转换
        private fun toAttributionBean(selectUserInfo: PartCheckInUserInfoTemp): TravelExpensesAttributionInfoBean {
            // Copies the guest's identity fields, then fills the scene fields from the scene
            // marked isDefaultScene "1", or else from the first scene. When the guest has no
            // scenes, only the identity fields are set. The loop does not break, so the last
            // marked scene wins. Example: with S1 "0", S2 "1" and S3 "1", the values come from S3.
            val attributionBean = TravelExpensesAttributionInfoBean()
            attributionBean.checkInCode = selectUserInfo.checkInCode
            attributionBean.checkInName = selectUserInfo.checkInName
            attributionBean.englishName = selectUserInfo.englishName
            attributionBean.gender = selectUserInfo.gender
            attributionBean.phoneNumber = selectUserInfo.phoneNumber
            attributionBean.surname = selectUserInfo.surname
            attributionBean.personHotelSceneCostCenter = selectUserInfo.personHotelSceneCostCenter
            attributionBean.currentRoomId = selectUserInfo.currentRoomId
            // 优先取默认差旅场景
            val personHotelSceneCostCenter = selectUserInfo.personHotelSceneCostCenter
            if (isNotNullOrEmpty(personHotelSceneCostCenter)) {
                var hasDefaultOption = false
                personHotelSceneCostCenter.forEach {
                    if (it.isDefaultScene == "1") {
                        hasDefaultOption = true
                        attributionBean.travelerSceneId = it.travelerSceneId
                        attributionBean.travelerSceneName = it.travelerSceneName
                        attributionBean.travelerCompanyCode = it.travelerCompanyCode
                        attributionBean.travelerCompanyName = it.travelerCompanyName
                        attributionBean.costCenterTitle = it.costCenterTitle
                        attributionBean.costCenterManualFlag = it.costCenterManualFlag

                        val costCenter = it.costCenter
                        // The code and name are prefilled only when the list holds exactly one
                        // cost center. With zero or several, they keep the bean's initial values
                        // and the user must choose one.
                        if (isNotNullOrEmpty(costCenter) && costCenter.size == 1) {
                            attributionBean.costCenterCode = costCenter[0].costCenterCode
                            attributionBean.costCenterName = costCenter[0].costCenterName
                        }
                        attributionBean.costCenter = costCenter
                        // Only remarks flagged "1" for the trip application are copied from the
                        // default scene.
                        val orderRemarkResults = it.orderRemarkResults.filter { remark ->
                            remark.tripApplicationShowFlag == "1"
                        }.toMutableList()
                        attributionBean.orderRemarkResults = orderRemarkResults
                    }
                }
                // The fallback below runs only when no scene is marked as default.
                if (hasDefaultOption) return attributionBean

                //如果压根没找到就取第一个
                val scene = personHotelSceneCostCenter[0]
                attributionBean.travelerSceneId = scene.travelerSceneId
                attributionBean.travelerSceneName = scene.travelerSceneName
                attributionBean.travelerCompanyCode = scene.travelerCompanyCode
                attributionBean.travelerCompanyName = scene.travelerCompanyName
                attributionBean.costCenterTitle = scene.costCenterTitle
                attributionBean.costCenterManualFlag = scene.costCenterManualFlag

                val costCenter = scene.costCenter
                if (isNotNullOrEmpty(costCenter) && costCenter.size == 1) {
                    attributionBean.costCenterCode = costCenter[0].costCenterCode
                    attributionBean.costCenterName = costCenter[0].costCenterName
                }
                attributionBean.costCenter = costCenter
                attributionBean.orderRemarkResults = scene.orderRemarkResults
            }
            return attributionBean
        }
    }

    /**
     * Read from the launch extra and passed to the adapter; when false, saveAttributions also
     * merges guest remarks into the cache.
     */
    private var currentUserUndertake: Boolean = false

    /**
     * Assigned in initViews; the dialog callbacks and the save button both use it.
     */
    private lateinit var adapter: TravelExpensesAttributionAdapter

    /**
     * Rebuilt on every save attempt and stored under "mPerson" only after the whole list passes
     * validation.
     */
    private val personCostCenters = arrayListOf<SelectPersonHotelSceneCostCenter>()

    override fun initViews() {
        // Uses an empty list if launch stored nothing, so the screen then shows no rows.
        val lTravelExpenses =
            CacheManager.get("selectTravelExpenses", arrayListOf<TravelExpensesAttributionInfoBean>())
        currentUserUndertake = intent.getBooleanExtra("CurrentUserUndertake", false)
        adapter = TravelExpensesAttributionAdapter(
            lTravelExpenses,
            currentUserUndertake,
            object : AttributionCallback {
                // The selected scene's fields go to the adapter's updateSelectedBean. The adapter
                // decides which row they update, and this callback's name and code arguments are
                // not passed on.
                override fun onSceneNameSelect(
                    personHotelSceneCostCenterList: List<PersonHotelSceneCostCenter>,
                    checkInName: String,
                    checkInCode: String
                ) {
                    DialogHelper.createSceneNameDialog(
                        personHotelSceneCostCenterList,
                        object: SelectSceneNameDialogFragment.OnSceneSelectListener {
                            override fun onSelect(
                                travelerSceneId: String,
                                travelerSceneName: String,
                                travelerCompanyCode: String,
                                travelerCompanyName: String,
                                costCenterList: List<CostCenter>,
                                costCenterTitle: String,
                                costCenterManualFlag: String,
                                orderRemarkResults: List<SelectOrderRemark>
                            ) {
                                adapter.updateSelectedBean(
                                    travelerSceneId, travelerSceneName,
                                    travelerCompanyCode, travelerCompanyName,
                                    costCenterList, costCenterTitle, costCenterManualFlag, orderRemarkResults
                                )
                            }
                        }
                    ).show(
                        supportFragmentManager,
                        SelectSceneNameDialogFragment::class.java.simpleName
                    )
                }

                // The chosen cost center goes to the adapter's applyCostCenter, which decides
                // which row it updates.
                override fun onCostCenterSelect(costCenterList: List<CostCenter>) {
                    DialogHelper.createSelectCostCenterDialog(
                        costCenterList,
                        object: SelectCostCenterDialogFragment.OnCostCenterSelectListener {
                            override fun onSelect(center: CostCenter) {
                                adapter.applyCostCenter(center)
                            }
                        }
                    ).show(
                        supportFragmentManager,
                        SelectCostCenterDialogFragment::class.java.simpleName
                    )
                }
            })
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewBinding.button.setOnClickListener {
            // Takes the adapter's current rows, including any cost-center edits, as the list to
            // validate and save.
            val mSelectPersonHotelSceneCostCenterList = adapter.collectCostCenterEdits()
            // On failure a toast has already been shown, nothing is written and the screen stays
            // open.
            if (saveAttributions(mSelectPersonHotelSceneCostCenterList)) {
                // saveAttributions fills personCostCenters, so this put has to come after it.
                CacheManager.put("mPerson", personCostCenters)
                CacheManager.put("selectTravelExpenses", mSelectPersonHotelSceneCostCenterList)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Walks the guests in order and returns false at the first invalid one. The checks run as
     * scene, then company, then cost center, so a guest missing both a scene and a company is told
     * only about the scene. On failure, personCostCenters may hold a partial list, but the caller
     * does not store it.
     */
    private fun saveAttributions(mSelectPersonHotelSceneCostCenterList: MutableList<TravelExpensesAttributionInfoBean>): Boolean {
        val roomShareUserRemarkInfoList = mutableListOf<RoomShareUserRemakeInfo>()
        // Cleared so that pressing the button again does not add duplicate summaries.
        personCostCenters.clear()

        //判断场景等数据合法校验
        mSelectPersonHotelSceneCostCenterList.forEach {
            //生成远程备注信息
            val roomShareRemarkInfo = RoomShareUserRemakeInfo()
            roomShareRemarkInfo.checkInName = it.checkInName
            roomShareRemarkInfo.checkInCode = it.checkInCode
            roomShareRemarkInfo.travelerSceneId = it.travelerSceneId

            // 筛选需在出差申请中展示的备注
            val orderRemarkResults = it.orderRemarkResults.filter { remark ->
                remark.tripApplicationShowFlag == "1"
            }.toMutableList()
            roomShareRemarkInfo.orderRemarkResults = orderRemarkResults
            roomShareUserRemarkInfoList.add(roomShareRemarkInfo)

            val travelerSceneId = it.travelerSceneId
            val travelerSceneName = it.travelerSceneName
            val travelerCompanyCode = it.travelerCompanyCode
            val travelerCompanyName = it.travelerCompanyName
            val costCenterCode = it.costCenterCode
            val costCenterName = it.costCenterName

            val travelExpensesError = travelerSceneId.isNullOrEmpty() || travelerSceneName.isNullOrEmpty()
            val travelCompanyError = travelerCompanyCode.isNullOrEmpty() || travelerCompanyName.isNullOrEmpty()
            // With the manual flag "1", a typed name is enough. Example: name "R&D" with an empty
            // code passes when the flag is "1" but fails when it is "0", because then both code
            // and name are required.
            val costCenterError = if (it.costCenterManualFlag == "1") {
                costCenterName.isNullOrEmpty()
            } else {
                costCenterCode.isNullOrEmpty() || costCenterName.isNullOrEmpty()
            }

            if (travelExpensesError) {
                val toast = Toast.makeText(this, "请选择${it.checkInName}的出差事由", Toast.LENGTH_SHORT)
                // Centers the toast so the message appears in the middle of the screen.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return false
            } else if (travelCompanyError) {
                val toast = Toast.makeText(this, "请选择${it.checkInName}的出差公司", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return false
            } else if (costCenterError) {
                val toast = Toast.makeText(this, "请选择${it.checkInName}的成本中心", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return false
            }
            // A summary is added only for a guest who passed all three checks.
            val personCostCenter = SelectPersonHotelSceneCostCenter(
                it.checkInCode, it.checkInName, travelerSceneId, travelerSceneName,
                travelerCompanyCode, travelerCompanyName, costCenterCode, costCenterName
            )
            personCostCenters.add(personCostCenter)
        }

        //非当前用户承担时保存入住人备注
        if (!currentUserUndertake) {
            //取出缓存的备注数据, 然后合并
            val categories = CacheManager.get("roomUserRemark", arrayListOf<RoomShareUserRemakeInfo>())
            val temporaryList = mutableListOf<RoomShareUserRemakeInfo>()
            if (isNotNullOrEmpty(categories)) {
                roomShareUserRemarkInfoList.forEach { userRemark ->
                    val editCaches = categories.filter { it.checkInCode == userRemark.checkInCode }
                    if (isNotNullOrEmpty(editCaches)) {
                        val sameScene = editCaches.filter { it.travelerSceneId == userRemark.travelerSceneId }
                        if (isNotNullOrEmpty(sameScene)) {
                            temporaryList.addAll(sameScene)
                        } else {
                            temporaryList.add(userRemark)
                        }
                    } else {
                        temporaryList.add(userRemark)
                    }
                }
            } else {
                temporaryList.addAll(roomShareUserRemarkInfoList)
            }
            // Overwrites the whole cache, so it ends up holding only the current guests.
            CacheManager.put("roomUserRemark", temporaryList)
        }
        // Reached only after every guest has passed validation.
        return true
    }
}
