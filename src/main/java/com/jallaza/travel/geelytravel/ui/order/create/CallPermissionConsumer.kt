/*
 * Reacts to an RxPermissions result: when the permission is granted it asks for confirmation in a
 * dialog and dials on confirm. A denied permission shows nothing.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.extend.makeCall
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

class CallPermissionConsumer(

    private val fragment: CreateOrderFragment,
    private val title: String,
    private val message: String
) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        //已授权，弹框确认后拨打
        if (permission.granted) {

            // The dialog is built on the fragment's host activity, so the fragment must still be
            // attached when the permission result arrives.
            MaterialDialog(fragment.activity!!).show {

                title(null, title)
                message(null, message)
                positiveButton(null, "拨打") {
                    // The message text is also the number dialled, so callers must pass a phone
                    // number as the message.
                    fragment.activity!!.makeCall(message)
                }
                negativeButton(null, "取消") {
                    dismiss()
                }
            }
        }
    }

}
