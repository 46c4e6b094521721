/*
 * Binds one row of an approval list: the constructor looks up every header, fee, tag and route
 * view once, and the show methods fill them from an ApproveInfoBean. A caller runs showApproveInfo
 * for the shared header, one show*ApproveInfo method for the fee and tag area, and one
 * show*RouteInfo method to rebuild the route container. Holders are reused between rows, so each
 * method resets the visibility of the layouts it styles. Several branches read the shared
 * FilterTypeSetting.filterType. showApproveInfo hides the change/refund tag and writes the hint,
 * so it has to run before showCarApplyInfo and showCarApproveInfo for their tag and hint to stay
 * visible.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.bean.ApproveRouteBean
import com.jallaza.travel.geelytravel.bean.CarApplyInfo
import com.jallaza.travel.geelytravel.bean.FilterTypeSetting
import com.jallaza.travel.geelytravel.bean.HotelApproveRouteBean
import com.jallaza.travel.geelytravel.bean.SundryInfo
import com.jallaza.travel.geelytravel.bean.TaxiInfo
import com.jallaza.travel.geelytravel.bean.TrainInfo
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout
import com.jallaza.travel.geelytravel.widget.CarApplyInfoView
import com.jallaza.travel.geelytravel.widget.CarInfoView
import com.jallaza.travel.geelytravel.widget.HotelInfoView
import com.jallaza.travel.geelytravel.widget.RouteInfoView
import com.jallaza.travel.geelytravel.widget.SundryInfoView
import com.jallaza.travel.geelytravel.widget.TrainInfoView

/**
 * 审批列表子项ViewHolder
 */
open class ApproveViewHolder( view:View):BaseViewHolder(view) {

    /**
     * Taken from the item view and used only to build the child views added to the route
     * container.
     */
    private var mContext: Context = view.context

    protected var mPlaneRequestHint: TextView
    protected var mTvPlaneRequestDate: TextView
    /**
     * The main match/type tag, shared by every show*ApproveInfo method; each one calls
     * defaultState first so styling from a previous row does not carry over.
     */
    protected var mApproveTagLayout: ApproveTagLayout
    /**
     * showApproveInfo hides this tag, and only showCarApplyInfo shows it again, for applyType "2"
     * and "3".
     */
    protected var mChangeRefundTagLayout: ApproveTagLayout
    /**
     * Wraps the fee label, flag and amount. INVISIBLE hides it but keeps its space in the row,
     * while GONE also removes the space.
     */
    private var mPriceLayout: LinearLayout
    protected var mTvFeeType: TextView
    protected var mTvFeeFlag: TextView
    protected var mTvFee: TextView
    protected var mTvUserName: TextView

    //行程区域
    private var  mRouteContainer: LinearLayout
    protected var mApprovePayTagLayout: ApproveTagLayout
    protected var mApproveUrgentTagLayout: ApproveTagLayout

    /**
     * All view properties are non-null and are assigned here, so the row layout must contain every
     * one of these ids.
     */
    init {
        mPlaneRequestHint =getView(R.id.tv_plane_request_hint)
        mTvPlaneRequestDate = getView(R.id.tv_request_date)
        mApproveTagLayout =getView(R.id.layout_approve_tag)
        mChangeRefundTagLayout = getView(R.id.layout_change_refund_tag)
        mPriceLayout = getView(R.id.ll_price)
        mTvFeeType = getView(R.id.tv_approve_fee_type)
        mTvFeeFlag = getView(R.id.tv_approve_fee_flag)
        mTvFee = getView(R.id.tv_cost_fee)
        mTvUserName = getView(R.id.tv_approve_user_name)
        mRouteContainer = getView(R.id.approve_routes_layout)
        mApprovePayTagLayout = getView(R.id.layout_approve_pay_tag)
        mApproveUrgentTagLayout = getView(R.id.layout_approve_urgent_tag)
    }

    /**
     * The price is shown only when filterType and notificationType are both "2". For example,
     * filterType "1" leaves the price INVISIBLE and sets the hint to "市内用车". The urgent tag is
     * always hidden, and the pay tag appears only for payType "0".
     */
    fun showCarApproveInfo(bean: ApproveInfoBean) {
        if (FilterTypeSetting.filterType.equals("2") && bean.notificationType.equals ("2")) {
            mTvFeeType?.text = "总价："
            mTvFee?.text = TextFormatter.formatMoney(bean.fee)
            mTvFeeFlag?.visibility = View.VISIBLE
            mPriceLayout?.visibility = View.VISIBLE
        } else {
            mPriceLayout?.visibility = View.INVISIBLE
        }
        // Resets the reused tag before visibility and style are set again below.
        mApproveTagLayout?.defaultState()
        mApproveTagLayout?.visibility = View.VISIBLE
        mApprovePayTagLayout?.visibility = View.GONE
        mApproveUrgentTagLayout?.visibility = View.GONE

        if(bean.payType=="0"){
            mApprovePayTagLayout?.visibility = View.VISIBLE
            mApprovePayTagLayout?.setCommonPayTagStyle()
        }

        //展示用车类型
        if (FilterTypeSetting.filterType.equals("2") && bean.notificationType.equals ("2")) {
            mApproveTagLayout?.setHotelMatchState(bean.violationFlag)
            // Overwrites the hint that showApproveInfo wrote, which is why this method has to run
            // after it.
            mPlaneRequestHint.text= TravelTextFormatter2.carOrderKindLabel(bean.tripSimpleInfo?.carApplyInfo?.useCarType)
        } else {
            mPlaneRequestHint.text = "市内用车"
        }
    }

    /**
     * getTrainFee decides price visibility from filterType alone. applyType "3" gets the fixed
     * cancel tag, and every other value gets the match state from violationFlag. The pay and
     * urgent tags are always hidden.
     */
    fun showTrainApproveInfo(bean: ApproveInfoBean) {
        getTrainFee(bean.applyType,bean.fee)
        mApproveTagLayout?.defaultState()
        mApproveTagLayout?.visibility = View.VISIBLE
        mApprovePayTagLayout?.visibility = View.GONE
        mApproveUrgentTagLayout?.visibility = View.GONE

        if (bean.applyType.equals("3")) {
            mApproveTagLayout?.setCommonTagStyle("订单取消")
        } else {
            mApproveTagLayout?.setHotelMatchState(bean.violationFlag)
        }
    }

    /**
     * The fee flag is hidden and the label comes from ApproveManager.getCarFeeType. initHotelInfo
     * sets the amount and the tags. With filterType "1" the hotel data comes from bean.hotelInfo,
     * and otherwise from tripSimpleInfo, which may give null.
     */
    fun showHotelApproveInfo(bean: ApproveInfoBean) {
        mTvFeeFlag?.visibility = View.GONE
        mPriceLayout?.visibility = View.VISIBLE
        mTvFeeType?.text =ApproveManager.getCarFeeType(bean.applyType)

        mApproveTagLayout?.defaultState()
        mApproveTagLayout?.visibility = View.VISIBLE

        if ( FilterTypeSetting.filterType.equals("1")) {
            initHotelInfo(bean,bean.hotelInfo)
        } else {
            initHotelInfo(bean,bean.tripSimpleInfo?.hotelInfo)
        }
    }

    /**
     * applyType "1" shows the match state, and any other value is passed to setApproveType. The
     * pay and urgent tags each have an explicit else that hides them, so a reused row cannot keep
     * them.
     */
    fun showPlaneApproveInfo(bean: ApproveInfoBean) {
        initCommonFeeType(bean.applyType,bean.fee)
        mApproveTagLayout?.defaultState()
        mApproveTagLayout?.visibility = View.VISIBLE

        if (bean.applyType.equals("1")) {
            mApproveTagLayout?.setMatchState(bean.violationFlag)
        } else {
            mApproveTagLayout?.setApproveType(bean.applyType)
        }

        //支付
        if(bean.payType=="0"){
            mApprovePayTagLayout?.visibility = View.VISIBLE
            mApprovePayTagLayout?.setCommonPayTagStyle()
        }else{
            mApprovePayTagLayout?.visibility = View.GONE
        }

        //加急
        if(bean.oaLevel=="0"){
            mApproveUrgentTagLayout?.visibility = View.VISIBLE
            mApproveUrgentTagLayout?.setCommonUrgentTagStyle()
        }else{
            mApproveUrgentTagLayout?.visibility = View.GONE
        }
    }


    /**
     * initCarFeeType always makes the price visible. The tag is reset and shown, and the pay and
     * urgent tags are hidden.
     */
    fun showSundryApproveInfo(bean: ApproveInfoBean) {
        initCarFeeType(bean.applyType,bean.fee)
        mApproveTagLayout?.defaultState()
        mApproveTagLayout?.visibility = View.VISIBLE
        mApprovePayTagLayout?.visibility = View.GONE
        mApproveUrgentTagLayout?.visibility = View.GONE
    }

    /**
     * 根据申请类型处理tag区域
     */
    fun showCarApplyInfo(bean: ApproveInfoBean) {
        // Sets the fee label and visibility for applyType "1", "2" and "3", and always writes the
        // amount.
        initPlaneFeeType(bean.applyType,bean.fee)
        mApproveTagLayout?.defaultState()
        // The match tag starts hidden. Only applyType "1", and "2" with violationFlag 0, turn it
        // back on. The urgent tag stays hidden.
        mApproveTagLayout?.visibility = View.GONE
        mApprovePayTagLayout?.visibility = View.GONE
        mApproveUrgentTagLayout?.visibility = View.GONE
        // A null applyType or any value other than "1", "2" or "3" leaves every tag hidden and the
        // change/refund tag as showApproveInfo left it.
        when(bean.applyType){
            "1"->{
                mApproveTagLayout?.visibility = View.VISIBLE
                mApproveTagLayout?.setHotelMatchState(bean.violationFlag)
                //自付，有支付类型
                if(bean.payType=="0"){
                    mApprovePayTagLayout?.visibility = View.VISIBLE
                    mApprovePayTagLayout?.setPayPersonalTagStyle()
                }
            }
            "2"->{//改签
                if(bean.violationFlag==0){
                    mApproveTagLayout?.visibility = View.VISIBLE
                    mApproveTagLayout?.setHotelMatchState(bean.violationFlag)
                }
                // For "2", the match tag appears only when violationFlag is 0, but the
                // change/refund tag always appears.
                mChangeRefundTagLayout.setApproveType(bean.applyType)
                mChangeRefundTagLayout?.visibility = View.VISIBLE

            }
            "3"->{//退票
                mChangeRefundTagLayout.setApproveType(bean.applyType)
                mChangeRefundTagLayout?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Fills the fields shared by all approval types: the hint from the approval type, the creation
     * time formatted with two spaces between date and time, and the applicant line.
     */
    open fun showApproveInfo(bean: ApproveInfoBean ) {
        mPlaneRequestHint?.text =ApproveManager.getApproveApplyType(bean.type)
        mTvPlaneRequestDate?.text = "申请时间: ${DateUtils2.formatMillisWithPattern(bean.createTime, "yyyy/MM/dd  HH:mm")}"

        //申请人
        val typeLabel = ApproveManager.getApplyUserType(bean.type)
        // Shortens lists longer than two names; see getApplyUserNames.
        val userName = getApplyUserNames(bean.applyUserName)
        mTvUserName?.text = "$typeLabel$userName"

        // Hidden on every bind so that only a later showCarApplyInfo call can show it.
        mChangeRefundTagLayout?.visibility = View.GONE
    }



    /**
     * For a null or unrecognized applyType, the price layout's label and visibility are not
     * touched and only the amount is written.
     */
    private fun initPlaneFeeType(applyType:String?,fee:Double){
        if(applyType!=null){
            when(applyType){
                "1"->{
                    mTvFeeType?.text ="总价："
                    mPriceLayout?.visibility = View.VISIBLE
                    mTvFeeFlag?.visibility = View.VISIBLE
                }
                "2"->{//改签
                    // "2" removes the price row entirely with GONE. The amount is still written
                    // below, but it is not displayed.
                    mPriceLayout?.visibility = View.GONE
                }
                "3"->{//退票
                    mTvFeeType?.text ="退票费："
                    mPriceLayout?.visibility = View.VISIBLE
                    mTvFeeFlag?.visibility = View.VISIBLE
                }
            }
        }
        mTvFee?.text = TextFormatter.formatMoney(fee)
    }


    /**
     * Always shows the price, with the label from ApproveManager.getCarFeeType. Used by the sundry
     * rows.
     */
    private fun initCarFeeType(applyType:String?,fee:Double){
        mTvFeeFlag?.visibility = View.VISIBLE
        mTvFeeType?.text =ApproveManager.getCarFeeType(applyType)
        mTvFee?.text = TextFormatter.formatMoney(fee)
        mPriceLayout?.visibility = View.VISIBLE
    }

    /**
     * Same as initCarFeeType except that the label comes from ApproveManager.getPlaneFeeType.
     */
    private fun initCommonFeeType(applyType:String?,fee:Double){
        mTvFeeFlag?.visibility = View.VISIBLE
        mTvFeeType?.text =ApproveManager.getPlaneFeeType(applyType)
        mTvFee?.text = TextFormatter.formatMoney(fee)
        mPriceLayout?.visibility = View.VISIBLE
    }


    /**
     * The applyType parameter is not read. Only filterType "2" shows the total price, and any
     * other value hides it with INVISIBLE.
     */
    private fun getTrainFee(applyType:String?,fee:Double){
        if ( FilterTypeSetting.filterType.equals("2")) {
           mTvFeeType?.text ="总价："
           mTvFee?.text = TextFormatter.formatMoney(fee)
           mTvFeeFlag?.visibility = View.VISIBLE
           mPriceLayout?.visibility = View.VISIBLE
        }else{
            mPriceLayout?.visibility = View.INVISIBLE
        }
    }

    private fun initHotelInfo(item:ApproveInfoBean,hotelInfo:HotelApproveRouteBean?){
        // ApproveManager.getShowPrice gets a null isInter when hotelInfo is null. It chooses the
        // display price from originalFee and fee.
        mTvFee?.text = ApproveManager.getShowPrice(hotelInfo?.isInter,item.originalFee,item.fee)

        // A cancelled order ("3") only sets the cancel tag. The urgent and pay tags are hidden.
        if (item.applyType.equals("3")) {
            // 订单取消
            mApproveTagLayout?.setCommonTagStyle("订单取消")
            mApproveUrgentTagLayout?.visibility = View.GONE
            mApprovePayTagLayout?.visibility = View.GONE
        } else {

            //加急
            if(item.oaLevel=="0"){
                mApproveUrgentTagLayout?.visibility = View.VISIBLE
                mApproveUrgentTagLayout?.setCommonUrgentTagStyle()
            }else{
                mApproveUrgentTagLayout?.visibility = View.GONE
            }
            val orderType =hotelInfo?.isInter
            val mStatus =item.violationFlag
            // A missing hotel payType becomes "", matching the fallback in showApproveTagLayout.
            val mPayType=hotelInfo?.payType ?: ""
            showApproveTagLayout(orderType,mStatus,mPayType)
        }
    }


    /**
     * Adds one RouteInfoView per route with a divider only between neighbors. For example, 3
     * routes give route, divider, route, divider, route. size holds the last index, so an empty
     * list gives -1 and skips the loop.
     */
    protected open fun showPlaneRouteInfo(routes: List<ApproveRouteBean>?) {
        mRouteContainer?.removeAllViews()
        if (routes != null) {
            var index = 0
            val size = routes.size - 1
            if (size >= 0) {
                do {
                    val routeEntity = routes[index]
                    val routeView = RouteInfoView(mContext)
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    routeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    routeView.setRouteInfo(routeEntity)
                    mRouteContainer?.addView(routeView)
                    // Equivalent to index < size, so no divider is added after the last route.
                    if (index < routes.size - 1) {

                        mRouteContainer?.addView(DividerFactory.createDivider(mContext))
                    }
                    // Stops after the last index is drawn. Together with index++, this do-while
                    // behaves like a loop over every index.
                    if (index == size) {
                        break
                    }
                    index++
                } while (true)
            }
        }

    }

    /**
     * 处理审批状态：
     * 是否有匹配标签、支付类型
     */
    private fun showApproveTagLayout(orderType: String?,status:Int?,payType:String?) {
        // orderType "1" hides the match tag. Any other value, null included, shows it with the
        // hotel match state.
        if (orderType == "1") {
            mApproveTagLayout?.visibility = View.GONE
        } else {
            mApproveTagLayout?.visibility = View.VISIBLE
            //处理匹配状态
            mApproveTagLayout?.setHotelMatchState(status)
        }

        // The pay tag is always shown here, styled from payType with "" when null, unlike the
        // plane and car paths, which show it only for payType "0".
        mApprovePayTagLayout?.visibility = View.VISIBLE
        mApprovePayTagLayout?.setHotelMatchPayTypeState(payType ?: "")
    }



    /**
     * 多个人名字时只展示前两个
     */
    private fun getApplyUserNames(applyUserName: String?): String? {
        var applyUsername = applyUserName
        if (StringUtils.isNotEmpty(applyUsername) && applyUsername!!.contains(",")) {
            val userNameArr = applyUsername.split(",")
            if (userNameArr.size > 2) {
                applyUsername = userNameArr[0] + " ," + userNameArr[1] + "等"
            }
        }
        return applyUsername
    }



    /**
     * Same loop and divider rule as showPlaneRouteInfo, but each route is bound through
     * setInternatRouteInfo.
     */
    protected open fun showInternatPlaneRouteInfo(routes: List<ApproveRouteBean>?) {
        mRouteContainer?.removeAllViews()
        if (routes != null) {
            var index = 0
            val size = routes.size - 1
            if (size >= 0) {
                do {
                    val routeEntity = routes[index]
                    val routeView = RouteInfoView(mContext)
                    routeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    routeView.setInternatRouteInfo(routeEntity)
                    mRouteContainer?.addView(routeView)
                    if (index < routes.size - 1) {
                        mRouteContainer?.addView(DividerFactory.createDivider(mContext))
                    }
                    if (index == size) {
                        break
                    }
                    index++
                } while (true)
            }
        }
    }



    /**
     * Adds a single full-width HotelInfoView. A null hotelInfo leaves the container empty.
     */
    protected open fun showHotelRouteInfo(hotelInfo: HotelApproveRouteBean?) {
        mRouteContainer?.removeAllViews()
        if (hotelInfo != null) {
            val routeView = HotelInfoView(mContext)
            routeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            routeView.setRouteInfo(hotelInfo)
            mRouteContainer?.addView(routeView)
        }

    }



    /**
     * Unlike the route and hotel views, no layoutParams are set, so addView gives the view the
     * container's default params.
     */
    protected open fun showTrainRouteInfo(trainInfo: TrainInfo?) {
        mRouteContainer?.removeAllViews()
        if (trainInfo != null) {
            val routeView = TrainInfoView(mContext)
            routeView.setRouteInfo(trainInfo)
            mRouteContainer?.addView(routeView)
        }
    }

    /**
     * Passes applyType on to CarInfoView together with the taxi data. A null taxiInfo leaves the
     * container empty.
     */
    protected open fun showCarRouteInfo(taxiInfo : TaxiInfo?,applyType: String?) {
        mRouteContainer?.removeAllViews()
        if (taxiInfo != null) {
            val routeView = CarInfoView(mContext)
            routeView.setRouteInfo(taxiInfo,applyType)
            mRouteContainer?.addView(routeView)
        }
    }

    /**
     * Binds the car application's line list and its start and end times. A null carApplyInfo
     * leaves the container empty.
     */
    protected open fun showCarApplyRouteInfo(carApplyInfo: CarApplyInfo?, applyType: String?) {
        mRouteContainer?.removeAllViews()
        if (carApplyInfo != null) {
            val routeView = CarApplyInfoView(mContext)
            routeView.setApproveRouteInfo(carApplyInfo.lineList,carApplyInfo.startDateTime,carApplyInfo.endDateTime)
            mRouteContainer?.addView(routeView)
        }
    }

    /**
     * Adds one SundryInfoView. A null sundryInfo leaves the container empty.
     */
    protected open fun showSundryRouteInfo(sundryInfo: SundryInfo?) {
        mRouteContainer?.removeAllViews()
        if (sundryInfo != null) {
            val sundryView = SundryInfoView(mContext)
            sundryView.setRouteInfo(sundryInfo)
            mRouteContainer?.addView(sundryView)
        }
    }

}
