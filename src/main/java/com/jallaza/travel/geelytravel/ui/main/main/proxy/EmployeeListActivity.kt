/*
 * Shows a paged, searchable list of users for the business code in the "businessCode" extra, and
 * returns the user the operator picks. Every request goes through the view model with the current
 * search text and page number. The flaggedDetail observer replaces the list with page-one answers,
 * and the detail observer appends further pages. Tapping a user asks the view model for that
 * user's scenes. Once a scene is fixed, either directly or through a dialog, the choice goes out
 * as a local broadcast and the screen closes with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ActivityEmployeeListBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.EmployeeAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.EmployeeViewModel
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EmployeeListActivity :
    BaseVBVMActivity<ActivityEmployeeListBinding, EmployeeViewModel>(), OnRefreshLoadMoreListener {

    private val adapter = EmployeeAdapter()

    /**
     * Last text typed in the search box. Refresh and load-more reuse it so extra pages stay within
     * the same search, and it is handed to the adapter with each batch of results.
     */
    private var searchText: String = ""

    /**
     * Page number of the latest request, starting at 1. Each load-more adds one, so after two
     * load-mores it is 3. A new search or a pull-to-refresh puts it back to 1.
     */
    private var page: Int = 1

    override fun getViewModelClass(): Class<EmployeeViewModel> {
        return EmployeeViewModel::class.java
    }

    override fun initViews() {
        // First load asks for page 1 with an empty search text.
        getViewModel().getOutcastUserList(getStringExtra("businessCode"), "", page)
    }

    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke starts a fresh search from page 1 and clears any no-more-data
                // mark left by an earlier search, so load-more works again.
                page = 1
                viewBinding.refreshLayout.setNoMoreData(false)
                searchText = newText ?: ""
                getViewModel().getOutcastUserList(getStringExtra("businessCode"), newText ?: "", page)
                // Returning false keeps the SearchView's default handling. Submit is consumed and
                // does nothing, because the search already runs as the text changes.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })

        // A tap does not select the user yet. It fetches the user's scenes, and the userScenes
        // observer decides what happens next.
        adapter.registerItemClickListener { item, index ->
            getViewModel().getOutsidersUserSceneInfo(item)
        }
    }

    override fun initObservers() {
        // Sets the SearchView's inner text field, found by the appcompat id, to 14sp.
        viewBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this@EmployeeListActivity)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // First-page results replace the list. An empty first page empties it and shows a toast.
        getViewModel().flaggedDetail.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            if (it.list.isNullOrEmpty()) {
                adapter.replaceSearchResults(it.list, searchText)
                val toast = Toast.makeText(this@EmployeeListActivity, "没有数据", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                adapter.replaceSearchResults(it.list, searchText)
            }
        }

        getViewModel().detail.observe(this) {
            // An empty page sets the no-more-data mark, which stays until a refresh or a new
            // search clears it.
            viewBinding.refreshLayout.finishLoadMore()
            if (it.list.isNullOrEmpty()) {
                viewBinding.refreshLayout.setNoMoreData(true)
            } else {
                adapter.appendSearchResults(it.list, searchText)
            }
        }

        // Each answer comes with the user it was asked for, so a quick second tap does not take it.
        getViewModel().userScenes.observe(this) { (selectedUser: OutcastUserInfo?, items: List<OutsidersUserScene>) ->
            if (items.hasItems()) {
                val selectedSceneUser = SelectOutsidersUserEntity()
                // With exactly one scene the user is sent at once. A null user leaves name, code,
                // type and phone empty.
                if (items.size == 1) {
                    selectedSceneUser.userName = selectedUser?.userName ?: ""
                    selectedSceneUser.userCode = selectedUser?.userCode ?: ""
                    selectedSceneUser.userType = selectedUser?.userType ?: ""
                    selectedSceneUser.phoneNumber = selectedUser?.phoneNumber ?: ""
                    selectedSceneUser.sceneId = items[0].sceneId
                    selectedSceneUser.sceneName = items[0].sceneName
                    selectedSceneUser.businessCode = items[0].businessCode
                    selectedSceneUser.businessName = items[0].businessName
                    selectedSceneUser.departmentName = items[0].departmentName
                    sendSelectedUser(selectedSceneUser)
                } else {
                    // With several scenes the dialog lists them, and the chosen scene fills the
                    // same entity before it is sent.
                    val dialog = DialogHelper
                        .createSceneDialog(items) { sceneInfo ->
                            selectedSceneUser.userName = selectedUser?.userName ?: ""
                            selectedSceneUser.userCode = selectedUser?.userCode ?: ""
                            selectedSceneUser.userType = selectedUser?.userType ?: ""
                            selectedSceneUser.phoneNumber = selectedUser?.phoneNumber ?: ""
                            selectedSceneUser.sceneId = sceneInfo.sceneId
                            selectedSceneUser.sceneName = sceneInfo.sceneName
                            selectedSceneUser.businessCode = sceneInfo.businessCode
                            selectedSceneUser.businessName = sceneInfo.businessName
                            selectedSceneUser.departmentName = sceneInfo.departmentName
                            sendSelectedUser(selectedSceneUser)
                        }
                    dialog.show(
                        supportFragmentManager,
                        SelectOutsidersUserSceneNameDialogFragment::class.java.simpleName
                    )
                }
            } else {
                // Without scenes nothing is sent and the screen stays open.
                val toast = Toast.makeText(
                    this, selectedUser?.userName + "未配置场景信息，请联系客服处理",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    private fun sendSelectedUser(selectedSceneUser: SelectOutsidersUserEntity) {
        // The entity goes under the "userInfo" extra and is delivered through
        // LocalBroadcastManager, so only receivers registered in this process for this action get
        // it.
        val intent = Intent().apply {
            putExtra("userInfo", selectedSceneUser)
            action = "com.jallaza.travel.geelytravel_ action_proxy_add_user"
        }
        LocalBroadcastManager.getInstance(TripBaseApplication.instance)
            .sendBroadcast(intent)
        // RESULT_OK lets OutsidersCompanyListActivity, which waits for this result, close as well.
        setResult(RESULT_OK)
        finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page with the current search text and passes flagged = false, which
        // the other requests leave out.
        page++
        getViewModel().getOutcastUserList(getStringExtra("businessCode"), searchText, page, flagged = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads page 1 of the current search and clears the no-more-data mark.
        viewBinding.refreshLayout.setNoMoreData(false)
        page = 1
        getViewModel().getOutcastUserList(getStringExtra("businessCode"), searchText, page)
    }
}
