/*
 * Binds search results that are either a city or a landmark, colouring the current keyword inside
 * the shown name. A city row shows "city,province" in one text view and hides the landmark views.
 * A landmark row shows the landmark name and address instead. The Success/Empty value only routes
 * control: cities are fully bound in the first branch and landmarks in the Empty branch. The
 * two-argument setNewData stores the keyword before replacing the data, so every rebound row uses
 * the new keyword.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.utils.TextSpanUtils

class MarkLocationAdapter : BaseQuickAdapter<HotelCityOrMarkBean, BaseViewHolder>(R.layout.item_mark_hotel) {
    /**
     * Null until the two-argument setNewData runs; bound rows then use an empty keyword.
     */
    private var keyWord: String? = null

    override fun convert(helper: BaseViewHolder, item: HotelCityOrMarkBean) {
        val tvCityName = helper.getView<TextView>(R.id.mTvCityName)
        val cityLandMark = helper.getView<TextView>(R.id.mTvCityLandmarkName)
        val mTvProvinceName = helper.getView<TextView>(R.id.mTvProvinceName)
        val tvCityLandmarkAddress = helper.getView<TextView>(R.id.mTvCityLandmarkAddress)
        // Success when the item is a city, Empty when it is a landmark
        val result = if (item.cityLandmarkType == 1) {
            //表示是城市
            val cityName = "${item.cityName},${item.provinceName}"
            mTvProvinceName.text = ""
            tvCityName.visibility = View.VISIBLE
            cityLandMark.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the address line's space in the layout for city
            // rows.
            tvCityLandmarkAddress.visibility = View.INVISIBLE
            // With cityName "A" and provinceName "B" the text is "A,B", passed together with the
            // keyword and the highlight colour.
            tvCityName.text = TextSpanUtils.colorSubstring(cityName, keyWord ?: "", ContextCompat.getColor(tvCityName.context, R.color.color_2CC693))
            Success(Unit)
        } else {
            Empty.INSTANCE
        }
        when (result) {
            is Empty -> {
                mTvProvinceName.text = ""
                tvCityName.visibility = View.GONE
                cityLandMark.visibility = View.VISIBLE
                tvCityLandmarkAddress.visibility = View.VISIBLE
                cityLandMark.text = TextSpanUtils.colorSubstring(item.landmarkName
                        ?: "", keyWord ?: "", ContextCompat.getColor(tvCityName.context, R.color.color_2CC693))
                // A null address is shown as an empty line.
                tvCityLandmarkAddress.text = item.landmarkAddress ?: ""
            }
            is Success -> result.data
        }
    }

    fun setNewData(data: List<HotelCityOrMarkBean>?, keyWord: String) {
        // Set before setNewData because that call rebinds rows, which read keyWord.
        this.keyWord = keyWord
        setNewData(data)
    }
}
