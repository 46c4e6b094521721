/*
 * Lists users of the company named in the intent extras, one page at a time from
 * ChooseBusinessTripUserHomeViewModel, filtered by the text typed into the SearchView. page and
 * keyword are shared by search, clear, pull-to-refresh and load-more, and every path except
 * load-more resets page to 1. Tapping a user stores it and asks the view model to check it. When
 * checkResult emits, the stored user is sent in a local broadcast and the screen finishes.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChooseBusinessTripUserHomeViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.databinding.ActivityChooseBusinessUserListBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.BusinessUserDetailAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 公务出行选人界面
 */
class ChooseBusinessUserListActivity :
    BaseVBVMActivity<ActivityChooseBusinessUserListBinding, ChooseBusinessTripUserHomeViewModel>(),
    OnRefreshLoadMoreListener {

    private val userAdapter = BusinessUserDetailAdapter()
    /**
     * The filter reused by refresh and load-more, and also passed to the adapter with each result
     * list.
     */
    private var keyword: String = ""
    private var page: Int = 1
    /**
     * Held from the tap until checkResult emits; this is the value that gets broadcast.
     */
    private var selectedUser: OutcastUserInfo? = null

    override fun initViews() {
        viewBinding.textView2.text = getStringExtra("companyName")
        // The first load passes only company code, keyword and page, so the view model's defaults
        // apply to the remaining flags.
        getViewModel().getBusinessUserList(getStringExtra("companyCode"), keyword, page)
    }

    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit does nothing because a query already runs on every text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNotNullOrEmpty()) {
                    viewBinding.textView1.visibility = View.VISIBLE
                } else {
                    viewBinding.textView1.visibility = View.GONE
                }
                // Each text change starts again from page 1 and re-enables load-more that an
                // earlier empty page turned off.
                page = 1
                viewBinding.refreshLayout.setNoMoreData(false)
                keyword = newText.orEmpty()
                getViewModel().getBusinessUserList(
                    getStringExtra("companyCode"),
                    newText.orEmpty(), page, true,
                    false
                )
                // Returning false leaves the change to SearchView's default handling.
                return false
            }
        })

        viewBinding.textView1.setOnClickListener { onClearSearchClick(it) }

        userAdapter.registerItemClickListener { item, _ ->
            selectedUser = item
            getViewModel().checkUserTravelPartner(getStringExtra("companyCode"), item.userCode)
        }
    }

    override fun initObservers() {
        // Reaches the SearchView's inner EditText through the appcompat id search_src_text to set
        // 14sp text.
        viewBinding.searchView.findViewById<EditText>(R.id.search_src_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        userAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_common_empty_view,
                null
            )
        )
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        viewBinding.recyclerView.adapter = userAdapter
    }

    override fun initData() {
        // Refresh results replace the list, while load-more results are appended below.
        getViewModel().refreshResult.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            userAdapter.replaceSearchResults(it.list, keyword)
        }

        getViewModel().loadMoreResult.observe(this) {
            viewBinding.refreshLayout.finishLoadMore()
            // An empty page marks the end so no further load-more fires. The page counter stays at
            // the empty page's number.
            if (it.list.isEmpty()) {
                viewBinding.refreshLayout.setNoMoreData(true)
            } else {
                userAdapter.appendSearchResults(it.list, keyword)
            }
        }

        getViewModel().checkResult.observe(this) {
            val intent = Intent()
            intent.putExtra("userInfo", selectedUser)
            // Receivers must register this exact action string to get the chosen user.
            intent.action = "com.jallaza.travel.geelytravel_ action_business_choose_user"
            LocalBroadcastManager.getInstance(TripBaseApplication.instance).sendBroadcast(intent)
            finish()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; search, clear and refresh put it back to 1.
        page++
        getViewModel().getBusinessUserList(
            getStringExtra("companyCode"),
            keyword, page, false, true
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getViewModel().getBusinessUserList(getStringExtra("companyCode"), keyword, page, true, true)
    }

    /**
     * 清空搜索栏
     * @param view View
     */
    private fun onClearSearchClick(view: View) {
        // Clears the search text, then reloads page 1 with an empty keyword and hides the clear
        // button.
        viewBinding.searchView.findViewById<EditText>(R.id.search_src_text)
            .setText("")
        page = 1
        keyword = ""
        getViewModel().getBusinessUserList(getStringExtra("companyCode"), keyword, page, true, false)
        viewBinding.textView1.visibility = View.GONE
    }

    override fun getViewModelClass() = ChooseBusinessTripUserHomeViewModel::class.java
}
