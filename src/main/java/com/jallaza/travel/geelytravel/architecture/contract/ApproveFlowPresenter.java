package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 审批流程Presenter
 */
public interface ApproveFlowPresenter extends BasePresenter2<ApproveFlowView> {

}
