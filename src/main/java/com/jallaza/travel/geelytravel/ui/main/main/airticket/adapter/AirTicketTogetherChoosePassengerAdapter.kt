/*
 * Binds one row per fellow passenger on an air ticket booking, each with a checkbox, and sends a
 * row click to deselection, a blocking toast or the adapter's itemClickListener. The bookingMode
 * field is set through setBookingMode and read during both binding and clicks. When it is "2",
 * only the logged-in user's own row can be picked. Rows whose buyTicketFlag is "1" are dimmed,
 * tagged and ignore clicks.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo
import com.jallaza.travel.geelytravel.databinding.ItemAirticketTogetherPassengerLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

class AirTicketTogetherChoosePassengerAdapter :
    BaseVBQuickAdapter<ItemAirticketTogetherPassengerLayoutBinding, TogetherPassengerInfo>() {

    // 预订模式，为 "2" 时只能选择本人
    private var bookingMode: String = ""

    override fun convert(
        viewBinding: ItemAirticketTogetherPassengerLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirticketTogetherPassengerLayoutBinding>,
        item: TogetherPassengerInfo
    ) {
        viewBinding.nameText.text = item.userName
        if (item.phoneNumber.isNotNullOrEmpty()) {
            viewBinding.detailText.visibility = View.VISIBLE
            viewBinding.detailText.text = item.phoneNumber
        } else {
            viewBinding.detailText.visibility = View.GONE
        }
        // The scene line needs both sceneName and sceneId to be non-empty. Deselecting a row
        // clears both, so the line is hidden on the next bind.
        if (item.sceneName.isNotNullOrEmpty() && item.sceneId.isNotNullOrEmpty()) {
            viewBinding.infoText.visibility = View.VISIBLE
            viewBinding.infoText.text = item.sceneName
        } else {
            viewBinding.infoText.visibility = View.GONE
        }

        viewBinding.checkBox.isChecked = item.isSelectStatus

        if (LoginSetting.userCode == item.userCode) {
            viewBinding.typeText.visibility = View.VISIBLE
        } else {
            viewBinding.typeText.visibility = View.GONE
        }

        if (item.buyTicketFlag == "1") {
            viewBinding.root.alpha = 0.4f
            viewBinding.tagText.visibility = View.VISIBLE
        } else {
            viewBinding.root.alpha = 1f
            viewBinding.tagText.visibility = View.GONE
        }

        // This runs after the buyTicketFlag styling. In mode "2" the user's own row is therefore
        // shown at full alpha even when already ticketed. Every other row is dimmed and its
        // checkbox is shown unchecked and disabled, while item.isSelectStatus itself is left as it
        // was.
        if (bookingMode == "2") {
            if (LoginSetting.userCode == item.userCode) {
                viewBinding.root.alpha = 1f
                viewBinding.root.isEnabled = true
                viewBinding.root.isClickable = true
            } else {
                viewBinding.root.alpha = 0.4f
                viewBinding.checkBox.isChecked = false
                viewBinding.checkBox.isEnabled = false
                viewBinding.checkBox.isClickable = false
            }
        }

        viewBinding.root.setOnClickListener {
            if (item.buyTicketFlag != "1") {
                // A selected row is deselected here: the checkbox is flipped, its state is written
                // back, and the scene is cleared. notifyDataSetChanged then rebinds every row.
                if (item.isSelectStatus) {
                    viewBinding.checkBox.isChecked = !item.isSelectStatus
                    item.isSelectStatus = viewBinding.checkBox.isChecked
                    item.sceneId = ""
                    item.sceneName = ""
                    this.notifyDataSetChanged()
                } else {
                    // In mode "2" another passenger cannot be picked, so a short centred toast is
                    // shown instead of calling the listener.
                    if (bookingMode == "2" && LoginSetting.userCode != item.userCode) {
                        val toast =
                            Toast.makeText(mContext, "国际机票只支持本人预订", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    } else {
                        // Selecting is left to itemClickListener, which gets the item and its
                        // current adapter position. This adapter never sets isSelectStatus to true
                        // itself.
                        itemClickListener.invoke(item, viewHolder.adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their old state until they are bound
     * again.
     */
    fun setBookingMode(bookingMode: String) {
        this.bookingMode = bookingMode
    }
}
