/*
 * Lists the companies for the "businessCode" extra, filters them locally as the operator types,
 * and opens the user list for the tapped company. The full list is loaded from the view model into
 * companyList, and each search builds a filtered copy from it without a new request. The user list
 * is started for a result with request code 19. When it returns RESULT_OK, this screen passes
 * RESULT_OK on and closes too.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.content.Intent
import android.util.TypedValue
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.OutcastCompany
import com.jallaza.travel.geelytravel.databinding.ActivityOutsidersCompanyListBinding
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.OutsidersCompanyAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.SelectProxyOutsidersHomeViewModel
import com.google.gson.Gson
import java.util.Locale
import org.jetbrains.anko.internals.AnkoInternals

class OutsidersCompanyListActivity : BaseVBVMActivity<ActivityOutsidersCompanyListBinding, SelectProxyOutsidersHomeViewModel>() {

    private val adapter = OutsidersCompanyAdapter(false)

    /**
     * Unfiltered list that every search filters. It grows with each batch the companies observer
     * receives.
     */
    private val companyList: MutableList<OutcastCompany> = arrayListOf()

    override fun getViewModelClass(): Class<SelectProxyOutsidersHomeViewModel> {
        return SelectProxyOutsidersHomeViewModel::class.java
    }

    override fun initViews() {
        getViewModel().queryOutcastListCompany(getStringExtra("businessCode"))
    }

    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty query resets the adapter to the full list. The loop below then also
                // matches every company, because every name contains the empty string.
                if (newText == null || newText.isEmpty()) {
                    adapter.setNewData(companyList)
                }
                val searchCompanyList: MutableList<OutcastCompany> = arrayListOf()
                companyList.forEach {
                    // A company matches when its name contains the query in upper case or starts
                    // with the query as typed. For "ab", names containing "AB" or starting with
                    // "ab" are kept.
                    if (it.companyName.contains(newText!!.uppercase(Locale.getDefault())) ||
                        it.companyName.startsWith(newText)
                    ) {
                        searchCompanyList.add(it)
                    }
                }
                adapter.replaceSearchResults(searchCompanyList, newText ?: "")

                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })
        adapter.registerItemClickListener { item, index ->
            val pairs = arrayOf<Pair<String, Any?>>("businessCode" to item.companyCode)
            Gson().toJson(pairs)
            // Passes the company code as the "businessCode" extra, which EmployeeListActivity uses
            // for all its requests. Request code 19 is the one onActivityResult checks.
            AnkoInternals.internalStartActivityForResult(this, EmployeeListActivity::class.java, 19, pairs)
        }
    }

    override fun initObservers() {
        viewBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 14f
        );
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getViewModel().companies.observe(this@OutsidersCompanyListActivity){
            companyList.addAll(it)
            adapter.setNewData(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a user list that ended with RESULT_OK closes this screen. Backing out of it leaves
        // the company list open.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object

}
