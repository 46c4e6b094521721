package com.jallaza.travel.geelytravel.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.MessagePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.common.adapter.MessageListAdapter
import com.jallaza.travel.geelytravel.function.BaseRecyclerViewFragment
import com.jallaza.travel.geelytravel.function.view.IListView
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class CommonMessageFragment :
        BaseRecyclerViewFragment<IListView, MessagePresenter, MessageListAdapter>() {

    private lateinit var mMessageType: String

    companion object {
        fun newInstance(): CommonMessageFragment {
            val commonMessageFragment = CommonMessageFragment()
            commonMessageFragment.arguments = Bundle()
            return commonMessageFragment
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        onSwipeRefreshAction()
    }

    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun onLoadAction() {
        super.onLoadAction()
        // 2: load more
        mPresenter.initData(2, mMessageType, mPageManager.pageIndex, mPageManager.pageSize)
    }

    override fun emptyViewId(): Int {
        return R.layout.empty_view_message
    }

    override fun onSwipeRefreshAction() {
        super.onSwipeRefreshAction()
        // 1: refresh from the first page
        mPresenter.initData(1, mMessageType, 1, mPageManager.pageSize)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mMessageType = intent.getStringExtra("key_message_type")
        val body = CommonRequestBody()
        body.messageType = mMessageType
        RetrofitManager.getMessageCenterService()
                .read(RequestUtils.getRequestBody(body))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(MarkReadObserver())

    }

    override fun getPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun adapter(): MessageListAdapter {
        return MessageListAdapter(mMessageType)
    }

    override fun isSwipeRefresh(): Boolean {
        return true
    }

    override fun isLoadEnable(): Boolean {
        return true
    }

    private class MarkReadObserver : BaseObserver<NoneResult>() {
        override fun onSuccess(t: NoneResult) {

        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {

        }
    }
}
