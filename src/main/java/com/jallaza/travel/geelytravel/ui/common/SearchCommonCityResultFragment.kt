/*
 * Shows the search matches supplied by the host activity, highlighting the query inside each city
 * name, and reports a tapped city through SearchCityListener. The host passes both the query and
 * an already filtered list to filterCities. The query is stored in searchText, which ResultAdapter
 * reads whenever it binds a row. resultAdapter exists only after onViewCreated, and the safe call
 * drops any filtering sent before then. setCityListener must be called before any row is tapped,
 * because the listener is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import listener.SearchCityListener

class SearchCommonCityResultFragment : Fragment() {
    private lateinit var mRootView: View
    private var resultAdapter: ResultAdapter? = null

    /**
     * Starts empty, so rows bound before any query arrives are passed an empty highlight term.
     */
    private var searchText: String = ""

    private lateinit var iSearchCityListener: SearchCityListener


    fun filterCities(
        newText: String,
        matchingCities: List<BusinessCityDetail>
    ) {
        // The query is stored before the list is replaced, so rows rebound by setNewData highlight
        // the new text.
        searchText = newText
        resultAdapter?.setNewData(matchingCities)
    }

    fun setCityListener(iSearchCityListener: SearchCityListener) {
        this.iSearchCityListener = iSearchCityListener;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mRootView = inflater.inflate(R.layout.fragment_search_city, container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.hotCitiesRecyclerView)
        resultAdapter = ResultAdapter()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Declares that item changes never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = resultAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class ResultAdapter :
        BaseQuickAdapter<BusinessCityDetail, BaseViewHolder>(R.layout.item_fragment_rental_car_search_city_result) {
        override fun convert(helper: BaseViewHolder, cityAirport: BusinessCityDetail) {
            val root = helper.getView<ConstraintLayout>(R.id.root)
            val cityName = cityAirport.cityName
            // activity!! requires the fragment to be attached whenever rows are bound; the matched
            // part is coloured purple_500.
            helper.setText(
                R.id.cityName,
                TextHighlighter.highlight(cityName, searchText, ContextCompat.getColor(activity!!, R.color.purple_500))
            )
            // The listener is reattached on every bind, so a recycled row always reports the city
            // it currently shows.
            root?.setOnClickListener {
                iSearchCityListener.onCitySelected(cityAirport)
            }

        }
    }
}
