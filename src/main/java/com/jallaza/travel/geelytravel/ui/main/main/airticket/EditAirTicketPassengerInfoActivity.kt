/*
 * Lets the user adjust the passenger list shared through CacheManager under "passengerInfoList":
 * which passengers are selected and which identity card each one uses. The adapter shows a new
 * list that holds the same passenger objects, so a card change made through either list shows up
 * in both. A card change goes through loadPassengerCards and a ChangePassengerCardDialogFragment,
 * and card details that come back through onActivityResult are applied the same way. Confirming
 * writes the adapter's whole list, selected or not, back to the cache and returns RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator as CardDialogLauncher
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.databinding.ActivityAirticketPassengerInfoBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.EditAirTicketPassengerInfoAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChangePassengerCardDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.EditProxyPassengerInfoViewModel
import com.jallaza.travel.geelytravel.utils.CacheManager

class EditAirTicketPassengerInfoActivity :
    BaseVBVMActivity<ActivityAirticketPassengerInfoBinding, EditProxyPassengerInfoViewModel>() {
    companion object {
    }

    private val passengerInfoList by lazy {
        // The cast assumes the cache already holds a passenger list under this key when the screen
        // opens.
        CacheManager.get("passengerInfoList") as List<BookingAirTicketDetailPassenger>
    }
    private val bookingType by lazy {
        getStringExtra("bookingType")
    }

    private val passengerAdapter = EditAirTicketPassengerInfoAdapter()

    override fun initViews() {
        // New list, same elements: the adapter can be reset without altering the cached list
        // itself.
        val mutableListOf = mutableListOf<BookingAirTicketDetailPassenger>()
        mutableListOf.addAll(passengerInfoList)
        passengerAdapter.setNewData(mutableListOf)
    }

    override fun initData() {
        passengerAdapter.setEditCardInfo {
            // Opens the certificate screen for this passenger with the currently selected card
            // type, or an empty string if there is none.
            CardDialogLauncher.openCertificateInfo(this, it.passengerCode, it.selectCardType.orEmpty())
        }
        passengerAdapter.setOnChangeCardInfo { passengerInfo ->
            viewModel.loadPassengerCards(
                getStringExtra("orderSeq"),
                passengerInfo.passengerCode
            ) { cardList ->
                ChangePassengerCardDialogFragment(
                    cardList,
                    passengerInfo.passengerCode,
                    passengerInfo.selectCardType
                ) { changeCard, passengerCode ->
                    passengerInfoList.forEach {
                        if (it.passengerCode == passengerCode) {
                            // Types "1" and "10" display the card name; any other type shows
                            // surname/given name, so "LI" and "MING" give "LI/MING".
                            it.selectCardName = if (changeCard.cardType == "1" || changeCard.cardType == "10") {
                                changeCard.cardName ?: ""
                            } else {
                                changeCard.cardSurname + "/" + changeCard.cardGivenname
                            }
                            it.selectCardType = changeCard.cardType ?: ""
                            it.selectCardNumber = changeCard.cardNumber ?: ""
                            it.fullFlag = changeCard.fullFlag
                        }
                    }
                    // Rebuilt in the cached list's order, which refreshes the rows with the
                    // updated card fields.
                    passengerAdapter.setNewData(passengerInfoList.toMutableList())
                }.show(supportFragmentManager)
            }
        }
        viewBinding.button.setOnClickListener(this::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        val data = passengerAdapter.data
        val selectPassengerList = data.filter { it.isSelectStatus }
        if (selectPassengerList.isNotNullOrEmpty()) {
            if (selectPassengerList.size == 1) {
                //仅选择了1个乘机人
                val filter = selectPassengerList.filter { it.passengerCode == LoginSetting.userCode }
                // Only an agent booking blocks a lone selection of the logged-in user; any other
                // booking type or passenger goes on to confirm.
                if (filter.isNotNullOrEmpty()) {
                    if (bookingType == "AGENT_BOOKING") {
                        showMessage("无法为本人单独代订，请重新选择出行人")
                        return
                    }
                }
            }
            // Unselected passengers are cached too, along with their selection flags, not only the
            // selected ones.
            CacheManager.put("passengerInfoList", data)
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            showMessage("至少保留一位乘机人")
        }
    }

    override fun initObservers() {
        viewBinding.recyclerView.adapter = passengerAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores any other request or result code, and any result that has no data.
        if (requestCode == 0x10 && resultCode == 0x20 && data != null) {
            val cardParam = data.getSerializableExtra("key_card_params") as CardsParam?
            if (cardParam != null) {
                passengerAdapter.data.forEach {
                    if (it.passengerCode == cardParam.passengerCode) {
                        val userExtendRequest = cardParam.userExtendRequest
                        if (userExtendRequest != null) {
                            // Uses cardName when it is non-empty, otherwise surname/given name;
                            // without userExtendRequest the shown name stays as it was.
                            it.selectCardName =
                                if (userExtendRequest.cardName.isNullOrEmpty()) userExtendRequest.cardSurname + "/" + userExtendRequest.cardGivenname
                                else userExtendRequest.cardName ?: ""
                        }
                        // Type and number are replaced even when userExtendRequest is null, and
                        // the passenger is marked full.
                        it.selectCardType = cardParam.cardType ?: ""
                        it.selectCardNumber = cardParam.identificationNumber ?: ""
                        it.fullFlag = true
                    }
                }
                // Passes the same list back to redraw the rows with the edited fields.
                passengerAdapter.setNewData(passengerAdapter.data)
            }
        }
    }

    override fun getViewModelClass(): Class<EditProxyPassengerInfoViewModel> {
        return EditProxyPassengerInfoViewModel::class.java
    }

}
