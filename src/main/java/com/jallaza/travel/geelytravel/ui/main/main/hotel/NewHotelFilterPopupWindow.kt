/*
 * Builds a two-level hotel filter popup with four tabs: 床型早餐, 品牌, 支付方式 and 地标. setFilterData turns
 * a HotelFilterBean and the caller's current selections into filterData, a map from tab key to
 * groups (CommonFilterBean) of options (CommonFilterChildBean) that each carry an isSelected flag,
 * and it also wires the adapter callbacks. A tab header chooses which groups fill the second list,
 * and a group chooses the options in the third list, where taps change isSelected in place and
 * refresh the lists and tab markers. Confirm hands that same changed map to the listener, so
 * setFilterData and setOnConfirmListener must both run before the user taps tabs, clear or
 * confirm.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.HotelFilterBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import kotlinx.android.synthetic.main.new_window_map_hotel_filter.view.*
import org.jetbrains.anko.textColorResource

@Suppress("DEPRECATION")
class NewHotelFilterPopupWindow(private val ctx: Context) : BasePopupWindow(ctx) {

    /**
     * Key into filterData for the tab the lists show. It is kept across setFilterData calls, so a
     * popup that is filled again reopens on the last tab.
     */
    private var currentTab = "床型早餐"
    /**
     * Receives filterData on confirm. Because it is lateinit, tapping confirm before
     * setOnConfirmListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onConfirmListener: (filterData: HashMap<String, List<CommonFilterBean>>) -> Unit
    private lateinit var hotelFilterSecondAdapter: HotelFilterSecondAdapter
    private lateinit var hotelFilterThirdAdapter: HotelFilterThirdAdapter
    /**
     * Built by setFilterData. The adapters display these same group and option objects, so
     * toggling an option changes this map directly.
     */
    private lateinit var filterData: HashMap<String, List<CommonFilterBean>>
    override fun getLayoutId(): Int {
        return R.layout.new_window_map_hotel_filter
    }

    override fun getPopupWindowBuilder(): WindowBuilder {
        val builder = WindowBuilder()
        // -1 is MATCH_PARENT, so the popup spans the full width.
        builder.width = -1
        builder.height = WindowManager.LayoutParams.WRAP_CONTENT
        return builder
    }

    override fun initListener() {
        super.initListener()
        // Each tab handler gives only the tapped header the active color, records the tab and
        // resets the second list to its first group. It then loads that group's options into the
        // third list, which stays unchanged when the tab has no groups.
        contentView.tvBedBreakfast.setOnClickListener {
            contentView.tvBedBreakfast.textColorResource = 2131099805
            contentView.tvBrand.textColorResource = 2131099681
            contentView.tvPayType.textColorResource = 2131099681
            contentView.tvLandmark.textColorResource = 2131099681
            currentTab = "床型早餐"
            contentView.rvFilterSecond.visibility = View.VISIBLE
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            if (isNotNullOrEmpty(filterData[currentTab])) {
                hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            }
        }
        contentView.tvBrand.setOnClickListener {
            contentView.tvBedBreakfast.textColorResource = 2131099681
            contentView.tvBrand.textColorResource = 2131099805
            contentView.tvPayType.textColorResource = 2131099681
            contentView.tvLandmark.textColorResource = 2131099681
            currentTab = "品牌"
            contentView.rvFilterSecond.visibility = View.VISIBLE
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            if (isNotNullOrEmpty(filterData[currentTab])) {
                hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            }
        }
        contentView.tvPayType.setOnClickListener {
            contentView.tvBedBreakfast.textColorResource = 2131099681
            contentView.tvBrand.textColorResource = 2131099681
            contentView.tvPayType.textColorResource = 2131099805
            contentView.tvLandmark.textColorResource = 2131099681
            currentTab = "支付方式"
            // 支付方式 has one group, so its group list is hidden and only its options show.
            contentView.rvFilterSecond.visibility = View.GONE
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            if (isNotNullOrEmpty(filterData[currentTab])) {
                hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            }
        }
        contentView.tvLandmark.setOnClickListener {
            contentView.tvBedBreakfast.textColorResource = 2131099681
            contentView.tvBrand.textColorResource = 2131099681
            contentView.tvPayType.textColorResource = 2131099681
            contentView.tvLandmark.textColorResource = 2131099805
            currentTab = "地标"
            contentView.rvFilterSecond.visibility = View.VISIBLE
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            if (isNotNullOrEmpty(filterData[currentTab])) {
                hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            }
        }
        contentView.tv_confirm.setOnClickListener {
            // Passes the map itself, with the user's toggles already applied.
            onConfirmListener(filterData)
        }
        contentView.tv_clear.setOnClickListener {
            // Unselects every option in every tab, then reloads the current tab from its first
            // group. Markers are recomputed last, so every tab loses its dot.
            clearData()
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            if (isNotNullOrEmpty(filterData[currentTab])) {
                hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            }
            checkAlreadyChooseCondition()
        }
    }

    // Tabs holding at least one selected condition are highlighted and show their dot
    private fun checkAlreadyChooseCondition() {
        // Resets all four headers and hides all dots before marking again, so a tab whose last
        // selection was removed loses its marker.
        contentView.tvBedBreakfast.textColorResource = 2131099976
        contentView.viewBedBreakfastPoint.visibility = View.INVISIBLE
        contentView.tvBrand.textColorResource = 2131099976
        contentView.viewBrandPoint.visibility = View.INVISIBLE
        contentView.tvLandmark.textColorResource = 2131099976
        contentView.viewLandmarkPoint.visibility = View.INVISIBLE
        contentView.tvPayType.textColorResource = 2131099976
        contentView.viewPayTypePoint.visibility = View.INVISIBLE
        // The !! relies on makeFilterData always storing all four keys.
        if (filterData["床型早餐"]?.any {
                    it.filterData.any { it.isSelected }
                }!!) {
            contentView.tvBedBreakfast.textColorResource = 2131099724
            contentView.viewBedBreakfastPoint.visibility = View.VISIBLE
        }
        if (filterData["品牌"]?.any {
                    it.filterData.any { it.isSelected }
                }!!) {
            contentView.tvBrand.textColorResource = 2131099724
            contentView.viewBrandPoint.visibility = View.VISIBLE
        }
        if (filterData["支付方式"]?.any {
                    it.filterData.any { it.isSelected }
                }!!) {
            contentView.tvPayType.textColorResource = 2131099724
            contentView.viewPayTypePoint.visibility = View.VISIBLE
        }
        if (filterData["地标"]?.any {
                    it.filterData.any { it.isSelected }
                }!!) {
            contentView.tvLandmark.textColorResource = 2131099724
            contentView.viewLandmarkPoint.visibility = View.VISIBLE
        }
    }

    /**
     * Only flips isSelected; it does not touch the adapters, so callers must reload the lists
     * themselves.
     */
    private fun clearData() {
        for (values in filterData.values) {
            for (value in values) {
                for (child in value.filterData) {
                    child.isSelected = false
                }
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: (filterData: HashMap<String, List<CommonFilterBean>>) -> Unit) {
        this.onConfirmListener = onConfirmListener
    }

    override fun initView(mRootView: View) {
        // Both adapters are created here, and the tab, clear and setFilterData code uses them, so
        // those paths need initView to have run first.
        super.initView(mRootView)
        hotelFilterSecondAdapter = HotelFilterSecondAdapter()
        hotelFilterThirdAdapter = HotelFilterThirdAdapter()
        contentView.rvFilterSecond.adapter = hotelFilterSecondAdapter
        contentView.rvFilterSecond.layoutManager = LinearLayoutManager(ctx)
        contentView.rvFilterThird.adapter = hotelFilterThirdAdapter
        contentView.rvFilterThird.layoutManager = LinearLayoutManager(ctx)
        // Tapping view_half_trans dismisses the popup.
        contentView.view_half_trans.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Creates every option unselected, then marks the caller's selections. Bed types match when
     * bedTypeSelect contains the name as a substring, while breakfasts and pay types need an exact
     * entry in filterConditions; these three are marked only when filterConditions is not empty.
     * Brands and landmarks are always marked by substring, so for example landmarkSelect "AB"
     * marks options named "A", "B" and "AB".
     */
    private fun makeFilterData(hotelFilterBean: HotelFilterBean, filterConditions: List<String>,
                               bedTypeSelect: String?, brandSelect: String, landmarkSelect: String):
            HashMap<String, List<CommonFilterBean>> {
        val hashMap = HashMap<String, List<CommonFilterBean>>()
        val bedTypeSubs = ArrayList<CommonFilterChildBean>()
        val breakfastSubs = ArrayList<CommonFilterChildBean>()
        val brandFilterBeans = ArrayList<CommonFilterBean>()
        val payTypeSubs = ArrayList<CommonFilterChildBean>()
        val landmarkFilterBeans = ArrayList<CommonFilterBean>()
        hotelFilterBean.bedTypeNames?.forEach {
            bedTypeSubs.add(CommonFilterChildBean(it, false, "床型"))
        }
        hotelFilterBean.breakfasts?.forEach {
            breakfastSubs.add(CommonFilterChildBean(it, false, "早餐"))
        }
        // Each brand type becomes one group, labelled with its brandType (empty when null) and
        // numbered by its position in brands.
        hotelFilterBean.brands?.forEachIndexed { index, brand ->
            val brandSubs = ArrayList<CommonFilterChildBean>()
            brand.brandName?.forEach {
                brandSubs.add(CommonFilterChildBean(it, false, "品牌"))
            }
            brandFilterBeans.add(CommonFilterBean(brandSubs, brand.brandType
                    ?: "", index))
        }
        hotelFilterBean.payTypeName?.forEach {
            payTypeSubs.add(CommonFilterChildBean(it, false, "支付方式"))
        }
        hotelFilterBean.landmarks?.forEachIndexed { index, brand ->
            val brandSubs = ArrayList<CommonFilterChildBean>()
            brand.landmarkName?.forEach {
                brandSubs.add(CommonFilterChildBean(it, false, "地标"))
            }
            landmarkFilterBeans.add(CommonFilterBean(brandSubs, brand.landmarkTypeName
                    ?: "", index))
        }
        if (isNotNullOrEmpty(filterConditions)) {
            // The indexes line up because bedTypeSubs was filled from the same list in the same
            // order, one option per name.
            hotelFilterBean.bedTypeNames?.forEachIndexed { index, bedTypeName ->
                bedTypeSubs[index].isSelected = bedTypeSelect?.contains(bedTypeName)
                        ?: false
            }
            hotelFilterBean.breakfasts?.forEachIndexed { index, breakfast ->
                breakfastSubs[index].isSelected = filterConditions.contains(breakfast)
            }
            hotelFilterBean.payTypeName?.forEachIndexed { index, payType ->
                payTypeSubs[index].isSelected = filterConditions.any {
                    (it == payType) &&
                            (payTypeSubs[index].conditionName == it)
                }
            }
        }
        // Group and option indexes follow the order of brands and brandName, just as they did when
        // the groups were built.
        hotelFilterBean.brands?.forEachIndexed { index, brand ->
            brand.brandName?.forEachIndexed { index2, s ->
                brandFilterBeans[index].filterData[index2].isSelected = brandSelect.contains(s)
            }
        }
        hotelFilterBean.landmarks?.forEachIndexed { index, brand ->
            brand.landmarkName?.forEachIndexed { index2, s ->
                landmarkFilterBeans[index].filterData[index2].isSelected = landmarkSelect.contains(s)
            }
        }
        // 床型早餐 always holds two groups, bed types at index 0 and breakfasts at 1. The select
        // handlers below rely on this with get(0) and get(1).
        hashMap["床型早餐"] = listOf(CommonFilterBean(bedTypeSubs, "床型", 0), CommonFilterBean(breakfastSubs, "早餐", 1))
        hashMap["品牌"] = brandFilterBeans
        hashMap["支付方式"] = listOf(CommonFilterBean(payTypeSubs,
                "支付方式", 0))
        hashMap["地标"] = landmarkFilterBeans
        return hashMap
    }

    fun setFilterData(hotelFilterBean: HotelFilterBean, filterConditions: List<String>,
                      bedType: String?,
                      brand: String, landmark: String) {
        filterData = makeFilterData(hotelFilterBean, filterConditions.filter {
            it != "立即确认" || it != "免费取消"
        }, bedType, brand, landmark)
        // Restores the header colors and group-list visibility for the remembered tab. The else
        // branch leaves every header in the inactive color.
        when (currentTab) {
            "床型早餐" -> {
                contentView.tvBedBreakfast.textColorResource = 2131099805
                contentView.tvBrand.textColorResource = 2131099681
                contentView.rvFilterSecond.visibility = View.VISIBLE
                contentView.tvPayType.textColorResource = 2131099681
                contentView.tvLandmark.textColorResource = 2131099681
            }
            "品牌" -> {
                contentView.tvBedBreakfast.textColorResource = 2131099681
                contentView.tvBrand.textColorResource = 2131099805
                contentView.rvFilterSecond.visibility = View.VISIBLE
                contentView.tvPayType.textColorResource = 2131099681
                contentView.tvLandmark.textColorResource = 2131099681
            }
            "地标" -> {
                contentView.tvBedBreakfast.textColorResource = 2131099681
                contentView.tvBrand.textColorResource = 2131099681
                contentView.tvPayType.textColorResource = 2131099681
                contentView.rvFilterSecond.visibility = View.VISIBLE
                contentView.tvLandmark.textColorResource = 2131099805
            }
            "支付方式" -> {
                contentView.tvBedBreakfast.textColorResource = 2131099681
                contentView.tvBrand.textColorResource = 2131099681
                contentView.tvPayType.textColorResource = 2131099805
                contentView.rvFilterSecond.visibility = View.GONE
                contentView.tvLandmark.textColorResource = 2131099681
            }
            else -> {
                contentView.tvBedBreakfast.textColorResource = 2131099681
                contentView.tvBrand.textColorResource = 2131099681
                contentView.rvFilterSecond.visibility = View.VISIBLE
                contentView.tvPayType.textColorResource = 2131099681
                contentView.tvLandmark.textColorResource = 2131099681
            }
        }
        // Runs when an option is tapped, and parentName tells which tab and group it belongs to.
        // Each branch changes filterData, reloads that tab's group and option lists, then
        // recomputes the markers.
        hotelFilterThirdAdapter.setOnConditionSelected { commonFilterChildBean ->
            when (commonFilterChildBean.parentName) {
                "地标" -> filterData["地标"]?.forEach {
                    // 地标 allows one choice across all landmark groups: the tapped option toggles
                    // and every other landmark is cleared. So a pick in group 1 drops an earlier
                    // pick in group 0.
                    it.filterData.forEach { a ->
                        if (a.conditionName == commonFilterChildBean.conditionName) {
                            a.isSelected = !a.isSelected
                        } else {
                            a.isSelected = false
                        }
                    }
                }.also {
                    hotelFilterSecondAdapter.setNewData(filterData["地标"])
                    hotelFilterThirdAdapter.setNewData(filterData["地标"]?.get(0)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "品牌" -> filterData["品牌"]?.forEach {
                    // 品牌 allows many choices: only options with the tapped name toggle, and the
                    // others keep their state.
                    it.filterData.forEach { a ->
                        if (a.conditionName == commonFilterChildBean.conditionName) {
                            a.isSelected = !a.isSelected
                        }
                    }
                }.also {
                    hotelFilterSecondAdapter.setNewData(filterData["品牌"])
                    // Reloads the options of the group currently open in the second list, tracked
                    // by clickPos.
                    hotelFilterThirdAdapter.setNewData(filterData["品牌"]?.get(hotelFilterSecondAdapter.clickPos)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "床型" -> filterData["床型早餐"]?.forEach {
                    // Toggles inside the 床型 group and clears its other options, so bed type allows
                    // one choice. The 早餐 group is untouched because its filterType differs.
                    it.filterData.forEach { a ->
                        if (a.conditionName == commonFilterChildBean.conditionName) {
                            if (it.filterType == commonFilterChildBean.parentName)
                                a.isSelected = !a.isSelected
                        } else if (it.filterType == commonFilterChildBean.parentName)
                            a.isSelected = false
                    }
                }.also {
                    hotelFilterSecondAdapter.setNewData(filterData["床型早餐"])
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]
                    ?.get(0)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "早餐" -> filterData["床型早餐"]?.forEach {
                    // Same rule as 床型, applied to the 早餐 group at index 1.
                    it.filterData.forEach { a ->
                        if (a.conditionName == commonFilterChildBean.conditionName) {
                            if (it.filterType == commonFilterChildBean.parentName)
                                a.isSelected = !a.isSelected
                        } else if (it.filterType == commonFilterChildBean.parentName)
                            a.isSelected = false
                    }
                }.also {
                    hotelFilterSecondAdapter.setNewData(filterData["床型早餐"])
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]
                    ?.get(1)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "支付方式" -> filterData["支付方式"]?.forEach {
                    it.filterData.forEach { a ->
                        if (a.conditionName == commonFilterChildBean.conditionName) {
                            // One choice only: tapping the selected pay type clears it, and
                            // tapping another one moves the selection.
                            a.isSelected = !a.isSelected
                        } else {
                            a.isSelected = false
                        }
                    }
                }.also {
                    hotelFilterSecondAdapter.setNewData(filterData["支付方式"])
                    hotelFilterThirdAdapter.setNewData(filterData["支付方式"]?.get(0)?.filterData)
                    checkAlreadyChooseCondition()
                }
            }
        }
        // Tapping a group stores its position in clickPos and shows its options, with the group's
        // filterType picking the tab. For example, position 2 with filterType 快捷连锁 loads
        // filterData["品牌"][2].
        hotelFilterSecondAdapter.setOnItemClickListener { adapter, view, position ->
            val commonFilterBean = adapter.data[position] as CommonFilterBean
            hotelFilterSecondAdapter.clickPos = position
            when (commonFilterBean.filterType) {
                "床型" -> {
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]
                    ?.get(0)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "早餐" -> {
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]
                    ?.get(1)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "支付方式" -> {
                    hotelFilterThirdAdapter.setNewData(filterData["支付方式"]?.get(position)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "机场", "火车站" -> {
                    hotelFilterThirdAdapter.setNewData(filterData["地标"]?.get(position)?.filterData)
                    checkAlreadyChooseCondition()
                }
                "快捷连锁", "高端连锁", "中端连锁", "其他" -> {
                    hotelFilterThirdAdapter.setNewData(filterData["品牌"]?.get(position)?.filterData)
                    checkAlreadyChooseCondition()
                }
            }
            // Redraws the group list after clickPos changes.
            adapter.notifyDataSetChanged()
        }
        // First fill: opens the current tab at its first group, as the tab handlers do, then marks
        // the tabs that already hold selections passed in by the caller.
        hotelFilterSecondAdapter.clickPos = 0
        hotelFilterSecondAdapter.setNewData(filterData[currentTab])
        if (isNotNullOrEmpty(filterData[currentTab])) {
            hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
        }
        checkAlreadyChooseCondition()
    }
}
