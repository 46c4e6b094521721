/*
 * Builds the app's dialog fragments from plain arguments so callers don't assemble them. The
 * time-picker builders turn each optional Date into a Calendar, fill a TimePickerOptions with
 * title, cyclic flag and bounds, and hand it to TimePickerDialogFragment.newInstance. Where a
 * listener is given, it is attached to the returned fragment. The approval and card builders pass
 * their arguments straight to the fragments' newInstance methods, and the card variant can also
 * take a listener, set afterwards.
 */
package com.jallaza.travel.geelytravel.common.manager

import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.common.dialogfragment.ActionDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.ApproveDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.SexPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.common.options.TimePickerOptions
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import java.util.Calendar
import java.util.Date

/**
 * 对话框工厂
 */
object DialogFactory {
    /**
     * 创建[ApproveDialogFragment]对话框
     *
     * @param bean 数据bean
     * @param approveType 审批的类型
     */
    fun createApproveDialog(
        bean: ApproveActionBean, approveType: Int
    ): ActionDialogFragment {
        // Returned as the ActionDialogFragment base type, so callers see only that type's methods.
        return ApproveDialogFragment.newInstance(bean, approveType)
    }

    /**
     * 创建[TimePickerDialogFragment]对话框
     *
     * @param title 对话框的标题
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param selectTime 选中时间
     * @param cyclic 是否出现循环
     * @param listener [TimePickerDialogFragment]的点击事件
     */
    fun createTimePickerRange(title: String, startTime: Date?, endTime: Date?,
                              selectTime: Date?, cyclic: Boolean,
                              listener: TimePickerDialogFragment.OnPickerTimeListener): TimePickerDialogFragment {

        // A fresh options object is made per call, so no picker settings are shared between
        // dialogs.
        val timePicker = TimePickerOptions()
        timePicker.setTitle(title)
        timePicker.setCyclic(cyclic)

        // A null bound leaves that option unset, keeping whatever TimePickerOptions holds by
        // default; each Calendar uses the device's default time zone and locale.
        if (null != startTime) {
            val start: Calendar = Calendar.getInstance()
            start.time = startTime
            timePicker.setStartCalendar(start)
        }

        if (null != endTime) {
            val end: Calendar = Calendar.getInstance()
            end.time = endTime
            timePicker.setEndCalendar(end)
        }

        if (null != selectTime) {
            val selectDate: Calendar = Calendar.getInstance()
            selectDate.time = selectTime
            timePicker.setSelectCalendar(selectDate)
        }
        // All options are set before newInstance, so the fragment is created from the finished
        // configuration.
        val timePickerDialog: TimePickerDialogFragment =
            TimePickerDialogFragment.newInstance(timePicker)
        // The listener goes on the fragment instance after creation rather than into the options.
        timePickerDialog.setOnSelectTimeListener(listener)
        return timePickerDialog
    }

    /**
     * 创建[TimePickerDialogFragment]对话框
     *
     * @param title 对话框的标题
     * @param hasStartTime 是否以当前时间为起始时间
     * @param selectTime 选中时间
     * @param cyclic 是否出现循环
     * @param listener OnPickerTimeListener
     */
    fun createTimePickerWithListener(
        title: String, hasStartTime: Boolean, selectTime: Date?, cyclic: Boolean,
        listener: TimePickerDialogFragment.OnPickerTimeListener
    ): TimePickerDialogFragment {

        val timePicker =
            TimePickerOptions()
        timePicker.setTitle(title)
        timePicker.setCyclic(cyclic)
        // When true, the start bound is the moment this method runs; this variant never sets an
        // end bound.
        if (hasStartTime) {
            val start: Calendar = Calendar.getInstance()
            start.timeInMillis = System.currentTimeMillis()
            timePicker.setStartCalendar(start)
        }
        // No check ties selectTime to the start bound here; a past selectTime is passed through as
        // is.
        if (null != selectTime) {
            val selectDate: Calendar = Calendar.getInstance()
            selectDate.time = selectTime
            timePicker.setSelectCalendar(selectDate)
        }
        val timePickerDialog: TimePickerDialogFragment = TimePickerDialogFragment.newInstance(
            timePicker
        )
        timePickerDialog.setOnSelectTimeListener(listener)
        return timePickerDialog
    }

    /**
     * 创建[TimePickerDialogFragment]对话框
     *
     * @param title 对话框的标题
     * @param hasTime 是否以当前时间为起始时间
     * @param selectTime 选中时间
     * @param cyclic 是否出现循环
     */
    fun createTimePicker(
        title: String, hasTime: Boolean, selectTime: Date?, cyclic: Boolean
    ): TimePickerDialogFragment {

        // Same setup as createTimePickerWithListener, including the current-moment start bound
        // when hasTime is true.
        val timePicker =
            TimePickerOptions()
        timePicker.setTitle(title)
        timePicker.setCyclic(cyclic)
        if (hasTime) {
            val start: Calendar = Calendar.getInstance()
            start.timeInMillis = System.currentTimeMillis()
            timePicker.setStartCalendar(start)
        }
        if (null != selectTime) {
            val selectDate: Calendar = Calendar.getInstance()
            selectDate.time = selectTime
            timePicker.setSelectCalendar(selectDate)
        }
        // Returned with no listener attached, leaving registration to the caller.
        return TimePickerDialogFragment.newInstance(timePicker)
    }

    /**
     * 创建[CardPickerDialogFragment]对话框
     *
     * @param defaultItem 默认选中项
     * @param cardList 卡片类型列表
     */
    fun createCardPicker(
        defaultItem: String, cardList: List<UserCardType>
    ): CardPickerDialogFragment {
        // No listener is set; the caller attaches one to the returned fragment if it needs the
        // choice.
        return CardPickerDialogFragment.newInstance(defaultItem, cardList)
    }

    /**
     * 创建[CardPickerDialogFragment]对话框
     *
     * @param defaultItem 默认选中项
     * @param cardList 卡片类型列表
     * @param listener 回调事件
     */
    fun createCardPickerWithListener(defaultItem: String, cardList: List<UserCardType>,
                                     listener: CardPickerDialogFragment.OnCardSelectListener): CardPickerDialogFragment {
        // defaultItem is passed as the initial choice, and the listener is attached after creation
        // to the same instance that is returned.
        val cardPickerFragment = CardPickerDialogFragment.newInstance(defaultItem, cardList)
        cardPickerFragment.setOnCardSelectListener(listener)
        return cardPickerFragment
    }

    /**
     * 创建[SelectOutsidersUserSceneNameDialogFragment]对话框: a traveller's scenes; the picked one goes to [onSelectScene]
     */
    fun createSceneDialog(
        scenes: List<OutsidersUserScene>, onSelectScene: (OutsidersUserScene) -> Unit
    ): SelectOutsidersUserSceneNameDialogFragment = SelectOutsidersUserSceneNameDialogFragment(scenes, onSelectScene)

    /**
     * 创建[SexPickerDialogFragment]对话框
     */
    fun createSexPicker(listener: SexPickerDialogFragment.OnPickListener): SexPickerDialogFragment =
        SexPickerDialogFragment(listener)
}
