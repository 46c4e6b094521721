package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.AdditionalServiceListBean;
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean;
import com.jallaza.travel.geelytravel.bean.OrderNoBean;
import com.jallaza.travel.geelytravel.bean.RoomInfo;

import java.util.List;

/**
 * View for filling in a hotel order. It receives the order number, the room with its add-on
 * services, the booking result message and the order details.
 */
public interface FillHotelOrderView extends BaseView {

    /**
     * 查询订单号
     *
     * @param orderNoBean 订单号
     */
    void showOrderNo(final OrderNoBean orderNoBean);

    /**
     * 显示房间服务信息
     *
     * @param roomInfo 房间信息
     * @param roomAddService 房间附加信息
     */
    void showRoomAddons(final RoomInfo roomInfo, final List<AdditionalServiceListBean> roomAddService);

    /**
     * 预定酒店
     *
     * @param hotelOrderMsg 预定结果
     */
    void showOrderMessage(final String hotelOrderMsg);

    /**
     * 酒店订单信息
     *
     * @param orderInfo 订单信息
     */
    void showFillOrder(final FillHotelOrderBean orderInfo);

}
