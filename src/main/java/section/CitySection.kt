package section

import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean

/**
 * A block of cities above the indexed city list (the current location, the hot cities): its entry on the index bar
 * and its floating title is [index] ("当前", "热门"), given as is, not taken from the pinyin of a name.
 */
class CitySection(
    var cityList: MutableList<City>,
    val title: String,
    val index: String
) : BaseIndexPinyinBean() {

    init {
        baseIndexTag = index
    }

    override fun isNeedToPinyin(): Boolean = false

    override fun getTarget(): String? = title
}
