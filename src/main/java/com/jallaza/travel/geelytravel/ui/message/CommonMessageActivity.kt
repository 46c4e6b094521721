package com.jallaza.travel.geelytravel.ui.message

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseTitleActivity
import com.jallaza.travel.geelytravel.ui.certificate.CertificateInfoActivity
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.ui.system.SystemDetailActivity
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.startActivity

class CommonMessageActivity : BaseTitleActivity() {

    private var mMessageType: String? = null



    override fun initIntent() {
        super.initIntent()
        mMessageType = intent?.getStringExtra("key_message_type")
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun content(): Fragment {
        return CommonMessageFragment.newInstance()
    }

    override fun title(): String {
        return when (mMessageType) {
            "0" -> {
                ""
            }
            "1" -> {
                ""
            }
            "2" -> {
                ""
            }
            "3" -> {
                ""
            }
            else -> {
                ""
            }
        }
    }

    fun intoMessageDetail(bean: MessageListBean) {
        when (bean.skipType) {
            //订单
            "1" -> {
                val messageExt = bean.messageExt
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                val extMap: HashMap<String, String>? = GsonHolder.getGson().fromJson(messageExt, type)
                val orderType = extMap?.get("type")
                val orderSeq = bean.orderSeq
                if (ParamValidator.instance.allNotEmpty(orderSeq) && ParamValidator.instance.allNotEmpty(orderType)) {
                    startActivity<OrderDetailActivity>(
                            "key_order_seq" to orderSeq,
                            "orderType" to orderType
                    )
                }
            }
            //审批
            "2" -> {
                val messageExt = bean.messageExt
                if (StringUtils.isNotEmpty(messageExt)) {
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val extMap: HashMap<String, String> = GsonHolder.getGson().fromJson(messageExt, type)
                    val approveId = extMap["approvalId"]
                    val approveFlowId = extMap["approvalFlowId"]
                    if (ParamValidator.instance.allNotEmpty(approveId)) {
                        startActivity<ApproveDetailActivity>(
                                "key_approve_type" to "type_action_booker",
                                "key_approve_id" to approveId,
                                "key_approve_flow_id" to approveFlowId
                        )
                    }
                }
            }
            //系统
            "4" -> {
                val messageExt = bean.messageExt
                if (StringUtils.isNotEmpty(messageExt)) {
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val extMap: HashMap<String, String> = GsonHolder.getGson().fromJson(messageExt, type)
                    val userCardId = extMap["userCardId"]
                    val birthday = extMap["birthday"]
                    if (StringUtils.isNotEmpty(userCardId)) {
                        startActivity<CertificateInfoActivity>(
                                "key_card_action_from" to "edit_card",
                                "key_card_type" to "2"
                        )
                    } else if (StringUtils.isNotEmpty(birthday)) { //有生日信息就是要去系统详情页
                        val content = bean.content
                        val title = bean.title
                        if (StringUtils.isNotEmpty(content) && StringUtils.isNotEmpty(title)) {
                            startActivity<SystemDetailActivity>(
                                    "key_system_content" to content,
                                    "key_system_title" to title
                            )
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
