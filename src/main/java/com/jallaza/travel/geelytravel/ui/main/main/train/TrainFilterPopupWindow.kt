/*
 * A filter popup for train results that keeps ten on/off flags (agreement, tickets available, four
 * train kinds, four departure-time bands) and a list of picked station names. Tapping a row only
 * flips its flag, then calls setNewData, which repaints every row and the station grid from that
 * state. The views therefore mirror the fields and never hold state of their own. initView creates
 * the lateinit stationAdapter, so it has to run before setNewData, initListener or setStation
 * touch it. The confirm button hands the flags and the live filterStations list to the callback
 * registered through setOnFilterConfirmListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * The flags are public vars, so a caller can preset them. The views only pick up a change on the
 * next setNewData call, which runs from initView, from a tap or from reset.
 */
class TrainFilterPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * 协议内
     */
    var isAgreement = false

    /**
     * 只看有票
     */
    var isOnlyHaveTicket = false

    /**
     * 高铁
     */
    var isHighSpeedRail = false

    /**
     * 动车
     */
    var isMotorTrain = false

    /**
     * 普通列车
     */
    var isNormalTrain = false

    /**
     * 其他
     */
    var isOtherTrain = false

    /**
     * 0-6
     */
    var is0_6 = false

    /**
     * 6-12
     */
    var is6_12 = false

    /**
     * 12-18
     */
    var is12_18 = false

    /**
     * 18-24
     */
    var is18_24 = false

    /**
     * 车站列表
     */
    private lateinit var stationAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * 已选中的车站列表
     */
    val filterStations = mutableListOf<String>()

    /**
     * 重置状态
     */
    private fun resetFilter() {
        // Every flag goes back to its default of false, so Clear leaves nothing selected.
        isAgreement = false
        isOnlyHaveTicket = false
        isHighSpeedRail = false
        isMotorTrain = false
        isNormalTrain = false
        isOtherTrain = false
        is0_6 = false
        is6_12 = false
        is12_18 = false
        is18_24 = false
        // The list is cleared in place. A reference that an earlier confirm passed to the callback
        // is the same object, so it empties too.
        filterStations.clear()
        // Changing the fields does not touch the views, so the repaint is needed to show the
        // cleared state.
        setNewData()
    }

    /**
     * 根据状态控制UI
     */
    private fun setNewData() {
        // If contentView is null the whole repaint is skipped, including the station grid refresh.
        contentView?.apply {
            // Each flag is painted the same way: when on, the label gets colorPrimary text, the
            // bg_select background and a visible check icon. When off, it gets textBlack,
            // bg_unselect and a hidden icon.
            if (isAgreement) {
                findViewById<TextView>(R.id.tv_is_agreement).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_is_agreement).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_is_agreement).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_is_agreement).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_is_agreement).backgroundResource = R.drawable.bg_unselect
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not change
                // size when toggled.
                findViewById<ImageView>(R.id.iv_is_agreement).visibility = View.INVISIBLE
            }

            if (isOnlyHaveTicket) {
                findViewById<TextView>(R.id.tv_only_have_ticket).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_only_have_ticket).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_only_have_ticket).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_only_have_ticket).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_only_have_ticket).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_only_have_ticket).visibility = View.INVISIBLE
            }

            if (isHighSpeedRail) {
                findViewById<TextView>(R.id.tv_high_speed_rail).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_high_speed_rail).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_high_speed_rail).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_high_speed_rail).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_high_speed_rail).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_high_speed_rail).visibility = View.INVISIBLE
            }

            if (isMotorTrain) {
                findViewById<TextView>(R.id.tv_motor_train).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_motor_train).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_motor_train).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_motor_train).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_motor_train).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_motor_train).visibility = View.INVISIBLE
            }

            if (isNormalTrain) {
                findViewById<TextView>(R.id.tv_normal_train).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_normal_train).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_normal_train).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_normal_train).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_normal_train).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_normal_train).visibility = View.INVISIBLE
            }

            if (isOtherTrain) {
                findViewById<TextView>(R.id.tv_other_train).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_other_train).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_other_train).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_other_train).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_other_train).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_other_train).visibility = View.INVISIBLE
            }

            // The four time bands are separate flags, not a single choice. Any number of them,
            // including none or all four, can be on at once.
            if (is0_6) {
                findViewById<TextView>(R.id.tv_0_6).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_0_6).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_0_6).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_0_6).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_0_6).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_0_6).visibility = View.INVISIBLE
            }

            if (is6_12) {
                findViewById<TextView>(R.id.tv_6_12).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_6_12).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_6_12).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_6_12).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_6_12).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_6_12).visibility = View.INVISIBLE
            }

            if (is12_18) {
                findViewById<TextView>(R.id.tv_12_18).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_12_18).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_12_18).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_12_18).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_12_18).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_12_18).visibility = View.INVISIBLE
            }

            if (is18_24) {
                findViewById<TextView>(R.id.tv_18_24).textColorResource = R.color.colorPrimary
                findViewById<TextView>(R.id.tv_18_24).backgroundResource = R.drawable.bg_select
                findViewById<ImageView>(R.id.iv_18_24).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_18_24).textColorResource = R.color.textBlack
                findViewById<TextView>(R.id.tv_18_24).backgroundResource = R.drawable.bg_unselect
                findViewById<ImageView>(R.id.iv_18_24).visibility = View.INVISIBLE
            }

            // A station tap changes only filterStations, not the adapter's data. Rebinding every
            // cell makes convert re-check each name against the list.
            stationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each listener below changes state and then repaints. None of them dismisses the window, and
     * stationAdapter must already exist from initView.
     */
    override fun initListener() {
        super.initListener()
        contentView?.apply {
            // Rows toggle independently. Turning on one train kind does not clear another, so
            // several kinds can be on together.
            findViewById<RelativeLayout>(R.id.rl_is_agreement).setOnClickListener { v: View? ->
                isAgreement = !isAgreement
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_only_have_ticket).setOnClickListener { v: View? ->
                isOnlyHaveTicket = !isOnlyHaveTicket
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_high_speed_rail).setOnClickListener { v: View? ->
                isHighSpeedRail = !isHighSpeedRail
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_motor_train).setOnClickListener { v: View? ->
                isMotorTrain = !isMotorTrain
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_normal_train).setOnClickListener { v: View? ->
                isNormalTrain = !isNormalTrain
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_other_train).setOnClickListener { v: View? ->
                isOtherTrain = !isOtherTrain
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_0_6).setOnClickListener { v: View? ->
                is0_6 = !is0_6
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_6_12).setOnClickListener { v: View? ->
                is6_12 = !is6_12
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_12_18).setOnClickListener { v: View? ->
                is12_18 = !is12_18
                setNewData()
            }

            findViewById<RelativeLayout>(R.id.rl_18_24).setOnClickListener { v: View? ->
                is18_24 = !is18_24
                setNewData()
            }

            // Tapping a cell toggles that station name in filterStations.
            stationAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // 切换所点车站的选中状态
                    val station = stationAdapter.data[position]
                    // Matching is by name equality. A name that appears twice in the station list
                    // shows as selected in both cells, and tapping either one toggles both.
                    if (filterStations.any { it == station }) {
                        // For example, with stations [A, B] and filterStations [B], tapping B
                        // gives [], and tapping it again gives [B]. A name is added only when
                        // absent, so the list never holds a duplicate.
                        filterStations.remove(station)
                    } else {
                        filterStations.add(station)
                    }
                    // This repaint is what turns the tapped cell's highlight on or off.
                    setNewData()
                }
            })

            // Clear resets the flags and the stations and repaints. It does not call the confirm
            // callback.
            findViewById<TextView>(R.id.tvClear).setOnClickListener { v: View? ->
                resetFilter()
            }

            // The flags are passed by value, but filterStations is the popup's own mutable list.
            // Later taps or a Clear change what the receiver holds. If setOnFilterConfirmListener
            // was never called, reading the lateinit field here throws.
            findViewById<TextView>(R.id.tvConfirm).setOnClickListener { v: View? ->
                onFilterConfirm.invoke(
                        isAgreement,
                        isOnlyHaveTicket,
                        isHighSpeedRail,
                        isMotorTrain,
                        isNormalTrain,
                        isOtherTrain,
                        is0_6,
                        is6_12,
                        is12_18,
                        is18_24,
                        filterStations
                )
            }

        }
    }


    /**
     * The layout must contain every tv_, iv_ and rl_ id used here, plus rv_station, tvClear and
     * tvConfirm. findViewById returns null for a missing id, and the non-null use then throws.
     */
    override fun getLayoutId(): Int {
        return R.layout.popup_window_train_filter
    }

    /**
     * The popup spans the full window width and is only as tall as its content.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        val builder = WindowBuilder()
        builder.width = WindowManager.LayoutParams.MATCH_PARENT
        builder.height = WindowManager.LayoutParams.WRAP_CONTENT
        return builder
    }

    /**
     * Builds the station grid adapter, attaches it and paints the initial state.
     */
    override fun initView(mRootView: View) {
        super.initView(mRootView)
        stationAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_train_station_name_filter) {
            // convert runs for each visible cell and on every notifyDataSetChanged, so a cell's
            // look always follows the current filterStations.
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_station_name, item)

                // Selected cells use the same bg_select and colorPrimary style as the option rows,
                // plus a check icon.
                if (filterStations.any { it == item }) {
                    helper.setBackgroundRes(R.id.tv_station_name, R.drawable.bg_select)
                    helper.setTextColor(R.id.tv_station_name, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    helper.setVisible(R.id.iv_station_select, true)
                } else {
                    helper.setBackgroundRes(R.id.tv_station_name, R.drawable.bg_unselect)
                    // Unselected station text uses textBlack3, while the option rows use
                    // textBlack.
                    helper.setTextColor(R.id.tv_station_name, ContextCompat.getColor(mContext, R.color.textBlack3))
                    helper.setVisible(R.id.iv_station_select, false)
                }
            }
        }
        mRootView.findViewById<RecyclerView>(R.id.rv_station).apply {
            adapter = stationAdapter
            // Stations are laid out four per row.
            layoutManager = GridLayoutManager(context, 4)
            // Two of the decoration's four values are 4 dp converted to pixels for this context's
            // density, and the other two are 0.
            addItemDecoration(DividerDecoration(0, dipToPx(context, 4), dipToPx(context, 4), 0))
        }

        // This first paint makes the views match the flags: all off by default, or whatever a
        // caller set before initView ran.
        setNewData()
    }

    /**
     * Replaces the grid's station names but leaves filterStations alone. Names picked earlier stay
     * selected and are still reported at confirm, even if they are missing from the new list.
     */
    fun setStation(stations: List<String>) {
        stationAdapter.setNewData(stations)
    }

    /**
     * Registers the receiver of the confirm button. The argument order matches the invoke call in
     * initListener.
     */
    fun setOnFilterConfirmListener(onFilterConfirm: (
        isAgreement: Boolean,
        isOnlyHaveTicket: Boolean,
        isHighSpeedRail: Boolean,
        isMotorTrain: Boolean,
        isNormalTrain: Boolean,
        isOtherTrain: Boolean,
        is0_6: Boolean,
        is6_12: Boolean,
        is12_18: Boolean,
        is18_24: Boolean,
        filterStations: MutableList<String>
    ) -> Unit) {
        // A later call replaces the earlier callback; only one is kept.
        this.onFilterConfirm = onFilterConfirm
    }

    /**
     * A lateinit callback that holds no value until setOnFilterConfirmListener sets it.
     */
    private lateinit var onFilterConfirm: (
        isAgreement: Boolean,
        isOnlyHaveTicket: Boolean,
        isHighSpeedRail: Boolean,
        isMotorTrain: Boolean,
        isNormalTrain: Boolean,
        isOtherTrain: Boolean,
        is0_6: Boolean,
        is6_12: Boolean,
        is12_18: Boolean,
        is18_24: Boolean,
        filterStations: MutableList<String>
    ) -> Unit

}
