/*
 * Builds the rows of an indexed list of CommonDate items. The index titles use their own title
 * layout, and content rows use an address-style layout that shows only each item's complexKeyword.
 * Each bind method casts its holder to the inner class made by the matching create method, so
 * holders from elsewhere fail.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CommonDate
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

class CommonDateAdapter(context: Context) : IndexableAdapter<CommonDate>() {
    /**
     * Created once from the constructor context and used for every inflation in both create
     * methods.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The title layout here differs from the one the other two adapters use, and tv_title must
        // exist in it for IndexVH to bind.
        return IndexVH(mInflater.inflate(R.layout.item_index_title_common_index_view, parent, false))
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentVH(mInflater.inflate(R.layout.item_common_address, parent, false))
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).titleView.text = indexTitle
    }

    /**
     * No CommonDate field other than complexKeyword is read, and a null or foreign holder fails
     * the cast.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: CommonDate) {
        val companyHolder = holder as ContentVH
        companyHolder.nameView.text = entity.complexKeyword
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val rvHeader: RecyclerView = itemView.findViewById(R.id.rv_header)
    }
}
