/*
 * Shows a full-width popup listing hotel sort options, highlights the one equal to currentSort,
 * and on a tap reports a sort type, name and sequence to the registered listener before closing.
 * initView builds the RecyclerView and adapter, so it must run before setNewData fills the list.
 * setOnSortListener must be called before the first tap because the listener is lateinit. After a
 * tap, currentSort is replaced and the list redrawn so the highlight moves to the tapped row.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import org.jetbrains.anko.textColorResource

/**
 *酒店列表排序的pop
 * */
class HotelSortPopupWindow(ctx: Context, private var currentSort: String) :
    BasePopupWindow(ctx) {

    // Stands beside the base's context (the same object); the compiler's check against hiding it is waived.
    @Suppress("VIRTUAL_MEMBER_HIDDEN", "CANNOT_WEAKEN_ACCESS_PRIVILEGE")
    private val context = ctx
    private lateinit var sortAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var sortRecyclerView: RecyclerView

    /**
     * Receives (sortType, sortName, sortSequence); it stays uninitialised until setOnSortListener
     * runs, so a tap before then throws.
     */
    private lateinit var sortListener: (sortType: Int, sortName: String, sortSequence: Int) -> Unit

    override fun getLayoutId(): Int = R.layout.pop_hotel_room_sort


    /**
     * Width fills the parent while height wraps the list, so the popup is only as tall as its
     * rows.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        val window = WindowBuilder()
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        return window
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        sortRecyclerView = mRootView.findViewById(R.id.rvSort)
        getContentView().apply {
            // Tapping this view closes the popup without changing the sort or calling the
            // listener.
            findViewById<View>(R.id.view_half_trans).setOnClickListener {
                dismiss()
            }
        }
        sortAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_sort) {


            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.getView<TextView>(R.id.sort_text).apply {
                    text = item
                    // An exact string match against currentSort picks the highlight colour and
                    // icon; every other row gets the default colour and icon.
                    when (item == currentSort) {
                        true -> {
                            textColorResource = R.color.color_2CC693
                            helper.getView<ImageView>(R.id.right_img)
                                .setImageResource(R.mipmap.icon_option)
                        }

                        false -> {
                            textColorResource = R.color.colorPrimaryBlue14
                            helper.getView<ImageView>(R.id.right_img)
                                .setImageResource(R.mipmap.right_nor)
                        }
                    }

                }


            }
        }
        sortRecyclerView.layoutManager = LinearLayoutManager(context)
        sortRecyclerView.adapter = sortAdapter
        sortAdapter.setOnItemClickListener { adapter, _, position ->
            currentSort = adapter.data[position] as String
            // Each label maps to a fixed pair; for example, the two price labels both use type 3
            // and differ only in sequence, 1 versus 2. A label matching none of these still
            // updates currentSort and closes the popup, but fires nothing.
            when (adapter.data[position] as String) {

                "推荐排序" -> {

                    sortListener.invoke(1, "", 2)
                }
                "距离优先" -> {
                    sortListener.invoke(2, "", 1)
                }
                "低价优先" -> {
                    sortListener.invoke(3, "", 1)
                }
                "高价优先" -> {
                    sortListener.invoke(3, "", 2)
                }
                "评分优先" -> {
                    sortListener.invoke(4, "", 2)
                }
                else -> {
                }
            }
            // Rebinds every row so the highlight follows the new currentSort.
            adapter.notifyDataSetChanged()
            dismiss()
        }
    }

    /**
     * Builds the option list; the entry at position 1 is added only when isShowDistance is true,
     * so the list holds five items with it and four without.
     */
    fun setNewData(isShowDistance: Boolean) {
        val sortList = mutableListOf("")
        if (isShowDistance) {
            sortList.add("")
        }
        sortList.add("")
        sortList.add("")
        sortList.add("")
        sortAdapter.setNewData(sortList)
    }

    fun setOnSortListener(sortListener: (sortType: Int, sortName: String, sortSequence: Int) -> Unit) {
        this.sortListener = sortListener
    }

}
