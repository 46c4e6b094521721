/*
 * Shows a hotel booking's notices: a warm-prompt block of hint lines, a contract confirmation
 * hint, a list of vendor messages and the cancellation policy. initView builds the note adapter
 * and attaches it to rvNote. setReserveData then fills all these views from a booking bean and a
 * pay type. It must run after initView, because it uses the lateinit adapter.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.HotelBookingInfoBean
import com.jallaza.travel.geelytravel.bean.VendorMessageBean
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import kotlinx.android.synthetic.main.fragment_reserve_order.*

class ReserveRoomFragment: BaseFragment() {

    // Created in initView. Reading it before then throws.
    private lateinit var roomNoteAdapter: BaseQuickAdapter<VendorMessageBean, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_reserve_order

    override fun lazyLoad() {
    }

    override fun initView() {
        roomNoteAdapter = object : BaseQuickAdapter<VendorMessageBean,BaseViewHolder>(R.layout.layout_hotel_room_reserve_note_item){
            override fun convert(helper: BaseViewHolder, item: VendorMessageBean) {
                helper.setText(R.id.tv_message_title,item.title)
                // Puts a newline after each paragraph, so paragraphs a and b become a, newline, b,
                // newline. A null paragraph list leaves the message text empty.
                var content: String = ""
                item.paragraph?.let {
                    for (i in it) {
                        content += ("${i}\n")
                    }
                }
                helper.setText(R.id.tv_message,content)
            }
        }
        rvNote.adapter = roomNoteAdapter
        rvNote.layoutManager = LinearLayoutManager(activity)
    }

   // A null booking leaves every view untouched. If hotelTags is null, the warm-prompt block keeps
   // its current visibility, but the confirm hint, notes and cancel policy are still set.
   fun setReserveData(hotelBookingInfo: HotelBookingInfoBean?,payType:String){
        hotelBookingInfo?.let {
            if (it.hotelTags != null) {
                // Hides the block only when all four are absent: a 内宾 tag, an additional service
                // of type 5, a contract message, and pay type 2. Otherwise each matching hint line
                // is shown.
                if (it.hotelTags?.contains("内宾") != true&&it.additionalServiceList?.any { it.type=="5" } != true&&!isNotEmpty(it.contractHotelMessage)&&payType!="2"){
                    warm_prompt_layout.visibility = View.GONE
                } else {
                    tv_internal_only.visibility = if(it.hotelTags?.contains("内宾") == true) View.VISIBLE else View.GONE
                    tv_geely_employee_only.visibility = if(it.additionalServiceList?.any { it.type=="5" } == true) View.VISIBLE else View.GONE
                    tv_pay_company_hint.visibility = if(payType=="2") View.VISIBLE else View.GONE

                    warm_prompt_layout.visibility = View.VISIBLE
                }
            }
            if (isNotEmpty(it.contractHotelMessage)){
                tv_confirm_hint.text = it.contractHotelMessage
                tv_confirm_hint.visibility = View.VISIBLE
            }else{
                tv_confirm_hint.visibility = View.GONE
            }
            // The adapter still receives the list on the next line, even when the list is hidden.
            rvNote.visibility = if (isNotEmpty(it.vendorMessageList))View.VISIBLE else View.GONE
            //message
            roomNoteAdapter.setNewData(it.vendorMessageList)
            //cancelPolicy
            cancel_policy_view.setCancelData(it.cancelPolicy,it.cancelPolicys)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
