/*
 * Shows the passenger section of a train order. initPassenger picks the card to show: an explicit
 * card first, otherwise the user info's default card. It also sets the booking mode, then either
 * fills the name and identity rows or clears them so the name row adds a passenger. Tapping a row
 * opens the certificate screen through CertificateNavigator. The card chosen there comes back in
 * onActivityResult and goes through initPassenger again. The order screen calls checkPassenger and
 * getCommitPassenger to validate and build the submitted passenger. initPassenger must run after
 * the view exists, because every helper calls requireView, and before any tap, because bookType is
 * lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CommitPassengersBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.PassengerUserInfo
import com.jallaza.travel.geelytravel.bean.params.CardParams
import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.jallaza.travel.geelytravel.widget.OrderItemView

class TrainPassengerFragment : BaseExtendFragment(){

    /**
     * Card that is shown and submitted; it stays null until initPassenger runs, and also when no
     * card or default card exists.
     */
    private var currentPassenger: CardParams?=null

    /**
     * Kept so that a card returned from the certificate screen can be applied again with the same
     * user info.
     */
    private var passengerUserInfo : PassengerUserInfo?=null
    // "1"表示代订且有预订授权，否则为"0"
    private lateinit var bookType : String

    override fun getLayoutId()=R.layout.fragment_train_passenger

    override fun initView() {

    }

    /**
     * A type "1" card uses cardName alone; any other type joins surname and English name with a
     * slash, so surname "LI" and englishName "LEI" give "LI/LEI". It returns empty when no card is
     * set. The rule matches setPassengerName, so the shown name and the submitted name agree.
     */
    private fun getPassengerName(): String {
        currentPassenger?.let {
            if (it.cardType == "1") {
                return it.cardName!!
            }
            return it.surname + "/" + it.englishName
        }
        return ""
    }
    /**
     * Precondition: currentPassenger is non-null, which the branch in initPassenger ensures before
     * calling this.
     */
    private fun initExistDefaultPassenger() {
        requireView().findViewById<OrderItemView>(R.id.item_passenger_identity).visibility = View.VISIBLE
        requireView().findViewById<OrderItemView>(R.id.item_passenger_name).hideGo()
        requireView().findViewById<OrderItemView>(R.id.item_passenger_name).setNormalTextColor()
        val card = currentPassenger!!
        setPassengerName(card)
        setPassengerCardType(card)
        // With bookType "1" the certificate screen opens for the passenger's code, otherwise for
        // the logged-in user's code; the current card type is passed so that type is opened.
        requireView().findViewById<OrderItemView>(R.id.item_passenger_identity).setOnClickListener {
            if (bookType=="1"){
                CertificateNavigator.openCertificateInfo(
                    this,passengerUserInfo?.passengerCode!!,currentPassenger!!.cardType!!
                )
            }else{
                CertificateNavigator.openCertificateInfo(
                    this,LoginSetting.userCode,currentPassenger!!.cardType!!
                )
            }
        }
    }

    /**
     * 没有默认乘客
     */
    private fun initNotDefaultPassenger() {
        // 不管是预定本人还是关联人，没有默认乘机人就是添加乘机人
        requireView().findViewById<OrderItemView>(R.id.item_passenger_name).setItemValue("")
        requireView().findViewById<OrderItemView>(R.id.item_passenger_identity).visibility = View.GONE
        // "default" is passed in place of a card type because no card exists yet.
        requireView().findViewById<OrderItemView>(R.id.item_passenger_name).setOnClickListener {
            if (bookType=="1"){
                CertificateNavigator.openCertificateInfo(
                    this,passengerUserInfo?.passengerCode!!,"default"
                )
            }else{
                CertificateNavigator.openCertificateInfo(
                    this,LoginSetting.userCode,"default"
                )
            }
        }
    }

    /**
     * Shows a toast and returns false when no card is set, or when the derived name or the
     * identification number fails ParamValidator.allNotEmpty.
     */
    fun checkPassenger(): Boolean {
        if (currentPassenger == null) {
            Toast.makeText(activity!!, "缺少乘客信息,订单创建失败", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!ParamValidator.allNotEmpty(getPassengerName(), currentPassenger!!.identificationNumber)) {
            Toast.makeText(
                activity!!,
                "缺少乘客信息,订单创建失败",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Without a card only the name is set, and it is empty; number and type keep the bean's
     * defaults, so callers run checkPassenger first.
     */
    fun getCommitPassenger(): CommitPassengersBean {
        val bean = CommitPassengersBean()
        bean.userCardName = getPassengerName()
        if (currentPassenger != null) {
            bean.userCardNumber = currentPassenger!!.identificationNumber
            bean.userCardType = currentPassenger!!.cardType
        }
        return bean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair is handled. If the extra is missing, newCard is
        // null and initPassenger falls back to the default card.
        if (requestCode == 16 && resultCode == 32) {
            //changePassengerCard
            data?.let {
                //生成新的card信息
                val newCard = it.getSerializableExtra("key_card_params") as CardParams?
                initPassenger(newCard,passengerUserInfo)
            }
        }
    }

    private fun setPassengerName(card: CardParams) {
        if (card.cardType == "1") {
            requireView().findViewById<OrderItemView>(R.id.item_passenger_name).setItemValue(card.cardName)
        } else {
            requireView().findViewById<OrderItemView>(R.id.item_passenger_name)
                .setItemValue(card.surname + "/" + card.englishName)
        }
    }

    /**
     * 乘客信息初始化
     * @param passenger
     * @param passengerUserInfo
     */
    fun initPassenger(passenger: CardParams ?,passengerUserInfo: PassengerUserInfo?) {
        // An explicit card takes priority over passengerUserInfo's default card.
        currentPassenger = passenger ?: passengerUserInfo?.defaultUserCard

        this.passengerUserInfo = passengerUserInfo


        // Recomputed from ModeSetting on each call, so it reflects those settings at that moment.
        bookType = if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            "1"
        } else "0"

        // A card whose type is null or empty is treated like no card and takes the add-passenger
        // path.
        if (currentPassenger!=null  && !currentPassenger?.cardType.isNullOrEmpty()){
            initExistDefaultPassenger()
        }else{
            initNotDefaultPassenger()
        }
    }

    /**
     * The row key is the type name from TravelTextFormatter; a null identification number is shown
     * as an empty value.
     */
    private fun setPassengerCardType(card: CardParams) {
        requireView().findViewById<OrderItemView>(R.id.item_passenger_identity)
            .setItemKey(TravelTextFormatter.getCertificateTypeName(card.cardType))
        requireView().findViewById<OrderItemView>(R.id.item_passenger_identity)
            .setItemValue(card.identificationNumber ?: "")
    }


    companion object {

    }
}
