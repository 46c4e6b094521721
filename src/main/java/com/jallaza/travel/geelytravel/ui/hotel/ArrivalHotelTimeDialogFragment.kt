/*
 * Shows a bottom dialog where the user picks a hotel arrival time from a three-column grid.
 * newInstance packs the times, pay type, security window, price, check-in date and initial
 * selection into arguments. initData reads them back under the same keys and turns each
 * BookingTimes into an ArrivalTimeBean whose guarantee flag comes from
 * TravelTimeUtils.isWithinTravelPeriod. initView builds the adapter over that shared list. A tap
 * stores the new time in selectTime, reports it through ISelectItemListener and redraws the grid
 * so the highlight moves. The hint text depends on the pay type and, for type "4", on the
 * initially selected time.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.ArrivalTimeBean
import com.jallaza.travel.geelytravel.bean.BookingTimes
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.common.manager.TravelTimeUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.widget.DividerGridItemDecoration
import java.io.Serializable

class ArrivalHotelTimeDialogFragment : BaseDialogFragment() {

    private lateinit var bookingTimesList: List<BookingTimes>
    private lateinit var timeAdapter: BaseQuickAdapter<ArrivalTimeBean, BaseViewHolder>
    /**
     * Starting highlight, replaced in initData by the "selectTime" argument and on each tap; rows
     * are matched to it by exact string equality.
     */
    private var selectTime: String = "14:00"
    private var mPayType = ""
    private var checkInData: String? = ""
    /**
     * Null only if arguments were missing; when the caller passed null, newInstance stores 0, so 0
     * and null look the same here.
     */
    private var mSecurityStartTime: Long? = 0
    private var mSecurityEndTime: Long? = 0
    private var allowPrice: String? = ""
    /**
     * Backing list shared by the adapter, convert and the click listener; it is filled once in
     * initData, so list indexes equal adapter positions.
     */
    private val arrivalTimeBeanList = arrayListOf<ArrivalTimeBean>()
    /**
     * Must be set through setOnSelectItemListener before the first tap, otherwise onClick throws
     * because this lateinit property is still unset.
     */
    private lateinit var iSelectItemListener: ISelectItemListener

    companion object {
        /**
         * The bundle keys used here must match the ones initData reads.
         */
        fun newInstance(
            securityStartTime: Long?, securityEndTime: Long?, payType: String,
            allowPrice: String, selectTime: String,
            checkInData: String,
            bookingTimesList: List<BookingTimes> //选择入住时间列表
        ): ArrivalHotelTimeDialogFragment {
            val api = ArrivalHotelTimeDialogFragment()
            val bundle = Bundle()
            // The cast needs the runtime list to be Serializable (for example an ArrayList),
            // otherwise it throws ClassCastException.
            bundle.putSerializable("arrivalTimesList", bookingTimesList as Serializable)
            bundle.putLong("securityStartTime", securityStartTime ?: 0)
            bundle.putLong("securityEndTime", securityEndTime ?: 0)
            bundle.putString("checkInData", checkInData)
            bundle.putString("allowPrice", allowPrice)
            bundle.putString("selectTime", selectTime)
            bundle.putString("payType", payType)
            api.arguments = bundle
            return api
        }

    }

    private fun initAdapter() {
        val mListener = object : View.OnClickListener {
            @Suppress("UNCHECKED_CAST")
            override fun onClick(v: View?) {
                // The tag holds the row's adapter position, set in convert.
                val position = v!!.tag as Int
                val timeTime = arrivalTimeBeanList[position].time
                val timeTimeNum = arrivalTimeBeanList[position].arrivalTimeNum
                val timeTimeGuarantee = arrivalTimeBeanList[position].isGuarantee
                val timeTimeInteger = arrivalTimeBeanList[position].arrivalTimeInteger
                selectTime = timeTime
                iSelectItemListener.onArrivalTimeSelected(
                    selectTime,
                    timeTimeNum,
                    timeTimeGuarantee,
                    timeTimeInteger
                )
                // A full refresh is needed because both the previously highlighted row and the
                // newly tapped one change colour.
                timeAdapter.notifyDataSetChanged()
            }
        }
        timeAdapter = object :
            BaseQuickAdapter<ArrivalTimeBean, BaseViewHolder>(R.layout.item_hotel_detail_time, arrivalTimeBeanList) {
            override fun convert(helper: BaseViewHolder, item: ArrivalTimeBean?) {
                val mHotelArrivalTime = helper.getView<TextView>(R.id.tv_arrival_time)
                val mArrivalHotelTips = helper.getView<TextView>(R.id.tv_arrival_hotel_tips)
                val mTimeItemView = helper.getView<LinearLayout>(R.id.time_item_view)

                // Reads from the shared list by position rather than from item.
                val mArrivalTime = arrivalTimeBeanList[helper.adapterPosition].time
                val mTimeTimeGuarantee = arrivalTimeBeanList[helper.adapterPosition].isGuarantee
                helper.setText(R.id.tv_arrival_time, mArrivalTime)
                // The guarantee tip is shown or hidden according to the row's isGuarantee flag.
                helper.setGone(R.id.tv_arrival_hotel_tips, mTimeTimeGuarantee)
                mArrivalHotelTips.text = "需担保¥$allowPrice"
                // One listener serves every row; the tag set next tells the rows apart.
                helper.itemView.setOnClickListener(mListener)
                helper.itemView.tag = helper.adapterPosition
                // For example, with selectTime "18:00" only the row whose time is "18:00" turns
                // orange with white text, and an empty selectTime highlights no row.
                if (selectTime.isNotEmpty() && selectTime == mArrivalTime) {
                    mHotelArrivalTime.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    mArrivalHotelTips.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    mTimeItemView.setBackgroundResource(R.drawable.shape_bg_orange)
                } else {
                    mHotelArrivalTime.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGray
                        )
                    )
                    mArrivalHotelTips.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGray
                        )
                    )
                    mTimeItemView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorLightGray
                        )
                    )
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_time
    }

    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        windowBuilder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Drops the frame and applies the transparent style so only the layout's own background
        // shows.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentView)
        windowBuilder.setGravity(Gravity.BOTTOM)
        windowBuilder.setCancelable(true)
        windowBuilder.setOutsideTouchable(true)
        return windowBuilder
    }

    override fun initData() {
        super.initData()
        @Suppress("UNCHECKED_CAST")
        bookingTimesList = arguments?.getSerializable("arrivalTimesList") as List<BookingTimes>
        mSecurityStartTime = arguments?.getLong("securityStartTime")
        mSecurityEndTime = arguments?.getLong("securityEndTime")
        checkInData = arguments?.getString("checkInData")
        // Unlike the lines above, these use !!, so missing arguments or a missing "selectTime" or
        // "payType" throw here.
        allowPrice = arguments!!.getString("allowPrice")
        selectTime = arguments!!.getString("selectTime")!!
        mPayType = arguments!!.getString("payType")!!
        // The hint is based on the initial selection; onClick does not refresh it.
        setReserveRoomHint(selectTime)
        for (i in bookingTimesList.indices) {
            // A null time or number becomes "", while the integer is copied as is.
            val time = bookingTimesList[i].arrivalTime ?: ""
            val timeNum = bookingTimesList[i].arrivalTimeNum ?: ""
            val timeInteger = bookingTimesList[i].arrivalTimeInteger

            // Each time is turned into a timestamp on the check-in date, so checkInData must be
            // non-null here.
            val timeTimestamp = TravelTimeUtils.toTimestamp(time, checkInData!!)
            // The guarantee flag depends on the pay type and on the security window passed in.
            val timeGuarantee = TravelTimeUtils.isWithinTravelPeriod(
                mPayType, timeTimestamp,
                mSecurityStartTime, mSecurityEndTime
            )
            val arrivalTimeBean = ArrivalTimeBean()
            arrivalTimeBean.time = time
            arrivalTimeBean.arrivalTimeNum = timeNum
            arrivalTimeBean.timestamp = timeTimestamp
            arrivalTimeBean.isGuarantee = timeGuarantee
            arrivalTimeBean.arrivalTimeInteger = timeInteger
            arrivalTimeBeanList.add(arrivalTimeBean)
        }
    }

    override fun initListener() {
        super.initListener()
        val closeIv = requireView().findViewById<ImageView>(R.id.iv_time_close)
        closeIv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Pay type "1" shows a fixed prompt, "2" always shows the reserve text, and "4" checks the
     * given time against the security window. Any other value leaves the hint as the layout
     * defines it.
     */
    fun setReserveRoomHint(mArrivalTime: String) {
        if (mPayType == "1") {
            val reserveHint = requireView().findViewById<TextView>(R.id.reserve_room_hint)
            reserveHint.text = getString(R.string.choose_arrival_time)
        } else if (mPayType == "2") {
            setReserveRoomHintStyle(true)
        } else if (mPayType == "4") {
            val arrivalTimestamp =
                TravelTimeUtils.toTimestamp(mArrivalTime, checkInData!!)
            val isReserve = TravelTimeUtils.isWithinTravelPeriod(
                mPayType,
                arrivalTimestamp,
                mSecurityStartTime,
                mSecurityEndTime
            )
            setReserveRoomHintStyle(isReserve)
        }
    }

    /**
     * True shows the reserve-room text and false the not-reserve text.
     */
    fun setReserveRoomHintStyle(isReserve: Boolean) {
        if (isReserve) {
            val reserveHint = requireView().findViewById<TextView>(R.id.reserve_room_hint)
            reserveHint.text = getString(R.string.hotel_reserve_room)
        } else {
            val reserveHint = requireView().findViewById<TextView>(R.id.reserve_room_hint)
            reserveHint.text = getString(R.string.hotel_not_reserve_room)

        }
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        // The adapter has to exist before it is attached below.
        initAdapter()
        val timeTime = requireView().findViewById<RecyclerView>(R.id.rv_arrival_time)
        // Three columns, so for example seven times lay out as rows of 3, 3 and 1.
        timeTime.layoutManager = GridLayoutManager(activity, 3)
        timeTime.adapter = timeAdapter
        val context = timeTime.context
        // Grid gaps of 4 dp, converted to pixels for the current screen density.
        val horizontal = context.dipToPx(4)
        val vertical = context.dipToPx(4)
        timeTime.addItemDecoration(DividerGridItemDecoration(horizontal, vertical))
    }


    /**
     * The values come from the tapped ArrivalTimeBean: its time, number, guarantee flag and
     * integer.
     */
    interface ISelectItemListener {
        fun onArrivalTimeSelected(
            arrivalTime: String,
            arrivalTimeNum: String,
            isGuarantee: Boolean,
            arrivalTimeInteger: Int
        )
    }

    fun setOnSelectItemListener(

        iSelectItemListener: ISelectItemListener
    ) {
        this.iSelectItemListener = iSelectItemListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
