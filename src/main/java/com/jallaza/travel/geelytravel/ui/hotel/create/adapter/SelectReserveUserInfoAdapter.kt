/*
 * Renders one row per hotel guest, showing either an editable name field or a read-only name and
 * phone block, depending on the item's checkInName and checkInCode. Each bind attaches a fresh
 * ReserveNameTextWatcher and keeps it in the EditText's tag, so the next bind of a recycled view
 * can detach it first. Typed names, clears and edit-button taps are reported to
 * OnSelectUserChangedListener. The position passed with each report is the holder's adapter
 * position, read when the event fires.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemHotelReserveUserInfoLayoutBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp
import listener.OnSelectUserChangedListener

class SelectReserveUserInfoAdapter(
    data: MutableList<PartCheckInUserInfoTemp>,
    private val mSelectReserveUserInfoListener: OnSelectUserChangedListener
) :
    BaseVBQuickAdapter<ItemHotelReserveUserInfoLayoutBinding, PartCheckInUserInfoTemp>(data) {


    override
    fun convert(
        viewBinding: ItemHotelReserveUserInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemHotelReserveUserInfoLayoutBinding>,
        item: PartCheckInUserInfoTemp
    ) {
        // The last guest row has no delete button
        if (data.lastIndex == data.indexOf(item)) {
            viewBinding.deleteButton.visibility = View.GONE
        } else {
            viewBinding.deleteButton.visibility = View.VISIBLE
        }
        // Rows are numbered from 1, so position 0 shows the label with 1 and position 2 shows it
        // with 3.
        viewBinding.titleText.text = "入住人${(viewHolder.adapterPosition + 1)}"
        // Three states follow. An empty name gives a blank input. A name plus a code shows the
        // read-only display. A name without a code puts the typed name back into the input.
        if (item.checkInName == "") {
            viewBinding.inputLayout.visibility = View.VISIBLE
            viewBinding.displayLayout.visibility = View.GONE
            viewBinding.nameInput.visibility = View.VISIBLE
            viewBinding.nameInput.setText("")
        } else {
            if (item.checkInCode != "") {
                viewBinding.inputLayout.visibility = View.GONE
                viewBinding.displayLayout.visibility = View.VISIBLE
                viewBinding.displayNameText.text = item.checkInName
                viewBinding.displayPhoneText.text = item.phoneNumber
            } else {
                viewBinding.inputLayout.visibility = View.VISIBLE
                viewBinding.displayLayout.visibility = View.GONE
                viewBinding.nameInput.setText(item.checkInName)
            }
        }
        (viewBinding.nameInput.tag as? TextWatcher)?.let {
            viewBinding.nameInput.removeTextChangedListener(it)
        }
        val nameWatcher = ReserveNameTextWatcher(
            viewBinding,
            this,
            viewHolder
        )
        viewBinding.nameInput.addTextChangedListener(nameWatcher)
        viewBinding.nameInput.tag = nameWatcher
        // The clear button is visible only while the field has focus, and the watcher's
        // onTextChanged applies the same rule.
        viewBinding.nameInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewBinding.clearButton.visibility = View.VISIBLE
            } else {
                viewBinding.clearButton.visibility = View.GONE
            }
        }
        // Switches a read-only guest back to the input state and tells the listener that editing
        // started at this position.
        viewBinding.editButton.setOnClickListener {
            viewBinding.inputLayout.visibility = View.VISIBLE
            viewBinding.nameInput.visibility = View.VISIBLE
            viewBinding.displayLayout.visibility = View.GONE
            mSelectReserveUserInfoListener.onEditStateChanged(viewHolder.adapterPosition, true)
        }
        viewBinding.clearButton.setOnClickListener {
            viewBinding.clearButton.visibility = View.GONE
            PartCheckInUserInfoTemp().checkInName = viewBinding.nameInput.text.toString()
            // Setting empty text also runs the watcher's empty branch, which reports edit state
            // false a first time before the explicit call below.
            viewBinding.nameInput.setText("")
            mSelectReserveUserInfoListener.onEditStateChanged(viewHolder.adapterPosition, false)
        }
    }


    /**
     * Created once per bind, and it holds that bind's binding and holder. Because
     * holder.adapterPosition is read on each callback, reports follow the row even if it moves.
     */
    class ReserveNameTextWatcher(
        private val binding: ItemHotelReserveUserInfoLayoutBinding,
        private val adapter: SelectReserveUserInfoAdapter,
        private val holder: BaseVBViewHolder<ItemHotelReserveUserInfoLayoutBinding>
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Hides the clear button whenever the field is unfocused, even if it has text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (binding.nameInput.hasFocus()) {
                if (s.isNullOrEmpty()) {
                    binding.clearButton.visibility = View.GONE
                } else {
                    binding.clearButton.visibility = View.VISIBLE
                }
            } else {
                binding.clearButton.visibility = View.GONE
            }
        }

        /**
         * Empty text ends the edit state for the row. Non-empty text shows the clear button and
         * may report the name.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                binding.clearButton.visibility = View.GONE
                adapter.mSelectReserveUserInfoListener.onEditStateChanged(holder.adapterPosition, false)
            } else {
                binding.clearButton.visibility = View.VISIBLE
                // The typed name is reported once it has at least two characters
                if (s.length >= 2) {
                    // Sends a new bean holding only the name. For example, typing "A" reports
                    // nothing, and typing a second letter reports "AB" for the current position.
                    adapter.mSelectReserveUserInfoListener.onUserInfoChanged(
                        holder.adapterPosition,
                        PartCheckInUserInfoTemp().apply {
                            checkInName = s.toString()
                        })
                }
            }
        }
    }
}
