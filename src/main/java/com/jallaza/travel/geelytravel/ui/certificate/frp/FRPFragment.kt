/*
 * A certificate form built on BaseCertificateFragment: it hands the base class its views, fills
 * the form from a UserCardInfoBean, checks required fields and builds a CardsParam to submit. A
 * toggle switches between a single name row and separate surname and given-name rows. The toggle's
 * state, not which rows are visible, decides what checkCommit checks and what createCardParams
 * sends. mCardInfoBean and mPeriodDate carry the loaded card's id and validity date from
 * showUserCardInfo into createCardParams.
 */
package com.jallaza.travel.geelytravel.ui.certificate.frp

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
import kotlinx.android.synthetic.main.fragment_certification_frp.*
import java.util.Date
import java.util.Locale

class FRPFragment : BaseCertificateFragment() {

    companion object {
        /**
         * Uses an empty argument bundle, so there is no "key_card_bean" entry for a preloaded
         * card.
         */
        fun newInstance(): FRPFragment {
            val fragment = FRPFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the card under "key_card_bean"; putSerializable needs UserCardInfoBean to be
         * Serializable.
         */
        fun newInstance(bean: UserCardInfoBean): FRPFragment {
            val fragment = FRPFragment()
            val args = Bundle()
            args.putSerializable("key_card_bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_certification_frp

    /**
     * These overrides give the base class this layout's views, so its shared logic for card type,
     * period, default switch and commit button runs on them.
     */
    override fun getCardTypeBelowLine(): View = line_certificate_type

    override fun getPeriodPicker(): CommonItemView = item_certificate_period_time

    override fun getIsDefaultSwitch(): CommonItemView = item_certificate_default_switch

    override fun getCardTypePicker(): CommonItemView = item_certificate_type

    override fun getCommitBtn(): TextView = btn_commit_certification

    override fun initView() {
        super.initView()

        item_identity_surname
            .mEtItemEdit.transformationMethod = MaskTransformation()

        item_identity_givenname
            .mEtItemEdit.transformationMethod = MaskTransformation()

        // Starts in English mode, with the toggle state and the visible rows set together so they
        // agree, since later checks read only the toggle state.
        btn_toggle.switchToEnglish()

        showEnglishName()
    }

    /**
     * Shows the surname and given-name rows and their lines and hides the single name row and its
     * line; showChineseName does the exact inverse.
     */
    private fun showEnglishName() {
        item_identity_surname.visibility = View.VISIBLE
        item_identity_givenname.visibility = View.VISIBLE
        item_identity_name.visibility = View.GONE
        item_identity_name_line.visibility = View.GONE
        givenname_line.visibility = View.VISIBLE
        surname_line.visibility = View.VISIBLE
    }

    private fun showChineseName() {
        item_identity_surname.visibility = View.GONE
        item_identity_givenname.visibility = View.GONE
        item_identity_name.visibility = View.VISIBLE
        item_identity_name_line.visibility = View.VISIBLE
        givenname_line.visibility = View.GONE
        surname_line.visibility = View.GONE
    }

    override fun initListener() {
        super.initListener()
        // The callbacks only swap visibility; text typed into the hidden rows stays but is not
        // sent, because createCardParams nulls those fields.
        btn_toggle.setOnClickChineseListener(object : MyToggleButton.OnClickChineseListener{
            override fun onClick2() {
                showChineseName()
            }
        })

        btn_toggle.setOnClickEnglishListener(object : MyToggleButton.OnClickEnglishListener{
            override fun onClick3() {
                showEnglishName()
            }
        })
    }

    private var mCardInfoBean: UserCardInfoBean? = null //当前卡的bean

    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        // For "order_card" with any type other than "8", the host handles the switch, which needs
        // the activity to be a CertificateInfoActivity or the cast throws; otherwise the card is
        // shown in this form.
        if("order_card"== mFromType&&cardType!="8"){
            (activity as CertificateInfoActivity).onSwitchCard(cardType,card)
        }else{
            showUserCardInfo(card)
        }
    }

    override fun baseTypeToCreateNewCard(cardType: String) {
        // Type "8" is the one this form always submits, so choosing it again does nothing.
        if(cardType!="8"){
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }

    override fun showUserCardInfo(card: UserCardInfoBean) {
        // Kept so createCardParams can reuse its id; while it is null the cardId sent is empty.
        mCardInfoBean = card //当前卡的bean
        item_certificate_type.setDropDownText(TravelTextFormatter.getCertificateTypeName( card.cardType))

        item_identity_name.setEditText(card.cardName) //中文名
        // Names are shown in upper case using Locale.CHINA; a null name passes null to
        // setEditText.
        item_identity_surname.setEditText(card.cardSurname?.toUpperCase(Locale.CHINA)) //姓
        item_identity_givenname.setEditText(card.cardGivenname?.toUpperCase(Locale.CHINA)) //名
        item_identity_num.setEditText(card.identificationNumber)     //证件号码

        val createDate = card.periodValidity //证件有效期结束时间
        // Only a positive millisecond value is used: 86400000 becomes mPeriodDate and is shown as
        // yyyy/MM/dd, while 0 or null leaves the date and the picker text unchanged.
        createDate?.toLong()?.let {
            if (it > 0) {
                mPeriodDate = Date(it)
                item_certificate_period_time.setDropDownText(
                    DateUtils2.formatMillisWithPattern(
                        it,
                        "yyyy/MM/dd"
                    )
                )
            }
        }

        // Only the exact string "1" turns the switch on.
        item_certificate_default_switch.setSwitchState(card.isDefault == "1")
    }

    //校验必填项
    override fun checkCommit(): Boolean {
        // In "chinese" mode only the single name is required; in any other state both surname and
        // given name are. The first empty field stops the check with a toast, and the base checks
        // run only after all of these pass.
        var isLoadType = btn_toggle.getCurrentState()=="chinese"
        if (isLoadType){
            if (item_identity_name.getEditText().isEmpty()) {
                // activity!! throws if the fragment is no longer attached.
                Toast.makeText(activity!!,"请输入中文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }else{
            if (item_identity_surname.getEditText().isEmpty()) {
                Toast.makeText(activity!!,"请输入英文姓", Toast.LENGTH_SHORT).show()
                return false
            }

            if (item_identity_givenname.getEditText().isEmpty()) {
                Toast.makeText(activity!!,"请输入英文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        if (item_identity_num.getEditText().isEmpty()) {
            Toast.makeText(activity!!,"请输入证件号码", Toast.LENGTH_SHORT).show()

            return false
        }
        return super.checkCommit()
    }

    override fun createCardParams(): CardsParam {
        val bean = CardsParam()
        bean.cardId = mCardInfoBean?.id ?: ""
        bean.identificationNumber =
            item_identity_num.getEditText()
        bean.passengerCode = this.passengerCode

        // If no date was loaded or picked, periodValidity is left unset.
        val date = mPeriodDate
        date?.let {
            bean.periodValidity = it.time
        }
        bean.cardType = "8"
        // Only one form of the name is sent: Chinese mode nulls the surname and given name, and
        // English mode nulls cardName and sends both parts trimmed and in upper case.
        if(btn_toggle.getCurrentState()=="chinese"){
            var userExtendRequest= UserExtendRequestBean()
            userExtendRequest.cardName = item_identity_name.getEditText().trim()
            userExtendRequest.cardSurname = null
            userExtendRequest.cardGivenname = null
            bean.userExtendRequest = userExtendRequest
        }else{
            var userExtendRequest= UserExtendRequestBean()
            userExtendRequest.cardName = null
            userExtendRequest.cardSurname = item_identity_surname.getEditText().trim().toUpperCase()
            userExtendRequest.cardGivenname = item_identity_givenname.getEditText().trim().toUpperCase()
            bean.userExtendRequest = userExtendRequest
        }
        // Encoded as "1" or "0", the same strings showUserCardInfo reads from isDefault.
        bean.default =
            if (item_certificate_default_switch.getSwitchState()) "1" else "0"
        bean.showChinese=btn_toggle.getCurrentState()=="chinese"

        return bean
    }

}
