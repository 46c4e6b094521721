/*
 * RxJava consumer for a call-permission result. When the permission is granted it shows a
 * confirmation dialog with the title and number. Confirm dials through CallConfirmAction and
 * cancel dismisses the dialog. A denial shows nothing.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

class CallPermissionConsumer(
    val fragment: CarOrderDetailFragment,
    val title: String,
    val phoneNumber: String
) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        if (permission.granted) {
            MaterialDialog(fragment.activity!!).show {
                title(text = title)
                message(text = phoneNumber)
                // this@CallPermissionConsumer passes the consumer, while the plain this on the
                // next line is the MaterialDialog receiver of show.
                positiveButton(text = "拨打", click = CallConfirmAction(this@CallPermissionConsumer))
                negativeButton(text = "取消", click = CallCancelListener(this))
            }
        }
    }
}
