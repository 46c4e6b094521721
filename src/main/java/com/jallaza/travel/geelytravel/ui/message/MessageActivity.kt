package com.jallaza.travel.geelytravel.ui.message

import android.content.Intent
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_message.*
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

class MessageActivity : BaseActivity() {


    override fun initView() {

    }

    override fun initData() {
        CompositeDisposable().add(RetrofitManager.getMessageCenterService().messageCount
                                        .compose(RxSchedulers.applySchedulers())
                                        .compose(RequestUtils.transform())
                                        .subscribe({
                                                       if (it.approvalMessageCount > 0) {
                                                           iv_approval_red_point.visibility =
                                                                   View.VISIBLE
                                                       } else {
                                                           iv_approval_red_point.visibility =
                                                                   View.INVISIBLE
                                                       }
                                                       if (it.orderMessageCount > 0) {
                                                           iv_order_red_point.visibility =
                                                                   View.VISIBLE
                                                       } else {
                                                           iv_order_red_point.visibility =
                                                                   View.INVISIBLE
                                                       }
                                                       if (it.scheduleMessageCount > 0) {
                                                           iv_stroke_red_point.visibility =
                                                                   View.VISIBLE
                                                       } else {
                                                           iv_stroke_red_point.visibility =
                                                                   View.INVISIBLE
                                                       }
                                                       if (it.systemMessageCount > 0) {
                                                           iv_system_red_point.visibility =
                                                                   View.VISIBLE
                                                       } else {
                                                           iv_system_red_point.visibility =
                                                                   View.INVISIBLE
                                                       }
                                                       if (StringUtils.isNotEmpty(it.orderTitle)) {
                                                           tv_order_notice.text = it.orderTitle
                                                       } else {
                                                           tv_order_notice.text = "暂无订单消息"
                                                       }
                                                   }) {
                                            toast(it.message.toString())
                                        })
    }

    override fun initListener() {
        rl_approval.setOnClickListener {
            startActivityForResult<CommonMessageActivity>(
                    101,
                    "key_message_type" to "1"
            )
        }

        rl_order.setOnClickListener {
            startActivityForResult<CommonMessageActivity>(
                    101,
                    "key_message_type" to "0"
            )
        }

        rl_stroke.setOnClickListener {
            startActivityForResult<CommonMessageActivity>(
                    101,
                    "key_message_type" to "2"
            )
        }

        rl_system.setOnClickListener {
            startActivityForResult<CommonMessageActivity>(
                    101,
                    "key_message_type" to "3"
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_message
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initData()
    }
}
