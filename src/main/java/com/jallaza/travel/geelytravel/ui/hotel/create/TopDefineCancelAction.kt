/*
 * A no-argument callback that calls CacheManager.clear when invoked.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.utils.CacheManager

 private object TopDefineCancelAction : () -> Unit {
    override fun invoke() {
        CacheManager.clear()
    }
}
