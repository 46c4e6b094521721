package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean;
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen;
import com.jallaza.travel.geelytravel.bean.FillOrderBean;
import com.jallaza.travel.geelytravel.bean.TripListBean;

import java.util.List;

/**
 * View for the trip date step. It shows the checked trip date, the commit result, the filled order
 * info, the trip start and end dates, and trips matching the order type.
 */
public interface TripDateView extends BaseView {

    /**
     * 差旅日期
     *
     * @param checkTripDateBean 差旅日期
     */
    void showTripDate(final CheckTripDateBean checkTripDateBean);

    /**
     * 提交订单相关信息
     *
     * @param commitOrderBaen 订单信息
     */
    void showCommitResult(final CommitOrderBaen commitOrderBaen);

    /**
     * 填充订单相关信息
     *
     * @param fillOrderBean 订单信息
     */
    void showFillOrderInfo(final FillOrderBean fillOrderBean);

    /**
     * 显示行程时间
     *
     * @param startDate 起始日期
     * @param endDate 反向日期
     */
    void showTripRange(final String startDate, final String endDate);

    /**
     * 查询与当前订单类型一致的行程
     *
     * @param list 行程时间
     */
    void showTripList(final List<TripListBean> list);

    /**
     * Shown when no matching trip is found.
     */
    void showTripEmpty();
}
