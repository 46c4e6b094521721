package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean
import java.io.Serializable

/**
 * 城市实体类
 * @param cityId        城市id
 * @param cityInitial   首字母
 * @param cityName      中文名称
 * @param cityNameEn    英文名称
 * @param provinceName  省份
 * @param provinceNameEn 省份英文
 * @param timezone      时区
 */
data class City @JvmOverloads constructor(
    var cityId: Long?,
    val cityInitial: String?,
    var cityName: String?,
    val cityNameEn: String?,
    val provinceName: String?,
    val provinceNameEn: String?,
    val timezone: String? = null
) : BaseIndexPinyinBean(), Serializable, MultiItemEntity {

    // a city cell of the overseas hotel city grid (ForeignHotelCityInfoAdapter): its continent, and whether it is
    // the group's "更多" cell
    var continentId: String? = null
    var continentName: String? = null
    var isLoadMore: Boolean = false

    override fun getItemType(): Int = 1

    // Text used for pinyin indexing; names with ambiguous readings get a fixed spelling
    override fun getTarget(): String? {
        // Branches are tried in order; the first match wins.
        when {
            cityName  == "重庆" -> {
                return "CHONGQING"
            }
            // A null cityName falls through to else. Any name containing 长, e.g. 长沙,
            // yields just "CHANG".
            cityName?.contains("长") == true -> {
                return "CHANG"
            }
            cityName?.contains("厦") == true -> {
                return "XIA"
            }
            else -> {
                // All other names, including null, are returned unchanged.
                return cityName
            }
        }
    }

}
