package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.AirTicket;

import java.util.List;

/**
 * 机票View
 */
public interface AirTicketListView extends BaseView {


    /**
     * 机票被使用状态
     *
     * @param statu 机票使用状态
     */
    void showTicketStatus(String statu);

    /**
     * 机票退票状态
     *
     * @param statu 机票退票状态
     */
    void showRefundStatus(String statu);

    /**
     * 查询已延期机票列表
     *
     * @param airTickets 机票列表
     */
    void showTickets(List<AirTicket> airTickets);

    /**
     * 显示机票空状态
     */
    void showTicketEmpty();
}
