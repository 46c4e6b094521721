/*
 * Shows a searchable list sorted by first letter, built from two cached string lists, and returns
 * the tapped entry to the calling screen. onCreate calls loadData, which reads the title extra and
 * three cache values. It pairs keywords with account info by index, sorts the entries by lowercase
 * first character and fills the adapter. bindListeners then wires the back button and the search
 * box. A search filters the loaded list by keyword, and a tap sends the keyword and the cached
 * share content back with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.common.adapter.CommonDateAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CommonDate
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import kotlinx.android.synthetic.main.activity_hotel_share_choose_common_date.*
import java.util.Comparator
import java.util.Locale

class HotelShareChooseCommonDateActivity : AppCompatActivity() {

    private lateinit var mAdapter: CommonDateAdapter
    private lateinit var commonDataList: MutableList<CommonDate>
    private lateinit var mKeywordList: MutableList<String>
    private lateinit var mAccountInfoList: MutableList<String>
    private var title: String? = null
    private var shareContent: String? = null

    companion object {

    }

    /**
     * 按首字母排序
     */
    class InitialComparator : Comparator<CommonDate> {
        /**
         * Compares by initial only, and sortWith is stable, so entries sharing a first letter keep
         * their cached order.
         */
        override fun compare(o1: CommonDate, o2: CommonDate): Int {
            return compareValues(o1.initial, o2.initial)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_share_choose_common_date)
        StatusBarUtils.initWindow(window)
        StatusBarUtils.initStatusBar(this)

        loadData()
        bindListeners()
    }

    /**
     * 通过获取字符串首字符 确定排序字段
     */
    private fun initialOf(remark: String?): String {
        // Lowercases with the default locale and takes the first character, so "Suzhou" gives "s".
        // A null or empty remark gets an empty initial.
        return if (!remark.isNullOrEmpty()) remark.lowercase(Locale.getDefault())[0].toString() else ""
    }

    /**
     * 加载传进来的数据
     */
    private fun loadData() {
        title = intent?.getStringExtra("title") ?: ""
        shareContent =
            CacheManager.get("GHotelShare202111Content", "")
        mKeywordList = CacheManager.get(
            "GHotelShare202111KeywordList",
            ArrayList<String>()
        )
        mAccountInfoList = CacheManager.get(
            "GHotelShare202111AccountInfoList",
            ArrayList<String>()
        )

        et_search_view.hint = "搜索$title"

        commonDataList = mutableListOf()
        var i = 0
        // The i-th keyword is paired with the i-th account info. An account list shorter than the
        // keyword list throws IndexOutOfBoundsException here.
        for (s in mKeywordList) {
            val date = CommonDate()
            date.initial = initialOf(s)
            date.keyword = s
            date.complexKeyword = mAccountInfoList[i]
            commonDataList.add(date)
            i++
        }
        // For keywords "Shanghai", "beijing" and "Suzhou", the initials s, b and s sort the list
        // to beijing, Shanghai, Suzhou.
        if (commonDataList.size > 1) {
            commonDataList.sortWith(InitialComparator())
        }
        mAdapter = CommonDateAdapter(this)
        with(index_layout) {
            setLayoutManager(LinearLayoutManager(this@HotelShareChooseCommonDateActivity))
            setAdapter(mAdapter)
        }
        mAdapter.setDatas(commonDataList)
        // Only the last callback argument, the tapped item, is used.
        mAdapter.setOnItemContentClickListener { _, _, _, date ->
            returnSelectedDate(date)
        }
        index_layout.updateIndexBar()
    }

    /**
     * 绑定监听事件
     */
    private fun bindListeners() {
        icon_back.setOnClickListener {
            Utils.hideKeyboard(this)
            finish()
        }

        et_search_view.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val keyword: String = et_search_view.text.toString().trim()
                val searchList = ArrayList<CommonDate>()
                // This is a case-sensitive substring match on keyword only; complexKeyword is not
                // searched.
                commonDataList.forEach {
                    if ((it.keyword ?: "").contains(keyword)) {
                        searchList.add(it)
                    }
                }
                // When nothing matches, only the empty layout is shown, and the adapter keeps the
                // list it showed before.
                if (searchList.isNullOrEmpty()) {
                    search_empty_layout.visibility = View.VISIBLE
                } else {
                    mAdapter.setDatas(searchList)
                    search_empty_layout.visibility = View.GONE
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

    }

    /**
     * A null item does nothing. Otherwise the keyword goes back as selectDate and the cached share
     * content as content, and the screen closes.
     */
    private fun returnSelectedDate(date: CommonDate?) {
        date?.let {
            val intent = Intent()
            intent.putExtra("selectDate", it.keyword)
            intent.putExtra("content", shareContent)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
