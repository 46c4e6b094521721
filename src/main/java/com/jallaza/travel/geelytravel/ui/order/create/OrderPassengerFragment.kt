/*
 * Holds the single passenger for an order being created, and drives picking that passenger's
 * certificate in another screen. initPassenger is the entry point: it stores the selected
 * CardsParam and the order. If there is no card type, it shows a hint that opens the certificate
 * screen with type "1". Otherwise it shows the name and certificate line, and tapping any of them
 * reopens the certificate screen for the current card type. onActivityResult feeds the returned
 * card back into initPassenger. The host calls checkPassenger before getCommitPassenger, which
 * both read the stored passenger and the displayed name.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CommitPassengerBean
import com.jallaza.travel.geelytravel.bean.CommitUserCard
import com.jallaza.travel.geelytravel.bean.CreateOrderBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.common.manager.CertificateNavigator
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.ParamValidator

class OrderPassengerFragment : BaseExtendFragment() {
    companion object {
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_passenger

    private var mCurrentPassenger: CardsParam? = null
    private var mOrderInfo: CreateOrderBean? = null

    /**
     * Reads the name back from the TextView rather than from the model, so it reflects whatever
     * setPassengerInfo last wrote.
     */
    private fun getPassengerName(): String {
        val nameView = requireView().findViewById<TextView>(R.id.item_passenger_name)
        val pname = nameView.text.toString()
        return pname.trim()
    }

    /**
     * With bookType "1" the order's passengerCode is used; otherwise the logged-in user's code is
     * used. The !! operators throw if that code or the card type is null.
     */
    private fun gotoCertificateInfoActivity() {
        if (mOrderInfo?.bookType == "1") {
            CertificateNavigator.openCertificateInfo(
                this, mOrderInfo?.passengerCode!!, mCurrentPassenger?.cardType!!
            )
        } else {
            CertificateNavigator.openCertificateInfo(
                this, LoginSetting.userCode, mCurrentPassenger?.cardType!!
            )
        }
    }

    private fun initExistDefaultPassenger() {
        requireView().findViewById<TextView>(R.id.item_passenger_hint)
            .setOnClickListener { gotoCertificateInfoActivity() }
        requireView().findViewById<TextView>(R.id.item_passenger_identity)
            .setOnClickListener { gotoCertificateInfoActivity() }
        requireView().findViewById<TextView>(R.id.item_passenger_name)
            .setOnClickListener { gotoCertificateInfoActivity() }

        showPassengerInfo()
        setPassengerInfo()
    }

    private fun initNotDefaultPassenger() {
        requireView().findViewById<TextView>(R.id.item_passenger_hint).apply {
            visibility = View.VISIBLE
            setOnClickListener { selectIdentityCard() }
        }
        requireView().findViewById<TextView>(R.id.item_passenger_name).apply {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.item_passenger_identity).apply {
            visibility = View.GONE
        }
    }

    /**
     * Same user-code choice as gotoCertificateInfoActivity, but the card type is fixed to "1"
     * because no card is selected yet.
     */
    private fun selectIdentityCard() {
        if (mOrderInfo?.bookType == "1") {
            CertificateNavigator.openCertificateInfo(
                this, mOrderInfo?.passengerCode!!,
                "1"
            )
        } else {

            CertificateNavigator.openCertificateInfo(
                this, LoginSetting.userCode, "1"
            )
        }
    }

    /**
     * For example, a passenger with isShowChinese false, surname "ZHANG" and given name "SAN" gets
     * the name "ZHANG/SAN". If either part is empty, the name is cleared.
     */
    private fun setPassengerInfo() {
        mCurrentPassenger?.let {
            requireView().findViewById<TextView>(R.id.item_passenger_identity).text =
                TravelTextFormatter.getCertificateTypeName(it.cardType) + " " + it.identificationNumber

            if (it.isShowChinese == true) {
                requireView().findViewById<TextView>(R.id.item_passenger_name).text = it.cardName
            } else if (!it.cardSurname.isNullOrEmpty() && !it.cardGivenname.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.item_passenger_name).text =
                    it.cardSurname + "/" + it.cardGivenname
            } else
                requireView().findViewById<TextView>(R.id.item_passenger_name).text = ""
        }
    }

    /**
     * The hint replaces the name and identity views when the name needed for the chosen display
     * mode is missing, or when the ID number is empty. If isShowChinese is null, neither name
     * check applies, so only the ID number decides.
     */
    private fun showPassengerInfo() {
        mCurrentPassenger?.let {
            if ((it.isShowChinese == true && it.cardName.isNullOrEmpty()) ||
                (it.isShowChinese == false && it.cardGivenname.isNullOrEmpty()) ||
                it.identificationNumber.isNullOrEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.item_passenger_hint).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.item_passenger_identity).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.item_passenger_name).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.item_passenger_hint).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.item_passenger_identity).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.item_passenger_name).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Both failure paths show the same toast and return false. The name comes from the view, so a
     * cleared name from setPassengerInfo fails here.
     */
    fun checkPassenger(): Boolean {
        if (mCurrentPassenger == null) {
            val toast = Toast.makeText(requireActivity(), "缺少乘客信息,订单创建失败", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }

        if (!ParamValidator.allNotEmpty(
                *arrayOf(
                    getPassengerName(),
                    mCurrentPassenger!!.identificationNumber
                )
            )
        ) {
            val toast = Toast.makeText(requireActivity(), "缺少乘客信息,订单创建失败", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
        return true
    }

    /**
     * Always returns one card in userCardList. If no passenger is stored, that card keeps its
     * default field values.
     */
    fun getCommitPassenger(): CommitPassengerBean {
        val passenger = CommitPassengerBean().apply {
            name = getPassengerName()
            personType = "ADT"
            tel = LoginSetting.phoneNumber
            userCode = mOrderInfo?.passengerCode
        }
        val pcard = CommitUserCard()
        mCurrentPassenger?.let {
            pcard.userCardNumber = it.identificationNumber
            pcard.userCardType = it.cardType
        }
        passenger.userCardList = listOf(pcard)

        return passenger
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0x10 with result 0x20 and non-null data is handled; any other result
        // leaves the current passenger unchanged.
        if (requestCode == 0x10) {
            if (resultCode == 0x20 && data != null) {
                val cardInfo = data.getSerializableExtra("key_card_params") as CardsParam?
                cardInfo?.let {
                    // The extended fields are copied up into the top-level fields because
                    // setPassengerInfo and showPassengerInfo read only those.
                    it.cardGivenname = it.userExtendRequest?.cardGivenname
                    it.cardSurname = it.userExtendRequest?.cardSurname
                    it.cardName = it.userExtendRequest?.cardName
                }

                initPassenger(cardInfo, mOrderInfo)
            }
        }
    }

    /**
     * A null passenger or an empty card type both lead to the empty-state view. Note that
     * mOrderInfo is replaced on every call, including calls from onActivityResult.
     */
    fun initPassenger(passenger: CardsParam?, orderInfo: CreateOrderBean?) {
        mCurrentPassenger = passenger
        mOrderInfo = orderInfo

        if (passenger == null || passenger.cardType.isNullOrEmpty())  // 显示默认证件填充界面
            initNotDefaultPassenger()
        else {    // 显示默认证件界面
            initExistDefaultPassenger()
        }
    }


    override fun initView() {

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
