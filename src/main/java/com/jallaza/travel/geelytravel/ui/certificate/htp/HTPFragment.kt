/*
 * Edits one identity certificate of card type "6", where the holder's name is entered either as a
 * single Chinese name or as an English surname and given name, chosen by a toggle button. initView
 * masks the two English name fields and starts in Chinese mode, and the toggle listeners then swap
 * which name rows are visible. showUserCardInfo fills every field from a loaded card and remembers
 * it, so that createCardParams can reuse its id. Both checkCommit and createCardParams read the
 * toggle's current state, so the fields that get validated are the same ones that get sent.
 * mPeriodDate, passengerCode and mFromType are inherited and shared with the base class.
 */
package com.jallaza.travel.geelytravel.ui.certificate.htp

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
import java.util.Date
import java.util.Locale

class HTPFragment : BaseCertificateFragment() {
    /**
     * Set only by showUserCardInfo and null before that, so a card that was never loaded is
     * submitted with an empty cardId.
     */
    private var mCardInfoBean: UserCardInfoBean? = null
    /**
     * Shows the full-name row and its divider and hides the surname and given-name rows and
     * dividers. showEnglishName does the exact inverse, so the two methods must always change the
     * same six views.
     */
    private fun showChineseName() {
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).visibility = View.GONE
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).visibility = View.GONE
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.item_identity_name_line).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.givenname_line).visibility = View.GONE
        requireView().findViewById<View>(R.id.surname_line).visibility = View.GONE
    }

    private fun showEnglishName() {
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).visibility =
            View.VISIBLE
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).visibility =
            View.VISIBLE
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).visibility = View.GONE
        requireView().findViewById<View>(R.id.item_identity_name_line).visibility = View.GONE
        requireView().findViewById<View>(R.id.givenname_line).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.surname_line).visibility = View.VISIBLE

    }

    override fun getLayoutId(): Int {
        // layout resource of this fragment
        return R.layout.fragment_certificate_htp
    }

    override fun initListener() {
        super.initListener()
        // Both listeners are attached to the same toggle. Switching only changes which rows are
        // visible, so text typed in the hidden fields stays in place and is simply not read by
        // createCardParams.
        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).setOnClickChineseListener(object : MyToggleButton.OnClickChineseListener { override fun onClick2() = showChineseName() })
        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).setOnClickEnglishListener(object : MyToggleButton.OnClickEnglishListener { override fun onClick3() = showEnglishName() })
    }

    override fun initView() {
        super.initView()
        // MaskTransformation is applied only to the surname and given-name edit fields, not to the
        // Chinese name or the number.
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).mEtItemEdit.transformationMethod =
            MaskTransformation()
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).mEtItemEdit.transformationMethod =
            MaskTransformation()
        // The toggle and the visible rows both start in Chinese mode, so getCurrentState() agrees
        // with what the user sees. requireView() means this must run after the view has been
        // created.
        requireView().findViewById<MyToggleButton>(R.id.btn_toggle).switchToChinese()
        showChineseName()
    }

    /**
     * Checks stop at the first empty field and show a toast. Only the name fields of the current
     * mode are checked, so in English mode an empty Chinese name still passes. The number is
     * checked after the names, and the base class's checks run last.
     */
    override fun checkCommit(): Boolean {
        if (requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese") {
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_name).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入中文名", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_surname).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文姓", Toast.LENGTH_SHORT).show()
                return false
            }
            if (requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).getEditText().isEmpty()) {
                Toast.makeText(activity!!, "请输入英文名", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        if (requireView().findViewById<CommonItemView>(R.id.item_identity_num).getEditText().isEmpty()) {
            Toast.makeText(activity!!, "请输入证件号码", Toast.LENGTH_SHORT).show()
            return false
        }
        return super.checkCommit()
    }

    override fun createCardParams(): CardsParam {
        val param = CardsParam()
        // If no card was shown, cardId falls back to an empty string.
        param.cardId = mCardInfoBean?.id ?: ""
        param.identificationNumber = requireView().findViewById<CommonItemView>(R.id.item_identity_num).getEditText()
        param.passengerCode = passengerCode
        // periodValidity is assigned only when a date is present, so otherwise it keeps whatever
        // value CardsParam starts with.
        mPeriodDate?.let { param.periodValidity = it.time }
        // card type code handled by this fragment
        param.cardType = "6"
        // The name fields of the other mode are set to null explicitly, so only one form of the
        // name is sent. English names are trimmed and uppercased, for example " li " becomes "LI".
        if (requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese") {
            val bean = UserExtendRequestBean()
            bean.cardName = requireView().findViewById<CommonItemView>(R.id.item_identity_name).getEditText().trim()
            bean.cardSurname = null
            bean.cardGivenname = null
            param.userExtendRequest = bean
        } else {
            val bean = UserExtendRequestBean()
            bean.cardName = null
            bean.cardSurname = requireView().findViewById<CommonItemView>(R.id.item_identity_surname).getEditText().trim().toUpperCase()
            bean.cardGivenname = requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).getEditText().trim().toUpperCase()
            param.userExtendRequest = bean
        }
        // The default switch is sent as "1" when on and "0" when off. showChinese repeats the
        // toggle state as a boolean.
        param.default =
            if (requireView().findViewById<CommonItemView>(R.id.item_certificate_default_switch).getSwitchState()) "1" else "0"
        param.showChinese = requireView().findViewById<MyToggleButton>(R.id.btn_toggle).getCurrentState() == "chinese"
        return param
    }

    /**
     * These getters hand this layout's views to BaseCertificateFragment, which uses them through
     * these overrides.
     */
    override fun getCardTypeBelowLine(): View {
        return requireView().findViewById(R.id.line_certificate_type)
    }

    override fun getCardTypePicker(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_type)
    }

    override fun getCommitBtn(): TextView {
        return requireView().findViewById(R.id.btn_commit_certification)
    }

    override fun getIsDefaultSwitch(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_default_switch)
    }

    override fun getPeriodPicker(): CommonItemView {
        return requireView().findViewById(R.id.item_certificate_period_time)
    }

    override fun baseTypeToCreateNewCard(cardType: String) {
        // Type "6" stays in this fragment, and any other type is passed to the host to switch. The
        // cast means the host activity must be a CertificateInfoActivity.
        if (cardType != "6") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType)
        }
    }

    /**
     * A card of another type is forwarded only when mFromType is "order_card". Otherwise it is
     * shown here as is.
     */
    override fun initRequestCardBean(cardType: String, card: UserCardInfoBean) {
        if (mFromType == "order_card" && cardType != "6") {
            (activity as CertificateInfoActivity).onSwitchCard(cardType, card)
        } else {
            showUserCardInfo(card)
        }
    }

    /**
     * Fills both the Chinese and the English name fields whatever mode is active, and does not
     * change the toggle. Surnames and given names are uppercased with Locale.CHINA, and null
     * values are passed straight to setEditText.
     */
    override fun showUserCardInfo(card: UserCardInfoBean) {
        this.mCardInfoBean = card
        // The dropdown shows the name of the card's own type, as returned by TravelTextFormatter.
        requireView().findViewById<CommonItemView>(R.id.item_certificate_type).setDropDownText(TravelTextFormatter.getCertificateTypeName(card.cardType))
        requireView().findViewById<CommonItemView>(R.id.item_identity_name).setEditText(card.cardName)
        requireView().findViewById<CommonItemView>(R.id.item_identity_surname).setEditText(card.cardSurname?.toUpperCase(Locale.CHINA))
        requireView().findViewById<CommonItemView>(R.id.item_identity_givenname).setEditText(card.cardGivenname?.toUpperCase(Locale.CHINA))
        requireView().findViewById<CommonItemView>(R.id.item_identity_num).setEditText(card.identificationNumber)

        // A null or non-positive validity leaves mPeriodDate and the picker text untouched. For
        // example, 0 does not clear an earlier date.
        if ((card.periodValidity
                ?: 0) > 0
        ) {
            mPeriodDate = Date(card.periodValidity ?: 0)
            requireView().findViewById<CommonItemView>(R.id.item_certificate_period_time).setDropDownText(DateUtils2.formatMillisWithPattern(card.periodValidity ?: 0, "yyyy/MM/dd"))
        }

        // Only an exact "1" turns the switch on. Any other value, including null, turns it off.
        requireView().findViewById<CommonItemView>(R.id.item_certificate_default_switch)
            .setSwitchState(if (card.isDefault == "1") true else false)

    }

    companion object {

        /**
         * Attaches an empty Bundle, so the fragment always has arguments, even when there is no
         * card.
         */
        fun newInstance(): HTPFragment {
            val fragment = HTPFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }

        fun newInstanceWithCard(bean: UserCardInfoBean?): HTPFragment {
            val fragment = HTPFragment()
            val args = Bundle()
            // The bean is stored under "key_card_bean". A null bean is stored as null rather than
            // leaving the key out.
            args.putSerializable("key_card_bean", bean)
            fragment.setArguments(args)
            return fragment
        }
    }
}
