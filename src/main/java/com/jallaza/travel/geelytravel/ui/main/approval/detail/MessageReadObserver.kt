/*
 * Observer for the mark-as-read request whose success and failure callbacks both do nothing, so
 * the result is ignored.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class MessageReadObserver: BaseObserver<NoneResult>() {
    override fun onSuccess(t: NoneResult) {

    }

    override fun onFailure(errCode: String?, errMsg: String?) {

    }

}
