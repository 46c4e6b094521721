/*
 * Lets the user look up an airline club by name and pass it to AddFlyerCardActivity. An empty
 * query at start, and every text change, calls searchClub. searchClub asks the data center for
 * page 1 of up to 50 clubs and replaces the list with the answer. Only the latest search is kept
 * alive, so an older answer that arrives late is dropped. When the add screen returns RESULT_OK,
 * this screen also returns RESULT_OK and closes.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirlineClubListBean
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.SimpleTextWatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.activity_search_airline_club.*
import org.jetbrains.anko.startActivityForResult

/**
 * 选择航空公司常旅客俱乐部，再填写卡号（AddFlyerCardActivity）；添加成功后以 RESULT_OK 返回。
 */
class SearchAirlineClubActivity : BaseActivity() {

    /**
     * Owns searchDisposable; clearing it in onDestroy stops any search still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Setting a new request disposes the previous one, so only the newest query can update the
     * list.
     */
    private val searchDisposable = SerialDisposable().also { disposables.add(it) }
    private lateinit var clubAdapter: BaseQuickAdapter<AirlineClubListBean, BaseViewHolder>

    override fun layoutId(): Int = R.layout.activity_search_airline_club

    override fun initView() {
        title_view.setTitle("选择航空公司")
        clubAdapter = object : BaseQuickAdapter<AirlineClubListBean, BaseViewHolder>(R.layout.item_airline_club) {
            override fun convert(helper: BaseViewHolder, item: AirlineClubListBean) {
                helper.setText(R.id.tv_airline_name, item.airlineName)
                helper.setText(R.id.tv_club_name, item.clubName)
            }
        }
        rv_club.layoutManager = LinearLayoutManager(this)
        rv_club.adapter = clubAdapter
    }

    override fun initData() {
        // The first search is sent with an empty name, before the user types anything.
        searchClub("")
    }

    override fun initListener() {
        et_search_club.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Null text becomes an empty string, and text of spaces only also searches with an
                // empty name. Each change sends a request and cancels the one before it.
                searchClub(s?.toString()?.trim().orEmpty())
            }
        })
        clubAdapter.setOnItemClickListener { adapter, _, position ->
            val club = adapter.data[position] as AirlineClubListBean
            // The chosen club goes to the add screen as "club"; its result comes back under
            // REQUEST_ADD.
            startActivityForResult<AddFlyerCardActivity>(REQUEST_ADD, "club" to club)
        }
    }

    private fun searchClub(airlineName: String) {
        // The arguments are the name, page 1 and page size 50. Errors go to an empty handler, so a
        // failed request leaves the previous results on screen.
        searchDisposable.set(
            RetrofitManager.getDataCenterService()
                .queryAirlineClub(airlineName, 1, 50)
                .compose(RxSchedulers.ioToMain())
                .compose(RequestUtils.transform())
                .subscribe({ clubAdapter.setNewData(it.list) }, { })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result keeps this screen open, so the user can choose another club.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every request still running, so no answer reaches clubAdapter after the screen
        // is destroyed.
        disposables.clear()
    }

    companion object {
        private const val REQUEST_ADD = 101
    }
}
