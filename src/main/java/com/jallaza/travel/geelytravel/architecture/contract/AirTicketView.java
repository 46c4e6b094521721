package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.AirTicketPojo;
import com.jallaza.travel.geelytravel.bean.BookingAirTicket;
import com.jallaza.travel.geelytravel.bean.CabinInfo;
import com.jallaza.travel.geelytravel.bean.DuplicateFlight;
import com.jallaza.travel.geelytravel.bean.UrgentNotice;

import java.util.List;

/**
 * 机票延签的相关View
 */
public interface AirTicketView extends BaseView {

    /**
     * 机票价格信息
     *
     * @param airTicketPojo 机票信息
     */
    void showTicketInfo(final AirTicketPojo airTicketPojo);

    /**
     * 查询舱位剩余
     *
     * @param airTicketPojo 页面数据
     * @param cabinInfo     舱位剩余
     */
    void showTicketCabin(final AirTicket airTicketPojo, final CabinInfo cabinInfo);

    /**
     * 预订机票结果
     *
     * @param BookingAirTicket 预订结果信息
     * @param airTicketPojo    页面数据
     * @param cabinInfo        舱位剩余
     */
    void showBookingTicket(final BookingAirTicket BookingAirTicket, final AirTicket airTicketPojo, final CabinInfo cabinInfo);

    /**
     * 机票是否重复预订
     *
     * @param duplicateFlight 结果信息
     * @param airTicketPojo   页面数据
     */
    void showDuplicateFlight(final DuplicateFlight duplicateFlight, final AirTicket airTicketPojo);

    /**
     * 显示消息框
     *
     * @param title 标题
     * @param msg   内容
     */
    void showFlightMessage(final String title, final String msg);

    /**
     * 机票列表
     *
     * @param airTickets 机票列表
     */
    void showTicketList(final List<AirTicket> airTickets);

    /**
     * 显示改签结果
     *
     * @param BookingAirTicket 预订结果信息
     * @param airTicketPojo    页面数据
     * @param cabinInfo        舱位剩余
     */
    void showRebookResult(final BookingAirTicket BookingAirTicket, final AirTicket airTicketPojo, final CabinInfo cabinInfo);

    /**
     * 显示变更结果
     *
     * @param BookingAirTicket 预订结果信息
     * @param airTicketPojo    页面数据
     * @param cabinInfo        舱位剩余
     */
    void showChangeResult(final BookingAirTicket BookingAirTicket, final AirTicket airTicketPojo, final CabinInfo cabinInfo);

    /**
     * 显示退票结果
     *
     * @param BookingAirTicket 预订结果信息
     * @param airTicketPojo    页面数据
     * @param cabinInfo        舱位剩余
     */
    void showCancelResult(final BookingAirTicket BookingAirTicket, final AirTicket airTicketPojo, final CabinInfo cabinInfo);

    /**
     * 加急数据
     *
     * @param notices 加急数据集合
     */
    void showUrgentNotices(final List<UrgentNotice> notices);

}
