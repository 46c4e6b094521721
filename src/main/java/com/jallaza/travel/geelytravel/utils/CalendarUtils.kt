/*
 * Adds events that carry an alert reminder to the device calendar through the CalendarContract
 * provider, and checks whether an event with a given title and start time already exists. Before
 * inserting, addEvent resolves a calendar ID by querying the calendars table. When that finds
 * nothing, it inserts a local calendar as a sync adapter and queries again. The event row is
 * written first, and its new ID keys the reminder row. The caller must already hold READ_CALENDAR
 * and WRITE_CALENDAR.
 */
package com.jallaza.travel.geelytravel.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import java.util.TimeZone

object CalendarUtils {
    //关于某些有必要的常量声明
    private var calendarsUri = "content://com.android.calendar/calendars"
    private var eventsUri = "content://com.android.calendar/events"
    private var remindersUri = "content://com.android.calendar/reminders"
    private var calendarName: String = "travelcalendar"
    private var accountName: String = "calendar.travel.example"
    private var accountType: String = "calendar.travel.example"
    private var displayName: String = ""

    //创建一个日历
    private fun createCalendar(context: Context): Long {
        //获取时区
        val timeZone = TimeZone.getDefault() // get the default time zone
        val values = ContentValues()
        values.put(CalendarContract.Calendars.NAME, calendarName)
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName)
        values.put(CalendarContract.Calendars.VISIBLE, 1)
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName)
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        //添加账户操作
        var calendarUri = Uri.parse(calendarsUri)
        // Inserting into the calendars table needs the caller marked as a sync adapter, with the
        // account name and type repeated as query parameters; without them the provider rejects
        // the insert.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build()
        val result = context.contentResolver.insert(calendarUri, values)
        val id = if (result == null) -1L else ContentUris.parseId(result)
        return id
    }

    //获取该日历的ID，为了获取日历下的事件信息做准备
    @SuppressLint("MissingPermission")
    @RequiresPermission(allOf = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
    private fun getOrCreateCalendarId(context: Context): Int {
        // The lookup runs first so an existing calendar is reused; after a successful create, the
        // ID is read back by a second query rather than taken from the insert result.
        var calendarId: Int = queryCalendarId(context)
        if (calendarId < 0) {
            val id = createCalendar(context)
            if (id >= 0) {
                calendarId = queryCalendarId(context)
            } else {
                calendarId = -1
            }
        }
        return calendarId
    }

    //首先查询这个Uri是否存在
    @SuppressLint("MissingPermission")
    @RequiresPermission(allOf = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
    private fun queryCalendarId(context: Context): Int {
        val uri = Uri.parse(calendarsUri)
        // The query has no selection, so the first row of whatever calendars the provider returns
        // is used; a null cursor or an empty table gives -1.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
                ?: return -1
        cursor.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                return cursor.getInt(cursor.getColumnIndex(""))
            }
        }
        return -1
    }

    //reminderMillis是以毫秒为单位，比如提前1天，24*60*60*1000
    @SuppressLint("MissingPermission")
    @RequiresPermission(allOf = arrayOf<String>(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
    fun addEvent(context: Context?, title: String, description: String, startMillis: Long, endMillis: Long, reminderMillis: Long) {
        if (context == null) return
        // A negative ID means no calendar could be found or created, and nothing is written.
        val calId = getOrCreateCalendarId(context)
        if (calId < 0) {
            return
        }
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        event.put(CalendarContract.Events.DTSTART, startMillis)
        event.put(CalendarContract.Events.DTEND, endMillis)
        event.put(CalendarContract.Events.HAS_ALARM, 1)//设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")  //这个是时区，必须有
        //添加事件
        val newEvent = context.contentResolver.insert(Uri.parse(eventsUri), event)
                ?: return

        //事件提醒的设定
        val values = ContentValues()
        // The reminder is tied to the event by the ID parsed from the event insert's URI; if that
        // insert returned null, no reminder is written.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
        // 按reminderMillis换算成分钟提前提醒
        values.put(CalendarContract.Reminders.MINUTES, reminderMillis / (60 * 1000))
        // The minutes value uses integer division, so 86,400,000 ms gives 1440 minutes and any
        // part of a minute is dropped; METHOD_ALERT requests an on-screen alert.
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

        val uri = context.contentResolver.insert(Uri.parse(remindersUri), values)
                ?: return
    }

    /**
     * 查询是否有相同的日历事件
     * @param context
     * @param title 事件标题
     * @param startMills 开始时间
     */
    fun hasEvent(context: Context?, title: String, startMills: Long): Boolean {
        if (context == null) return false
        var hasEvent = false
        val uri = Uri.parse(eventsUri)
        // Every event in the provider is read and compared in memory, since the query passes no
        // selection, and the loop does not stop at the first match.
        context.contentResolver.query(uri, null, null, null, null)?.use {
            if (it.count > 0) {
                it.moveToFirst()
                while (!it.isAfterLast) {
                    val eventTitle = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                    val dstart = it.getLong(it.getColumnIndex(CalendarContract.Events.DTSTART))
                    // A match needs a non-empty title equal to the stored one and a start time
                    // equal to the millisecond, so starts of 1000 and 1001 count as different
                    // events.
                    if (!TextUtils.isEmpty(title) && title == eventTitle && startMills == dstart) {
                        hasEvent = true
                    }
                    it.moveToNext()
                }
            }
        }
        return hasEvent
    }
}
