/*
 * Shows a list of description rows in a RecyclerView. The host builds the fragment through
 * newInstance, which stores the rows in the arguments bundle under "rangeList". initView reads
 * them back under the same key, binds each row's three strings into an item layout through a quick
 * adapter, and attaches that adapter to the list view in the root layout.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import java.io.Serializable

class ChunQiuAvitionPriceDescriptionFragment() : BaseFragment() {

    private lateinit var avitionAdapter: BaseQuickAdapter<ChunQiuAvitionPriceDescriptionDetail, BaseViewHolder>

    override fun getLayoutId() = R.layout.fragment_chun_qiu_avition_price_des


    override fun initView() {
        // The key must match the one newInstance writes, and the stored object must be a list of
        // detail rows, or this cast fails at runtime.
        val chunQiuAvitionPriceDescriptionList = arguments?.getSerializable("rangeList") as List<ChunQiuAvitionPriceDescriptionDetail>
        avitionAdapter =
                object :
                        BaseQuickAdapter<ChunQiuAvitionPriceDescriptionDetail, BaseViewHolder>(
                                R.layout.item_chun_qiu_avition_price_detail) {
                    // Called once per visible row: the type, title and body strings go into the
                    // three text views of the item layout.
                    override fun convert(helper: BaseViewHolder,
                                         item: ChunQiuAvitionPriceDescriptionDetail) {
                        helper.setText(R.id.tv_item_chun_qiu_avition_price_type, item.titleType)
                        helper.setText(R.id.tv_item_chun_qiu_avition_price_text, item.titleText)
                        helper.setText(R.id.tv_item_chun_qiu_avition_price_content, item.contextInfo)
                    }
                }
        // The data is handed to the adapter before it is attached, so the first layout pass
        // already has every row.
        avitionAdapter.setNewData(chunQiuAvitionPriceDescriptionList)
        // The adapter is attached only when the root view exists; otherwise it holds the data but
        // nothing shows it.
        mRootView?.let {
            val rvChunQiuAvition: RecyclerView = it.findViewById(R.id.rvChunQiuAvition)
            rvChunQiuAvition.adapter = avitionAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This is the expected way to create the fragment, because initView depends on the
         * "rangeList" argument it sets.
         */
        fun newInstance(chunQiuAvitionPriceDescriptionList: List<ChunQiuAvitionPriceDescriptionDetail>): ChunQiuAvitionPriceDescriptionFragment {
            return ChunQiuAvitionPriceDescriptionFragment().apply {
                val bundle = Bundle()
                // putSerializable accepts only a Serializable, so the list is cast; the runtime
                // list object must implement Serializable for the cast to pass.
                bundle.putSerializable("rangeList", chunQiuAvitionPriceDescriptionList as Serializable)
                arguments = bundle
            }
        }
    }
}
