/*
 * Fetches the users with birthdays and passes the list to the view's setBirthdayUsersList.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.BirthdayContract
import com.jallaza.travel.geelytravel.architecture.model.BirthdayUsersModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class BirthdayPresenter : BasePresenter<BirthdayContract.View>(), BirthdayContract.Presenter {

    private val birthdayModel by lazy { BirthdayUsersModel() }

    override fun getBirthdayUsersList() {
        birthdayModel.getBirthdayUsers().subscribe(object : BaseObserver<List<BirthdayUserBean>>(){
            override fun onSuccess(t: List<BirthdayUserBean>) {
                view?.setBirthdayUsersList(t)
            }
            override fun onFailure(code: String?, msg: String?) {
                // Errors are not shown here. Both code and msg go to disposeErrorCode, and the
                // view is not called on this path.
                disposeErrorCode(code,msg)
            }
        })
    }
}
