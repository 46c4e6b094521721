/*
 * Lets the user pick one remark string from a list passed in through the shared extras map, and
 * returns it to the caller as an activity result. initViews wraps each string in a CommonDate
 * keyed by its lowercased first character, sorts the list by that initial and hands it to an
 * indexed list adapter. initData filters the same list as the search text changes. Tapping a row
 * sends back the keyword together with the title and passenger code. The caller must fill extras
 * before launch, because the lazy fields read it on first use.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.CommonDate
import com.jallaza.travel.geelytravel.databinding.ActivityChooseRemarkBinding
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

class AirTicketCreateOrderChooseRemarkActivity :
    BaseVBActivity<ActivityChooseRemarkBinding>() {

    companion object {

        /**
         * Shared by every instance rather than carried in the intent, so its contents survive
         * recreation until onDestroy clears it on finish.
         */
        val extras = mutableMapOf<String, Any>()
    }

    /**
     * Read once on first access; a missing key yields the text "null", because toString on a null
     * Any? returns that.
     */
    private val mTitle by lazy { extras["title"].toString() }
    private val passengerCode by lazy { extras["passengerCode"].toString() }

    private val remarks = mutableListOf<CommonDate>()

    /**
     * Lowercases the whole string and keeps its first character, so "Meeting" gives "m"; an empty
     * remark gives "" instead of indexing past the end.
     */
    private fun toInitial(remark: String): String {
        return if (remark.isNotEmpty()) {
            remark.toLowerCase()[0].toString()
        } else ""
    }

    /**
     * A null entity leaves the activity open; otherwise title and passengerCode are echoed back
     * unchanged next to the chosen keyword.
     */
    private fun returnSelection(entity: CommonDate?) {
        entity?.let {
            val intent = Intent()
            intent.putExtra("selectRemark", it.keyword)
            intent.putExtra("title", mTitle)
            intent.putExtra("passengerCode", passengerCode)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Compares initials only, and MutableList.sortWith is stable, so remarks sharing a first
     * letter keep their input order; compareValues places a null initial first.
     */
    private class RemarkInitialComparator : Comparator<CommonDate> {
        override fun compare(o1: CommonDate, o2: CommonDate): Int {
            return compareValues(o1.initial, o2.initial)
        }
    }

    override fun initViews() {
        viewBinding.searchView.queryHint = "搜索$mTitle"
        // A missing key, or a value that is not a list, falls back to an empty list.
        val list: MutableList<String> = extras["remarkList"] as? MutableList<String> ?: mutableListOf()
        for (i in list) {
            val cd = CommonDate()
            cd.initial = toInitial(i)
            cd.keyword = i
            cd.complexKeyword = i
            remarks.add(cd)
        }
        if (remarks.size > 1) {
            remarks.sortWith(RemarkInitialComparator())
        }
        mAdapter = ChooseRemarkAdapter(this)
        viewBinding.indexableLayout.apply {
            setLayoutManager(LinearLayoutManager(this@AirTicketCreateOrderChooseRemarkActivity))
            setAdapter(mAdapter)
            mAdapter.setData(remarks)
            // Any content-row tap ends the activity through returnSelection.
            mAdapter.setOnItemContentClickListener { _, _, _, entity ->
                returnSelection(entity) // 返回选中事由
            }
            refresh()
        }
    }

    override fun initObservers() {
        val editText =
            viewBinding.searchView.findViewById<EditText>(androidx.transition.R.id.search_src_text)
        // Looks up the SearchView's inner text field by id only to set its text size to 14sp.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when truly finishing, so a configuration-change recreation still finds its
        // inputs.
        if (isFinishing) extras.clear()
    }

    private lateinit var mAdapter: ChooseRemarkAdapter

    override fun initData() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Case-sensitive substring match on keyword; an empty or null query matches every
            // remark, since "" is contained in any string, so clearing the box restores the full
            // list.
            override fun onQueryTextChange(newText: String?): Boolean {
                val filterList = mutableListOf<CommonDate>()
                remarks.forEach {
                    if ((it.keyword ?: "").contains(newText ?: "")) {
                        filterList.add(it)
                    }
                }
                if (filterList.isNotEmpty()) {
                    mAdapter.setData(filterList)
                    viewBinding.emptyView.visibility = View.GONE
                } else {
                    // Only the empty view is toggled here; the adapter data is not replaced on
                    // this branch.
                    viewBinding.emptyView.visibility = View.VISIBLE
                }
                return false
            }

        })
    }

    /**
     * Title rows show the index text in item_index_rv; content rows show complexKeyword in
     * item_airport_rv.
     */
    class ChooseRemarkAdapter(context: Context) :
        IndexableAdapter<CommonDate>() {
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = mInflater.inflate(R.layout.item_index_rv, parent, false)
            return IndexVH(view)
        }

        override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
            val indexVH = holder as IndexVH
            indexVH.textView.text = indexTitle
        }

        public override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = mInflater.inflate(R.layout.item_airport_rv, parent, false)
            return ContentVH(view)
        }

        public override fun onBindContentViewHolder(
            holder: RecyclerView.ViewHolder?,
            entity: CommonDate
        ) {
            val contentVH = holder as ContentVH
            contentVH.textView.text = entity.complexKeyword
        }

        private inner class IndexVH internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var textView: TextView = itemView.findViewById(R.id.tvIndex)
        }

        private inner class ContentVH internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var textView: TextView = itemView.findViewById(R.id.tv_name)
            var headerList: RecyclerView = itemView.findViewById(R.id.rv_header)
        }
    }
}
