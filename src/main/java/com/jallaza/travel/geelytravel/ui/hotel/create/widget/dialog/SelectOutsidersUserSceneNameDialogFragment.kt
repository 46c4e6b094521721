/*
 * Shows the outsider user scenes by sceneName in the shared wheel-picker dialog. When a row is
 * chosen, the scene at that position in the same list is passed to the onSelectScene lambda. The
 * adapter and the callback share one list, so wheel positions and list indexes match.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog

import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.common.dialogfragment.GeelyOptionsPickerDialogFragment
import options.OptionsAdapter
import com.contrarywind.adapter.WheelAdapter

class SelectOutsidersUserSceneNameDialogFragment(
    private val data: List<OutsidersUserScene>,
    private val onSelectScene: (OutsidersUserScene) -> Unit

) : GeelyOptionsPickerDialogFragment<String>() {
    override fun getTitle(): String = "选择场景"

    override fun getItemCount(): Int = data.size

    override fun createAdapter(): WheelAdapter<String> = OutsidersSceneAdapter(data)

    override fun onItemSelected(position: Int) {
        onSelectScene(data[position])
    }

    private class OutsidersSceneAdapter(private val data: List<OutsidersUserScene>) :
        OptionsAdapter<String>() {
        /**
         * An out-of-range index shows an empty label instead of throwing.
         */
        override fun getItem(index: Int): String? =
            if (index in 0 until data.size) data[index].sceneName else ""

        // 选项数量
        override fun getItemsCount(): Int = data.size
    }

}
