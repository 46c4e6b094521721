/*
 * Shows a searchable country picker for hotel travel policies. initData loads every country into
 * the countries list and the adapter. The search field filters that list by name and highlights
 * the match, and tapping a row fetches hotel policies for that country's code. Policies are
 * narrowed to the sceneId given at construction, and the callback receives either the matching
 * scene's hotel results or a one-entry placeholder list, plus the country name, before the dialog
 * dismisses itself. The adapter is lateinit and assigned in initView, so the listener setup and
 * the load's success path need initView to have run first.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.HotelRegularInfo
import com.jallaza.travel.geelytravel.bean.HotelRegularInfoResult
import com.jallaza.travel.geelytravel.bean.HotelRegulationCountry
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.databinding.DialogHotelRegulationCountryLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemHotelRegulationCountryLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager

class HotelRegulationCountryDialogFragment(
    private val sceneId: String,
    private val onInternationalHotelRegulationInfo: (List<HotelRegularInfoResult>, String) -> Unit
) : BaseDialogVBFragment<DialogHotelRegulationCountryLayoutBinding>() {

    /**
     * Full, unfiltered country list; every search filters from it, and an empty query puts it back
     * into the adapter.
     */
    private val countries = mutableListOf<HotelRegulationCountry>()
    private lateinit var adapter: HotelRegulationCountryAdapter

    /**
     * Runs the request on the IO scheduler and delivers on the main thread; on success the results
     * are appended to countries and shown, and on failure the error goes to disposeErrorCode and
     * the list is left as it was.
     */
    override fun initData() {
        RetrofitManager.getRegulationService().getAllCountryData()
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<List<HotelRegulationCountry>>() {
                override fun onSuccess(t: List<HotelRegulationCountry>) {
                    countries.addAll(t)
                    adapter.setNewData(countries)
                }

                override fun onFailure(errorNo: String?, errorMsg: String?) {
                    disposeErrorCode(errorNo, errorMsg)
                }

            })
    }

    override fun initListener() {
        viewBinding.clearImage.setOnClickListener {
            Utils.hideKeyboard(requireActivity())
            dismissAllowingStateLoss()
        }
        viewBinding.countrySearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so pressing search adds nothing beyond
            // the live filtering in onQueryTextChange.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return true
            }

            // Each keystroke filters the full list by substring match on name: with "Japan" and
            // "Jamaica", typing "Ja" keeps both and highlights "Ja", while "Jap" keeps only
            // "Japan". When nothing matches, the list is hidden and the empty text shown, but the
            // adapter's data is not replaced. Returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextChange(p0: String?): Boolean {
                val isEmpty = p0.isNullOrEmpty()
                if (isEmpty) {
                    viewBinding.countryList.visibility = View.VISIBLE
                    viewBinding.emptyText.visibility = View.GONE
                    // Clears the highlight together with restoring the full list.
                    adapter.updateData(countries, "")
                } else {
                    val filteredList = mutableListOf<HotelRegulationCountry>()
                    countries.forEach {
                        if (it.name.contains(p0!!)) {
                            filteredList.add(it)
                        }
                    }
                    if (filteredList.isNotNullOrEmpty()) {
                        viewBinding.countryList.visibility = View.VISIBLE
                        viewBinding.emptyText.visibility = View.GONE
                        adapter.updateData(filteredList, p0!!)
                    } else {
                        viewBinding.countryList.visibility = View.GONE
                        viewBinding.emptyText.visibility = View.VISIBLE
                    }
                }
                return false
            }

        })

        // The country's code is sent as the area type with bus type "H"; on failure the dialog
        // stays open, so another country can be chosen.
        adapter.registerItemClickListener { item, position ->
            // 出差政策
            RetrofitManager.getRegulationService()
                .getTravelPolicies(busType = "H", areaType = item.code)
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseObserver<List<Regulation>>() {

                    override fun onFailure(errorNo: String?, errorMsg: String?) {
                        disposeErrorCode(errorNo, errorMsg)
                    }

                    override fun onSuccess(t: List<Regulation>) {
                        val filter = mutableListOf<Regulation>()
                        t.forEach {
                            // Only policies whose sceneId equals the one passed to the dialog are
                            // kept; if several match, only the first is used.
                            if (it.sceneId == sceneId) {
                                filter.add(it)
                            }
                        }
                        val result: MutableList<HotelRegularInfoResult>
                        if (filter.isNotNullOrEmpty()) {
                            val hotelPolicyResults = filter.first().hotelRegularInfoResults
                            if (hotelPolicyResults.isNotNullOrEmpty()) {
                                // A mutable copy of the scene's results is passed, with the
                                // selected country's name as the second argument.
                                onInternationalHotelRegulationInfo(hotelPolicyResults.toMutableList(), item.name)
                            } else {
                                // When the matching scene has no hotel results, a single result
                                // holding one placeholder HotelRegularInfo, the country name and
                                // "1" is passed instead, so the caller always gets a non-empty
                                // list.
                                result = mutableListOf(
                                    HotelRegularInfoResult(
                                        mutableListOf(
                                            HotelRegularInfo(
                                                "其他城市", "--"
                                            )
                                        ),
                                        item.name,
                                        "1"
                                    )
                                )
                                onInternationalHotelRegulationInfo(result, item.name)
                            }
                        } else {
                            // Same placeholder, used when no policy matches the sceneId at all.
                            result = mutableListOf(
                                HotelRegularInfoResult(
                                    mutableListOf(
                                        HotelRegularInfo(
                                            "其他城市", "--"
                                        )
                                    ),
                                    item.name,
                                    "1"
                                )
                            )
                            onInternationalHotelRegulationInfo(result, item.name)
                        }

                        // Dismisses only after the callback has run, and only on success.
                        this@HotelRegulationCountryDialogFragment.dismissAllowingStateLoss()
                    }

                })
        }
    }

    override fun initView() {
        // Reaches the SearchView's internal text field by its framework id to set text size, text
        // color and hint color, which SearchView does not expose directly.
        val searchText: TextView =
            viewBinding.countrySearch.findViewById<EditText>(androidx.transition.R.id.search_src_text)
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        searchText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_primary_color
            )
        )
        searchText.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.input_hint_color
            )
        )
        viewBinding.countrySearch.queryHint = "输入国家名称搜索"

        val layoutManager = MeasureLinearLayoutManager(requireActivity(), 0.6f)
        // Assigns the lateinit adapter used later by initData and initListener.
        adapter = HotelRegulationCountryAdapter(requireContext())
        viewBinding.countryList.adapter = adapter
        viewBinding.countryList.layoutManager = layoutManager
    }


    /**
     * Binds each country's name with the current query highlighted in the primary color; a row
     * click passes the item and its adapter position at click time to itemClickListener.
     */
    private class HotelRegulationCountryAdapter(private val context: Context) :
        BaseVBQuickAdapter<ItemHotelRegulationCountryLayoutBinding, HotelRegulationCountry>() {
        /**
         * Query used for highlighting, changed only through updateData.
         */
        private var searchText = ""

        override fun bindItem(
            viewBinding: ItemHotelRegulationCountryLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemHotelRegulationCountryLayoutBinding>,
            item: HotelRegulationCountry
        ) {
            viewBinding.countryName.text = TextHighlighter.highLight(
                item.name,
                searchText,
                ContextCompat.getColor(context, R.color.color_primary)
            )
            viewBinding.root.setOnClickListener {
                itemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }

        /**
         * searchText is stored before setNewData so rows bound for the new data are highlighted
         * with the new query rather than the previous one.
         */
        fun updateData(countries: List<HotelRegulationCountry>?, searchText: String) {
            this.searchText = searchText
            super.setNewData(countries)
        }
    }
}
