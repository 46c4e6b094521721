/*
 * Receives the result of scripts evaluated in the page and ignores it.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.tencent.smtt.sdk.ValueCallback

class PayResultCallback: ValueCallback<String?> {
    override fun onReceiveValue(s: String?) {

    }
}
