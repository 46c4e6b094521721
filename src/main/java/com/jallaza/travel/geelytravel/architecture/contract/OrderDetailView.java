package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.AdditionalServiceListBean;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.DefaultScene;
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean;
import com.jallaza.travel.geelytravel.bean.HotelOrderDetailBean;
import com.jallaza.travel.geelytravel.bean.RoomInfo;
import com.jallaza.travel.geelytravel.bean.SceneBean;

import java.util.List;

/**
 * 订单详情View
 */
public interface OrderDetailView extends BaseView {

    /**
     * 显示订单详情信息
     *
     * @param hotelOrderDetailBean 订单详情信息
     */
    void showOrderDetail(final HotelOrderDetailBean hotelOrderDetailBean);

    /**
     * 显示房间服务
     *
     * @param roomInfo 房间信息
     * @param roomServices 房间附加服务
     */
    void showRoomServices(final RoomInfo roomInfo, final List<AdditionalServiceListBean> roomServices);

    /**
     * 显示会议室详情
     *
     * @param sceneBean 酒店会议室
     * @param allTime 会议室开放时间
     * @param freeTime 当天会议室空闲时间
     */
    void showSceneCabins(final SceneBean sceneBean, final String allTime, final List<Cabin> freeTime);

    /**
     * 显示默认任务详情
     *
     * @param defaultScene 默认任务详情
     * @param position 位置
     */
    void showDefaultScene(final DefaultScene defaultScene, final int position);

    /**
     * 显示取消规则
     *
     * @param hotelCancelApplyBean 取消规则详情
     */
    void showCancelApply(final HotelCancelApplyBean hotelCancelApplyBean);

    /**
     * 显示立即支付
     *
     * @param isShow true：显示
     */
    void showPayButton(boolean isShow);

    /**
     * 显示取消预定
     *
     * @param isShow true：显示
     */
    void showCancelButton(boolean isShow);

    /**
     * 显示审批状态
     *
     * @param msg 该状态需要或不需要审批的信息
     */
    void showApprovalStatus(String msg);

    /**
     * 提交审批成功
     */
    void showApproveSuccess();

    /**
     * 显示催办信息
     *
     * @param workOrderNo 订单号
     */
    void urgeApproval(String workOrderNo);
}
