/*
 * Wheel picker for sex that reports the chosen label and a numeric code to an optional listener.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import options.OptionsAdapter
import com.contrarywind.adapter.WheelAdapter

class SexPickerDialogFragment(
    var mPickerDialogListener: OnPickListener? = null,
    private val mSexList: List<String> = listOf("男", "女")
) : GeelyOptionsPickerDialogFragment<String>() {


    override fun onItemSelected(position: Int) {
        // Only the exact label "男" maps to code "1"; every other entry, including those in a
        // custom list, maps to "2".
        val sexCode = if (mSexList[position] == "男") {
            "1"
        } else {
            "2"
        }
        // With no listener set, the selection is simply not reported.
        mPickerDialogListener?.onSexPicked(mSexList[position], sexCode)
    }


    override fun getTitle(): String {
        return "选择性别"
    }

    override fun getItemCount(): Int {
        return mSexList.size
    }

    override fun createAdapter(): WheelAdapter<String> {
        return object : OptionsAdapter<String>() {
            override fun getItem(index: Int): String {
                // An index outside the list yields an empty string rather than throwing.
                return if (index in 0 until mSexList.size) {
                    mSexList[index]
                } else {
                    ""
                }
            }

            override fun getItemsCount(): Int {
                return mSexList.size
            }

        }
    }

    interface OnPickListener {
        fun onSexPicked(name: String, sexCode: String)
    }

}
