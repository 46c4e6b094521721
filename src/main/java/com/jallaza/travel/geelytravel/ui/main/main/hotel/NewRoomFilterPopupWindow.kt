/*
 * Shows a room filter popup with three tabs and returns the user's choices through a callback. The
 * 床型早餐 tab shows a category list from hotelFilterSecondAdapter next to an option list from
 * hotelFilterThirdAdapter. The 支付方式 tab shows only the option list. The price tab shows a range
 * seek bar and preset buttons. initView creates the adapters and setFilterData builds filterData,
 * so both must run before any tab, option or clear tap, because those fields are lateinit.
 * Selection flags live in the shared filterData objects and are changed in place, and after each
 * change checkAlreadyChooseCondition recolors the tab labels and their dots.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.SearchInfo
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class NewRoomFilterPopupWindow(private val ctx: Context) : BasePopupWindow(ctx) {

    /**
     * Lateinit, so setOnConfirmListener must be called before the confirm button is tapped.
     */
    private lateinit var onConfirmListener: (HashMap<String, MutableList<CommonFilterBean>>, Double?, Double?) -> Unit

    /**
     * 选中的tab
     */
    private var currentTab = "床型早餐"

    /**
     * Built by makeFilterData with exactly two keys: 床型早餐 holds the 床型 bean at index 0 and the 早餐
     * bean at index 1, and 支付方式 holds one bean. The click handlers depend on those positions.
     */
    private lateinit var filterData: HashMap<String, MutableList<CommonFilterBean>>
    private lateinit var hotelFilterSecondAdapter: HotelFilterSecondAdapter
    private lateinit var hotelFilterThirdAdapter: HotelFilterThirdAdapter

    /**
     * A null bound means no bound. Both null is the full 0–1000 range, and a lower bound of 1000.0
     * with a null upper bound is the 1000-and-above setting.
     */
    private var lowerPrice: Double? = null
    private var higherPrice: Double? = null

    /**
     * -1 and -2 equal Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT constants.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            setWidth(-1)
            setHeight(-2)
        }
    }

    /**
     * Resets the price and clears every option flag in both groups, then shows the first category
     * of whichever list tab currentTab names. The price tab never changes currentTab, so a clear
     * made from that tab reloads the last list tab viewed.
     */
    private fun clearData() {
        clearPrice()
        filterData.forEach { data ->
            data.value.forEach {
                it.filterData.forEach { data ->
                    data.isSelected = false
                }
            }
        }
        // clickPos is reset before setNewData so the rebind of the category list sees position 0.
        hotelFilterSecondAdapter.clickPos = 0
        hotelFilterSecondAdapter.setNewData(filterData[currentTab])
        hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)

        // The fields were just nulled by clearPrice, so the price dot is hidden along with any
        // group dots.
        checkAlreadyChooseCondition(lowerPrice, higherPrice)
    }

    /**
     * Moves both thumbs back to the full range. The fields are then nulled directly rather than
     * relying on the seek bar listener.
     */
    private fun clearPrice() {
        contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            ?.setProgress(0f, 1000f)
        lowerPrice = null
        higherPrice = null
    }

    /**
     * Each tab button sets the three tab backgrounds and the visibility of the lists and price
     * panel itself. Both list tabs also switch currentTab and reload the adapters.
     */
    override fun initListener() {
        super.initListener()
        contentView.findViewById<TextView>(R.id.tvBedBreakfast).setOnClickListener {
            contentView.findViewById<TextView>(R.id.tvBedBreakfast).setBackgroundColor(
                ctx.resources.getColor(
                    2131099805
                )
            )
            contentView.findViewById<TextView>(R.id.tvPayType).setBackgroundColor(ctx.resources.getColor(2131099681))
            contentView.findViewById<TextView>(R.id.tvPrice).setBackgroundColor(ctx.resources.getColor(2131099681))
            contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility = View.VISIBLE
            contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility = View.VISIBLE
            contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                View.GONE
            // currentTab has to change before the filterData lookups below, which read it.
            currentTab = "床型早餐"
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            // Index 0 of the 床型早餐 list is the 床型 bean, so the option list opens on bed types.
            hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            checkAlreadyChooseCondition(lowerPrice, higherPrice)

        }
        contentView.findViewById<TextView>(R.id.tvPayType).setOnClickListener {
            contentView.findViewById<TextView>(R.id.tvBedBreakfast).setBackgroundColor(ctx.resources.getColor(2131099681))
            contentView.findViewById<TextView>(R.id.tvPayType).setBackgroundColor(
                ctx.resources.getColor(
                    2131099998
                )
            )
            contentView.findViewById<TextView>(R.id.tvPrice).setBackgroundColor(ctx.resources.getColor(2131099681))
            // The category list is hidden because 支付方式 has a single category, and get(0) below
            // loads its options directly.
            contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility = View.GONE
            contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility = View.VISIBLE
            contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                View.GONE
            currentTab = "支付方式"
            hotelFilterSecondAdapter.clickPos = 0
            hotelFilterSecondAdapter.setNewData(filterData[currentTab])
            hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
            checkAlreadyChooseCondition(lowerPrice, higherPrice)
        }
        contentView.findViewById<TextView>(R.id.tvPrice).setOnClickListener {
            contentView.findViewById<TextView>(R.id.tvBedBreakfast).setBackgroundColor(ctx.resources.getColor(2131099681))
            contentView.findViewById<TextView>(R.id.tvPayType).setBackgroundColor(ctx.resources.getColor(2131099681))
            contentView.findViewById<TextView>(R.id.tvPrice).setBackgroundColor(
                ctx.resources.getColor(
                    2131099998
                )
            )
            contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility = View.GONE
            contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility = View.GONE
            contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                View.VISIBLE
            // Leaves currentTab and both adapters unchanged. Only the panel visibility and the
            // label and dot colors are refreshed.
            checkAlreadyChooseCondition(lowerPrice, higherPrice)
        }
        contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener { clearData() }
        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Passes the live filterData map, whose flags were changed in place by option taps,
            // along with the current bounds. The popup stays open.
            onConfirmListener(filterData, lowerPrice, higherPrice)
        }

        contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            ?.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean
                ) {
                    // Converts the thumb positions to bounds. For example, 0–1000 gives null/null
                    // and 不限; 1000–1000 gives 1000.0/null and ¥1000以上; and 150–300 gives
                    // 150.0/300.0 and ¥150 - ¥300.
                    if (leftValue == 0f && rightValue == 1000f) {
                        lowerPrice = null
                        higherPrice = null
                        contentView.findViewById<TextView>(R.id.tvCurrentPrice)?.text = "不限"
                    } else if (leftValue == 1000f && rightValue == 1000f) {
                        lowerPrice = 1000.0
                        higherPrice = null
                        contentView.findViewById<TextView>(R.id.tvCurrentPrice)?.text = "¥1000以上"
                    } else {
                        // The bounds keep the float value while the label truncates it, so a left
                        // value of 150.7 is stored as about 150.7 but shown as ¥150.
                        lowerPrice = leftValue.toDouble()
                        higherPrice = rightValue.toDouble()
                        contentView.findViewById<TextView>(R.id.tvCurrentPrice)?.text =
                            "¥${leftValue.toInt()} - ¥${rightValue.toInt()}"
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            })

        // Presets only move the thumbs, and the range listener above then sets the bounds and
        // label. Neighbouring presets share endpoints: tv151to300, for example, sets 150–300.
        contentView.findViewById<TextView>(R.id.tvUnder150).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                0f, 150f
            )
        }

        contentView.findViewById<TextView>(R.id.tv151to300).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                150f, 300f
            )
        }

        contentView.findViewById<TextView>(R.id.tv301to450).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                300f, 450f
            )
        }

        contentView.findViewById<TextView>(R.id.tv451to600).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                450f, 600f
            )
        }

        contentView.findViewById<TextView>(R.id.tv601to1000).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                600f, 1000f
            )
        }

        // Both thumbs at 1000 hit the listener's second branch, leaving only a lower bound.
        contentView.findViewById<TextView>(R.id.tvUpon1000).setOnClickListener {
            contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
                1000f, 1000f
            )
        }

        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    fun setOnConfirmListener(
        onConfirmListener: (HashMap<String, MutableList<CommonFilterBean>>, Double?, Double?) -> Unit
    ) {
        this.onConfirmListener = onConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.new_window_map_room_filter
    }

    /**
     * Creates both adapters, which the tab listeners and setFilterData use, and starts the bar at
     * the full range.
     */
    override fun initView(mRootView: View) {
        super.initView(mRootView)
        contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            ?.setProgress(0f, 1000f)

        hotelFilterSecondAdapter =
            HotelFilterSecondAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).run {
            adapter = hotelFilterSecondAdapter
            layoutManager = LinearLayoutManager(ctx)
        }

        hotelFilterThirdAdapter =
            HotelFilterThirdAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvFilterThird).run {
            adapter = hotelFilterThirdAdapter
            layoutManager = LinearLayoutManager(ctx)
        }

    }

    /**
     * Rebuilds the filter state for a search. It restores the price, wires the option and category
     * handlers, then opens the 床型早餐 tab on its first category. filterConditions holds the option
     * names to preselect.
     */
    fun setFilterData(
        searchInfo: SearchInfo,
        filterConditions: List<String>,
        lowerPrice: Double?,
        higherPrice: Double?,
        isEmptyData: Boolean
    ) {
        filterData = makeFilterData(searchInfo, filterConditions)
        // A null bound maps to the bar's end: lower 1000.0 with higher null gives 1000–1000,
        // matching the state the listener produces for that preset.
        contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            ?.setProgress((lowerPrice ?: 0.0).toFloat(), (higherPrice ?: 1000.0).toFloat())
        // Assigned after setProgress, so the stored bounds are the passed values even if the bar's
        // listener runs during setProgress.
        this.lowerPrice = lowerPrice
        this.higherPrice = higherPrice
        // Tab styling follows currentTab, which is set to 床型早餐 here to match the data loaded
        // at the end.
        currentTab = "床型早餐"
        when (currentTab) {
            "床型早餐" -> {
                contentView.findViewById<TextView>(R.id.tvBedBreakfast)
                    .setBackgroundColor(ctx.resources.getColor(2131099805))
                contentView.findViewById<TextView>(R.id.tvPayType)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<TextView>(R.id.tvPrice)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility =
                    View.VISIBLE
                contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility =
                    View.VISIBLE
                contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                    View.GONE
            }
            "支付方式" -> {
                contentView.findViewById<TextView>(R.id.tvBedBreakfast)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<TextView>(R.id.tvPayType)
                    .setBackgroundColor(ctx.resources.getColor(2131099805))
                contentView.findViewById<TextView>(R.id.tvPrice)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility =
                    View.GONE
                contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility =
                    View.VISIBLE
                contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                    View.GONE
            }
            else -> {
                contentView.findViewById<TextView>(R.id.tvBedBreakfast)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<RecyclerView>(R.id.rvFilterSecond).visibility =
                    View.GONE
                contentView.findViewById<RecyclerView>(R.id.rvFilterThird).visibility =
                    View.GONE
                contentView.findViewById<NestedScrollView>(R.id.scrollViewPrice).visibility =
                    View.VISIBLE
                contentView.findViewById<TextView>(R.id.tvPayType)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
                contentView.findViewById<TextView>(R.id.tvPrice)
                    .setBackgroundColor(ctx.resources.getColor(2131099681))
            }
        }
        // Handles an option tap using the option's parentName. For 床型 and 早餐 it acts as a single
        // choice within the matching bean: the tapped name toggles and the other options in that
        // bean are cleared. For example, with A selected, tapping B selects only B, and tapping B
        // again leaves none selected. The other bean is left alone.
        hotelFilterThirdAdapter.setOnConditionSelected { commonFilterChildBean ->
            when (commonFilterChildBean.parentName) {
                "床型" -> {
                    filterData["床型早餐"]?.forEach { bean ->
                        bean.filterData.forEach { data ->
                            if (data.conditionName == commonFilterChildBean.conditionName) {
                                if (bean.filterType == commonFilterChildBean.parentName) {
                                    data.isSelected = !data.isSelected
                                }
                            } else {
                                if (bean.filterType == commonFilterChildBean.parentName) {
                                    data.isSelected = false
                                }
                            }
                        }
                    }
                    // Both lists are refreshed from the changed objects. The option list stays on
                    // bean 0 so the 床型 options remain visible.
                    hotelFilterSecondAdapter.setNewData(filterData["床型早餐"])
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]?.get(0)?.filterData)
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
                "早餐" -> {
                    filterData["床型早餐"]?.forEach { bean ->
                        bean.filterData.forEach { data ->
                            if (data.conditionName == commonFilterChildBean.conditionName) {
                                if (bean.filterType == commonFilterChildBean.parentName) {
                                    data.isSelected = !data.isSelected
                                }
                            } else {
                                if (bean.filterType == commonFilterChildBean.parentName) {
                                    data.isSelected = false
                                }
                            }
                        }
                    }
                    hotelFilterSecondAdapter.setNewData(filterData["床型早餐"])
                    // Reloads bean 1 so the 早餐 options stay on screen after the toggle.
                    hotelFilterThirdAdapter.setNewData(filterData["床型早餐"]?.get(1)?.filterData)
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
                "支付方式" -> {
                    // There is no filterType check here because the 支付方式 list holds a single bean,
                    // so the same toggle-and-clear rule applies to all its options.
                    filterData["支付方式"]?.forEach { bean ->
                        bean.filterData.forEach { data ->
                            if (data.conditionName == commonFilterChildBean.conditionName) {
                                data.isSelected = !data.isSelected
                            } else {
                                data.isSelected = false
                            }
                        }
                    }
                    hotelFilterSecondAdapter.setNewData(filterData["支付方式"])
                    hotelFilterThirdAdapter.setNewData(filterData["支付方式"]?.get(0)?.filterData)
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
            }
        }
        // Handles a category tap by recording the tapped position in clickPos and loading that
        // category's options into the second list. notifyDataSetChanged then rebinds the category
        // rows so the new clickPos takes effect.
        hotelFilterSecondAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CommonFilterBean
            hotelFilterSecondAdapter.clickPos = position
            when (item.filterType) {
                "床型" -> {
                    hotelFilterThirdAdapter.setNewData(
                        filterData["床型早餐"]?.get(
                            0
                        )?.filterData
                    )
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
                "早餐" -> {
                    hotelFilterThirdAdapter.setNewData(
                        filterData["床型早餐"]?.get(
                            1
                        )?.filterData
                    )
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
                "支付方式" -> {
                    hotelFilterThirdAdapter.setNewData(
                        filterData["支付方式"]?.get(
                            position
                        )?.filterData
                    )
                    checkAlreadyChooseCondition(lowerPrice, higherPrice)
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Ends in the same state as a tap on the 床型早餐 tab, with the first category and the 床型
        // options loaded and the dots refreshed.
        currentTab = "床型早餐"
        hotelFilterSecondAdapter.clickPos = 0
        hotelFilterSecondAdapter.setNewData(filterData[currentTab])
        hotelFilterThirdAdapter.setNewData(filterData[currentTab]?.get(0)?.filterData)
        checkAlreadyChooseCondition(lowerPrice, higherPrice)
    }

    /**
     * First resets all three labels to a single color id and hides the dots. Then each group with
     * at least one selected option gets a second color id and its dot. The parameters shadow the
     * fields, but every caller passes the fields. The !! lookups rely on makeFilterData always
     * creating both keys.
     */
    private fun checkAlreadyChooseCondition(lowerPrice: Double?, higherPrice: Double?) {
        contentView.findViewById<TextView>(R.id.tvBedBreakfast)
            .setTextColor(ctx.resources.getColor(2131099976))
        contentView.findViewById<View>(R.id.viewBedBreakfastPoint).visibility = View.INVISIBLE
        contentView.findViewById<TextView>(R.id.tvPrice)
            .setTextColor(ctx.resources.getColor(2131099976))
        contentView.findViewById<View>(R.id.viewPricePoint).visibility = View.INVISIBLE
        contentView.findViewById<TextView>(R.id.tvPayType)
            .setTextColor(ctx.resources.getColor(2131099976))
        contentView.findViewById<View>(R.id.viewPayTypePoint).visibility = View.INVISIBLE
        if (filterData["床型早餐"]!!.any { item -> item.filterData.any { it.isSelected } }) {
            contentView.findViewById<TextView>(R.id.tvBedBreakfast)
                .setTextColor(ctx.resources.getColor(2131099724))
            contentView.findViewById<View>(R.id.viewBedBreakfastPoint).visibility = View.VISIBLE
        }
        if (filterData["支付方式"]!!.any { item -> item.filterData.any { it.isSelected } }) {
            contentView.findViewById<TextView>(R.id.tvPayType)
                .setTextColor(ctx.resources.getColor(2131099724))
            contentView.findViewById<View>(R.id.viewPayTypePoint).visibility = View.VISIBLE
        }
        // The price dot needs both bounds, so the full range and the 1000-and-above setting leave
        // it hidden.
        if (lowerPrice != null && higherPrice != null) {
            contentView.findViewById<TextView>(R.id.tvPrice)
                .setTextColor(ctx.resources.getColor(2131099724))
            contentView.findViewById<View>(R.id.viewPricePoint).visibility = View.VISIBLE
        }
    }

    /**
     * Wraps each name from searchInfo in an unselected child bean tagged with its group name. A
     * null source list yields an empty bean. Names found in filterConditions are then marked
     * selected.
     */
    private fun makeFilterData(
        searchInfo: SearchInfo,
        filterConditions: List<String>
    ): HashMap<String, MutableList<CommonFilterBean>> {
        val selectedMap = HashMap<String, MutableList<CommonFilterBean>>()

        val selectedBedType = ArrayList<CommonFilterChildBean>()
        val selectedBreakfast = ArrayList<CommonFilterChildBean>()
        val selectedPayType = ArrayList<CommonFilterChildBean>()

        searchInfo.bedTypeNames?.forEach {
            selectedBedType.add(CommonFilterChildBean(it, false, "床型"))
        }
        searchInfo.breakfasts?.forEach {
            selectedBreakfast.add(CommonFilterChildBean(it, false, "早餐"))
        }
        searchInfo.payTypeName?.forEach {
            selectedPayType.add(CommonFilterChildBean(it, false, "支付方式"))
        }
        if (filterConditions.isNotEmpty()) {
            // Indices line up because each child list was built from the same source list in the
            // same order. With filterConditions ["X"] and bed types ["X", "Y"], X is selected and
            // Y is not, and a name that also appears among breakfasts is selected there too.
            searchInfo.bedTypeNames?.forEachIndexed { index, s ->
                selectedBedType[index].isSelected = filterConditions.contains(s)
            }
            searchInfo.breakfasts?.forEachIndexed { index, s ->
                selectedBreakfast[index].isSelected = filterConditions.contains(s)
            }
            // Only sets flags to true. Since every child starts unselected, the result is that
            // each pay type named in filterConditions ends up selected.
            searchInfo.payTypeName?.forEachIndexed { index, s ->
                filterConditions.forEach { condition ->
                    if (condition == s && selectedPayType[index].conditionName == condition) {
                        selectedPayType[index].isSelected = true
                    }
                }
            }
        }

        // Order matters: the handlers read 床型 with get(0) and 早餐 with get(1).
        selectedMap["床型早餐"] = mutableListOf(
            CommonFilterBean(selectedBedType, "床型", 0),
            CommonFilterBean(selectedBreakfast, "早餐", 1)
        )
        selectedMap["支付方式"] = mutableListOf(CommonFilterBean(selectedPayType, "支付方式", 0))
        return selectedMap
    }
}
