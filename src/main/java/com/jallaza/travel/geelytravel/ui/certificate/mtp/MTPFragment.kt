/*
 * Edits one certificate of card type "5". It fills a form from a UserCardInfoBean, validates the
 * input and builds a CardsParam to submit. initRequestCardBean or showUserCardInfo stores the card
 * in mCardInfoBean and its expiry in mPeriodDate, and createCardParams later reads those values
 * along with the current widget contents. The toggle state "chinese" shows a single name field;
 * any other state shows separate surname and given-name fields. That state decides which fields
 * checkCommit requires and which name fields are submitted. Other card types are passed to
 * CertificateInfoActivity so it can switch pages.
 */
package com.jallaza.travel.geelytravel.ui.certificate.mtp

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
import kotlinx.android.synthetic.main.fragment_certificate_mtp.*
import java.util.Date
import java.util.Locale

class MTPFragment : BaseCertificateFragment() {


    /**
     * Holds the card last shown. Its id becomes cardId on submit, so while it is null an empty id
     * is sent.
     */
    private var mCardInfoBean: UserCardInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_certificate_mtp
    }

    override fun initListener() {
        super.initListener()
        // Both toggle callbacks only change which rows are visible; the text already typed into
        // the hidden rows is kept.
        btn_toggle.setOnClickChineseListener(
            object : MyToggleButton.OnClickChineseListener {
                override fun onClick2() {
                    showChineseName()
                }
            })

        btn_toggle.setOnClickEnglishListener(
            object : MyToggleButton.OnClickEnglishListener {
                override fun onClick3() {
                    showEnglishName()
                }
            })
    }


    override fun initView() {
        super.initView()
        item_identity_surname.mEtItemEdit.transformationMethod = MaskTransformation()
        item_identity_givenname.mEtItemEdit.transformationMethod = MaskTransformation()
        // Starts in Chinese mode, and the next call sets the matching visibility so the toggle
        // state and the rows agree.
        btn_toggle.switchToChinese()//默认显示中文
        showChineseName()
    }


    /**
     * Shows the single name row and its divider and hides the surname and given-name rows and
     * their dividers; showEnglishName does the exact inverse.
     */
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


    /**
     * Casts the host activity, so this only works while the fragment is attached to a
     * CertificateInfoActivity. Type "5" stays on this page.
     */
    override fun baseTypeToCreateNewCard(cardType: String) {
        //证件类型不是"5"时，切换到对应的证件页面
        if (cardType != "5") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }

    /**
     * With mFromType "order_card", a card of another type is handed to the activity together with
     * its data. In every other case the card is shown here, whatever its type.
     */
    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        if (mFromType == "order_card") {
            if (cardType != "5") {
                (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
            } else {
                showUserCardInfo(card)
            }
        } else {
            showUserCardInfo(card)
        }
    }


    override fun showUserCardInfo(card: UserCardInfoBean) {
        mCardInfoBean = card
        item_certificate_type.setDropDownText(TravelTextFormatter.getCertificateTypeName(card.cardType))
        item_identity_name.setEditText(card.cardName)
        item_identity_surname.setEditText(card.cardSurname?.toUpperCase(Locale.CHINA))
        item_identity_givenname.setEditText(card.cardGivenname?.toUpperCase(Locale.CHINA))
        item_identity_num.setEditText(card.identificationNumber)
        // periodValidity is text holding epoch milliseconds. toLong throws on non-numeric text. A
        // value of zero or less leaves mPeriodDate and the picker untouched, while a positive
        // value such as "86400000" becomes a Date and is shown in yyyy/MM/dd form.
        val periodValidity = card.periodValidity
        if (periodValidity != null) {
            val periodMillis = periodValidity.toLong()
            if (periodMillis > 0) {
                mPeriodDate = Date(periodMillis)
                item_certificate_period_time.setDropDownText(DateUtils2.formatMillisWithPattern(periodMillis, "yyyy/MM/dd"))
            }
        }
        // Only the string "1" turns the default switch on; any other value, null included, turns
        // it off.
        item_certificate_default_switch.setSwitchState(card.isDefault == "1")
    }


    /**
     * These accessors hand this layout's shared widgets to the base fragment.
     */
    override fun getCardTypePicker(): CommonItemView {
        return item_certificate_type
    }

    override fun getCommitBtn(): TextView {
        return btn_commit_certification
    }

    override fun getCardTypeBelowLine(): View {
        return line_certificate_type
    }

    override fun getIsDefaultSwitch(): CommonItemView {
        return item_certificate_default_switch
    }

    override fun getPeriodPicker(): CommonItemView {
        return item_certificate_period_time
    }


    override fun createCardParams(): CardsParam {

        val params = CardsParam()
        //1.ID
        params.cardId = mCardInfoBean?.id ?: ""
        //2.证件号码
        params.identificationNumber = item_identity_num.getEditText()
        //3.乘机人
        params.passengerCode = passengerCode
        //4.有效期
        val periodDate = mPeriodDate
        // Expiry is only set once a date has been loaded or picked; otherwise periodValidity keeps
        // whatever CardsParam() starts with.
        if (periodDate != null) {
            params.periodValidity = periodDate.time
        }
        //5.证件类型
        params.cardType = "5"

        // Only the name for the current mode is sent, and the other mode's fields are set to null,
        // so text left in hidden rows is not submitted.
        if (btn_toggle.getCurrentState() == "chinese") {
            //中文姓名
            params.userExtendRequest = UserExtendRequestBean().apply {
                cardName = item_identity_name.getEditText().trim()
                cardSurname = null
                cardGivenname = null
            }
        } else {
            //拼音传递大写
            params.userExtendRequest = UserExtendRequestBean().apply {
                cardName = null
                // This toUpperCase() has no locale argument, so it uses the device's default
                // locale, while showUserCardInfo uppercases with Locale.CHINA.
                cardSurname = item_identity_surname.getEditText().trim().toUpperCase()
                cardGivenname = item_identity_givenname.getEditText().trim().toUpperCase()
            }
        }
        //6.是否默认证件
        params.default = if (item_certificate_default_switch.getSwitchState()) "1" else "0"
        //7.是否显示中文
        params.showChinese = btn_toggle.getCurrentState() == "chinese"
        return params
    }


    /**
     * Checks run in order: the name fields for the current mode first, then the ID number. The
     * first empty field shows a toast and returns false, and the base check runs only when all of
     * these pass.
     */
    override fun checkCommit(): Boolean {
        val isChineseShow = btn_toggle.getCurrentState() == "chinese"
        if (isChineseShow) {
            if (item_identity_name.getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入中文名", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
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


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
        ) =
            MTPFragment().apply {
                arguments = Bundle().apply {
                }
            }

        /**
         * newInstance passes an empty Bundle, while this variant stores the card, which may be
         * null, under "key_card_bean".
         */
        fun newInstanceWithCard(mCardInfoBean: UserCardInfoBean?) =
            MTPFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_card_bean", mCardInfoBean)
                }
            }
    }
}
