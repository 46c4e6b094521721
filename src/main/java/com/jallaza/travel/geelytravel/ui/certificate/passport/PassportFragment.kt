/*
 * Shows a passport form for creating or editing a traveller's certificate, filling in the hooks
 * that BaseCertificateFragment declares. showUserCardInfo copies a UserCardInfoBean into the form
 * and remembers the card and its country code. A country picker result replaces that code, and the
 * toggle switches between one Chinese-name field and separate English surname and given-name
 * fields. checkCommit checks the fields for the current mode and createCardParams reads the same
 * fields into a CardsParam. mCardInfoBean, mCountryCode and the inherited mPeriodDate are the
 * state shared by display, validation and saving.
 */
package com.jallaza.travel.geelytravel.ui.certificate.passport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CountryInfoBean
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
import com.jallaza.travel.geelytravel.widget.country.PickCountryActivity
import java.util.Date

/**
 * Card type "2" belongs to this fragment; any other type is passed to
 * CertificateInfoActivity.onSwitchCard, so the fragment must be hosted by that activity or the
 * cast throws.
 */
class PassportFragment : BaseCertificateFragment() {

    /**
     * Card last shown by showUserCardInfo; only its id is read when saving, and a null card gives
     * an empty cardId.
     */
    private var mCardInfoBean: UserCardInfoBean? = null
    /**
     * Country code sent as cardCountry, set from the loaded card or the picker. Validation checks
     * the displayed country name rather than this code.
     */
    private var mCountryCode = ""

    /**
     * Choosing "2" does nothing because this fragment already handles that type; any other value
     * asks the activity to swap in the matching form.
     */
    override fun baseTypeToCreateNewCard(cardType: String) {
        if (cardType != "2") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }

    }

    override fun initListener() {
        super.initListener()
        // Request code 111 must match the branch in onActivityResult that reads the picked
        // country.
        requireView().findViewById<CommonItemView>(R.id.item_identity_country).setOnClickListener{
            startActivityForResult(Intent(activity, PickCountryActivity::class.java), 111)
        }

        // Both toggle listeners only change which name fields are visible, so text typed in the
        // hidden mode stays in its field.
        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).setOnClickChineseListener( object :MyToggleButton.OnClickChineseListener{
            override fun onClick2() {
                showChineseName()
            }
        })

        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).setOnClickEnglishListener(object :MyToggleButton.OnClickEnglishListener{
            override fun onClick3() {
                showEnglishName()
            }
        })
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).mEtItemEdit.transformationMethod = MaskTransformation()
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).mEtItemEdit.transformationMethod = MaskTransformation()

        //默认英文
        showEnglishName()
        // showEnglishName sets the visibility and switchToEnglish sets the toggle state. Both are
        // needed because checkCommit and createCardParams read the toggle, not the visibility.
        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).switchToEnglish()
    }


    override fun getCardTypePicker(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_type)
    }

    override fun getCardTypeBelowLine(): View {
        return requireView().findViewById(R.id.line_certificate_type)
    }

    override fun getPeriodPicker(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_period_time)
    }

    override fun getIsDefaultSwitch(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_default_switch)
    }

    override fun getCommitBtn(): TextView {
        return requireView().findViewById(R.id.btn_commit_certification)
    }

    /**
     * Only RESULT_OK with request 111 is handled; a cancelled picker keeps the earlier country and
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                111 -> {
                    // A RESULT_OK reply is expected to carry a "country" extra; without it, the
                    // non-null cast throws.
                    val bean = data?.getSerializableExtra("country") as CountryInfoBean
                    mCountryCode = bean.countryCode
                    requireView().findViewById<CommonItemView>(R.id.item_identity_country).setItemValue(bean.countryName)
                }
            }

        }

    }

    /**
     * Example: with mFromType "order_card" and cardType "1", the card is handed to the activity to
     * show in another form; with cardType "2", or any other mFromType, it is shown here.
     */
    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        if (mFromType == "order_card" && cardType != "2") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
        } else {
            showUserCardInfo(card)
        }
    }

    override fun showUserCardInfo(card: UserCardInfoBean) {
        mCardInfoBean = card
        mCountryCode = card.cardCountry
        requireView().findViewById<CommonItemView>(R.id.item_certificate_type).setDropDownText(TravelTextFormatter.getCertificateTypeName(card.cardType))
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).setEditText(card.cardName)
        // Names are upper-cased for display, matching the upper-casing that createCardParams
        // applies on save.
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).setEditText(card.cardSurname?.toUpperCase())
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).setEditText(card.cardGivenname?.toUpperCase())
        requireView().findViewById<CommonItemView>(R.id.item_identity_num).setEditText(card.identificationNumber)
        // A null country name shows as empty, so checkCommit fails until a country is picked.
        requireView().findViewById<CommonItemView>(R.id.item_identity_country).setItemValue(card.cardCountryName?:"")
        // periodValidity is read as epoch millis. A zero or negative value leaves mPeriodDate
        // unset, so checkCommit then asks for a validity date.
        card.periodValidity?.let {
            val l = it.toLong()
            if (l > 0) {
                mPeriodDate = Date(l)
                requireView().findViewById<CommonItemView>(R.id.item_certificate_period_time).setDropDownText(DateUtils2.formatMillisWithPattern(l, "yyyy/MM/dd"))
            }
        }
        // Only "1" turns the switch on; any other value, including null, leaves it off.
        val isDefault = card.isDefault == "1"
        requireView().findViewById<CommonItemView>(R.id.item_certificate_default_switch).setSwitchState(isDefault)
    }

    private fun showChineseName(){
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).visibility=View.GONE
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).visibility=View.GONE
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).visibility=View.VISIBLE
        requireView().findViewById<View>(R.id.item_identity_name_line).visibility=View.VISIBLE
        requireView().findViewById<View>(R.id.givenname_line).visibility=View.GONE
        requireView().findViewById<View>(R.id.surname_line).visibility=View.GONE
    }


    private fun showEnglishName() {
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).visibility=View.VISIBLE
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).visibility=View.VISIBLE
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).visibility=View.GONE
        requireView().findViewById<View>(R.id.item_identity_name_line).visibility=View.GONE
        requireView().findViewById<View>(R.id.givenname_line).visibility=View.VISIBLE
        requireView().findViewById<View>(R.id.surname_line).visibility=View.VISIBLE
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast and returns
     * false. Example: in English mode with an empty given name, the given-name toast appears even
     * if the number is also empty. Only when all local checks pass does the base class check run.
     */
    override fun checkCommit(): Boolean {
        val isChinese = requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese"

        if (isChinese) {
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_name).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入中文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }else {
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_surname).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文姓", Toast.LENGTH_SHORT).show()
                return false
            }
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        // The number is only checked for being empty; its format is not checked here.
        if (requireView().findViewById<CommonItemView>(R.id.item_identity_num).getEditText().isEmpty()) {
            Toast.makeText(activity!!, "请输入证件号码", Toast.LENGTH_SHORT).show()
            return false
        }

        // This reads the displayed country name, not mCountryCode.
        if (requireView().findViewById<CommonItemView>(R.id.item_identity_country).getItemValue().isEmpty()) {
            Toast.makeText(activity!!, "请选择国籍", Toast.LENGTH_SHORT).show()
            return false
        }
        // mPeriodDate is set either from a loaded card or by the period picker in the base class.
        if ( mPeriodDate == null) {
            Toast.makeText(activity!!, "请选择证件有效期", Toast.LENGTH_SHORT).show()
            return false
        }

        return super.checkCommit()
    }


    /**
     * Builds the save request from the current field values; the base class's checkCommit is
     * expected to have passed first, since nothing here re-checks the fields.
     */
    override fun createCardParams(): CardsParam {
        return CardsParam().apply {
            // An empty id stands for a card with no loaded record.
            cardId = mCardInfoBean?.id ?: ""
            identificationNumber = requireView().findViewById<CommonItemView>(R.id.item_identity_num).getEditText()//证件号码
            cardCountry = mCountryCode//国籍
            passengerCode = this@PassportFragment.passengerCode//乘机人code
            // If mPeriodDate is null, periodValidity keeps whatever CardsParam sets by default.
            mPeriodDate?.let {
                periodValidity = it.time
            }//证件有效期
            cardType = "2"//证件类型
            // Only the current mode's names are sent and the other mode's are set to null. Saving
            // in Chinese mode therefore sends no surname or given name.
            if(requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese"){
                  userExtendRequest = UserExtendRequestBean().apply {
                this.cardName = requireView().findViewById<CommonItemView>(R.id.item_identity_name).getEditText().trim()
                this.cardSurname = null
                this.cardGivenname = null
            }
            }else{
            userExtendRequest = UserExtendRequestBean().apply {
                this.cardName = null
                this.cardSurname = requireView().findViewById<CommonItemView>(R.id.item_identity_surname).getEditText().trim().toUpperCase()
                this.cardGivenname = requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).getEditText().trim().toUpperCase()
            }}
            // Writes "1" or "0", the same encoding showUserCardInfo reads back.
            default = if (requireView().findViewById<CommonItemView>(R.id.item_certificate_default_switch).getSwitchState()) "1" else "0" //是否默认
            // Tells the receiver which name mode was used, the same condition that chose the
            // userExtendRequest branch above.
            showChinese = requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese"

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_passport
    }

    companion object {
        /**
         * Sets an empty arguments bundle, so no card is attached under "key_card_bean".
         */
        fun newInstance(): PassportFragment {
            val fragment = PassportFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }


        /**
         * A null card is stored as a null value under "key_card_bean"; the bean must be
         * Serializable for putSerializable.
         */
        fun newInstanceWithCard(mCardInfoBean: UserCardInfoBean?): PassportFragment {
            val fragment = PassportFragment()
            val args = Bundle()
            args.putSerializable("key_card_bean", mCardInfoBean)
            fragment.arguments = args
            return fragment
        }
    }
}
