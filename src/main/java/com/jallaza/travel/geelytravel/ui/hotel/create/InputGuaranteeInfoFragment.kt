/*
 * Collects the expiry date, CVV and phone number for the card chosen in InputCardNumFragment and
 * broadcasts them as a DepositPaymentBean. The card number and type come from the card_num and
 * card_type intent extras. initData shows that number beside HotelSetting.allowPrice. One shared
 * watcher on the three input fields controls the submit button. Submitting sends the bean through
 * OrderBroadcastManager, sets HotelGuaranteeSetting.submitSuccess and finishes the host activity.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.HotelGuaranteeSetting
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.params.DepositPaymentBean
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.widget.AsteriskTransformationMethod
import com.jallaza.travel.geelytravel.widget.CreditCardTextWatcher
import kotlinx.android.synthetic.main.layout_hotel_input_guarantee_info.*

/**
 * 功能：输入担保信息
 *
 */
class InputGuaranteeInfoFragment : BaseFragment() {

    // Null when the extra is absent; the submit handler then sends an empty string instead.
    private var cardNum: String? = null
    private var cardType: String? = null

    companion object {
        fun newInstance(): InputGuaranteeInfoFragment {
            val fragment = InputGuaranteeInfoFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_hotel_input_guarantee_info
    }

    override fun initData() {
        super.initData()
        allow_price.text = "¥${HotelSetting.allowPrice}"
        bank_card_num.text = cardNum
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        cardNum = intent.getStringExtra("card_num")
        cardType = intent.getStringExtra("card_type")
    }


    override fun initView() {
    }

    override fun lazyLoad() {

    }

    override fun initListener() {
        //有效期输入监听（格式化）
        card_validity.addTextChangedListener(CreditCardTextWatcher(card_validity,
                object : CreditCardTextWatcher.OnCreditCardExpireDataFinishedListener {
                    // The callback body is empty, so a completed expiry entry triggers nothing
                    // beyond what CreditCardTextWatcher itself does.
                    override fun onCreditCardExpireDataFinished(expireEntity: CreditCardTextWatcher.ExpireEntity) {

                    }
                }
        ))
        //CVV输入（隐藏）
        card_verify_code.transformationMethod = AsteriskTransformationMethod()

        // The same watcher instance is shared by all three fields, so an edit in any one of them
        // re-checks all three together.
        card_validity.addTextChangedListener(textWatcher)
        card_verify_code.addTextChangedListener(textWatcher)
        card_phone_num.addTextChangedListener(textWatcher)
        //提交点击
        guarantee_submit.setOnClickListener {
            //BankCard-绑定卡信息
            val bankCardInfo = DepositPaymentBean()

            val validity = card_validity.text.toString().trim()//有效期
            val verifyCode = card_verify_code.text.toString().trim()//cvv
            val phoneNum = card_phone_num.text.toString().trim()//手机号
            // Spaces added on the previous screen are stripped, so "1234 5678" becomes "12345678".
            bankCardInfo.bankCardNo = cardNum?.replace(" ", "") ?: ""
            // The slash separator is dropped, so an MM/YY entry is sent as MMYY.
            bankCardInfo.expiryDate = validity.replace("/", "")
            bankCardInfo.verificationCode = verifyCode
            bankCardInfo.phoneNumber = phoneNum
            bankCardInfo.cardType = cardType ?: ""
            OrderBroadcastManager.sendHotelOrderGuaranteeChange(bankCardInfo)
            // The flag is set only after the broadcast has gone out, just before the host activity
            // closes.
            HotelGuaranteeSetting.submitSuccess = true//标记酒店担保信息提交完成
            activity!!.finish()
        }
    }


    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Submit is enabled only when the validity, CVV and phone fields are all non-empty after
        // trimming, so input made only of spaces keeps it disabled. Each branch also switches the
        // button background between two fixed drawable ids.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //有效期
            val validity = card_validity.text.toString().trim()
            //cvv
            val verifyCode = card_verify_code.text.toString().trim()
            //手机号
            val phoneNum = card_phone_num.text.toString().trim()
            if (validity.isNotEmpty() && verifyCode.isNotEmpty() && phoneNum.isNotEmpty()) {
                guarantee_submit.isEnabled = true
                guarantee_submit.setBackgroundResource(2131231336)
            } else {
                guarantee_submit.isEnabled = false
                guarantee_submit.setBackgroundResource(2131231533)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
