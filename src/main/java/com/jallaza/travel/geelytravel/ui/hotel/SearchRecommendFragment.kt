/*
 * Shows a list of keyword suggestions for a hotel search and acts on the row the user taps. The
 * host sets the highlight keyword with onSearchKeyWord and the rows with onInit. A tapped row of
 * type 7 opens HotelInfoActivity, using the request and scene read in initIntent. Any other type
 * is copied into a new bean and returned to the calling activity as RESULT_OK, which then
 * finishes. searchKeyWord must be set before any row is bound, and initIntent must run before a
 * hotel row is tapped.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import kotlinx.android.synthetic.main.fragment_search_hotel_result.*
import org.jetbrains.anko.startActivity

class SearchRecommendFragment : BaseFragment() {

    /**
     * Read by convert for every bound row, so onSearchKeyWord must be called before the adapter
     * shows data, or the lateinit access throws.
     */
    private lateinit var searchKeyWord: String
    private lateinit var searchAdapter: BaseQuickAdapter<SearchResultListBean, BaseViewHolder>
    private lateinit var sceneBean: SceneBean
    private var queryHotelListRequest: QueryHotelListRequest? = null
    /**
     * The click handler indexes this field by the stored position, so onInit replaces it and the
     * adapter data together to keep positions aligned.
     */
    private var searchResultList = mutableListOf<SearchResultListBean>()

    override fun getLayoutId() = R.layout.fragment_search_hotel_result

    override fun lazyLoad() {}

    override fun initView() {

        searchAdapter = object : BaseQuickAdapter<SearchResultListBean, BaseViewHolder>(R.layout.search_item_hotel_result, searchResultList) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: SearchResultListBean) {
                val tvPrice = helper.getView<TextView>(R.id.tv_label)
                val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
                helper.setText(R.id.tv_from_price, "¥" + item.lowestPrice + "起")
                helper.setText(R.id.tv_plus_tax, "另付税费¥" + item.taxes)
                // The score is prefixed only when it is non-empty and not "0.0"; for example,
                // "4.5" with address "X" gives "4.5分/X".
                if (StringUtils.isNotEmpty(item.userScoreValue) && item.userScoreValue != "0.0") {
                    helper.setText(R.id.tv_distance, "${item.userScoreValue}分/${item.address}")
                } else {
                    helper.setText(R.id.tv_distance, item.address)
                }
                // A null keywordType gives label 0, while the icon lookup receives null and falls
                // back to the station icon.
                tvPrice?.text = TravelTextFormatter2.cabinLabel(item.keywordType?.toInt() ?: 0)
                ivIcon?.setImageResource(getImageResId(item.keywordType?.toInt()))
                // The label shows only when there is neither a price nor a tax; for example,
                // lowestPrice 0.0 with taxes 0 makes it visible.
                if (item.lowestPrice != 0.0 || item.taxes > 0) {
                    tvPrice?.visibility = View.GONE
                } else {
                    tvPrice?.visibility = View.VISIBLE
                }
                // Each flag is true when the view should be shown: the address when non-empty, the
                // price when non-zero and the tax when positive.
                helper.setGone(R.id.tv_distance, StringUtils.isNotEmpty(item.address))
                helper.setGone(R.id.tv_from_price, item.lowestPrice != 0.0)
                helper.setGone(R.id.tv_plus_tax, item.taxes > 0)
                // keyword must be non-null; it is passed to colorSubstring with searchKeyWord and
                // the blue color resource.
                helper.setText(R.id.tv_name, TextSpanUtils.colorSubstring(
                        item.keyword!!, searchKeyWord, ContextCompat.getColor(mContext, R.color.bule_5A98FF)))
                //设置tag，点击时按位置取出对应数据
                helper.itemView.tag = helper.adapterPosition
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val position = v.tag as Int
                        // Reads the list at click time, so it reflects the latest onInit call
                        // rather than the list present at bind time.
                        val bean = searchResultList[position]
                        if (bean.keywordType?.toInt() == 7){
                            gotoHotelInfoActivity(bean)
                        } else {
                            // Only the keyword, id, type and coordinates are copied, with
                            // changeKeyWord set to true, so the caller receives a reduced bean
                            // under "searchResultListBean".
                            val intent = Intent()
                            val keywordBean = SearchResultListBean()
                            keywordBean.changeKeyWord = true
                            keywordBean.keyword = bean.keyword
                            keywordBean.keywordId = bean.keywordId
                            keywordBean.keywordType = bean.keywordType
                            keywordBean.lat = bean.lat
                            keywordBean.lng = bean.lng
                            intent.putExtra("searchResultListBean", keywordBean)
                            activity!!.setResult(Activity.RESULT_OK, intent)
                            activity!!.finish()
                        }
                    }
                })
            }
        }
        val rvSearchResult = rv_search_result
        // The fragment must be attached, because activity!! throws otherwise.
        rvSearchResult.layoutManager = LinearLayoutManager(activity!!)
        rvSearchResult.adapter = searchAdapter
    }

    /**
     * 关键字搜索
     */
    fun onSearchKeyWord(keyword: String) {
        this.searchKeyWord = keyword
    }

    /**
     * Must run after initView, because searchAdapter is lateinit and set only there.
     */
    fun onInit(searchResultList: MutableList<SearchResultListBean>) {
        this.searchResultList = searchResultList
        searchAdapter.setNewData(searchResultList)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Both extras must be present, because the non-null casts throw when either one is
        // missing.
        queryHotelListRequest = intent.getSerializableExtra("REQUEST_PARAM") as QueryHotelListRequest
        sceneBean = intent.getSerializableExtra("scene") as SceneBean
    }

    private fun gotoHotelInfoActivity(bean: SearchResultListBean) {
        val param = HotelDetailParam()
        param.sceneId = LoginSetting.sceneId// 用户差旅申请情景ID
        param.checkInCode = queryHotelListRequest?.checkInCode
        param.filterConditions = ArrayList()
        // Dates, city and trip are filled only when a request was received; otherwise they keep
        // HotelDetailParam's defaults.
        queryHotelListRequest?.run {
            param.checkInDate = checkInDate.toString()
            param.checkOutDate = checkOutDate.toString()
            param.cityName = cityName
            param.tripId = tripId
        }
        // The city, location and hotel id come from the tapped result, and the hotel id is its
        // keywordId.
        param.cityId = bean.cityId
        param.locationId = bean.locationId
        param.hotelId = bean.keywordId
        // The request's date ranges, formOA, tripId and usedDate are passed as separate extras and
        // are null when no request exists.
        activity!!.startActivity<HotelInfoActivity>(
                "request_param" to param,
                "scene" to sceneBean,
                "checkInDateStart" to queryHotelListRequest?.checkInDateStart,
                "checkInDateEnd" to queryHotelListRequest?.checkInDateEnd,
                "checkOutDateStart" to queryHotelListRequest?.checkOutDateStart,
                "checkOutDateEnd" to queryHotelListRequest?.checkOutDateEnd,
                "formOA" to queryHotelListRequest?.formOA,
                "tripId" to queryHotelListRequest?.tripId,
                "usedDate" to queryHotelListRequest?.usedDate)
    }

    /**
     * 根据类型获取相对应的图标
     */
    private fun getImageResId(keywordType: Int?): Int {
        // Any type other than 7 or 9, including null, maps to the station icon.
        return when (keywordType) {
            7 -> R.drawable.ic_hotel                    //酒店
            9 -> R.drawable.ic_customer
            else -> R.drawable.ic_search_result_station
        }
    }

}
