/*
 * Shows a bottom sheet where the user picks one cost center from a list passed in the fragment
 * arguments, with a search box that narrows the list. initData turns each cost center into a
 * CompanyDate whose keyword is its name and whose initial is its lowercased first character. It
 * sorts these by initial and shows them in an indexed layout when there are more than six, or in a
 * plain RecyclerView otherwise. The query listener filters that same companyDates list and
 * switches between the list and an empty hint, staying in the mode initData chose. A tap on either
 * list maps the entry back to its CostCenter by name, hands it to the callback from
 * setCostCenterCallback and dismisses the dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.adapter.CompanyDateAdapter as CostCenterAdapter
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ChooseCostCenterDialogFragment() : BaseDialogVBFragment<BaseBottomSheetChooseLayoutBinding>() {

    /**
     * Read on first use. The arguments must hold this key, as the list constructor sets it,
     * because a missing entry fails the cast to a non-null list.
     */
    private val costCenterList by lazy { arguments?.getSerializable("costCenterList") as List<CostCenter> }

    constructor(costCenterList: List<CostCenter>) : this() {
        // Kept in the arguments, so a dialog that the system recreates through the no-argument
        // constructor still lists them.
        arguments = Bundle().apply { putSerializable("costCenterList", ArrayList(costCenterList)) }
    }

    private lateinit var mAdapter: CostCenterAdapter

    // A recreated dialog cannot get its callback back; a pick then only closes it.
    private var onCostCenter: (costCenter: CostCenter) -> Unit = {}

    /**
     * Filled once in initData and never replaced. Search results are filtered copies, so clearing
     * the query can always restore the full sorted list.
     */
    private var companyDates: MutableList<CompanyDate> = mutableListOf()

    /**
     * Serves only the plain list used for six entries or fewer; the indexed layout uses mAdapter
     * instead.
     */
    private val companyAdapter = CompanyDateAdapter()

    /**
     * Lowercases the whole name with the default locale and keeps its first character, so
     * "Beijing" gives "b"; an empty name gives an empty initial.
     */
    private fun toInitial(string: String): String {
        return if (string.isNotEmpty()) string.toLowerCase()[0].toString() else ""
    }

    private fun onCloseClick(view: View) {
        // Hides the keyboard first because the search field may hold focus, then dismisses in a
        // way that still works after the fragment's state has been saved.
        Utils.hideKeyboard(requireActivity())
        dismissAllowingStateLoss()
    }

    /**
     * Matches by name only, so when two cost centers share a name the first in costCenterList is
     * always returned. Without a callback set through setCostCenterCallback, the pick only
     * closes the dialog.
     */
    private fun selectCostCenter(companyDate: CompanyDate) {
        for (costCenter in costCenterList) {
            if (costCenter.costCenterName == companyDate.keyword) {
                onCostCenter.invoke(costCenter)
                dismissAllowingStateLoss()
                return
            }
        }
        // Reached only when no cost center's name equals the keyword; the exception then escapes
        // from the click handler.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The positions reported by the indexed adapter are ignored; the entry is resolved by its
     * keyword alone.
     */
    private fun onCompanyDateClicked(
        view: View,
        originalPosition: Int,
        currentPosition: Int,
        data: CompanyDate
    ) {
        selectCostCenter(data)
    }

    override fun getWindowBuild(): WindowConfig {
        val windowConfig = WindowConfig()
        val displayMetrics = DisplayMetrics()
        activity?.let {
            it.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        // Full width and content height, anchored to the bottom of the screen as a sheet.
        windowConfig.width = ViewGroup.LayoutParams.MATCH_PARENT
        val windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.height = windowHeight
        windowConfig.isCancelable = false
        windowConfig.gravity = Gravity.BOTTOM
        windowConfig.fullScreen = true
        return windowConfig
    }

    override fun initData() {
        mAdapter = CostCenterAdapter(requireContext())
        val linearLayoutManager = MeasureLinearLayoutManager(requireActivity(), 0.6f)

        costCenterList.forEach {
            CompanyDate().also { companyDate ->
                companyDate.initial = toInitial(it.costCenterName)
                companyDate.keyword = it.costCenterName
                companyDates.add(companyDate)
            }
        }
        // Stable sort on the initial only, so names sharing a first letter keep their input order:
        // "Beta", "alpha", "Bar" become alpha, Beta, Bar.
        if (companyDates.size > 1) {
            companyDates.sortWith(InitialComparator())
        }

        // Longer lists are shown in the indexed layout, short ones in a plain list
        if (companyDates.size > 6) {
            // Seven or more entries take this branch; exactly six still use the plain list below.
            viewBinding?.rvSearchResult?.visibility = View.GONE
            viewBinding?.indexableLayout?.run {
                setLayoutManager(linearLayoutManager)
                setAdapter(mAdapter)
                // The full sorted list goes in here; the query listener later swaps in filtered
                // lists.
                mAdapter.setDatas(companyDates)
                mAdapter.setOnItemClickListener { view, originalPosition, currentPosition, data ->
                    onCompanyDateClicked(view, originalPosition, currentPosition, data)
                }
                refresh()
            }

        } else {
            viewBinding?.indexableLayout?.visibility = View.GONE
            viewBinding?.rvSearchResult?.visibility = View.VISIBLE
            viewBinding?.rvSearchResult?.run {
                layoutManager = linearLayoutManager
                adapter = companyAdapter
                companyAdapter.setNewData(companyDates)
            }
        }
    }

    override fun initListener() {
        viewBinding?.ivBack?.setOnClickListener { onCloseClick(it) }

        // Rows of the plain list report their item here; the position is not needed because
        // selection goes by name.
        companyAdapter.registerItemClickListener { data, _ ->
            selectCostCenter(data)
        }

        viewBinding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks submit as handled, so pressing search adds nothing to the
            // filtering already done while typing.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Tests the full list size, not the filtered one, so the view mode that initData
                // chose stays in use while typing.
                if (companyDates.size > 6) {
                    if (newText.isNullOrEmpty()) {
                        viewBinding?.run {
                            indexableLayout.visibility = View.VISIBLE
                            tvEmptyHint.visibility = View.GONE
                            mAdapter.setDatas(companyDates)
                        }
                    } else {
                        val filterCompanies =
                            companyDates.filter { (it.keyword ?: "").contains(newText, false) }
                        // When nothing matches, the list is hidden and the empty hint is shown,
                        // while the adapter keeps its last data until a later query replaces it.
                        if (filterCompanies.hasItems()) {
                            viewBinding?.run {
                                indexableLayout.visibility = View.VISIBLE
                                tvEmptyHint.visibility = View.GONE

                                mAdapter.setDatas(filterCompanies)
                            }
                        } else {
                            viewBinding?.run {
                                indexableLayout.visibility = View.GONE
                                tvEmptyHint.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    if (newText.isNullOrEmpty()) {
                        viewBinding?.run {
                            rvSearchResult.visibility = View.VISIBLE
                            tvEmptyHint.visibility = View.GONE
                            companyAdapter.setNewData(companyDates)
                        }
                    } else {
                        val filterCompanies =
                            companyDates.filter { (it.keyword ?: "").contains(newText, false) }
                        if (filterCompanies.hasItems()) {
                            viewBinding?.run {
                                rvSearchResult.visibility = View.VISIBLE
                                tvEmptyHint.visibility = View.GONE
                                companyAdapter.setNewData(filterCompanies)
                            }
                        } else {
                            viewBinding?.run {
                                rvSearchResult.visibility = View.GONE
                                tvEmptyHint.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // Returning false lets the SearchView carry on with its default handling of text
                // changes.
                return false
            }

        })
    }

    override fun initView() {
        viewBinding?.tvTitle?.let {
            it.text = "请选择成本中心"
        }
        // The SearchView's inner text field is looked up by its appcompat id to set a 14sp size
        // and the text and hint colors.
        val searchEditText: TextView =
            viewBinding.searchView.findViewById<EditText>(R.id.search_src_text)
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        searchEditText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_333333
            )
        )
        searchEditText.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_515751
            )
        )
        viewBinding?.searchView?.queryHint = "搜索成本中心"
        viewBinding?.rvSearchResult?.run {

        }
    }

    /**
     * Replaces any earlier callback; only the most recent one is invoked on a pick.
     */
    fun setCostCenterCallback(onCostCenter: (costCenter: CostCenter) -> Unit) {
        this.onCostCenter = onCostCenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Orders entries by their initial letter
    private class InitialComparator : Comparator<CompanyDate> {
        /**
         * compareValues puts a null initial, if one occurs, before any non-null initial.
         */
        override fun compare(lhs: CompanyDate, rhs: CompanyDate) =
            compareValues(lhs.initial, rhs.initial)

    }

    private class CompanyDateAdapter :
        BaseVBQuickAdapter<ItemReserveCompanyBinding, CompanyDate>() {
        override fun bindItem(
            viewBinding: ItemReserveCompanyBinding,
            viewHolder: BaseVBViewHolder<ItemReserveCompanyBinding>,
            item: CompanyDate
        ) {
            viewBinding.companyName.text = item.keyword
            // Each bound row passes its item and current adapter position to the listener
            // registered in initListener, and the listener is set on the row root, so the whole
            // row is tappable.
            viewBinding.root.setOnClickListener { mOnItemClickListener.invoke(item, viewHolder.adapterPosition) }
        }

    }

}
