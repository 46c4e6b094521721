package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ApprovalAgentBean;

import java.util.List;

/**
 * 审批代理人列表view
 */
public interface ApprovalAgentView extends BaseView {

    /**
     * 显示审批代理人列表
     *
     * @param result 审批代理人列表
     */
    void showApprovalAgents(List<ApprovalAgentBean> result);
}
