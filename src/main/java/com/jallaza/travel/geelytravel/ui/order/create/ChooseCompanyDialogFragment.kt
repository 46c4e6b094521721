/*
 * Shows a bottom dialog that lists company options, lets the user filter them by name, and reports
 * the picked option to a listener. initData turns each option into a CompanyDate, sorts the list,
 * and picks one of two lists: the indexed layout with its imported adapter (mAdapter) for more
 * than six entries, or the plain RecyclerView with the nested adapter otherwise. The search
 * listener checks the same size rule, so it filters whichever list is on screen. A click in either
 * list ends in selectCompany, which maps the entry back to its option by name and then closes the
 * dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.jallaza.travel.geelytravel.common.adapter.CompanyDateAdapter as IndexAdapter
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
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.databinding.BaseBottomSheetChooseLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemReserveCompanyBinding
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager
import java.util.Locale
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ChooseCompanyDialogFragment() :
    BaseDialogVBFragment<BaseBottomSheetChooseLayoutBinding>() {

    /**
     * Read once, on first use, from the arguments that the secondary constructor fills.
     */
    private val companyOptionList by lazy { arguments?.getSerializable("companyOptionList") as List<CompanyOption> }

    constructor(companyOptionList: List<CompanyOption>) : this() {
        // Kept in the arguments, so a dialog that the system recreates through the no-argument
        // constructor still lists them.
        arguments = Bundle().apply { putSerializable("companyOptionList", ArrayList(companyOptionList)) }
    }

    /**
     * Full, sorted list built in initData. Searches copy matches out of it and never change it, so
     * clearing the query restores every entry.
     */
    private val companyDates = mutableListOf<CompanyDate>()

    /**
     * Lowercases with the default locale and keeps only the first character, so "Beijing" gives
     * "b". An empty name gives "", which sorts ahead of any letter.
     */
    private fun firstLetter(text: String): String {
        return if (text.isNotEmpty()) {
            text.lowercase(Locale.getDefault())[0].toString()
        } else {
            ""
        }
    }

    /**
     * Anchors the dialog full width at the bottom, only as tall as its content, with the
     * background dimmed. Because it is not cancelable, the back icon or a pick is how it closes.
     */
    override fun getWindowBuild(): WindowConfig {
        val windowConfig = WindowConfig()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        windowConfig.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.isCancelable = false
        windowConfig.gravity = Gravity.BOTTOM
        windowConfig.isDimBehind = true
        return windowConfig
    }

    /**
     * Of the imported adapter type, not the nested CompanyDateAdapter declared below. The import
     * alias keeps the two classes apart.
     */
    private lateinit var mAdapter: IndexAdapter
    /**
     * Must run before any search, because onQueryTextChange reads companyDates and, for long
     * lists, mAdapter.
     */
    override fun initData() {
        mAdapter = IndexAdapter(requireContext())
        val linearLayoutManager = MeasureLinearLayoutManager(requireActivity(), 0.6f)
        companyOptionList.forEachIndexed { _, option ->
            val companyDate = CompanyDate()
            companyDate.initial = firstLetter(option.companyName)
            companyDate.keyword = option.companyName
            companyDates.add(companyDate)
        }

        // sortBy is stable, so names with the same initial keep their input order. The search
        // filters walk this list in order, so their results stay sorted too.
        companyDates.sortBy { it.initial }

        // Longer lists are shown in the indexed layout, shorter ones in a plain list
        if (companyDates.size > 6) {
            viewBinding.rvSearchResult.visibility = View.GONE
            viewBinding.indexableLayout.setLayoutManager(linearLayoutManager)
            viewBinding.indexableLayout.setAdapter(mAdapter)
            mAdapter.setData(companyDates)
            // The fourth argument is the clicked CompanyDate.
            mAdapter.setOnItemClickListener { _, _, _, indexEntity ->
                selectCompany(indexEntity)
            }
            viewBinding.indexableLayout.refresh()
        } else {
            viewBinding.indexableLayout.visibility = View.GONE
            viewBinding.rvSearchResult.visibility = View.VISIBLE
            viewBinding.rvSearchResult.layoutManager = linearLayoutManager
            viewBinding.rvSearchResult.adapter = companyAdapter
            companyAdapter.setNewData(companyDates)
        }
    }

    /**
     * Puts each entry's keyword in the row and passes a row click, with the entry and its adapter
     * position, to the base class's mOnItemClickListener.
     */
    private class CompanyDateAdapter: BaseVBQuickAdapter<ItemReserveCompanyBinding, CompanyDate>() {

        override fun bindItem(
            viewBinding: ItemReserveCompanyBinding,
            viewHolder: BaseVBViewHolder<ItemReserveCompanyBinding>,
            item: CompanyDate
        ) {
            viewBinding.companyName.text = item.keyword
            viewBinding.root.setOnClickListener {
                mOnItemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }

    }

    /**
     * Created with the fragment, so it already exists when initListener registers the click
     * handler, even if the indexed list is the one shown.
     */
    private val companyAdapter = CompanyDateAdapter()

    override fun initView() {
        viewBinding.tvTitle.text = "\u8bf7\u9009\u62e9\u51fa\u5dee\u516c\u53f8"
        // SearchView builds its own text field, so its size and colours are set by looking it up
        // by id.
        viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text).let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_191D20))
            it.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_AEB8BE))
        }
        viewBinding.searchView.queryHint = "\u641c\u7d22\u51fa\u5dee\u516c\u53f8"
    }

    override fun initListener() {
        viewBinding.ivBack.setOnClickListener {
            // Hides the keyboard first, because the search field may still have focus when the
            // dialog goes away.
            Utils.hideKeyboard(requireActivity())
            dismissAllowingStateLoss()
        }
        companyAdapter.registerItemClickListener { item, _ ->
            selectCompany(item)
        }

        viewBinding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            // Returning true consumes the submit with no action, since filtering already happens
            // as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Uses the same more-than-six rule as initData, so filtered data goes to the
                // adapter that is actually visible.
                if (companyDates.size > 6) {
                    if (newText.isNullOrEmpty()) {
                        viewBinding.indexableLayout.visibility = View.VISIBLE
                        viewBinding.tvEmptyHint.visibility = View.GONE
                        mAdapter.setData(companyDates)
                    } else {
                        val filterList = mutableListOf<CompanyDate>()
                        companyDates.forEach {  companyDate ->
                            if ((companyDate.keyword ?: "").contains(newText)) {
                                filterList.add(companyDate)
                            }
                        }
                        if (filterList.isNotEmpty()) {
                            viewBinding.indexableLayout.visibility = View.VISIBLE
                            viewBinding.tvEmptyHint.visibility = View.GONE
                            mAdapter.setData(filterList)
                        } else {
                            // When nothing matches, the list is hidden in favour of tvEmptyHint,
                            // and the list's old contents stay in the adapter until the next
                            // query.
                            viewBinding.indexableLayout.visibility = View.GONE
                            viewBinding.tvEmptyHint.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (newText.isNullOrEmpty()) {
                        viewBinding.rvSearchResult.visibility = View.VISIBLE
                        viewBinding.tvEmptyHint.visibility = View.GONE
                        // An empty query brings back the full list and hides the empty hint.
                        companyAdapter.setNewData(companyDates)
                    } else {
                        val filterList = mutableListOf<CompanyDate>()
                        companyDates.forEach {  companyDate ->
                            if ((companyDate.keyword ?: "").contains(newText)) {
                                filterList.add(companyDate)
                            }
                        }

                        if (filterList.isNotEmpty()) {
                            viewBinding.rvSearchResult.visibility = View.VISIBLE
                            viewBinding.tvEmptyHint.visibility = View.GONE
                            companyAdapter.setNewData(filterList)
                        } else {
                            viewBinding.rvSearchResult.visibility = View.GONE
                            viewBinding.tvEmptyHint.visibility = View.VISIBLE
                        }
                    }
                }
                return false
            }
        })
    }
    // A recreated dialog cannot get its listener back; a pick then only closes it.
    private var onSelectCompany: (CompanyOption) -> Unit = {}

    /**
     * Replaces any earlier listener, so the last one set before a pick is the one called.
     */
    fun setOnCompanySelectedListener(onCompanyOption: (CompanyOption) -> Unit) {
        this.onSelectCompany = onCompanyOption
    }

    private fun selectCompany(item: CompanyDate) {
        // first throws if no option has this name. With duplicate names, the earliest option
        // always wins. Without a listener set, the pick only closes the dialog.
        onSelectCompany.invoke(companyOptionList.first { it.companyName == item.keyword })
        // Dismissing while allowing state loss still closes the dialog after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }
}
