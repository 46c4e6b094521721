/*
 * Collects a card number for a hotel booking guarantee and passes it on to
 * InputGuaranteeInfoActivity. The card type comes in through the intent in initIntent. The number
 * field is reformatted by TextFormatter.insertSpaces on every edit, and the confirm button stays
 * disabled until the field holds text. A click trims the number and sends it, with the card type,
 * as the card_num and card_type extras.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.layout_hotel_input_card.*
import org.jetbrains.anko.support.v4.startActivity

/**
 * 功能：输入担保信息
 *
 */
class InputCardNumFragment : BaseFragment() {

    /**
     * Set from the card_type intent extra in initIntent; because it is lateinit, the click handler
     * depends on initIntent having run first.
     */
    private lateinit var cardType: String

    companion object {
        fun newInstance(): InputCardNumFragment {
            val fragment = InputCardNumFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_hotel_input_card
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        cardType = intent.getStringExtra("card_type")
    }


    override fun initView() {
        //按钮状态维护 默认为禁用
        tv_input_ensure.isEnabled = false

    }

    override fun lazyLoad() {

    }

    override fun initListener() {
        tv_input_ensure.setOnClickListener {
            //跳转绑卡页面
            val cardNum = bank_account.text.toString().trim()
            startActivity<InputGuaranteeInfoActivity>(
                    "card_num" to cardNum, "card_type" to cardType
            )
        }
        //卡号输入
        bank_account.addTextChangedListener(textWatcher)
    }


    /**
     * Runs after each edit of bank_account: it refreshes the button, then rewrites the field in
     * spaced form. setText fires this watcher again, so the rewrite happens only when insertSpaces
     * changed the text, and the cursor then moves to the end.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            //按钮状态更新
            updateButtonState()
            //卡号格式化
            val content = bank_account.text.toString()
            val formatCardNunm = TextFormatter.insertSpaces(content)
            if (content != formatCardNunm) {
                bank_account.setText(formatCardNunm)
                bank_account.setSelection(formatCardNunm.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun updateButtonState() {
        val content = bank_account.text.toString()
        // Any non-empty raw text enables the button, including text that is only spaces, since
        // nothing is trimmed here.
        tv_input_ensure.isEnabled = !(content == null || content.isEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
