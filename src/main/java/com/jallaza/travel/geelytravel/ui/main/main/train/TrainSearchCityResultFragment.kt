/*
 * Shows the cities that match a search text, with an empty-state label. The host sets a
 * StationSelectListener and calls filterCities with the text and the full city list. Filtering
 * runs inside that call and replaces all of the adapter's data. The adapter only exists after
 * onViewCreated, so earlier filter calls are dropped and are not applied later.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CityStation

/**
 * The train city chooser's search results: the cities whose Chinese name, pinyin or code contain
 * the typed text. A tap reports the city to the search listener.
 */
class TrainSearchCityResultFragment : Fragment() {

    /**
     * Set by the host; while it is null, tapping a result does nothing.
     */
    private var searchListener: StationSelectListener? = null
    private lateinit var resultAdapter: BaseQuickAdapter<CityStation, BaseViewHolder>
    private var tvEmpty: TextView? = null

    fun setSearchListener(listener: StationSelectListener) {
        searchListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_train_search_city_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvEmpty = view.findViewById(R.id.tv_empty)
        resultAdapter = object : BaseQuickAdapter<CityStation, BaseViewHolder>(R.layout.item_train_city) {
            override fun convert(helper: BaseViewHolder, item: CityStation) {
                helper.setText(R.id.tv_city_name, item.cityNameCn)
            }
        }
        // The city is read from the adapter's current data when the row is tapped, so it matches
        // the list last passed to setNewData.
        resultAdapter.setOnItemClickListener { _, _, position ->
            searchListener?.onCitySelected(resultAdapter.data[position])
        }
        view.findViewById<RecyclerView>(R.id.rv_result).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
    }

    /**
     * Shows the cities of [cities] matching [text] (blank text matches none).
     */
    fun filterCities(text: String, cities: List<CityStation>) {
        // Before onViewCreated the call is ignored, not queued.
        if (!::resultAdapter.isInitialized) return
        val key = text.trim()
        // The Chinese and English names match as substrings, the English one ignoring case. The
        // code must equal the whole key, ignoring case. A null field counts as empty. For example,
        // key "bj" matches code "BJ", but key "b" does not match that code. Rows with the same
        // code and Chinese name are shown once, and the first one is kept.
        val result = if (key.isEmpty()) emptyList() else cities.filter {
            (it.cityNameCn ?: "").contains(key) ||
                    (it.cityNameEn ?: "").contains(key, ignoreCase = true) ||
                    (it.cityCode ?: "").equals(key, ignoreCase = true)
        }.distinctBy { it.cityCode to it.cityNameCn }
        resultAdapter.setNewData(result)
        // The label shows only when a non-blank key found nothing; blank text clears the list and
        // hides the label.
        tvEmpty?.visibility = if (result.isEmpty() && key.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
