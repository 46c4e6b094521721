package com.jallaza.travel.geelytravel.ui.main.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CommonDate
import com.jallaza.travel.geelytravel.common.adapter.CommonDateAdapter
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import kotlinx.android.synthetic.main.activity_choose_common_date.*
import java.util.Locale

/**
 * Picks one entry from the list the caller passes (cost centres, approvers, remarks ...), sorted and
 * indexed by first letter, with a search box.
 * Extras: "title" (what is chosen), "keywordList" (the values), "accountInfoList" (the text shown for
 * each value, same order), "content" (handed back unchanged).
 * Result (RESULT_OK): "selectDate" = the chosen value, "content" = the caller's content.
 */
class ChooseCommonDateActivity : AppCompatActivity() {

    private lateinit var mAdapter: CommonDateAdapter
    private lateinit var commonDataList: MutableList<CommonDate>
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_common_date)
        StatusBarUtils.initWindow(window)

        loadData()
        bindListeners()
    }

    /** The first character in lower case, the entry's index; "" for an empty text. */
    private fun initialOf(text: String?): String =
        if (!text.isNullOrEmpty()) text.lowercase(Locale.getDefault())[0].toString() else ""

    @Suppress("UNCHECKED_CAST")
    private fun loadData() {
        val title = intent?.getStringExtra("title") ?: ""
        content = intent?.getStringExtra("content")
        val keywordList = intent?.getSerializableExtra("keywordList") as? List<String> ?: emptyList()
        val accountInfoList = intent?.getSerializableExtra("accountInfoList") as? List<String> ?: keywordList
        tv_choose_title.text = title
        et_search_view.hint = "搜索$title"

        commonDataList = keywordList.mapIndexed { i, keyword ->
            CommonDate().apply {
                initial = initialOf(keyword)
                this.keyword = keyword
                complexKeyword = accountInfoList.getOrNull(i) ?: keyword
            }
        }.sortedBy { it.initial }.toMutableList()

        mAdapter = CommonDateAdapter(this)
        index_layout.setLayoutManager(LinearLayoutManager(this))
        index_layout.setAdapter(mAdapter)
        mAdapter.setDatas(commonDataList)
        mAdapter.setOnItemContentClickListener { _, _, _, date -> returnSelected(date) }
        index_layout.updateIndexBar()
        search_empty_layout.visibility = if (commonDataList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindListeners() {
        icon_back.setOnClickListener {
            Utils.hideKeyboard(this)
            finish()
        }
        // Keeps the entries whose value or shown text contains the query; an empty query shows all.
        et_search_view.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = et_search_view.text.toString().trim()
                val found = commonDataList.filter {
                    (it.keyword ?: "").contains(query) || (it.complexKeyword ?: "").contains(query)
                }
                mAdapter.setDatas(found)
                index_layout.updateIndexBar()
                search_empty_layout.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
            }
            false
        }
    }

    private fun returnSelected(date: CommonDate?) {
        date ?: return
        val intent = Intent()
        intent.putExtra("selectDate", date.keyword)
        intent.putExtra("content", content)
        setResult(RESULT_OK, intent)
        finish()
    }
}
