package listener

import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail

/**
 * A city picked from the business city search results (SearchCommonCityResultFragment).
 */
interface SearchCityListener {
    fun onCitySelected(businessCityDetail: BusinessCityDetail)
}
