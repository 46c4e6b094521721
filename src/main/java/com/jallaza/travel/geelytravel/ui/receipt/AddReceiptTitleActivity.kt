/*
 * Hosts one of two receipt-title fragments in its frame layout, chosen by the "tag" extra. The
 * Launcher puts the tag and an optional ReceiptTitleDetail into the Intent. initViews then adds
 * either the empty add form or the update form seeded with that detail.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.content.Context
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityAddReceiptTitleBinding
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleDetail
import com.jallaza.travel.geelytravel.ui.receipt.fragment.AddReceiptTitleFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.UpdateReceiptTitleFragment
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class AddReceiptTitleActivity : BaseVBActivity<ActivityAddReceiptTitleBinding>() {

    override fun initViews() {
        val tag: String = getStringExtra("tag", "addReceiptTitle")
        //获取传递的Intent参数
       if(tag=="addReceiptTitle") {
            // If the tag matches neither "addReceiptTitle" nor "updateReceiptTitle", no fragment
            // is added and the frame stays empty.
            addFragment(this, AddReceiptTitleFragment(), viewBinding.frameLayout.id)
        }else if(tag=="updateReceiptTitle"){
            // Callers that pass "updateReceiptTitle" must also supply a non-null detail. The cast
            // to a non-null type throws if the extra is absent.
            val receiptTitleDetail = intent.getSerializableExtra("receiptTitleDetail") as ReceiptTitleDetail
           addFragment(this, UpdateReceiptTitleFragment.newInstance(receiptTitleDetail), viewBinding.frameLayout.id)
        }
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

    companion object Launcher {
        /**
         * The receiptTitleDetail argument may be null only for the add flow.
         */
        fun start(context: Context,receiptTitleDetail: ReceiptTitleDetail?,tag:String) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "tag" to tag,
                "receiptTitleDetail" to receiptTitleDetail
            )
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                context, AddReceiptTitleActivity::class.java,
                pairs
            )
        }
    }
}
