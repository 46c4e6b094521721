/*
 * Feeds an indexable city list in which each letter section has a title row and one content row.
 * The content row holds a nested RecyclerView that shows that section's cities. Sections keyed
 * "定位" (location), "历史" (history) or "热门" (popular) are shown as a three-column grid, and all
 * other sections as a vertical list. Taps in any nested list go to the one listener registered
 * through setOnHeaderContentClickListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarCityInfo
import com.jallaza.travel.geelytravel.bean.CarCityPojo
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

/**
 * 车城市adapter
 *
 */
class CarCityAdapter(context: Context) : IndexableAdapter<CarCityPojo>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until a listener is registered, and taps made before then are ignored.
     */
    private var headerClickListener: OnHeaderContentClickListener? = null
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_theme_index, parent, false)
        return ContentVH(view)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_index_content, parent, false)
        return IndexVH(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, headerTitle: String?) {
        (holder as IndexVH).textView.text = headerTitle
    }

    /**
     * Each bind builds a new inner adapter and layout manager, so a recycled holder loses the
     * previous section's adapter. The listener field is read at tap time, so registering it after
     * binding still takes effect.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: CarCityPojo) {
        val vh = holder as ContentVH
        var manager: LinearLayoutManager = LinearLayoutManager(vh.recyclerView.context)
        val baseQuickAdapter: BaseQuickAdapter<CarCityInfo, BaseViewHolder>
        // For example, cityInitial "热门" gives a three-column grid using
        // item_theme_car_city_content, while an initial such as "B" gives a single-column list
        // using item_theme_city_content.
        if (entity.cityInitial == "定位" || entity.cityInitial == "历史" || entity.cityInitial == "热门") {
            manager = GridLayoutManager(vh.recyclerView.context, 3)

            baseQuickAdapter = object : BaseQuickAdapter<CarCityInfo, BaseViewHolder>(R.layout.item_theme_car_city_content) {
                override fun convert(helper: BaseViewHolder, item: CarCityInfo) {
                    helper.setText(R.id.tv_city, item.cityNameCn)
                }
            }
        } else {
            manager = LinearLayoutManager(vh.recyclerView.context)

            baseQuickAdapter = object : BaseQuickAdapter<CarCityInfo, BaseViewHolder>(R.layout.item_theme_city_content) {
                override fun convert(helper: BaseViewHolder, item: CarCityInfo) {
                    helper.setText(R.id.tv_city_name, item.cityNameCn)
                }
            }
        }
        vh.recyclerView.adapter = baseQuickAdapter
        vh.recyclerView.layoutManager = manager
        // The cast works because the inner adapter's data is exactly entity.cityList, set just
        // below.
        baseQuickAdapter.setOnItemClickListener { adapter, _, position ->
            if (headerClickListener != null)
                headerClickListener?.onHeaderContentClick(adapter.data[position] as CarCityInfo)
        }
        // Entering the section's cities last fills the inner list after its adapter, layout
        // manager and click handling are all in place.
        baseQuickAdapter.setNewData(entity.cityList)
    }

    interface OnHeaderContentClickListener {

        fun onHeaderContentClick(pojo: CarCityInfo)
    }

    fun setOnHeaderContentClickListener(iOnHeaderContentClickListener: OnHeaderContentClickListener) {
        this.headerClickListener = iOnHeaderContentClickListener
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            // tv_index in item_index_content must be a TextView for this cast to succeed.
            textView = itemView.findViewById<View>(R.id.tv_index) as TextView
        }
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_hot_header)
    }
}
