package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 审批代理列表Presenter
 */
public interface ApprovalAgentPresenter extends BasePresenter2<ApprovalAgentView> {

}
