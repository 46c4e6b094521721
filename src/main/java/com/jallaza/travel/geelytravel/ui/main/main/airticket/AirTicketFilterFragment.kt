/*
 * Builds the flight filter's two-column picker. initBundle derives each key's value list from the
 * passed tickets and cabins and restores the checked conditions. initView wires the key column and
 * value column to those lists, and initListener sends the result on clear or confirm. All state
 * lives in keys, values, checked and selectConditionKey. The value column always shows
 * values[selectConditionKey] with checkboxes computed from checked, so every change to checked is
 * followed by notifying both adapters. Create the dialog through newInstance, because initView
 * reads requireArguments() under the names written there.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import java.io.Serializable

/**
 * The flight list's filter: departure time slots, airports, airlines, aircraft types and cabins
 * of the flights found (several values of a kind may be checked; 舱位 "不限" stands alone), and
 * the direct-only, agreement-price and hide-codeshare switches. Confirm hands the checked
 * conditions to the filter listener; clear resets them to 舱位 "不限" and tells the clear listener.
 */
class AirTicketFilterFragment : BaseDialogFragment() {

    private var filterListener: IFilterListener? = null
    private var conditionListener: IFilterClearListener? = null

    /**
     * One KeyEntity per values key, in the same order; isSelected marks the key whose values are
     * shown.
     */
    private val keys = mutableListOf<KeyEntity>()
    /**
     * Insertion-ordered, so the key column lists time, airport, airline, aircraft type and cabin
     * in that order.
     */
    private val values = linkedMapOf<String, List<String>>()
    /**
     * Checked conditions of every key in one list; each key's dot and each value's checkbox are
     * derived from it on bind.
     */
    private val checked = mutableListOf<ConditionEntity>()
    private var selectConditionKey = KEY_TIME

    private lateinit var keyAdapter: BaseQuickAdapter<KeyEntity, BaseViewHolder>
    private lateinit var valueAdapter: BaseQuickAdapter<String, BaseViewHolder>

    fun setFilterListener(listener: IFilterListener) {
        filterListener = listener
    }

    fun setConditionListener(listener: IFilterClearListener) {
        conditionListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_air_ticket_filter

    override fun getWindowBuild(): WindowBuilder = WindowBuilder().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
        // Copies the fragment's own cancelable flag into the window settings.
        isCancelable = this@AirTicketFilterFragment.isCancelable
    }

    override fun initBundle(bundle: Bundle) {
        val tickets = bundle.getSerializable("airTicketList") as List<AirTicket>
        val cabins = bundle.getSerializable("cabins") as List<Cabin>
        values[KEY_TIME] = listOf("00:00-06:00", "06:00-12:00", "12:00-18:00", "18:00-24:00")
        // Example: a flight from A to B and one from B to C give [A, B, C]. distinct keeps
        // first-seen order, and null or empty locations are dropped.
        values[KEY_AIRPORT] = tickets.flatMap { listOf(it.departureAirport.location, it.arrivalAirport.location) }
            .filterNotNull().filter { it.isNotEmpty() }.distinct()
        values[KEY_AIRLINE] = tickets.map { it.airlineName }.filter { it.isNotEmpty() }.distinct()
        values[KEY_PLANE] = tickets.mapNotNull { it.equipmentType }.filter { it.isNotEmpty() }.distinct()
        // "不限" is always the first cabin value; "全部舱位" is dropped because it stands for the same
        // choice.
        values[KEY_CABIN] = listOf(UNLIMITED) + cabins.map { it.cabinClassName }
            .filter { it.isNotEmpty() && it != "全部舱位" }.distinct()
        checked.clear()
        (bundle.getSerializable("conditions") as List<ConditionEntity>).forEach {
            // "全部舱位" is the search form's name for "不限".
            checked.add(if (it.key == KEY_CABIN && it.value == "全部舱位") ConditionEntity(KEY_CABIN, UNLIMITED, true) else it)
        }
        selectConditionKey = bundle.getString("selectConditionKey") ?: KEY_TIME
        // Example: selectConditionKey "机场" marks only the airport key selected; a key not in
        // values leaves none selected.
        values.keys.forEach { keys.add(KeyEntity(it, it == selectConditionKey)) }
    }

    override fun initView(mRootView: View) {
        val args = requireArguments()
        mRootView.findViewById<CheckBox>(R.id.cb_direct).isChecked = args.getBoolean("isDirect")
        mRootView.findViewById<CheckBox>(R.id.cb_agreement).isChecked = args.getBoolean("isAgreementPrice")
        mRootView.findViewById<CheckBox>(R.id.cb_share).isChecked = args.getBoolean("dontSeeShare")

        keyAdapter = object : BaseQuickAdapter<KeyEntity, BaseViewHolder>(R.layout.item_air_filter_key, keys) {
            override fun convert(helper: BaseViewHolder, item: KeyEntity) {
                helper.setText(R.id.tv_key, item.key)
                helper.itemView.isSelected = item.isSelected
                // The dot reflects whether this key has at least one checked value, so it must be
                // rebound whenever checked changes.
                helper.setGone(R.id.view_key_dot, checked.any { it.key == item.key })
            }
        }
        keyAdapter.setOnItemClickListener { _, _, position ->
            selectConditionKey = keys[position].key
            keys.forEach { it.isSelected = it.key == selectConditionKey }
            keyAdapter.notifyDataSetChanged()
            valueAdapter.setNewData(values[selectConditionKey])
        }
        valueAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_air_filter_value) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.tv_value, item)
                // The check state is matched against selectConditionKey, so that key and the shown
                // value list are always changed together.
                helper.setChecked(R.id.cb_value, checked.any { it.key == selectConditionKey && it.value == item })
            }
        }
        valueAdapter.setOnItemClickListener { _, _, position ->
            toggle(selectConditionKey, valueAdapter.data[position])
            valueAdapter.notifyDataSetChanged()
            // Both adapters refresh: the value row for its checkbox, the key row for its dot.
            keyAdapter.notifyDataSetChanged()
        }
        mRootView.findViewById<RecyclerView>(R.id.rv_keys).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = keyAdapter
        }
        mRootView.findViewById<RecyclerView>(R.id.rv_values).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = valueAdapter
        }
        valueAdapter.setNewData(values[selectConditionKey])
    }

    /**
     * Removes the condition if present, otherwise adds it. Example: with cabin "不限" checked,
     * tapping a named cabin removes "不限" and adds the cabin; tapping "不限" then removes every cabin
     * condition first. Unchecking the last cabin leaves none, which confirm fills back with "不限".
     */
    private fun toggle(key: String, value: String) {
        val old = checked.firstOrNull { it.key == key && it.value == value }
        if (old != null) {
            checked.remove(old)
        } else {
            // 舱位 "不限" and the named cabins exclude each other.
            if (key == KEY_CABIN) {
                checked.removeAll { it.key == KEY_CABIN && (value == UNLIMITED || it.value == UNLIMITED) }
            }
            checked.add(ConditionEntity(key, value, true))
        }
    }

    override fun initListener() {
        val root = requireView()
        root.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // Clear does not dismiss. It resets to the state confirm would send when nothing is
            // checked.
            checked.clear()
            checked.add(ConditionEntity(KEY_CABIN, UNLIMITED, true))
            root.findViewById<CheckBox>(R.id.cb_direct).isChecked = false
            root.findViewById<CheckBox>(R.id.cb_agreement).isChecked = false
            root.findViewById<CheckBox>(R.id.cb_share).isChecked = false
            valueAdapter.notifyDataSetChanged()
            keyAdapter.notifyDataSetChanged()
            // A copy is passed, so later taps in the still-open dialog do not change the caller's
            // list.
            conditionListener?.clear(checked.toMutableList())
        }
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The list shows flights through their cabins, so a cabin condition is always sent.
            if (checked.none { it.key == KEY_CABIN }) {
                checked.add(ConditionEntity(KEY_CABIN, UNLIMITED, true))
            }
            // selectConditionKey goes back as well, so the caller can reopen the dialog on the
            // same key.
            filterListener?.filterData(
                checked.toMutableList(),
                root.findViewById<CheckBox>(R.id.cb_direct).isChecked,
                root.findViewById<CheckBox>(R.id.cb_agreement).isChecked,
                root.findViewById<CheckBox>(R.id.cb_share).isChecked,
                selectConditionKey
            )
        }
    }

    companion object {
        /**
         * These strings are both the labels shown in the key column and the keys of the
         * ConditionEntity values the listeners receive.
         */
        private const val KEY_TIME = "起飞时间"
        private const val KEY_AIRPORT = "机场"
        private const val KEY_AIRLINE = "航空公司"
        private const val KEY_PLANE = "机型"
        private const val KEY_CABIN = "舱位"
        private const val UNLIMITED = "不限"

        fun newInstance(
            airTicketList: List<AirTicket>,
            conditions: List<ConditionEntity>,
            cabins: List<Cabin>,
            isDirect: Boolean,
            isAgreementPrice: Boolean,
            dontSeeShare: Boolean,
            selectConditionKey: String
        ): AirTicketFilterFragment {
            val fragment = AirTicketFilterFragment()
            fragment.arguments = Bundle().apply {
                // Lists are copied into ArrayList to be stored as Serializable. The argument names
                // must match those read in initBundle and initView.
                putSerializable("airTicketList", ArrayList(airTicketList) as Serializable)
                putSerializable("conditions", ArrayList(conditions) as Serializable)
                putSerializable("cabins", ArrayList(cabins) as Serializable)
                putBoolean("isDirect", isDirect)
                putBoolean("isAgreementPrice", isAgreementPrice)
                putBoolean("dontSeeShare", dontSeeShare)
                putString("selectConditionKey", selectConditionKey)
            }
            return fragment
        }
    }
}
