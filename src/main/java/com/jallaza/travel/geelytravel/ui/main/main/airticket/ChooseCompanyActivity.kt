/*
 * Lets the user pick a company from a list passed in the launch intent. The search box narrows the
 * list as the user types and highlights the typed text in each name. A tap on a company returns it
 * as the activity result, together with the passengerCode the caller sent, and closes the screen.
 * Filtering always starts from the full list, so a shorter query widens the results again.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Intent
import android.util.TypedValue
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.databinding.ActivityChooseComPanyBinding
import com.jallaza.travel.geelytravel.databinding.ItemCenterLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class ChooseCompanyActivity : BaseVBActivity<ActivityChooseComPanyBinding>() {

    private val adapter = CompanyAdapter()


    /**
     * The list is read lazily from the "companyList" extra the first time it is used and is then
     * kept as the unfiltered source.
     */
    private val companyOptionList by lazy { getSerializableExtra2("companyList") as MutableList<CompanyOption> }

    override fun initData() {

        adapter.setNewData(companyOptionList)

    }

    override fun initListeners() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A name matches if it contains the upper-cased query or starts with the query as
                // typed; for example, "ab" matches "ABC Co" through the first test and "abc"
                // through the second.
                adapter.filter(
                    companyOptionList.filter {
                        it.companyName.contains(newText!!.toUpperCase()) || it.companyName.startsWith(
                            newText
                        )
                    },
                    newText ?: "",
                )
                // Returning false lets SearchView also run its default handling for text changes.
                return false
            }

            // Returning true marks submit as handled, so pressing enter does nothing more.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })

        adapter.registerItemClickListener { item, _ ->
            val intent = Intent()
            // passengerCode is echoed back unchanged so the caller can tell which passenger the
            // chosen company is for.
            val passengerCode = this.getStringExtra("passengerCode")
            intent.putExtra("passengerCode", passengerCode)
            intent.putExtra("chooseCompany", item)
            setResult(RESULT_OK, intent)
            this.finish()
        }
    }

    override fun initViews() {
        // The inner text field of the SearchView is looked up by its id so the query text can be
        // set to 14sp.
        viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        viewBinding.recyclerView.adapter = adapter
    }


    private class CompanyAdapter : BaseVBQuickAdapter<ItemCenterLayoutBinding, CompanyOption>() {

        /**
         * The current query, which bindItem uses to highlight matches in each company name.
         */
        private var searchText = ""

        override fun bindItem(
            viewBinding: ItemCenterLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemCenterLayoutBinding>,
            item: CompanyOption,
        ) {
            viewBinding.textView.text = TextHighlighter.highlight(
                item.companyName,
                searchText,
                ContextCompat.getColor(mContext, R.color.color_e93d37),
            )
            // The click handler reads adapterPosition at click time, so it reports the row's
            // current position after any filtering.
            viewBinding.root.setOnClickListener {
                itemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }

        /**
         * Replaces the shown companies and remembers the text to highlight.
         *
         * @param list list
         * @param text text
         */
        fun filter(list: List<CompanyOption>, text: String) {
            // searchText is set before setNewData so the rows bound by the new data already use
            // the new highlight.
            this.searchText = text
            setNewData(list)
        }
    }
}
