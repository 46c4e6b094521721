/*
 * Lets the user pick an outside user, identified by a scene, for the company given by the
 * "businessCode" extra. On start it asks the view model for the company list and the first page of
 * users. Typing in the search box restarts the user list at page 1, and load-more fetches further
 * pages. The adapters are filled only by the LiveData observers registered in afterCreate. Tapping
 * a user fetches that user's scenes; once a scene is chosen, broadcastUser sends the result and
 * closes the screen. Company and header taps open other screens, and an OK result from either also
 * closes this one.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import org.jetbrains.anko.internals.AnkoInternals
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ActivitySelectProxyOutsidersHomeBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.EmployeeAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.OutsidersCompanyAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.SelectProxyOutsidersHomeViewModel
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SelectProxyOutsidersHomeActivity : BaseVBVMActivity<ActivitySelectProxyOutsidersHomeBinding, SelectProxyOutsidersHomeViewModel>(),
    OnLoadMoreListener {
    private val companyAdapter = OutsidersCompanyAdapter()
    private val employeeAdapter = EmployeeAdapter()
    /**
     * Current search text, shared by search, load-more and both adapter calls; empty until the
     * user types.
     */
    private var keyword: String = ""
    /**
     * One-based page of the user list. It is reset to 1 on every text change and raised in
     * onLoadMore, and the detail observer uses it to tell an empty later page from an empty first
     * page.
     */
    private var page: Int = 1

    companion object {}

    override fun initObservers() {
        (viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text)).textSize = 14f
        viewBinding.proxyList.adapter = companyAdapter
        viewBinding.outsidersList.adapter = employeeAdapter
        // Only load-more is enabled, so a new first page comes only from initViews or a text
        // change.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Runs on every change, including clearing the box, so each edit starts over at
                // page 1 with null treated as "".
                page = 1
                keyword = newText ?: ""
                getViewModel().getOutcastUserList(getStringExtra("businessCode"), newText ?: "", page)
                return false
            }
        })
        companyAdapter.registerItemClickListener { item, _ ->
            val params = arrayOf<Pair<String, Any?>>("businessCode" to item.companyCode)
            Gson().toJson(params)
            // Request code 19 is checked in onActivityResult.
            AnkoInternals.internalStartActivityForResult(this, EmployeeListActivity::class.java, 19, params)
        }
        viewBinding.headerLayout.setOnClickListener {
            val params = arrayOf<Pair<String, Any?>>("businessCode" to getStringExtra("businessCode"))
            Gson().toJson(params)
            // Request code 18 is checked in onActivityResult.
            AnkoInternals.internalStartActivityForResult(this, OutsidersCompanyListActivity::class.java, 18, params)
        }
        // A tap does not select the user directly; the view model looks up scenes and the
        // userScenes observer below decides what happens.
        employeeAdapter.registerItemClickListener { data, _ ->
            getViewModel().getOutsidersUserSceneInfo(data)
        }
    }

    override fun getViewModelClass(): Class<SelectProxyOutsidersHomeViewModel> {
        return SelectProxyOutsidersHomeViewModel::class.java
    }

    override fun initViews() {
        getViewModel().queryOutcastListCompany(getStringExtra("businessCode"))
        getViewModel().getOutcastUserList(getStringExtra("businessCode"), keyword, page)
    }

    override fun afterCreate() {
        getViewModel().companies.observe(this@SelectProxyOutsidersHomeActivity) {
            if (it.isNotNullOrEmpty()) {
                viewBinding.contentLayout.visibility = View.VISIBLE
                companyAdapter.setNewData(it)
                // The header shows only with more than three companies: three gives GONE, four
                // gives VISIBLE.
                if (it.size <= 3) {
                    viewBinding.headerLayout.visibility = View.GONE
                } else {
                    viewBinding.headerLayout.visibility = View.VISIBLE
                }
                // The first company marked myCompany supplies emptyText; if none is marked, the
                // text is left as it was.
                it.filter { it.myCompany }
                    .takeIf { it.isNotNullOrEmpty() }
                    ?.let {
                        viewBinding.emptyText.text = it[0].companyName
                    }
            } else {
                // A null or empty company list hides the whole content area.
                viewBinding.contentLayout.visibility = View.GONE
            }
        }
        getViewModel().flaggedDetail.observe(this@SelectProxyOutsidersHomeActivity) {
            // These results replace the list, while those from detail below are appended.
            employeeAdapter.replaceSearchResults(it.list, keyword)
        }

        getViewModel().detail.observe(this@SelectProxyOutsidersHomeActivity) {
            // Called for every result, empty or not, so the load-more indicator always stops.
            viewBinding.refreshLayout.finishLoadMore()
            // An empty page after the first marks the end. For example, an empty page 3 sets
            // no-more-data and appends nothing, while an empty page 1 still goes to
            // appendSearchResults.
            if (page > 1 && it.list.isNullOrEmpty()) {
                viewBinding.refreshLayout.setNoMoreData(true)
                return@observe
            }
            viewBinding.refreshLayout.setNoMoreData(false)
            employeeAdapter.appendSearchResults(it.list, keyword)
        }

        // Each answer comes with the user it was asked for, so a quick second tap does not take it.
        getViewModel().userScenes.observe(this@SelectProxyOutsidersHomeActivity) { (userInfo: OutcastUserInfo?, scenes: List<OutsidersUserScene>) ->
            if (scenes.isNotNullOrEmpty()) {
                // The same entity is filled either at once or later in the dialog callback, with
                // null user fields stored as "".
                val user = SelectOutsidersUserEntity()
                // A single scene is taken directly; otherwise the user picks one in a dialog
                if (scenes.size == 1) {
                    user.userName = userInfo?.userName ?: ""
                    user.userCode = userInfo?.userCode ?: ""
                    user.userType = userInfo?.userType ?: ""
                    user.phoneNumber = userInfo?.phoneNumber ?: ""
                    user.sceneId = scenes[0].sceneId
                    user.sceneName = scenes[0].sceneName
                    user.businessCode = scenes[0].businessCode
                    user.businessName = scenes[0].businessName
                    user.departmentName = scenes[0].departmentName
                    broadcastUser(user)
                } else {
                    // The lambda runs with the scene the user picks, then broadcasts and finishes
                    // like the single-scene case.
                    val dialog = DialogHelper.createSceneDialog(scenes, {
                        user.userName = userInfo?.userName ?: ""
                        user.userCode = userInfo?.userCode ?: ""
                        user.userType = userInfo?.userType ?: ""
                        user.phoneNumber = userInfo?.phoneNumber ?: ""
                        user.sceneId = it.sceneId
                        user.sceneName = it.sceneName
                        user.businessCode = it.businessCode
                        user.businessName = it.businessName
                        user.departmentName = it.departmentName
                        broadcastUser(user)
                    })
                    dialog.show(
                        supportFragmentManager,
                        SelectOutsidersUserSceneNameDialogFragment::class.java.simpleName
                    )
                }
            } else {
                // With no scenes, a centered toast names the user and the screen stays open.
                Toast.makeText(
                    this@SelectProxyOutsidersHomeActivity,
                    "${userInfo?.userName}未配置场景信息，请联系客服处理",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
    }


    /**
     * Sends the chosen user as the "userInfo" extra in a local broadcast with the action below,
     * then finishes. Only receivers registered with LocalBroadcastManager for that action get it.
     */
    private fun broadcastUser(user: SelectOutsidersUserEntity) {
        val intent = Intent()
        intent.putExtra("userInfo", user)
        intent.action = "com.jallaza.travel.geelytravel_ action_proxy_add_user"
        LocalBroadcastManager.getInstance(TripBaseApplication.instance)
            .sendBroadcast(intent)

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either child screen returning RESULT_OK closes this one; cancelled results leave it
        // open.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == 19 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * The page is raised before the request, and false is passed as the fourth argument, unlike
     * the search call; the result reaches the observers in afterCreate.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getViewModel().getOutcastUserList(getStringExtra("businessCode"), keyword, page, false)
    }

}
