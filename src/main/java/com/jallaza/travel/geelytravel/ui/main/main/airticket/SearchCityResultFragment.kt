/*
 * Two feeds fill one adapter of (city, airport-or-null) pairs, where a null second item marks a
 * city header and a non-null one marks an airport row. search filters a local city list, and
 * setSearchData flattens the server's entries while keeping the raw rows in pickRows. A tap checks
 * cityPickListener first: when it is set, the position indexes pickRows, and otherwise the
 * adapter's own pair goes to airportSelectListener. Both feeds return without effect until
 * onViewCreated has built the adapter, so data handed over earlier is dropped.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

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
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.bean.SearchAirTicketCityInfoBean

/**
 * The air city chooser's search results: each city whose Chinese or English name or code holds
 * the typed text, followed by its airports (or only the airports whose name holds it). A city
 * row answers the whole city, an airport row that airport.
 */
class SearchCityResultFragment : Fragment() {

    private var airportSelectListener: ISearchCityListener? = null
    /**
     * Built in onViewCreated; search and setSearchData check isInitialized before touching it.
     */
    private lateinit var resultAdapter: BaseQuickAdapter<Pair<CityAirport, Airport?>, BaseViewHolder>
    private var tvEmpty: TextView? = null

    fun setAirportSelectListener(listener: ISearchCityListener) {
        airportSelectListener = listener
    }

    /** The business-city picker's listener: its rows come from the server's search (setSearchData). */
    private var cityPickListener: CityPickListener? = null
    /**
     * Kept parallel to the adapter's data by setSearchData, so the same position in both lists is
     * the same row; this lets a tap recover the server entry and its child.
     */
    private var pickRows: List<Pair<SearchAirTicketBean, SearchAirTicketCityInfoBean?>> = emptyList()

    fun setCityPickListener(listener: CityPickListener) {
        cityPickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_air_search_city_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvEmpty = view.findViewById(R.id.tv_empty)
        resultAdapter = object : BaseQuickAdapter<Pair<CityAirport, Airport?>, BaseViewHolder>(R.layout.item_air_search_city) {
            override fun convert(helper: BaseViewHolder, item: Pair<CityAirport, Airport?>) {
                val airport = item.second
                if (airport == null) {
                    // A city row shows the name and code two spaces apart, and a missing part
                    // prints as nothing.
                    helper.setText(R.id.tv_city_name, "${item.first.cityNameCn ?: ""}  ${item.first.cityCode ?: ""}")
                    // In this adapter library, setGone's flag means visible: the airport mark
                    // shows on airport rows only.
                    helper.setGone(R.id.iv_airport, false)
                } else {
                    helper.setText(R.id.tv_city_name, "${airport.airportShortName ?: ""}  ${airport.airportCode ?: ""}")
                    helper.setGone(R.id.iv_airport, true)
                }
            }
        }
        resultAdapter.setOnItemClickListener { _, _, position ->
            cityPickListener?.let { listener ->
                val (entry, child) = pickRows[position]
                // A null child means the tapped row is the entry itself.
                if (child == null) listener.onCitySelected(entry) else listener.onAirportSelected(entry, child)
                // Returning here keeps airportSelectListener from also firing when the
                // business-city picker owns the tap.
                return@setOnItemClickListener
            }
            val (city, airport) = resultAdapter.data[position]
            if (airport == null) {
                airportSelectListener?.onSearchCity(city)
            } else {
                airportSelectListener?.onSearchAirport(city, airport)
            }
        }
        view.findViewById<RecyclerView>(R.id.rv_result).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
    }

    /**
     * Shows the entries of [cities] matching [text] (blank text matches none).
     */
    fun search(text: String, cities: List<CityAirport>) {
        if (!::resultAdapter.isInitialized) return
        val key = text.trim()
        val result = mutableListOf<Pair<CityAirport, Airport?>>()
        if (key.isNotEmpty()) {
            // Cities that repeat the same code and Chinese name are listed once; the first one
            // wins.
            for (city in cities.distinctBy { it.cityCode to it.cityNameCn }) {
                // The Chinese name must contain the key as typed, the English name ignoring case,
                // and the code must equal the whole key ignoring case. For example, "sha" hits a
                // city coded "SHA" or named "Shanghai".
                val cityHit = (city.cityNameCn ?: "").contains(key) ||
                        (city.cityNameEn ?: "").contains(key, ignoreCase = true) ||
                        (city.cityCode ?: "").equals(key, ignoreCase = true)
                // A city hit keeps all of its airports; otherwise only airports whose short name
                // contains the key or whose code equals it survive.
                val airports = (city.airportList ?: emptyList()).filter {
                    cityHit || (it.airportShortName ?: "").contains(key) || (it.airportCode ?: "").equals(key, ignoreCase = true)
                }
                // A city matched only through an airport still gets its header row, so each group
                // reads header first, then airports.
                if (cityHit || airports.isNotEmpty()) {
                    result.add(city to null)
                    airports.forEach { result.add(city to it) }
                }
            }
        }
        resultAdapter.setNewData(result)
        // A blank key gives an empty list with no empty hint; the hint shows only when typed text
        // found nothing.
        tvEmpty?.visibility = if (result.isEmpty() && key.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the server's answer to [text]: each entry, followed by its child entries (airports, or cities
     * of type "2"); a tap answers the [CityPickListener].
     */
    fun setSearchData(text: String, data: List<SearchAirTicketBean>) {
        if (!::resultAdapter.isInitialized) return
        // An entry with two children becomes three rows: (entry, null), (entry, c1), (entry, c2).
        // Entries with no children give one row.
        pickRows = data.flatMap { entry -> listOf<Pair<SearchAirTicketBean, SearchAirTicketCityInfoBean?>>(entry to null) + entry.childAirCityList.map { entry to it } }
        // The server rows are recast as CityAirport/Airport pairs only so the shared convert can
        // draw them; dataName/dataCode fill the city, and childDataName/childDataCode fill the
        // airport.
        resultAdapter.setNewData(pickRows.map { (entry, child) ->
            CityAirport(cityCode = entry.dataCode, cityNameCn = entry.dataName) to child?.let { Airport().apply { airportShortName = it.childDataName; airportCode = it.childDataCode } }
        }.toMutableList())
        // Blank text, like search's empty key, shows no empty hint.
        tvEmpty?.visibility = if (pickRows.isEmpty() && text.isNotBlank()) View.VISIBLE else View.GONE
    }
}
