/*
 * Shows the identity-card form (card type "1") for creating or editing a traveller's card and
 * turns it into a CardsParam for submission. The overridden hooks hand the base fragment this
 * layout's views: type picker, period picker, default switch and commit button. showUserCardInfo
 * fills the form and stores the card id and English surname and given name. createCardParams reads
 * those fields back, so these names pass from the loaded card into the request unchanged. The
 * inherited mPeriodDate is shared the same way.
 */
package com.jallaza.travel.geelytravel.ui.certificate.identity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.bean.params.UserExtendRequestBean
import com.jallaza.travel.geelytravel.common.manager.ApprovalCountManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.ui.certificate.BaseCertificateFragment
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.CommonItemView
import kotlinx.android.synthetic.main.fragment_certificate_identity.*
import java.util.Date

class IdentityFragment : BaseCertificateFragment() {


    /**
     * Stays empty for a new card; showUserCardInfo replaces it with the loaded card's id, and
     * createCardParams sends null as "".
     */
    private var mCardId: String? = ""
    //身份证姓(英文)
    private var mCardSurname: String? = ""
    //身份证名(英文)
    private var mCardGivenname: String? = ""

    companion object {
        fun newInstance(): IdentityFragment {
            val args = Bundle()
            val fragment =
                IdentityFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The card goes into the arguments under "key_card_bean", while newInstance leaves the
         * arguments empty.
         */
        fun newInstanceWithCard(bean: UserCardInfoBean): IdentityFragment {
            val fragment =
                IdentityFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_card_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_certificate_identity
    }

    // 默认系统编码时身份证号不可编辑
    private fun setIdentityChangeRule(){
        // This is a global rule; showUserCardInfo also locks the number field for any single card
        // whose systemCode is "1".
        if(ApprovalCountManager.isDefaultSystemCode()){
            item_identity_num.setEditEnable(false)
        }
    }

    override fun initData() {
        super.initData()
        setIdentityChangeRule()
    }

    override fun checkCommit(): Boolean {
        // The name is checked before the number, so only the first empty field shows a toast;
        // activity!! throws if the fragment is detached.
        if (item_identity_name.getEditText().isEmpty()){
            Toast.makeText(activity!!,"请输入身份证姓名", Toast.LENGTH_SHORT).show()
            return false
        }else if(item_identity_num.getEditText().isEmpty()){
            Toast.makeText(activity!!,"请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // Both fields are filled, so the base class's own checks decide the result.
        return super.checkCommit()
    }

    override fun createCardParams(): CardsParam {
        val cardsParam = CardsParam()
        cardsParam.cardId=mCardId ?: "";
        cardsParam.identificationNumber=item_identity_num.getEditText();
        cardsParam.passengerCode=passengerCode;
        // mPeriodDate is only set once a date has been loaded or picked; otherwise periodValidity
        // keeps the CardsParam default.
        if (null!=mPeriodDate){
            cardsParam.periodValidity=mPeriodDate!!.time;
        }
        // Switch on sends "1", switch off sends "0"; showUserCardInfo reads it back the same way.
        val isDefault = if (item_certificate_default_switch.getSwitchState()) "1" else "0";
        val userExtendRequest = UserExtendRequestBean()
        userExtendRequest.cardName=item_identity_name.getEditText();
        userExtendRequest.cardSurname=mCardSurname
        userExtendRequest.cardGivenname=mCardGivenname
        cardsParam.userExtendRequest=userExtendRequest
        cardsParam.cardType="1";
        cardsParam.passengerCode=passengerCode;
        cardsParam.isDefault=isDefault;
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

    override fun getPeriodPicker(): CommonItemView{
       return item_certificate_period_time
    }

    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        // From an order, a card whose type is not "1" is handed to the activity to show in another
        // form; a card of type "2", for example, goes to onSwitchCard(cardType, card).
        if (mFromType == "order_card"
            && card.cardType != "1") {
            //如果从下单进来， 并且卡类型与传的类型不一致
            (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
        } else {
            showUserCardInfo(card)
        }
    }

    override fun showUserCardInfo(card: UserCardInfoBean) {
        mCardId=card.id;
        mCardSurname=card.cardSurname
        mCardGivenname=card.cardGivenname
        item_certificate_type.setDropDownText(TravelTextFormatter.getCertificateTypeName(card.cardType))
        item_identity_name.setEditText(card.cardName)
        item_identity_num.setEditText(card.identificationNumber)
        // A value of zero or less counts as no date, so mPeriodDate and the period text stay as
        // they were.
        card.periodValidity?.toLong()?.let { periodValidity->
            if (periodValidity > 0) {
                mPeriodDate = Date(periodValidity)
                item_certificate_period_time.setDropDownText(DateUtils2.formatMillisWithPattern(periodValidity,"yyyy/MM/dd"))
            }
        }
        // Only the exact string "1" turns the switch on.
        val isDefCard = card.isDefault == "1"
        item_certificate_default_switch.setSwitchState(isDefCard)

        // A card marked with systemCode "1" keeps its number but can't be edited.
        if ("1" == card.systemCode) {
            item_identity_num.setEditEnable(false)
        }
        item_identity_name.hideEditClear(false)
        item_identity_num.hideEditClear(false)
    }

    override fun baseTypeToCreateNewCard(cardType: String) {
        // A new card of type "1" stays in this form, and any other type is passed to the activity.
        if (cardType != "1") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }
}
