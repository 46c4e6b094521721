/*
 * Fetches one page of messages of one message type and delivers the reply through the IO-to-main
 * schedulers. Success and failure both go to the list view, and type picks the callback pair:
 * initData/initDataError or loadData/loadDataError.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.model.MessageModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.function.view.IListView
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * 消息列表：type 1 刷新（第一页），type 2 加载下一页
 */
class MessagePresenter : BasePresenter<IListView>() {

    private val model by lazy { MessageModel() }

    fun initData(type: Int, messageType: String, pageIndex: Int, pageSize: Int) {
        // This is decided once, before the request, so both callbacks use the same branch. For
        // example, type 2 sends the page to loadData and a failure to loadDataError.
        val refresh = type == 1
        model.queryMessageList(messageType, pageIndex, pageSize)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<ListBean<MessageListBean>>() {
                override fun onSuccess(t: ListBean<MessageListBean>) {
                    // The list view takes ListBean<Any>. Generics are erased at run time, so this
                    // cast is not checked.
                    @Suppress("UNCHECKED_CAST")
                    val list = t as ListBean<Any>
                    if (refresh) view?.initData(list) else view?.loadData(list)
                }

                override fun onFailure(msg: String?, code: String?) {
                    // msg.toString() turns a null message into the text "null".
                    if (refresh) view?.initDataError(msg.toString()) else view?.loadDataError(msg.toString())
                }
            })
    }
}
