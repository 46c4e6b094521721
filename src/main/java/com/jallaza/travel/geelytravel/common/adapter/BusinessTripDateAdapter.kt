/*
 * Builds the rows of an indexed list of TripNoDate items. Title rows show the index text, and
 * content rows show each item's keyword followed by its source type name in parentheses. Each bind
 * method casts its holder back to the inner class made by the matching create method.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripNoDate
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

class BusinessTripDateAdapter(context: Context) : IndexableAdapter<TripNoDate>() {
    /**
     * Built once from the constructor context and used by both create methods, so every row is
     * inflated through that context.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return IndexVH(mInflater.inflate(R.layout.item_index_title_view, parent, false))
    }

    /**
     * Passing false for attachToRoot lets the parent supply layout params while RecyclerView
     * attaches the view itself.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentVH(mInflater.inflate(R.layout.item_proj_select, parent, false))
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).titleView.text = indexTitle
    }

    /**
     * The holder must be a ContentVH, and a null holder fails the cast. For example, keyword
     * Pudong and sourceTypeName Flight give the label Pudong(Flight).
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: TripNoDate) {
        val companyHolder = holder as ContentVH
        companyHolder.companyNameView.text = entity.keyword+"("+entity.sourceTypeName+")"
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast fails at creation if the view with id tv_title is not a TextView.
         */
        val titleView: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyNameView: TextView = itemView.findViewById(R.id.tv_company_name)
        val ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
    }
}
