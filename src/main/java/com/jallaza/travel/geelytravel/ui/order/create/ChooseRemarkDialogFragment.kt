/*
 * Shows a bottom-sheet dialog where the user picks one remark from a list of strings passed in its
 * arguments, with a search box above the list. initData wraps each string in a CompanyDate keyed
 * by its lowercased first character and sorts by that key. More than six entries go to the
 * indexable layout through mAdapter, and six or fewer go to the plain rvSearchResult list through
 * RemarkAdapter. The search listener filters the same companyDates and switches between the
 * visible list and tvEmptyHint. A tap in either list goes through selectRemark, which hands the
 * original string to the setOnSelectRemark callback and dismisses.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.CompanyDate
import com.jallaza.travel.geelytravel.databinding.BaseBottomSheetChooseLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemReserveCompanyBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.builder.WindowConfig
import com.jallaza.travel.geelytravel.common.adapter.CompanyDateAdapter as IndexAdapter
import java.util.Locale

/**
 * 选择备注选项
 */
@Suppress("NAME_SHADOWING")
class ChooseRemarkDialogFragment() : BaseDialogVBFragment<BaseBottomSheetChooseLayoutBinding>() {

    /**
     * With no title argument this is empty, so the header reads just "请选择".
     */
    private val remarkTitle by lazy { arguments?.getString("remarkTitle") ?: "" }
    /**
     * Needs the list stored by the secondary constructor, because the cast does not allow a
     * missing value; it is first read in initData.
     */
    private val remarkList by lazy { arguments?.getStringArrayList("remarkList") as List<String> }

    constructor(remarkTitle: String, remarkList: List<String>) : this() {
        // Kept in the arguments, so a dialog that the system recreates through the no-argument
        // constructor still lists them.
        arguments = Bundle().apply {
            putString("remarkTitle", remarkTitle)
            putStringArrayList("remarkList", ArrayList(remarkList))
        }
    }

    /**
     * Filled once in initData; every search filters this full sorted list, never the previous
     * result.
     */
    private val companyDates = mutableListOf<CompanyDate>()
    /**
     * Assigned at the start of initData, before either list or the search listener can use it.
     */
    private lateinit var mAdapter: IndexAdapter
    private val remarkAdapter = RemarkAdapter()
    /**
     * Full width and content height, pinned to the bottom with a dimmed background; touches
     * outside do not cancel it.
     */
    override fun getWindowBuild(): WindowConfig {
        val config = WindowConfig()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        config.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCanceledOnTouchOutside = false
            gravity = Gravity.BOTTOM
            isDimBehind = true
        }
        return config
    }

    override fun initData() {
        mAdapter = IndexAdapter(requireContext())
        //布局管理器
        val linearLayoutManager = MeasureLinearLayoutManager(requireActivity(), 0.6f)
        for (remark in remarkList){
            val companyDate = CompanyDate()
            companyDate.apply {
                // For example "Window seat" gets the initial "w"; the keyword keeps the original
                // text.
                initial = firstLetter(remark)
                keyword = remark
            }
            companyDates.add(companyDate)
        }
        //排序
        if (companyDates.size > 1) {
            // Sorts only by initial; sortWith is stable, so entries with the same initial keep
            // their input order, e.g. ["b2","a1","b1"] becomes a1, b2, b1.
            companyDates.sortWith(compareBy<CompanyDate> { it.initial })
        }
        // Seven or more entries use the indexable layout; six or fewer use the plain list.
        // onQueryTextChange checks the same threshold so it filters whichever list is shown.
        if (companyDates.size > 6) {
            viewBinding.rvSearchResult.visibility = View.GONE
            viewBinding.indexableLayout.apply {
                setLayoutManager(linearLayoutManager)
                setAdapter(mAdapter)
                mAdapter.setDatas(companyDates)
                // Only the entity is used; both positions are ignored.
                mAdapter.setOnItemClickListener { view, originalPosition, currentPosition, entity ->
                    selectRemark(entity)
                }
                refresh()
            }
        } else {
            viewBinding.indexableLayout.visibility = View.GONE
            viewBinding.rvSearchResult.apply {
                visibility = View.VISIBLE
                layoutManager = linearLayoutManager
                adapter = remarkAdapter
            }
            remarkAdapter.setNewData(companyDates)
        }
    }

    override fun initListener() {
        // Hides the keyboard first, since the search field may hold focus, then closes without
        // calling onSelectRemark.
        viewBinding.ivBack.setOnClickListener {
            requireActivity().let { fragmentActivity ->
                Utils.hideKeyboard(fragmentActivity)
            }
            dismissAllowingStateLoss()
        }
        // RemarkAdapter calls this from its row click listener with the bound item.
        remarkAdapter.registerItemClickListener { data, position ->
            selectRemark(data)
        }
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, because filtering already runs on every text
                // change.
                return true
            }
            override fun onQueryTextChange(query: String?): Boolean {

                if (companyDates.size > 6) {//搜索
                    if (query.isNullOrEmpty()) {
                        viewBinding.indexableLayout.visibility = View.VISIBLE
                        viewBinding.tvEmptyHint.visibility = View.GONE
                        mAdapter.setDatas(companyDates)
                    } else {
                        // This is a case-sensitive substring match on the full text, unlike the
                        // lowercased initial; "win" does not match "Window".
                        val list = companyDates.filter {
                            (it.keyword ?: "").contains(query)
                        }
                        if (list.hasItems()) {
                            viewBinding.indexableLayout.visibility = View.VISIBLE
                            viewBinding.tvEmptyHint.visibility = View.GONE
                            mAdapter.setDatas(list)
                        } else {
                            // When nothing matches, the list is hidden and mAdapter keeps its last
                            // data until the next non-empty result or a cleared query.
                            viewBinding.indexableLayout.visibility = View.GONE
                            viewBinding.tvEmptyHint.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (query.isNullOrEmpty()) {
                        viewBinding.rvSearchResult.visibility = View.VISIBLE
                        viewBinding.tvEmptyHint.visibility = View.GONE
                        remarkAdapter.setNewData(companyDates)
                    } else {
                        val list = companyDates.filter {
                            (it.keyword ?: "").contains(query)
                        }
                        if (list.hasItems()) {
                            viewBinding.rvSearchResult.visibility = View.VISIBLE
                            viewBinding.tvEmptyHint.visibility = View.GONE
                            remarkAdapter.setNewData(list)
                        } else {
                            viewBinding.rvSearchResult.visibility = View.GONE
                            viewBinding.tvEmptyHint.visibility = View.VISIBLE
                        }
                    }

                }
                // Returning false leaves SearchView's default handling in place.
                return false
            }
        })
    }

    override fun initView() {
        viewBinding.tvTitle.text = "请选择${remarkTitle}"
        // SearchView exposes no text size or colors, so its inner EditText is reached through the
        // AppCompat id and set to 14sp with the app's colors.
        val autoComplete = viewBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        autoComplete.setTextColor(ContextCompat.getColor(requireContext(),R.color.base_text_color))
        autoComplete.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.base_color_text_gray))
        viewBinding.searchView.queryHint = "搜索${remarkTitle}"
    }


    /**
     * 获取首字母
     */
    private fun firstLetter(name: String): String {
        // Lowercases with the default locale and takes the first character; an empty remark gives
        // "", which sorts before every letter.
        return if (name.isNotEmpty()) {
            val initial = name.lowercase(Locale.getDefault())
            initial[0].toString()
        } else {
            ""
        }
    }
    private fun selectRemark(data:CompanyDate) {
        // Keywords are copied from remarkList, so a match exists; equal duplicates resolve to the
        // first, which is the same string.
        remarkList.first { it == data.keyword}.let {
            onSelectRemark.invoke(it)
            dismissAllowingStateLoss()
        }
    }
    /**
     * Without setOnSelectRemark (a recreated dialog cannot get it back), a tap only closes the
     * dialog.
     */
    private var onSelectRemark:(String)->Unit = {}
    /**
     * Not stored in the arguments, so it has to be set again on every new instance.
     */
    fun setOnSelectRemark(onSelectRemark:(String) ->Unit){
        this.onSelectRemark = onSelectRemark
    }

    /**
     * Each row shows the keyword, and a tap passes the item and its adapter position to
     * itemClickListener.
     */
    private class RemarkAdapter :
        BaseVBQuickAdapter<ItemReserveCompanyBinding, CompanyDate>() {
        override fun bindItem(
            viewBinding: ItemReserveCompanyBinding,
            viewHolder: BaseVBViewHolder<ItemReserveCompanyBinding>,
            item: CompanyDate
        ) {
            viewBinding.companyName.text = item.keyword
            viewBinding.root.setOnClickListener {
                itemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }
    }
}
