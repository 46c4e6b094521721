/*
 * Lets the user pick a country and returns it to the caller. initData asks PickCountryModel for
 * the list. Its observer sorts the countries by upper-cased English name, gives the distinct first
 * letters to the side bar and shows the list filtered by the current search text. Typing reruns
 * the filter over allCountries, touching a side-bar letter scrolls to that letter's first row, and
 * tapping a row finishes with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.widget.country

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.PickCountryModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.CountryBean
import com.jallaza.travel.geelytravel.bean.CountryInfoBean
import com.jallaza.travel.geelytravel.databinding.ActivityPickCountryBinding

/**
 * 选择国籍/签发国：列表按英文名首字母排序，可按中英文名或代码搜索，右侧字母条定位。
 * 选中后以 extra "country"（CountryInfoBean）返回 RESULT_OK。
 */
class PickCountryActivity : BaseVBVMActivity<ActivityPickCountryBinding, PickCountryModel>() {

    private val adapter = CountryAdapter()
    /**
     * The full sorted list from the model; each search filters this list, not the rows currently
     * shown.
     */
    private var allCountries: List<CountryBean> = emptyList()

    override fun getViewModelClass() = PickCountryModel::class.java

    override fun initViews() {
        viewBinding.countryList.layoutManager = LinearLayoutManager(this)
        viewBinding.countryList.adapter = adapter
        // The side bar writes the touched letter into hintText.
        viewBinding.sideBar.setTextView(viewBinding.hintText)
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val country = adapter.getItem(position) ?: return@setOnItemClickListener
            // Only the code and Chinese name go back; the English name is not passed on.
            setResult(Activity.RESULT_OK, Intent().putExtra("country", CountryInfoBean(country.countryCode, country.countryName)))
            finish()
        }
        viewBinding.sideBar.setOnTouchingLetterChangedListener { letter ->
            val position = adapter.data.indexOfFirst { indexLetter(it) == letter }
            if (position >= 0) {
                (viewBinding.countryList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showCountries(s?.toString()?.trim() ?: "")
            }
        })
    }

    override fun initObservers() {
        getViewModel().countryListBean.observe(this) {
            // Sorting by upper-cased English name keeps countries with the same first letter A to
            // Z next to each other, which the group headers and the letter lookup rely on.
            allCountries = it.sortedBy { country -> country.countryNameEn.uppercase() }
            viewBinding.sideBar.setLetters(allCountries.map { country -> indexLetter(country) }.distinct())
            // Reapplies any search text typed before the data arrived.
            showCountries(viewBinding.searchEditText.text?.toString()?.trim() ?: "")
        }
    }

    override fun initData() {
        getViewModel().getCountryList()
    }

    private fun showCountries(keyword: String) {
        adapter.setNewData(
            if (keyword.isEmpty()) allCountries
            else allCountries.filter {
                // The Chinese name matches as a case-sensitive substring and the English name as a
                // substring ignoring case. The code matches only as the whole code, ignoring case:
                // "cn" matches code CN, but "c" matches nothing by code.
                it.countryName.contains(keyword) || it.countryNameEn.contains(keyword, true) || it.countryCode.equals(keyword, true)
            }
        )
    }

    class CountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_pick_country) {
        override fun convert(helper: BaseViewHolder, item: CountryBean?) {
            item ?: return
            val position = helper.adapterPosition
            // 每个字母组的第一项显示字母标题
            val showLetter = position == 0 || data.getOrNull(position - 1)?.let { indexLetter(it) } != indexLetter(item)
            helper.setText(R.id.tv_country_letter, indexLetter(item))
            helper.setGone(R.id.tv_country_letter, showLetter)
            helper.setText(R.id.tv_country_name, item.countryName)
            helper.setText(R.id.tv_country_en_name, item.countryNameEn)
        }
    }
}

private fun indexLetter(country: CountryBean): String {
    // A blank name, or one not starting with an ASCII letter, goes under "#"; " angola" gives "A".
    val first = country.countryNameEn.trim().firstOrNull()?.uppercaseChar() ?: '#'
    return if (first in 'A'..'Z') first.toString() else "#"
}
