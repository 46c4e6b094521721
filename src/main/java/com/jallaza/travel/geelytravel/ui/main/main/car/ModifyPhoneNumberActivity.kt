/*
 * Edits a phone number passed in as "phone" and returns the trimmed new value as "newPhone" with
 * RESULT_OK. The number is read in initIntent and shown in initData, so initIntent has to run
 * first. Pressing back closes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.utils.Utils
import kotlinx.android.synthetic.main.activity_modify_number.*

class ModifyPhoneNumberActivity : BaseActivity() {
    private lateinit var mPhone: String

    companion object {}

    override fun initData() {
        et_phone_num.setText(mPhone)
        // Puts the cursor after the last character so typing continues the existing number.
        et_phone_num.setSelection(mPhone.length)
    }

    override fun initIntent() {
        super.initIntent()
        mPhone = intent.getStringExtra("phone")
    }

    override fun initListener() {
        iv_left.setOnClickListener {
            Utils.hideSoftInput(this)
            finish()
        }
    }

    override fun initView() {
        Utils.showSoftInput(et_phone_num)
        tv_right.setOnClickListener {
            val et_phone_num1 = et_phone_num.text.toString().trim()
            // Because the text is trimmed first, input made only of spaces counts as empty and the
            // screen stays open.
            if (et_phone_num1.isEmpty()) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Utils.hideSoftInput(this)
            val intent = Intent().apply {
                putExtra("newPhone", et_phone_num1)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_modify_number
}
