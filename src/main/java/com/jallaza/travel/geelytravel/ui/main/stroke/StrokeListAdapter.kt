/*
 * Binds a grouped trip list to a RecyclerView: date header rows (view type 0) followed by flight,
 * hotel, train and car itinerary rows (types 1 to 4), each type tied to its own layout in init.
 * convert casts each item to the bean for its view type and fills in text, dates and icons. It
 * also wires two clicks: the whole row opens the matching detail activity, and the add-to-calendar
 * text requests calendar permissions and writes an event through CalendarUtils. Each itinerary
 * bean carries a mutable hasAdded flag that the calendar methods set on success and convert reads
 * on every bind, so the added state survives recycling and rebinding. The isHistory flag, fixed at
 * construction, greys out icons, hides the calendar controls and leaves row clicks unset for the
 * whole list.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ListAirItinerary
import com.jallaza.travel.geelytravel.bean.ListCarItinerary
import com.jallaza.travel.geelytravel.bean.ListHotelItinerary
import com.jallaza.travel.geelytravel.bean.ListTrainItinerary
import com.jallaza.travel.geelytravel.bean.ListTripBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.CalendarUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.startActivity

/**
 * The item list goes to the library base class. activity serves as the permission host for
 * RxPermissions and as the context for starting detail screens and writing calendar events.
 */
class StrokeListAdapter(
    private val isHistory: Boolean,
    val activity: FragmentActivity,
    data: List<MultiItemEntity>?
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * These numbers must match each bean's itemType and the branches in convert: 0 header, 1
     * flight, 2 hotel, 3 train, 4 car.
     */
    init {
        addItemType(0, R.layout.item_stroke_title)
        addItemType(1, R.layout.item_stroke_plane)
        addItemType(2, R.layout.item_stroke_hotel)
        addItemType(3, R.layout.item_stroke_train)
        addItemType(4, R.layout.item_stroke_car)
    }

    /**
     * Called by the base adapter for each bound row, recycled ones included, so the branches set
     * each toggled view explicitly for the current bean rather than relying on what a previous row
     * left behind. The cast in each branch relies on the view type matching the bean class; a
     * mismatch throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val data = item as ListTripBean
                helper.setText(
                    R.id.tv_stroke_date,
                    DateUtils2.convertDateFormat(data.itineraryDateStr, "MM月dd日")
                )
                helper.setText(
                    R.id.tv_stroke_date_desc,
                    DateUtils2.formatRelativeDateString(data.itineraryDateStr)
                )

                // 点击展开当天行程
                helper.itemView.setOnClickListener {
                    // adapterPosition is read at click time, not at bind time, so it names the
                    // header's current position even after earlier rows have expanded or
                    // collapsed. expand is the library call that opens the header's sub-items,
                    // here that day's itineraries.
                    expand(helper.adapterPosition)
                }
            }

            //飞机
            1 -> {
                // Dates come from the string fields originDateStr and arrivalDateStr, each shown
                // twice: once as month and day, and once as hours and minutes. The calendar event
                // instead uses the numeric originDate.
                val data = item as ListAirItinerary
                val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
                val ivCommon = helper.getView<ImageView>(R.id.iv_common)
                val ivCalenderType = helper.getView<ImageView>(R.id.iv_add_calendar)
                val tvAddCalendar = helper.getView<TextView>(R.id.tv_add_system_calendar)

                ivCommon.setImageResource(R.drawable.ic_triangle_circle)
                helper.setText(R.id.tv_stroke_tag, "${data.origin} - ${data.arrival}")
                helper.setText(
                    R.id.tv_stroke_time_start,
                    DateUtils2.convertDateFormat(data.originDateStr, "MM月dd日")
                )
                helper.setText(
                    R.id.tv_stroke_time_end,
                    DateUtils2.convertDateFormat(data.arrivalDateStr, "MM月dd日")
                )
                helper.setText(
                    R.id.tv_stroke_time_detail_start,
                    DateUtils2.convertDateFormat(data.originDateStr, "HH:mm")
                )
                helper.setText(
                    R.id.tv_stroke_time_detail_end,
                    DateUtils2.convertDateFormat(data.arrivalDateStr, "HH:mm")
                )
                helper.setText(R.id.tv_stroke_flight_info, data.airline + data.travelName)

                // addAirlineToSystemCalendar sets hasAdded after a successful write, so a rebind
                // after notifyDataSetChanged lands in the first branch and keeps the button
                // disabled.
                if (data.hasAdded) {
                    changeAddStyle(tvAddCalendar, ivCalenderType)
                } else {
                    resetAddStyle(tvAddCalendar, ivCalenderType)
                }
                // The listener captures this row's bean and views. A disabled TextView does not
                // deliver clicks, so it only fires while resetAddStyle has left the button
                // enabled.
                tvAddCalendar.setOnClickListener {
                    addAirlineToSystemCalendar(data, tvAddCalendar, ivCalenderType)
                }

                // 设置 Logo
                Glide.with(ivLogo.context)
                    .load(data.airlineLogo)
                    .into(ivLogo)


                // In history mode no row click listener is set, but the logo above is still
                // loaded. isHistory never changes for an adapter, so recycled holders never carry
                // a listener from the other mode.
                if (isHistory) {
                    ivCalenderType.visibility = View.GONE
                    tvAddCalendar.visibility = View.GONE
                    ivCommon.setImageResource(R.drawable.ic_plane_common_gray)
                } else {
                    ivCommon.setImageResource(R.drawable.ic_triangle_circle)
                    tvAddCalendar.visibility = View.VISIBLE
                    ivCalenderType.visibility = View.VISIBLE

                    helper.itemView.setOnClickListener {
                        // originCityType = "2" 国际（境）航班
                        if (data.originCityType == "2") {
                            activity.startActivity<StrokeDetailAirTicketActivity>(
                                "itineraryId" to data.itineraryId,
                                "isInternational" to true
                            )
                        } else {
                            activity.startActivity<StrokeDetailAirTicketActivity>(
                                "itineraryId" to data.itineraryId,
                                "isInternational" to false
                            )
                        }
                    }
                }
            }
            //火车
            3 -> {
                // Train rows display originTimeStr and arrivalTimeStr, but the calendar event uses
                // the numeric originTime.
                val data = item as ListTrainItinerary
                val ivCommon = helper.getView<ImageView>(R.id.iv_common)
                val ivCalenderType = helper.getView<ImageView>(R.id.iv_add_calendar)
                val tvAddCalendar = helper.getView<TextView>(R.id.tv_add_system_calendar)

                ivCommon.setImageResource(R.drawable.ic_triangle_circle)

                helper.setText(
                    R.id.tv_stroke_tag,
                    data.originStationCn + " - " + data.arrivalStationCn
                )
                // The !! makes binding throw a NullPointerException when originTimeStr or
                // arrivalTimeStr is null, so a train row needs both time strings.
                helper.setText(
                    R.id.tv_stroke_time_start,
                    DateUtils2.convertDateFormat(data.originTimeStr!!, "MM月dd日")
                )
                helper.setText(
                    R.id.tv_stroke_time_end,
                    DateUtils2.convertDateFormat(data.arrivalTimeStr!!, "MM月dd日")
                )
                helper.setText(
                    R.id.tv_stroke_time_detail_start,
                    DateUtils2.convertDateFormat(data.originTimeStr, "HH:mm")
                )
                helper.setText(
                    R.id.tv_stroke_time_detail_end,
                    DateUtils2.convertDateFormat(data.arrivalTimeStr, "HH:mm")
                )
                // "车次 | 检查口XX"
                if (StringUtils.isNotEmpty(data.ticketGate)) {
                    // With a ticket gate, for example trainNo G1 and ticketGate A3, the line reads
                    // "G1 | 检查口A3". When StringUtils.isNotEmpty fails, only the train number is
                    // shown, through a string template.
                    helper.setText(
                        R.id.tv_stroke_train_info,
                        data.trainNo + " | 检查口" + data.ticketGate
                    )
                } else {
                    helper.setText(
                        R.id.tv_stroke_train_info,
                        "${data.trainNo}"
                    )
                }


                // item and data are the same object, so this reads the same hasAdded flag that
                // addTrainToSystemCalendar sets.
                if (item.hasAdded) {
                    changeAddStyle(tvAddCalendar, ivCalenderType)
                } else {
                    resetAddStyle(tvAddCalendar, ivCalenderType)
                }
                tvAddCalendar.setOnClickListener {
                    addTrainToSystemCalendar(data, tvAddCalendar, ivCalenderType)
                }

                // Both icons here replace the one set just after the views are fetched, so only
                // this choice is ever visible.
                if (isHistory) {
                    ivCommon.setImageResource(R.drawable.ic_train_history)
                    ivCalenderType.visibility = View.GONE
                    tvAddCalendar.visibility = View.GONE
                } else {
                    ivCommon.setImageResource(R.drawable.ic_plane_train_dark)
                    tvAddCalendar.visibility = View.VISIBLE
                    ivCalenderType.visibility = View.VISIBLE
                    helper.itemView.setOnClickListener {
                        activity.startActivity<StrokeDetailTrainActivity>(
                            "itineraryId" to data.itineraryId
                        )
                    }
                }
            }
            //用车
            4 -> {
                // Car rows differ from the others in three ways. The calendar button depends on
                // orderType as well as hasAdded. Two connector views switch backgrounds by mode.
                // The time comes from the millisecond field originTime, whose !! makes binding
                // throw if it is null.
                val data = item as ListCarItinerary
                val ivCommon = helper.getView<ImageView>(R.id.iv_common)
                val ivlineLeft = helper.getView<View>(R.id.iv_line_left)
                val lineRight = helper.getView<View>(R.id.iv_line_right)
                val ivCalenderType = helper.getView<ImageView>(R.id.iv_add_calendar)
                val tvAddCalendar = helper.getView<TextView>(R.id.tv_add_system_calendar)

                //已 添加到系统日历
                if (data.hasAdded) {
                    // An added event takes precedence over orderType: even a type "1" order shows
                    // the checked, disabled state once hasAdded is true.
                    changeAddStyle(tvAddCalendar, ivCalenderType)
                } else {
                    // orderType：1.实时用车类型 2.预约用车类型 3.接机 4.送机
                    if (data.orderType == "1") {
                        // Real-time orders (orderType "1") get a disabled button with the grey
                        // plus icon, so no calendar event can be created for them. The else branch
                        // repeats resetAddStyle's enabled styling for every other value, null
                        // included.
                        tvAddCalendar?.apply {
                            text = "添加到日历"
                            isEnabled = false
                            textColorResource = R.color.iron
                        }
                        ivCalenderType.setImageResource(R.drawable.ic_plus_disabled)
                    } else {
                        tvAddCalendar?.apply {
                            text = "添加到日历"
                            isEnabled = true
                            textColorResource = R.color.primary
                        }
                        ivCalenderType.setImageResource(R.drawable.ic_plus_circle)
                    }
                }
                // A named listener object is used here instead of a lambda; it only forwards to
                // addCarToSystemCalendar with this row's bean and views.
                tvAddCalendar.setOnClickListener(CarCalendarClickListener(tvAddCalendar, ivCalenderType, this, data, helper, item))

                // 订单类型，如 实时用车、XX接机
                helper.setText(R.id.tv_type, getOrderTypeName(data.orderType, data.cityName))
                // MM/dd  HH:mm用车（originTime 毫秒）
                helper.setText(
                    R.id.tv_time,
                    "${DateUtils2.formatMillisWithPattern(data.originTime!!, "MM/dd  HH:mm")}用车"
                )
                // The same origin and arrival names also form the calendar title in
                // addCarToSystemCalendar.
                helper.setText(R.id.tv_title_start, data.originName)
                helper.setText(R.id.tv_title_end, data.arrivalName)

                // Besides hiding the calendar controls, history mode gives both connectors the
                // dashed drawable, while the active branch sets the round and solid ones.
                if (isHistory) {
                    ivCalenderType.visibility = View.GONE
                    tvAddCalendar.visibility = View.GONE
                    ivCommon.setImageResource(R.drawable.ic_common_disabled)
                    ivlineLeft.setBackgroundResource(R.drawable.bg_dash_line)
                    lineRight.setBackgroundResource(R.drawable.bg_dash_line)
                } else {
                    ivCalenderType.visibility = View.VISIBLE
                    tvAddCalendar.visibility = View.VISIBLE
                    ivCommon.setImageResource(R.drawable.ic_common)
                    ivlineLeft.setBackgroundResource(R.drawable.ic_circle_radius)
                    lineRight.setBackgroundResource(R.drawable.bg_common_line)
                    helper.itemView.setOnClickListener {
                        activity.startActivity<StrokeDetailCarActivity>(
                            "itineraryId" to data.itineraryId
                        )
                    }
                }
            }

            //酒店
            2 -> {
                // Hotel rows show the string dates checkInDateStr and checkOutDateStr through
                // formatMonthSlashDay, while the calendar event uses the millisecond fields
                // checkInDate and checkOutDate. Both string dates are forced with !!, so a null
                // one throws during binding.
                val data = item as ListHotelItinerary
                val ivCommon = helper.getView<ImageView>(R.id.iv_common)
                val ivCalenderType = helper.getView<ImageView>(R.id.iv_add_calendar)
                val tvAddCalendar = helper.getView<TextView>(R.id.tv_add_system_calendar)

                ivCommon.setImageResource(R.drawable.ic_hotel_common)

                helper.setText(R.id.tv_name, "${data.hotelName}")
                // 入住日期 入住 -离店日期 离店
                helper.setText(
                    R.id.tv_stroke_hotel_date,
                    "${DateUtils2.formatMonthSlashDay(data.checkInDateStr!!)}" +
                            " 入住 -${DateUtils2.formatMonthSlashDay(data.checkOutDateStr!!)}" +
                            " 离店"
                )
                helper.setText(R.id.tv_stroke_content, data.roomName)

                // flag is true when the retention description is null, empty or whitespace.
                // BaseViewHolder.setGone takes a visibility flag, so false hides tv_explain and
                // true shows it with the text.
                val flag = data.roomRetentionDescription.isNullOrBlank()
                if (flag) {
                    helper.setGone(R.id.tv_explain, false)
                } else {
                    helper.setGone(R.id.tv_explain, true)
                    helper.setText(
                        R.id.tv_explain,
                        "${data.roomRetentionDescription}"
                    )
                }

                // hasAdded decides between the checked, disabled style and the enabled plus style,
                // as for flights and trains.
                if (data.hasAdded) {
                    changeAddStyle(tvAddCalendar, ivCalenderType)
                } else {
                    resetAddStyle(tvAddCalendar, ivCalenderType)
                }

                tvAddCalendar.setOnClickListener {
                    addHotelToSystemCalendar(data, tvAddCalendar, ivCalenderType)
                }

                // History mode uses ic_common_history; otherwise ic_hotel_common is set again, the
                // same icon as the initial setImageResource.
                if (isHistory) {
                    ivCalenderType.visibility = View.GONE
                    tvAddCalendar.visibility = View.GONE
                    ivCommon.setImageResource(R.drawable.ic_common_history)
                } else {
                    ivCommon.setImageResource(R.drawable.ic_hotel_common)
                    tvAddCalendar.visibility = View.VISIBLE
                    ivCalenderType.visibility = View.VISIBLE

                    helper.itemView.setOnClickListener {
                        activity.startActivity<StrokeDetailHotelActivity>(
                            "itineraryId" to data.itineraryId
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the car type label shown in tv_type and at the start of the calendar title. Types 3
     * and 4 prefix the city: cityName Hangzhou with type "3" gives "Hangzhou接机". A null city
     * becomes the text null through the template, and any unlisted orderType, including null,
     * gives an empty string.
     */
    private fun getOrderTypeName(orderType: String?, cityName: String?) =
            when (orderType) {
                //类型 1.实时用车类型 2.预约用车类型 3.接机 4.送机
                "1" -> {
                    "实时用车"
                }
                "2" -> {
                    "预约用车"
                }
                "3" -> {
                    "${cityName}接机"
                }
                "4" -> {
                    "${cityName}送机"
                }
                else -> ""
            }

    /**
     * Nested rather than inner, so it holds the adapter explicitly and calls its private
     * addCarToSystemCalendar through that reference. Kotlin allows this because both are declared
     * inside the same outer class.
     */
    private class CarCalendarClickListener(
        private val tvAddSystemCalendar: TextView,
        private val ivCalendarType: ImageView,
        private val adapter: StrokeListAdapter,
        private val itinerary: ListCarItinerary,
        helper: BaseViewHolder,
        item: MultiItemEntity
    ) : View.OnClickListener {

        /**
         * Uses the bean and views captured at bind time, not the clicked view argument.
         */
        override fun onClick(view: View) {
            adapter.addCarToSystemCalendar(itinerary, tvAddSystemCalendar, ivCalendarType)
        }
    }

    /**
     * Disabling the text view stops further clicks, so a row cannot add its event twice through
     * this button. A null TextView is skipped, but the icon is still set.
     */
    private fun changeAddStyle(tvAddSystemCalendar: TextView?, ivCalendarType: ImageView) {
        tvAddSystemCalendar?.apply {
            text = "已添加到日历"
            isEnabled = false
            textColorResource = R.color.iron
        }
        ivCalendarType.setImageResource(R.drawable.ic_check_mark)
    }

    /**
     * The inverse of changeAddStyle. convert calls it for flight, hotel and train rows whose
     * hasAdded is false.
     */
    private fun resetAddStyle(tvAddSystemCalendar: TextView?, ivCalendarType: ImageView) {
        tvAddSystemCalendar?.apply {
            text = "添加到日历"
            isEnabled = true
            textColorResource = R.color.primary
        }
        ivCalendarType.setImageResource(R.drawable.ic_plus_circle)
    }

    /**
     * Every add method follows the same order: request READ_CALENDAR and WRITE_CALENDAR together,
     * and only when the combined result is granted, build the text, write the event, restyle the
     * views, set hasAdded and refresh the list.
     */
    private fun addAirlineToSystemCalendar(
        itinerary: ListAirItinerary,
        tvAddSystemCalendar: TextView,
        ivCalendarType: ImageView
    ) {
        // requestEachCombined emits one Permission that is granted only when both calendar
        // permissions are granted. Each click creates a new CompositeDisposable to hold the
        // subscription.
        CompositeDisposable().add(RxPermissions(activity)
                .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe { granted ->
                    if (granted.granted) {
                        // The memo joins "乘坐", the airline, the flight name, "从", the origin, "到"
                        // and the arrival, with no spaces. It is passed as both text arguments of
                        // addEvent.
                        val eventMemo = StringBuilder()
                            .append("乘坐")
                            .append(itinerary.airline)
                            .append(itinerary.travelName)
                            .append("从")
                            .append(itinerary.origin)
                            .append("到")
                            .append(itinerary.arrival)
                            .toString()
                        // The event starts at originDate and ends 7200000 ms (two hours) later;
                        // for example, originDate 1700000000000 gives an end of 1700007200000. The
                        // last argument is 7200000 here and for hotels and trains, but 1800000 for
                        // cars.
                        CalendarUtils.addEvent(
                            activity, eventMemo, eventMemo,
                            itinerary.originDate, itinerary.originDate + 7200000L, 7200000L
                        )
                        // The tapped views are restyled at once, since the rebind triggered below
                        // may come later.
                        changeAddStyle(tvAddSystemCalendar, ivCalendarType)
                        // hasAdded must be set before notifyDataSetChanged; otherwise the rebind
                        // would read false, call resetAddStyle and re-enable the button.
                        itinerary.hasAdded = true
                        // Rebinds every row, so any holder showing this bean picks up the new
                        // flag.
                        notifyDataSetChanged()
                    } else {
                        if (granted.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                })
    }

    /**
     * Same permission flow as the flight method, but the event starts at checkInDate and lasts two
     * hours; it does not run until checkOutDate.
     */
    private fun addHotelToSystemCalendar(
        itinerary: ListHotelItinerary,
        tvAddSystemCalendar: TextView,
        ivCalendarType: ImageView
    ) {
        // The memo joins the check-in and check-out days, formatted with year, month and day,
        // followed by the city, hotel and room names with no separators. checkInDate and
        // checkOutDate are forced with !!, so a null one throws inside the subscriber.
        CompositeDisposable().add(RxPermissions(activity)
                .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe { granted ->
                    if (granted.granted) {
                        // yyyy年MM月dd日到yyyy年MM月dd日入住 + 城市 + 酒店 + 房型
                        val eventMemo =
                            StringBuilder().append(
                                DateUtils2.formatMillisWithPattern(
                                    itinerary.checkInDate!!,
                                    "yyyy年MM月dd日"
                                )
                            )
                                .append('到')
                                .append(
                                    DateUtils2.formatMillisWithPattern(
                                        itinerary.checkOutDate!!,
                                        "yyyy年MM月dd日"
                                    )
                                )
                                .append("入住")
                                .append(itinerary.cityName)
                                .append(itinerary.hotelName)
                                .append(itinerary.roomName)
                                .toString()

                        // Start and end are checkInDate and checkInDate plus 7200000 ms, so the
                        // length of the stay does not affect the event.
                        CalendarUtils.addEvent(
                            activity, eventMemo, eventMemo,
                            itinerary.checkInDate!!, itinerary.checkInDate!! + 7200000L, 7200000L
                        )
                        changeAddStyle(tvAddSystemCalendar, ivCalendarType)
                        itinerary.hasAdded = true
                        notifyDataSetChanged()
                    } else {
                        if (granted.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                })
    }

    /**
     * Same flow for trains. The memo names the train number and both stations, and the event uses
     * the millisecond originTime, forced with !!, over the same two-hour span.
     */
    private fun addTrainToSystemCalendar(
        itinerary: ListTrainItinerary,
        tvAddSystemCalendar: TextView,
        ivCalendarType: ImageView
    ) {
        CompositeDisposable().add(RxPermissions(activity)
                .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe { granted ->
                    if (granted.granted) {
                        // 乘坐XX次列车 从XX到XX
                        val eventMemo = StringBuilder()
                            .append("乘坐")
                            .append(itinerary.trainNo)
                            .append("次列车 从")
                            .append(itinerary.originStationCn)
                            .append("到")
                            .append(itinerary.arrivalStationCn)
                            .toString()

                        // As with flights, the end is the start plus 7200000 ms.
                        CalendarUtils.addEvent(
                            activity, eventMemo, eventMemo,
                            itinerary.originTime!!, itinerary.originTime!! + 7200000L, 7200000L
                        )
                        changeAddStyle(tvAddSystemCalendar, ivCalendarType)
                        itinerary.hasAdded = true
                        notifyDataSetChanged()
                    } else {
                        if (granted.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                })
    }

    /**
     * Car variant, reached only through CarCalendarClickListener. The text comes from
     * getOrderTypeName plus the route, and the final argument is 1800000 instead of 7200000, while
     * the span stays two hours.
     */
    private fun addCarToSystemCalendar(
        itinerary: ListCarItinerary,
        tvAddSystemCalendar: TextView,
        ivCalendarType: ImageView
    ) {
        CompositeDisposable().add(RxPermissions(activity)
                .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe { granted ->
                    if (granted.granted) {
                        // For type "4" in Hangzhou from A to B, the title is "Hangzhou送机 A - B".
                        // An unlisted type leaves the title starting with a space before the
                        // origin name.
                        val title = "${getOrderTypeName(
                            itinerary.orderType,
                            itinerary.cityName
                        )} ${itinerary.originName} - ${itinerary.arrivalName}"
                        // The same title fills both text arguments, as the memo does in the other
                        // add methods.
                        CalendarUtils.addEvent(
                            activity,
                            title,
                            title,
                            itinerary.originTime!!,
                            itinerary.originTime!! + 7200000L,
                            1800000L
                        )
                        changeAddStyle(tvAddSystemCalendar, ivCalendarType)
                        itinerary.hasAdded = true
                        notifyDataSetChanged()
                    } else {
                        if (granted.shouldShowRequestPermissionRationale) {
                        } else {
                        }
                    }
                })
    }
}
