/*
 * Provides the entry and edit form for a certificate of card type "10": a Chinese full name or an
 * English surname and given name, a document number, a validity date and a default flag. A toggle
 * button picks the name mode. The same toggle state decides which rows are visible, which fields
 * checkCommit requires and which name fields createCardParams sends. showUserCardInfo fills the
 * form from an existing card and keeps that bean, so a later createCardParams reuses its id. A
 * card of another type arriving from the "order_card" flow is handed back to
 * CertificateInfoActivity instead of being shown here.
 */
package com.jallaza.travel.geelytravel.ui.certificate.hmt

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
import com.jallaza.travel.geelytravel.widget.MaskTransformation
import com.jallaza.travel.geelytravel.widget.MyToggleButton
import kotlinx.android.synthetic.main.fragment_certificate_hmt.*
import java.util.Date
import java.util.Locale

/**
 * 港澳台证件（证件类型 "10"）的填写页面
 */
class HMTFragment : BaseCertificateFragment() {
    /**
     * Set only by showUserCardInfo. Its id becomes cardId in createCardParams, which falls back to
     * an empty string when no card was shown.
     */
    private var mCardInfoBean: UserCardInfoBean? = null

    companion object {
        /**
         * The argument bundle is empty, so no card bean is stored under "key_card_bean".
         */
        fun newInstance(): HMTFragment {
            return HMTFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * The bean may be null and is stored as a Serializable under "key_card_bean".
         */
        fun newInstance(bean: UserCardInfoBean?): HMTFragment {
            return HMTFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_card_bean", bean)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_certificate_hmt
    }

    override fun initView() {
        super.initView()
        // Both English name inputs display their text through MaskTransformation, and the Chinese
        // name input keeps its default display.
        item_identity_surname.mEtItemEdit.transformationMethod = MaskTransformation()
        item_identity_givenname.mEtItemEdit.transformationMethod = MaskTransformation()
        // The toggle starts in Chinese mode and the rows are set to match. This lets checkCommit
        // and createCardParams, which read the toggle state, agree with what is on screen before
        // any click.
        btn_toggle.switchToChinese()
        showChineseName()
    }

    override fun initListener() {
        super.initListener()
        // Each callback only swaps row visibility. Text typed in the hidden name fields stays and
        // is ignored while the other mode is active.
        btn_toggle.setOnClickChineseListener(object : MyToggleButton.OnClickChineseListener {//switch to chinese
            override fun onClick2() {
                showChineseName()
            }

        })
        btn_toggle.setOnClickEnglishListener(object : MyToggleButton.OnClickEnglishListener {//switch to english
            override fun onClick3() {
                showEnglishName()
            }
        })
    }

    private fun showChineseName() {
        item_identity_surname.visibility = View.GONE
        item_identity_givenname.visibility = View.GONE
        item_identity_name.visibility = View.VISIBLE
        item_identity_name_line.visibility = View.VISIBLE
        givenname_line.visibility = View.GONE
        surname_line.visibility = View.GONE
    }

    private fun showEnglishName() {
        item_identity_surname.visibility = View.VISIBLE
        item_identity_givenname.visibility = View.VISIBLE
        item_identity_name.visibility = View.GONE
        item_identity_name_line.visibility = View.GONE
        givenname_line.visibility = View.VISIBLE
        surname_line.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The checks run in order: name fields for the current mode, then the document number. The
     * first empty field shows a toast and returns false. The base check runs only after all of
     * these pass. Each toast uses activity!!, so it throws if the fragment is detached.
     */
    override fun checkCommit(): Boolean {
        val isChinese = btn_toggle.getCurrentState() == "chinese"
        if (isChinese) {//check cn name
            if (item_identity_name.getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入中文名", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {//check en name
            if (item_identity_surname.getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文姓", Toast.LENGTH_SHORT).show()
                return false
            }
            if (item_identity_givenname.getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        if (item_identity_num.getEditText().isEmpty()) {
            Toast.makeText(activity!!, "请输入证件号码", Toast.LENGTH_SHORT).show()
            return false
        }
        return super.checkCommit()
    }

    /**
     * For example, a card of type "5" opened from "order_card" goes to onSwitchCard. A type "10"
     * card, or any card from another flow, is shown here.
     */
    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        if (mFromType == "order_card" &&
            card.cardType != "10"
        ) {
            (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
        } else {
            showUserCardInfo(card)
        }
    }

    override fun createCardParams(): CardsParam {
        val params = CardsParam()
        params.cardId = mCardInfoBean?.id ?: ""
        params.identificationNumber = item_identity_num.getEditText()
        params.passengerCode = passengerCode
        // periodValidity is left unset when no date has been chosen.
        mPeriodDate?.let { params.periodValidity = it.time }
        params.cardType = "10"//港澳台
        // Only the active mode's name fields are sent, and the other mode's fields are set to
        // null. English parts are trimmed and uppercased with the default locale, so " smith " is
        // sent as "SMITH".
        if (btn_toggle.getCurrentState() == "chinese") {
            val userExtendRequest = UserExtendRequestBean()
            userExtendRequest.cardName = item_identity_name.getEditText().trim()
            userExtendRequest.cardSurname = null
            userExtendRequest.cardGivenname = null
            params.userExtendRequest = userExtendRequest
        } else {
            val userExtendRequest = UserExtendRequestBean()
            userExtendRequest.cardName = null
            userExtendRequest.cardSurname = item_identity_surname.getEditText().trim().toUpperCase()
            userExtendRequest.cardGivenname = item_identity_givenname.getEditText().trim().toUpperCase()
            params.userExtendRequest = userExtendRequest
        }
        // The default flag is sent as the string "1" or "0", matching what showUserCardInfo reads
        // back.
        params.isDefault = if (item_certificate_default_switch.getSwitchState()) "1" else "0"
        params.isShowChinese = btn_toggle.getCurrentState() == "chinese"
        return params
    }

    override fun showUserCardInfo(card: UserCardInfoBean) {
        // The bean is stored before the fields are filled so that a later commit updates this
        // card's id.
        this.mCardInfoBean = card
        item_certificate_type.setDropDownText(
            TravelTextFormatter.getCertificateTypeName(
                card.cardType
            )
        )
        item_identity_name.setEditText(card.cardName)
        // The English name parts are shown uppercased with Locale.CHINA, in the same form that
        // createCardParams sends them.
        item_identity_surname.setEditText(card.cardSurname?.toUpperCase(Locale.CHINA))
        item_identity_givenname.setEditText(card.cardGivenname?.toUpperCase(Locale.CHINA))
        item_identity_num.setEditText(card.identificationNumber)
        // Only a positive validity is used. Null, zero or a negative value leaves mPeriodDate and
        // the period picker unchanged.
        if (card.periodValidity != null && card.periodValidity!!.toLong() > 0) {
            mPeriodDate = Date(card.periodValidity!!.toLong())
            item_certificate_period_time.setDropDownText(
                DateUtils2.formatMillisWithPattern(
                    card.periodValidity!!.toLong(),
                    "yyyy/MM/dd"
                )
            )
        }
        // Any isDefault other than "1", including null, turns the switch off.
        item_certificate_default_switch.setSwitchState(card.isDefault == "1")
    }

    /**
     * These accessors give the base class this layout's shared rows and the commit button.
     */
    override fun getIsDefaultSwitch(): CommonItemView {
        return item_certificate_default_switch
    }

    override fun getCardTypePicker(): CommonItemView {
        return item_certificate_type
    }

    override fun getPeriodPicker(): CommonItemView {
        return item_certificate_period_time
    }

    override fun getCommitBtn(): TextView {
        return btn_commit_certification
    }

    override fun getCardTypeBelowLine(): View {
        return line_certificate_type
    }

    /**
     * Choosing type "10" does nothing because this page already handles it. Any other type asks
     * the activity to open that type's page for a new card.
     */
    override fun baseTypeToCreateNewCard(cardType: String) {//其他证件类型切换到对应页面新建
        if (cardType != "10") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }
}
