/*
 * Fills in and submits a certificate whose type has no dedicated page. It implements the view
 * getters and hooks declared by BaseCertificateFragment. An existing card comes in through create
 * under "key_card_bean". Its id, surname and given name are kept in fields so the save request
 * sends them back unchanged. When a type in OWN_PAGE_TYPES applies, the hosting
 * CertificateInfoActivity is asked to switch to that type's page instead.
 */
package com.jallaza.travel.geelytravel.ui.certificate.other

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.bean.params.UserExtendRequestBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.ui.certificate.BaseCertificateFragment
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.CommonItemView
import kotlinx.android.synthetic.main.fragment_certificate_other.*
import java.util.Date

/**
 * 其他证件（没有专属页面的证件类型）的填写页面：姓名、证件号码、有效期、默认证件
 */
class OtherCertificationFragment : BaseCertificateFragment() {

    /**
     * Filled from a shown card so an edit keeps the same id; "" for a new card, and
     * createCardParams sends "" if it is null.
     */
    private var mCardId: String? = ""
    private var mCardSurname: String? = ""
    private var mCardGivenname: String? = ""

    companion object {
        /** 有专属页面的证件类型 */
        private val OWN_PAGE_TYPES = listOf("1", "2", "5", "6", "8", "10")

        /**
         * Passing no card opens a blank form; the argument is stored under "key_card_bean".
         */
        fun create(card: UserCardInfoBean? = null): OtherCertificationFragment {
            return OtherCertificationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_card_bean", card)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_certificate_other
    }

    /**
     * The name is checked before the number, so only the first missing field is reported; the base
     * checks run only when both are filled.
     */
    override fun checkCommit(): Boolean {
        if (item_identity_name.getEditText().isEmpty()) {
            Toast.makeText(requireActivity(), "请输入证件姓名", Toast.LENGTH_SHORT).show()
            return false
        } else if (item_identity_num.getEditText().isEmpty()) {
            Toast.makeText(requireActivity(), "请输入证件号码", Toast.LENGTH_SHORT).show()
            return false
        }
        return super.checkCommit()
    }

    override fun createCardParams(): CardsParam {
        val cardsParam = CardsParam()
        cardsParam.cardId = mCardId ?: ""
        cardsParam.identificationNumber = item_identity_num.getEditText()
        cardsParam.passengerCode = passengerCode
        // Validity is set only when a date was picked or loaded; otherwise periodValidity keeps
        // the CardsParam default.
        if (null != mPeriodDate) {
            cardsParam.periodValidity = mPeriodDate!!.time
        }
        val userExtendRequest = UserExtendRequestBean()
        userExtendRequest.cardName = item_identity_name.getEditText()
        userExtendRequest.cardSurname = mCardSurname
        userExtendRequest.cardGivenname = mCardGivenname
        cardsParam.userExtendRequest = userExtendRequest
        cardsParam.cardType = mCardType
        // The switch is sent as "1" when on and "0" when off.
        cardsParam.isDefault = if (item_certificate_default_switch.getSwitchState()) "1" else "0"
        return cardsParam
    }

    override fun getCardTypeBelowLine(): View {
        return line_certificate_type
    }

    override fun getCardTypePicker(): CommonItemView {
        return item_certificate_type
    }

    override fun getCommitBtn(): TextView {
        return btn_commit_certification
    }

    override fun getIsDefaultSwitch(): CommonItemView {
        return item_certificate_default_switch
    }

    override fun getPeriodPicker(): CommonItemView {
        return item_certificate_period_time
    }

    /**
     * The switch happens only when opened from an order ("order_card") and the card's own type is
     * in OWN_PAGE_TYPES; in all other cases the card is shown on this form.
     */
    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        // 从下单进来且证件有专属页面时交给 activity 切换页面
        if (mFromType == "order_card" && card.cardType in OWN_PAGE_TYPES) {
            (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
        } else {
            showUserCardInfo(card)
        }
    }

    override fun showUserCardInfo(card: UserCardInfoBean) {
        mCardId = card.id
        mCardSurname = card.cardSurname
        mCardGivenname = card.cardGivenname
        item_certificate_type.setDropDownText(TravelTextFormatter.getCertificateTypeName(card.cardType))
        item_identity_name.setEditText(card.cardName ?: "")
        item_identity_num.setEditText(card.identificationNumber)
        // A null or non-positive validity leaves mPeriodDate and the period picker as they were;
        // for example, 0 shows no date.
        card.periodValidity?.let { periodValidity ->
            if (periodValidity > 0) {
                mPeriodDate = Date(periodValidity)
                item_certificate_period_time.setDropDownText(DateUtils2.formatMillisWithPattern(periodValidity, "yyyy/MM/dd"))
            }
        }
        item_certificate_default_switch.setSwitchState(card.isDefault == "1")
        // A card with systemCode "1" gets a read-only number; other values do not re-enable
        // editing.
        if ("1" == card.systemCode) {
            item_identity_num.setEditEnable(false)
        }
    }

    /**
     * Types without a dedicated page do nothing here, so the user stays on this form.
     */
    override fun baseTypeToCreateNewCard(cardType: String) {
        if (cardType in OWN_PAGE_TYPES) {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }
}
