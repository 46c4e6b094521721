/*
 * Edits a travel-permit card in a form fragment: fills the bound views from a UserCardInfoBean,
 * lets the user pick sex and birthday from dialogs, checks the required fields, and packs the form
 * into a CardsParam with card type "11". Every view goes through viewBinding, so initView must run
 * before fillCardInfo, initListener, buildCardsParam or validateInput. The fragment shares
 * certificatePeriod, passengerCode and source with BaseCertificateFragment. Several views hold
 * fields that their names do not suggest: numberItem holds sex, nameItem holds birthday,
 * remarkItem holds phone, expiryItem holds the identification number, and typeItem holds the
 * default switch.
 */
package com.jallaza.travel.geelytravel.ui.certificate.passport

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.bean.params.UserExtendRequestBean
import com.jallaza.travel.geelytravel.bean.params.UserPersonOtherRequest
import com.jallaza.travel.geelytravel.common.dialogfragment.SexPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.databinding.FragmentTaiwanPermitCardBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyString
import com.jallaza.travel.geelytravel.ui.certificate.BaseCertificateFragment
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.CommonItemView
import com.jallaza.travel.geelytravel.widget.MaskTransformation
import helper.CardTypeHelper
import helper.DialogHelper
import java.util.Calendar
import java.util.Date

class TaiWanPermitFragment : BaseCertificateFragment() {

    companion object {
        /**
         * Sets an empty Bundle rather than leaving arguments null, so the fragment starts with no
         * card and card stays null until fillCardInfo runs.
         */
        fun createEmpty(): TaiWanPermitFragment {
            return TaiWanPermitFragment().also {
                it.arguments = Bundle()
            }
        }

        /**
         * Puts the card into the arguments under "key_card_bean".
         */
        fun createWithCard(cardInfo: UserCardInfoBean): TaiWanPermitFragment {
            return TaiWanPermitFragment().also {
                val args = Bundle()
                args.putSerializable("key_card_bean", cardInfo)
                it.arguments = args
            }
        }
    }

    private var cardCountry = ""
    /**
     * Holds the card last passed to fillCardInfo. buildCardsParam reads its id, and an empty id is
     * sent when no card was filled.
     */
    private var card : UserCardInfoBean? = null

    /**
     * Assigned only in initView. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentTaiwanPermitCardBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_taiwan_permit_card
    }

    /**
     * Uses viewBinding, so this must run after initView.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.numberItem.setOnClickListener(::showSexPicker)
        viewBinding.nameItem.setOnClickListener(::showBirthdayPicker)
    }

    /**
     * Binds to mRootView, which must already be inflated from getLayoutId, then puts
     * MaskTransformation on the surname and given-name edit texts.
     */
    override fun initView() {
        viewBinding = FragmentTaiwanPermitCardBinding.bind(mRootView)
        viewBinding.apply {
            statusItem.mEtItemEdit.transformationMethod = MaskTransformation()
            issueItem.mEtItemEdit.transformationMethod = MaskTransformation()
        }
    }

    /**
     * Copies a card into the form and also sets card and certificatePeriod, which buildCardsParam
     * and validateInput later read.
     */
    override fun fillCardInfo(cardInfo: UserCardInfoBean) {
        card = cardInfo
        cardCountry = cardInfo.cardCountry
        viewBinding.apply {
            itemCertificateType.setDropDownText(CardTypeHelper.getCardTypeName(cardInfo.cardType))
            statusItem.editText = cardInfo.cardSurname?.toUpperCase()
            issueItem.editText = cardInfo.cardGivenname?.toUpperCase()
            statusItem.setEditEnable(true)
            issueItem.setEditEnable(true)
            // The two name items are reset after they are filled and enabled.
            statusItem.reset()
            issueItem.reset()
            expiryItem.editText = cardInfo.identificationNumber
            // A null or non-positive periodValidity leaves certificatePeriod and the period view
            // as they were. For example, 0 skips this block, so validation still fails unless a
            // period was set some other way.
            cardInfo.periodValidity?.takeIf { it > 0 }?.let {
                certificatePeriod = Date(it)
                itemCertificatePeriodTime.setDropDownText(DateUtils.formatDate(it, "yyyy/MM/dd"))
            }
            cardInfo.userPerson?.let { person ->
                if (person.sex.isNotEmptyString()) {
                    // Sex "1" maps to the first label, and any other non-empty value maps to the
                    // second. The raw code is kept as the context key.
                    val desc = if (person.sex == "1") "男" else "女"
                    numberItem.setContextValue(desc, person.sex)
                }
                if (person.birthday.isNotEmptyString()) {
                    // Birthday is read as epoch milliseconds. A non-numeric string throws
                    // NumberFormatException here.
                    nameItem.setContextValue(DateUtils.formatDate(person.birthday!!.toLong(), "yyyy-MM-dd"), person.birthday)
                }
                if (person.phoneNumber.isNotEmptyString()) {
                    remarkItem.setContextValue(person.phoneNumber, person.phoneNumber)
                }
            }
            // Phone stays editable unless userPerson.systemCode is "1". A null userPerson compares
            // as not "1", so the phone item is enabled.
            remarkItem.setViewEnabled(cardInfo.userPerson?.systemCode != "1")
            val isDefault = cardInfo.isDefault == "1"
            typeItem.switchState = isDefault
            // When the card's own systemCode is "1", both the identification number and the period
            // are locked and the number is not required. Otherwise both are editable and the
            // number is required.
            if (cardInfo.systemCode == "1") {
                expiryItem.setEditEnable(false)
                expiryItem.setRequired(false)
                itemCertificatePeriodTime.setEditEnable(false)
                itemCertificatePeriodTime.disableDropDown()
            } else {
                expiryItem.setEditEnable(true)
                expiryItem.setRequired(true)
                itemCertificatePeriodTime.setEditEnable(true)
            }
        }
    }

    /**
     * Builds the save request from the current view state, not from card. Only the id comes from
     * the stored card.
     */
    override fun buildCardsParam(): CardsParam {
        val param = CardsParam()
        param.cardId = card?.id ?: ""
        param.identificationNumber = viewBinding.expiryItem.editText
        param.passengerCode = passengerCode
        // periodValidity is assigned only when a period exists. Otherwise it keeps the value
        // CardsParam starts with.
        certificatePeriod?.also {
            param.periodValidity = it.time
        }
        param.cardType = "11"
        val personRequest = UserPersonOtherRequest()
        // The person fields take the context keys, that is, the codes or millis, not the displayed
        // labels.
        personRequest.sex = "${viewBinding.numberItem.contextKey}"
        personRequest.birthday = "${viewBinding.nameItem.contextKey}"
        personRequest.phoneNumber = "${viewBinding.remarkItem.contextKey}"
        param.userPersonOtherRequest = personRequest
        val extendRequest  = UserExtendRequestBean()
        extendRequest.cardName = null
        // Names are trimmed and upper-cased, which matches the upper-casing applied in
        // fillCardInfo.
        extendRequest.cardSurname = viewBinding.statusItem.editText.trim().toUpperCase()
        extendRequest.cardGivenname = viewBinding.issueItem.editText.trim().toUpperCase()
        param.userExtendRequest = extendRequest
        param.default = if (viewBinding.typeItem.switchState) "1" else "0"
        return param
    }

    /**
     * Choosing type "11" again does nothing. Any other type is handed to the host, and the cast
     * throws ClassCastException if the host is not CertificateInfoActivity.
     */
    override fun openCardEditor(cardType: String) {
        if (cardType != "11") {
            (activity as CertificateInfoActivity).switchCardType(cardType)
        }
    }

    override fun selectCard(cardType: String, cardInfo: UserCardInfoBean) {
        // The card goes back to the activity only when the source is "order_card" and its type
        // differs from "11". In every other case, including a card of another type from a
        // different source, it is loaded into this form.
        if (source == "order_card" && cardType != "11") {
            (activity as CertificateInfoActivity).onCardSelected(cardType, cardInfo)
        } else {
            fillCardInfo(cardInfo)
        }
    }

    /**
     * Checks fields in a fixed order. The first empty one shows a centred short toast and returns
     * false, so only one message appears. The base check runs only when all of these pass.
     * activity!! throws if the fragment is detached.
     */
    override fun validateInput(): Boolean {
        if (viewBinding.statusItem.editText.isEmpty()) {
            val toast = Toast.makeText(activity!!, "请输入英文姓", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        if (viewBinding.issueItem.editText.isEmpty()) {
            val toast = Toast.makeText(activity!!, "请输入英文名", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        if (viewBinding.expiryItem.editText.isEmpty()) {
            val toast = Toast.makeText(activity!!, "请输入证件号码", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        if (certificatePeriod == null) {
            val toast = Toast.makeText(activity!!, "请选择证件有效期", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        // These three checks use contextValue, the displayed text, whereas buildCardsParam sends
        // contextKey.
        if (viewBinding.numberItem.contextValue.isNullOrEmpty()) {
            val toast = Toast.makeText(activity!!, "请选择性别", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        if (viewBinding.nameItem.contextValue.isNullOrEmpty()) {
            val toast = Toast.makeText(activity!!, "请完善生日信息", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        if (viewBinding.remarkItem.contextValue.isNullOrEmpty()) {
            val toast = Toast.makeText(activity!!, "请输入手机号", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return false
        }
        return super.validateInput()
    }

    /**
     * Hands these views to the base class.
     */
    override fun getCertificatePeriodView(): CommonItemView = viewBinding.itemCertificatePeriodTime

    override fun getCertificateTypeView(): CommonItemView = viewBinding.itemCertificateType

    override fun getCertificateTypeLine(): View = viewBinding.lineCertificateType

    override fun getCommitButton(): TextView = viewBinding.btnCommitCertification

    private fun showSexPicker(view: View) {
        // The picker writes its label as the value and its type code as the key, the same pair
        // that fillCardInfo sets.
        val bottomDialog = DialogHelper.createSexPicker(object : SexPickerDialogFragment.OnPickListener {
            override fun onSexPicked(sexDesc: String, sexType: String) {
                viewBinding.numberItem.setContextValue(sexDesc, sexType)
            }
        })
        bottomDialog.show(
            requireActivity().supportFragmentManager,
            SexPickerDialogFragment::class.java.simpleName
        )
    }

    private fun showBirthdayPicker(view: View) {
        // The picker's upper bound is ten years after the current time. For example, opening it on
        // day D allows dates up to D plus 10 years.
        val later = Calendar.getInstance()
        later.add(Calendar.YEAR, 10)
        val bottomDialog =
            DialogHelper.createTimePicker("生日信息", 
                false, 
                null, 
                false, 
                later.time)
        bottomDialog.setDatePickerListener(object : TimePickerDialogFragment.DatePickerListener {
            override fun onTimeSelected(date: Date) {
                // Stores the "yyyy-MM-dd" text as the value and the raw millis as the key, so
                // buildCardsParam sends the millis as a string.
                viewBinding.nameItem.setContextValue(DateUtils.formatDate(date.time, "yyyy-MM-dd"), date.time)
            }
        })
        bottomDialog.show(
            requireActivity().supportFragmentManager,
            TimePickerDialogFragment::class.java.simpleName
        )
    }
}
