/*
 * Lists the user's frequent flyer cards through FrequentFlyerPresenter and reloads them after
 * changes. initView attaches the presenter, registers this fragment with a
 * GeneralInformationActivity host for add results, and builds the adapter. initData then asks for
 * the cards, which arrive in showTravelCards. The list is fetched again when the edit screen
 * returns RESULT_OK or the host reports an added card. The presenter is detached in onDestroyView.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.FrequentFlyerContract
import com.jallaza.travel.geelytravel.architecture.presenter.FrequentFlyerPresenter
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.TravelCard
import kotlinx.android.synthetic.main.fragment_frequent_flyer_card.*

/**
 * 常旅客卡：列出本人的常旅客卡，点击修改卡号，删除一张卡；添加在 GeneralInformationActivity 的右上角。
 */
class FrequentFlyerCardFragment : BaseFragment(), FrequentFlyerContract.View,
    GeneralInformationActivity.IActivityResultListener {

    companion object {
        /**
         * onActivityResult checks this code, so results from other screens are not treated as
         * edits.
         */
        private const val REQUEST_EDIT = 102

        fun newInstance(): FrequentFlyerCardFragment = FrequentFlyerCardFragment().apply {
            arguments = Bundle()
        }
    }

    private val presenter by lazy { FrequentFlyerPresenter() }
    // Built in initView; showTravelCards needs initView to have run first.
    private lateinit var cardAdapter: BaseQuickAdapter<TravelCard, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_frequent_flyer_card

    override fun initView() {
        presenter.attachView(this)
        (activity as? GeneralInformationActivity)?.setOnActivityResultListener(this)
        cardAdapter = object : BaseQuickAdapter<TravelCard, BaseViewHolder>(R.layout.item_frequent_flyer_card) {
            override fun convert(helper: BaseViewHolder, item: TravelCard) {
                helper.setText(R.id.tv_club_name, "${item.airlineName.orEmpty()}  |  ${item.clubName.orEmpty()}")
                helper.setText(R.id.tv_card_number, item.cardNumber)
                // The delete listener is set on every bind and captures that bind's item, so a
                // recycled row deletes the card it currently shows.
                helper.getView<android.view.View>(R.id.tv_delete).setOnClickListener {
                    presenter.deleteTravelCard(item.cardId)
                }
            }
        }
        cardAdapter.setOnItemClickListener { adapter, _, position ->
            val card = adapter.data[position] as TravelCard
            startActivityForResult(
                Intent(activity, EditFlyerCardActivity::class.java).putExtra("card", card),
                REQUEST_EDIT
            )
        }
        rv_flyer_card.layoutManager = LinearLayoutManager(activity)
        rv_flyer_card.adapter = cardAdapter
    }

    override fun initData() {
        presenter.getTravelCards()
    }

    override fun showTravelCards(travelCards: List<TravelCard>) {
        cardAdapter.setNewData(travelCards)
        // An empty list shows tv_empty instead of rows.
        tv_empty.visibility = if (travelCards.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** A card was added from the club search: reload the list. */
    override fun onResultReturned() {
        presenter.getTravelCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or any result other than RESULT_OK, leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            presenter.getTravelCards()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView in initView.
        presenter.detachView()
    }
}
