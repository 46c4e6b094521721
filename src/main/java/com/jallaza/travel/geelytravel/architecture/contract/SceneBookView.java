package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.BookAgent;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.SceneBean;

import java.util.List;

/**
 * View for booking a meeting room. It shows the room with its opening and closing times and free
 * slots, a tip when there is no room, and booking agents.
 */
public interface SceneBookView extends BaseView {

    /**
     * 会议室预定详情
     *
     * @param sceneBean 会议信息
     * @param startMinute 会议室开放时间
     * @param endMinute 会议室关闭时间
     * @param freeTime 图例
     */
    void showSceneDetail(final SceneBean sceneBean, final String startMinute, final String endMinute, final List<Cabin> freeTime);

    /**
     * 没有会议室信息
     *
     * @param msg 相关提示
     */
    void showSceneTip(final String msg);

    /**
     * 差旅代理人
     *
     * @param beans 代理人
     */
    void showBookAgents(final List<BookAgent> beans);


}
