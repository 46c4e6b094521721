/*
 * Lets the user type a hotel name, searches hotels for the city passed in, and returns the chosen
 * hotel to the caller. Each edit updates the delete icon, character counter and confirm button,
 * then asks the view model to search. The hotel list the view model publishes refills the adapter,
 * whose rows highlight the typed text. Tapping a row, or confirming the typed text, returns a
 * ReimbursementHotel under "hotel" with RESULT_OK and closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReimbursementSearchHotelViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.ReimbursementHotel
import com.jallaza.travel.geelytravel.utils.TextSpanUtils

import kotlinx.android.synthetic.main.activity_reimbursement_search_hotel.*

/**
 * 酒店查找
 */
class ReimbursementSearchHotelActivity : BaseVMActivity<ReimbursementSearchHotelViewModel>() {

    // Holds the city whose hotels are searched; it is sent to the search as a string, so a null
    // value would be sent as "null".
    private var cityId: Long? = null

    private lateinit var cityAdapter: BaseQuickAdapter<ReimbursementHotel, BaseViewHolder>

    override fun layoutId(): Int {
        return R.layout.activity_reimbursement_search_hotel
    }

    override fun initData() {
        // When the caller passes no "cityId", this is -1, so searches are sent "-1".
        cityId = intent.getLongExtra("cityId", -1)
    }

    override fun initListener() {
        tv_right.setOnClickListener {
            val hotelName = et_hotel_name.text.toString()
            // A typed name is returned with id "0" instead of the id of a listed hotel.
            setHotelResult(ReimbursementHotel("0", hotelName))
        }

        iv_delete.setOnClickListener {
            et_hotel_name.setText("")
        }

        et_hotel_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    iv_delete.visibility = View.INVISIBLE
                    tv_right.isEnabled = false
                } else {
                    iv_delete.visibility = View.VISIBLE
                    tv_right.isEnabled = true
                }
                val length = et_hotel_name.text.toString().length
                tv_input_num.text = length.toString()
                // The 50-character limit decides the final enabled state and overrides the branch
                // above. For example, 51 characters turn the counter red, disable confirm and show
                // the toast again on every further edit.
                if (length <= 50) {
                    tv_input_num.setTextColor(tv_input_num.context.resources.getColor(R.color.black_262626))
                    // An empty name stays unconfirmable
                    tv_right.isEnabled = length > 0
                } else {
                    tv_input_num.setTextColor(tv_input_num.context.resources.getColor(R.color.ff6c64))
                    tv_right.isEnabled = false
                    Toast.makeText(this@ReimbursementSearchHotelActivity, "超出限制字数", Toast.LENGTH_SHORT).show()
                }
                // The search runs on every edit, including empty or over-limit text. A null
                // Editable is sent as "null".
                mViewModel.searchHotel(cityId.toString(), s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun initView() {
        et_hotel_name.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // Confirm starts disabled because no text change has run yet.
        tv_right.isEnabled = false

        cityAdapter = object :
            BaseQuickAdapter<ReimbursementHotel, BaseViewHolder>(R.layout.item_hotel_name) {
            // Each row reads the current field text when it is bound, so rows highlight whatever
            // is typed at that moment.
            override fun convert(helper: BaseViewHolder, item: ReimbursementHotel) {
                // Highlights the typed text inside the hotel name
                helper.setText(
                    R.id.tv_hotel_name,
                    TextSpanUtils.colorSubstring(
                        item.hotelName,
                        et_hotel_name.text.toString(),
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    )
                )
            }
        }


        cityAdapter.setOnItemClickListener { adapter, _, position ->
            val city = adapter.data[position] as ReimbursementHotel
            setHotelResult(city)
        }

        rv_hotel_name.adapter = cityAdapter
        rv_hotel_name.layoutManager = LinearLayoutManager(this)
    }

    override fun providerVMClass(): Class<ReimbursementSearchHotelViewModel>? {
        return ReimbursementSearchHotelViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()

        // Each emitted list replaces the adapter's whole data set.
        mViewModel.getHotelList().observe(this, Observer {
            cityAdapter.setNewData(it)
        })
    }

    private fun setHotelResult(city: ReimbursementHotel) {
        val intent = Intent().apply {
            putExtra("hotel", city)
        }
        // The result is set before finish() so the caller receives it.
        setResult(RESULT_OK, intent)
        finish()
    }

}
