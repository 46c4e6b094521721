/*
 * Provides a search screen where the IME search action on a text field checks the traveller-name
 * keyword and passes it to a result fragment hosted in fl_search_result.
 * FilterTypeSetting.filterType picks the fragment: "1" selects SearchApproveResultFragment, and
 * any other value selects NotifySearchApproveResultFragment. initSearchFragment reuses a matching
 * fragment already in the container or adds a new one. doSearch repeats the same filterType check,
 * so the value must not change between these two calls.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.FilterTypeSetting
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.ClearEditText

class SearchApporoveKeywordActivity : AppCompatActivity() {
    /**
     * Only the field that matches filterType is ever set.
     */
    private var searchResultFragment: SearchApproveResultFragment? = null
    private var notifySearchResultFragment: NotifySearchApproveResultFragment? = null

    private fun initView() {
        Utils.focusAndShowKeyboard(findViewById(R.id.et_search_view))
        findViewById<ImageView>(R.id.icon_back).setOnClickListener { finish() }
        // Returning true consumes the search action; other actions return false, so the default
        // handling runs.
        findViewById<ClearEditText>(R.id.et_search_view).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming means a keyword of only spaces counts as empty and shows the toast
                // instead of searching.
                val keyword =findViewById< ClearEditText>(R.id.et_search_view).text.toString().trim()
                if (keyword.isEmpty()) {
                    Toast.makeText(this@SearchApporoveKeywordActivity, "请输入出行人姓名", Toast.LENGTH_SHORT).show()
                } else {
                    doSearch(keyword)
                    Utils.hideKeyboard(this@SearchApporoveKeywordActivity)
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        // The fragment has to be attached before the first search, because doSearch uses the field
        // with !!.
        initSearchFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_approve_keyword_layout)
        StatusBarUtils.helper.apply {
            applyTo(window)
            applyTo(this@SearchApporoveKeywordActivity)
        }
        initView()
    }

    private fun initSearchFragment() {
        if (FilterTypeSetting.filterType =="1"){
            (supportFragmentManager.findFragmentById(R.id.fl_search_result) as? SearchApproveResultFragment)?.let { searchResultFragment = it; return }
            supportFragmentManager.beginTransaction().apply {
                searchResultFragment =  SearchApproveResultFragment()
                add(R.id.fl_search_result, searchResultFragment!!)
                // The commit is scheduled rather than run at once, so the fragment's view is
                // created later.
                commitAllowingStateLoss()
            }

        }else{
            (supportFragmentManager.findFragmentById(R.id.fl_search_result) as? NotifySearchApproveResultFragment)?.let { notifySearchResultFragment = it; return }
            supportFragmentManager.beginTransaction().apply {
                notifySearchResultFragment =  NotifySearchApproveResultFragment()
                add(R.id.fl_search_result, notifySearchResultFragment!!)
                commitAllowingStateLoss()
            }
        }
    }

    private fun doSearch(keyword: CharSequence) {
        if (FilterTypeSetting.filterType=="1"){
            // The !! relies on initSearchFragment having set this field under the same filterType.
            searchResultFragment!!.onSearchKeyWord(keyword.toString())
        }else{
            notifySearchResultFragment!!.onSearchKeyWord(keyword.toString())
        }

    }
}
