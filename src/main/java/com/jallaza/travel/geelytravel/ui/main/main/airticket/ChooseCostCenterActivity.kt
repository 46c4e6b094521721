/*
 * Presents the cost centers passed in the intent as a searchable list and returns the one tapped.
 * Each change to the search text rebuilds a filtered list from the full option list and hands it
 * to the adapter along with the query, which the adapter highlights in each name. Tapping a row
 * puts the chosen CostCenter and the incoming passengerCode into the result and finishes.
 * initViews shows the full list before any search.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ActivityChooseComPanyBinding as ActivityChooseCostCenterBinding
import com.jallaza.travel.geelytravel.databinding.ItemCenterLayoutBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class ChooseCostCenterActivity :
    BaseVBActivity<ActivityChooseCostCenterBinding>() {
    private val adapter = CostCenterAdapter()

    /**
     * Read from the intent extra on first use and kept as the unfiltered source for every search.
     */
    private val centerOptionList by lazy {
        getSerializableExtra2("costCenterList") as MutableList<CostCenter>
    }

    override fun initData() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val list = arrayListOf<CostCenter>()
                for (costCenter in centerOptionList) {
                    // A name matches if it contains the upper-cased query or the query as typed:
                    // for "ab", "XAB" and "xab" match but "Ab" does not.
                    if (costCenter.costCenterName.contains(newText!!.uppercase()) ||
                        costCenter.costCenterName.contains(newText)
                    ) {
                        list.add(costCenter)
                    }
                }
                // An empty query keeps every option, since every name contains the empty string,
                // so clearing the search restores the full list.
                adapter.setFilteredData(list, newText ?: "")
                return false
            }

        })
        // The passengerCode extra is returned unchanged alongside the chosen center.
        adapter.registerItemClickListener { it, _ ->
            val code = getStringExtra("passengerCode")
            val intent = Intent()
            intent.putExtra("passengerCode", code)
            intent.putExtra("chooseCenter", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initObservers() {
        viewBinding.searchView.run {
            // Reaches the SearchView's inner text field by its id to set the query text to 14sp.
            val editText =
                findViewById<View>(androidx.transition.R.id.search_src_text) as EditText
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        viewBinding.recyclerView.adapter = adapter
    }

    override fun initViews() {
        adapter.setNewData(centerOptionList)
    }

    private class CostCenterAdapter :
        BaseVBQuickAdapter<ItemCenterLayoutBinding, CostCenter>() {
        /**
         * Query used for highlighting, empty until the first search.
         */
        private var searchText = ""
        override fun bindItem(viewBinding: ItemCenterLayoutBinding, viewHolder: BaseVBViewHolder<ItemCenterLayoutBinding>, item: CostCenter) {
            viewBinding.textView.text = TextHighlighter.highlight(item.costCenterName, searchText,
                ContextCompat.getColor(mContext, R.color.material_grey_850))
            viewBinding.root.setOnClickListener {
                notifyItemClick(item, viewHolder, it)
            }
        }

        private fun notifyItemClick(
            item: CostCenter,
            viewHolder: BaseVBViewHolder<ItemCenterLayoutBinding>,
            view: View
        ) {
            itemClickListener.invoke(item, viewHolder.adapterPosition)
        }
        fun setFilteredData(list: MutableList<CostCenter>, searchText: String) {
            // Stored before setNewData so the rows bound by that refresh highlight the new query.
            this.searchText = searchText
            super.setNewData(list)
        }
    }
}
