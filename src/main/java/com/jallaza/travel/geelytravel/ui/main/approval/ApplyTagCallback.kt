/*
 * Restyles the apply-type tags when a MutexContainerManager selects or deselects them by swapping
 * each TextView's background and text colour resources. The deselected pair matches the initial
 * style that FilterFragment.createFilterTagView2 gives new tags.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.widget.TextView
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class ApplyTagCallback : BaseContainerManager.OnChildChangeListener<TextView> {
    override fun onChildDeselected(child: TextView) {
        child.backgroundResource = 2131231446
        child.textColorResource = 2131099689
    }

    override fun onChildSelected(child: TextView) {
        child.backgroundResource = 2131231377
        child.textColorResource = 2131099690
    }
}
