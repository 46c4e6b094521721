/*
 * Lets the user type a hotel search keyword and hands it back to the calling screen as an activity
 * result. On start it reads a serialized request and an initial keyword from the intent, asks the
 * view model for default keyword groups, and draws each group as a KeywordItemView. Each text
 * change, or regaining focus with text, sends the keyword to the recommendation fragment and, when
 * a request is present, asks the view model for matches, which the result observer passes back to
 * the same fragment. Pressing search, or going back with an empty box, puts a SearchResultListBean
 * into the result and finishes. doSearch and the result observer both use the fragment with !!, so
 * it has to be added in initData before either runs.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.KeywordViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.KeyWordItemData
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.ClearEditText
import com.jallaza.travel.geelytravel.widget.KeywordItemView

class SearchHotelKeywordActivity : BaseVMActivity<KeywordViewModel>() {

    private lateinit var searchWords: String
    private var queryHotelListRequest: QueryHotelListRequest? = null
    private var searchRecommendFragment: SearchRecommendFragment? = null
    private val dataList = arrayListOf<KeyWordItemData>()
    /**
     * Set to true on every change the watcher reports and never reset in this class; the search
     * action copies its current value into the result bean.
     */
    private var isChangeKeyWord = false

    override fun initView() {
        queryHotelListRequest =
            intent?.getSerializableExtra("REQUEST_PARAM") as? QueryHotelListRequest
        searchWords = intent?.getStringExtra("keyword") ?: ""
        if (StringUtils.isNotEmpty(searchWords)) {
            findViewById<ClearEditText>(R.id.search_view).setText(searchWords)
            findViewById<ClearEditText>(R.id.search_view).setClearIconVisible(true)
        }
        queryHotelListRequest?.let {
            // cityName and companyCode are forced with !!, so a request missing either one throws
            // here, while cityId is passed through as it is.
            mViewModel.loadDefaultKeywordList(it.cityId, it.cityName!!, it.companyCode!!)
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.icon_back).setOnClickListener {
            // A result is set only when the trimmed box is empty: a blank keyword and type with
            // isChangeKeyWord true. With any text left, the activity finishes without setting a
            // result.
            val trim = findViewById<ClearEditText>(R.id.search_view).text.toString().trim()
            if (trim.isEmpty()){
                val intent = Intent()
                val searchResultListBean = SearchResultListBean()
                searchResultListBean.keyword = ""
                searchResultListBean.keywordType = ""
                searchResultListBean.isChangeKeyWord = true
                intent.putExtra("searchResultListBean", searchResultListBean)
                setResult(RESULT_OK,intent)
            }
            finish()
        }
        findViewById<TextView>(R.id.search_cancel).setOnClickListener {
            // Clearing the text makes the watcher take its empty branch, which hides the
            // recommendation panel and this cancel button.
            findViewById<ClearEditText>(R.id.search_view).setText("")
        }
        findViewById<ClearEditText>(R.id.search_view).addTextChangedListener(textWatcher)
        // Regaining focus with non-empty trimmed text runs the search again and shows the panel
        // again; losing focus changes nothing.
        findViewById<ClearEditText>(R.id.search_view).setOnFocusChangeListener { v, hasFocus ->
            val searchWords = findViewById<ClearEditText>(R.id.search_view).text.toString().trim()
            if (StringUtils.isNotEmpty(searchWords) && hasFocus) {
                doSearch(searchWords)
                findViewById<FrameLayout>(R.id.search_recommend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.search_cancel).visibility = View.VISIBLE
            }
        }
        findViewById<ClearEditText>(R.id.search_view).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // The trimmed text is returned even when it is empty. Returning true consumes the
                // search action, and every other action returns false so default handling goes on.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val keywords = findViewById<ClearEditText>(R.id.search_view).text.toString().trim()
                    val intent = Intent()
                    val searchResultListBean = SearchResultListBean()
                    searchResultListBean.keyword = keywords
                    searchResultListBean.isChangeKeyWord = isChangeKeyWord
                    intent.putExtra("searchResultListBean", searchResultListBean)
                    setResult(RESULT_OK,intent)
                    finish()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The keyword counts as edited on every change, including one that leaves the box
            // empty.
            isChangeKeyWord = true
            if (TextUtils.isEmpty(s)) {
                findViewById<FrameLayout>(R.id.search_recommend).visibility = View.GONE
                findViewById<TextView>(R.id.search_cancel).visibility = View.GONE
            } else {
                // The untrimmed text is searched here, while the focus handler trims it first, so
                // " inn" is searched as " inn" while typing but as "inn" on refocus.
                doSearch(s!!)
                findViewById<FrameLayout>(R.id.search_recommend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.search_cancel).visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun initData() {
        // The fragment is added once into the search_recommend container. commitAllowingStateLoss
        // lets the commit go through even after state has been saved, but the addition may then be
        // lost on restore.
        supportFragmentManager.beginTransaction().apply {
            searchRecommendFragment = SearchRecommendFragment()
            add(R.id.search_recommend, searchRecommendFragment!!)
            commitAllowingStateLoss()
        }
    }


    override fun layoutId(): Int {
        setStatusBarFullTransparent()
        StatusBarUtils.setStatusBarColor(this@SearchHotelKeywordActivity.window,
            Color.WHITE, 1.0f)
        return R.layout.activity_search_hotel_keyword
    }

    override fun providerVMClass(): Class<KeywordViewModel>? = KeywordViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.defaultKeywordList.observe(this, {
            // Each emission rebuilds everything. Every keyword in a group gets the group's numeric
            // type as a string, and the group gets a title from getTitle. Then all children of
            // container_keyword are replaced. For example, a type 3 group with two keywords
            // becomes one item titled for 3, with both keywords tagged "3".
            dataList.clear()
            it.forEach { resultBean ->
                val title = getTitle(resultBean.type)
                resultBean.keywordInfo?.forEach { bean ->
                    bean.type = resultBean.type.toString()
                }
                val bean = KeyWordItemData(false, title, resultBean.keywordInfo)
                dataList.add(bean)
            }
            findViewById<LinearLayout>(R.id.container_keyword).removeAllViews()
            for (bean in dataList) {
                val itemView = KeywordItemView(this)
                itemView.setData(bean)
                findViewById<LinearLayout>(R.id.container_keyword).addView(itemView)
            }
        })
        mViewModel.searchResultList.observe(this, {
            // The results are copied into a new mutable list before they are handed to the
            // fragment.
            searchRecommendFragment!!.onInit(it.toMutableList())
        })
        mViewModel.errMsg.observe(this, {
            val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast.show()
        })
    }

    /**
     * 搜索逻辑
     */
    private fun doSearch(keywords: CharSequence) {
        // The fragment gets the keyword even when no request exists. The lookup in the view model
        // runs only when a request is present, and it throws if cityName is null.
        searchRecommendFragment!!.onSearchKeyWord(keywords.toString())
        queryHotelListRequest?.let {
            mViewModel.getSearchKeywordList(
                it.cityName!!,
                keywords.toString(),
                it.checkInDate,
                it.checkOutDate,
                it.cityId,
                it.checkInCode,
                it.sceneId,
                it.lat,
                it.lng
            )
        }
    }

    /**
     * Maps group type codes 1 to 9 to fixed Chinese titles; any other code gives an empty title.
     */
    private fun getTitle(type: Int): String {
        return when (type) {
            1 -> "品牌"
            2 -> "机场"
            3 -> "地铁"
            4 -> "行政区"
            5 -> "热门商圈"
            6 -> "地标"
            7 -> "酒店"
            8 -> "集团"
            9 -> "公司"
            else -> {
                ""
            }
        }
    }
}
