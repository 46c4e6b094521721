/*
 * Lets the user pick a car destination and returns it to the calling screen under the extra
 * "location" with RESULT_OK. Tapping a recent entry or a company location, or getting a result
 * back from the search screen, saves that CarCompany through DBManager and then returns it. The
 * city comes from the launching intent and can be changed through the city picker, which reloads
 * the company list for the new city. Company locations arrive through the view model's companies
 * LiveData, while the history list is read straight from the local database box.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChooseDestinationViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.database.DBManager
import kotlinx.android.synthetic.main.activity_choose_destination.*

class ChooseDestinationActivity : BaseVMActivity<ChooseDestinationViewModel>() {

    // Both lists use the same adapter type: one shows saved history entries and the other shows
    // the locations loaded for the current city.
    private lateinit var historyAdapter: ChooseDestinationAdapter
    private lateinit var companyAdapter: ChooseDestinationAdapter

    private var cityName: String = ""
    // Read once from the intent and reused unchanged on every reload, including after the city
    // changes.
    private var companyCode: String = ""

    companion object

    // Shows at most the three most recent saved locations
    private fun initHistory() {
        // Reversing the stored order puts the last-stored entries first, so the first three are
        // the newest.
        DBManager.carCompanyBox.all.reversed().also {
            if (it.size > 3) historyAdapter.setNewData(it.subList(0, 3)) else historyAdapter.setNewData(it)
        }
    }

    override fun initData() {

        cityName = intent.getStringExtra("cityName") ?: ""
        companyCode = intent.getStringExtra("COMPANY_CODE") ?: ""
        tv_city.text = cityName
        // Inside run, initHistory still resolves to this activity's own method. It needs
        // historyAdapter from initView, or the lateinit access throws.
        mViewModel.run {
            initHistory()
            loadCompanies(cityName, companyCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and leave the current list and city as they are.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            257 -> {
                val intent = Intent().apply {
                    // The search result must carry a CarCompany under "location", otherwise the
                    // cast throws.
                    val carCompany = data?.getSerializableExtra("location") as CarCompany
                    DBManager.saveCarCompany(carCompany)
                    initHistory()
                    putExtra("location", carCompany)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // City picker result: only the city text and the company list change, and companyCode
            // is kept.
            258 -> {
                cityName = data?.getStringExtra("cityName")!!
                tv_city.text = cityName
                mViewModel.loadCompanies(cityName, companyCode)
            }
        }
    }

    override fun initListener() {
        tv_search_destination.setOnClickListener {
            startActivityForResult(Intent(this, SearchDestinationActivity::class.java).putExtra("cityName", cityName),257)
        }
        tv_city.setOnClickListener {
            startActivityForResult(Intent(this, ChooseCarCityActivity::class.java),258)
        }

        // A tapped history entry is saved again and returned exactly like a company location.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            DBManager.saveCarCompany(adapter.data[position] as CarCompany)
            initHistory()
            val intent = Intent()
            intent.putExtra("location", adapter.data[position] as CarCompany)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        companyAdapter.setOnItemClickListener { adapter, view, position ->
            DBManager.saveCarCompany(adapter.data[position] as CarCompany)
            initHistory()
            val intent = Intent()
            intent.putExtra("location", adapter.data[position] as CarCompany)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        historyAdapter = ChooseDestinationAdapter()
        companyAdapter = ChooseDestinationAdapter()
        rv_history.adapter = historyAdapter
        rv_history.layoutManager = LinearLayoutManager(this)
        rv_history.hasFixedSize()

        rv_company_location.adapter = companyAdapter
        rv_company_location.layoutManager = LinearLayoutManager(this)
        rv_company_location.hasFixedSize()
        // Removes every saved entry, and the refresh then shows an empty history list.
        tv_delete_history.setOnClickListener {
            DBManager.clearCarCompanies()
            initHistory()
        }
    }

    override fun providerVMClass(): Class<ChooseDestinationViewModel> = ChooseDestinationViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces the whole company list, and the observer stops with this
        // activity's lifecycle.
        mViewModel.companies.observe(this, Observer {
            companyAdapter.setNewData(it)
        })
    }

    override fun layoutId(): Int = R.layout.activity_choose_destination
}
