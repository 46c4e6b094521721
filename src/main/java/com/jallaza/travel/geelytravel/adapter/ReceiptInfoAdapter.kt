/*
 * Holds the companies shown as name-only rows. setReceiptInfos replaces the rows and notifies the
 * list. getView binds each row and attaches its click handler. The filter hands back the whole
 * current list unchanged. A row click empties the adapter before calling the listener, so the
 * listener already sees no rows.
 */
package com.jallaza.travel.geelytravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.jallaza.travel.geelytravel.databinding.ReceiptBaseTitleListLayoutBinding
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean

/**
 * Drop-down of the companies found for the typed invoice title (AutoCompleteEditText). The server
 * has already matched the text, so the filter keeps every company it returned. Picking a row
 * empties the list, which closes the drop-down, and tells the listener.
 */
class ReceiptInfoAdapter(private val context: Context) : BaseAdapter(), Filterable {

    interface ItemClickListener {
        fun onItemClick(value: BusinessReceiptInfoBean)
    }

    private val receiptInfos = mutableListOf<BusinessReceiptInfoBean>()
    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * A null list simply empties the adapter. The beans are copied into receiptInfos, so later
     * changes to the caller's list are not seen here.
     */
    fun setReceiptInfos(list: List<BusinessReceiptInfoBean>?) {
        receiptInfos.clear()
        list?.let { receiptInfos.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = receiptInfos.size

    override fun getItem(position: Int): BusinessReceiptInfoBean = receiptInfos[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A given convertView is bound to the row layout again; otherwise a new row is inflated. The
     * click handler is set on every bind, so a reused row only ever reports the bean it now shows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { ReceiptBaseTitleListLayoutBinding.bind(it) }
            ?: ReceiptBaseTitleListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getItem(position)
        binding.textView.text = item.name
        binding.root.setOnClickListener {
            // The list is cleared before the callback, so getCount is already 0 when onItemClick
            // runs.
            setReceiptInfos(null)
            itemClickListener?.onItemClick(item)
        }
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // No constraint is applied. For example, with three beans loaded and "ab" typed, the
            // result still holds all three with count 3.
            val found = ArrayList(receiptInfos)
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        // Only a non-empty result refreshes the rows; a null result or a count of 0 invalidates
        // the adapter.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // Anything that is not a BusinessReceiptInfoBean, and a bean whose name is null, becomes
        // an empty string.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? BusinessReceiptInfoBean)?.name ?: ""
    }
}
