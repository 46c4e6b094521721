/*
 * View contract for a paged list of approval flows, built on ListPageView.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.bean.ApproveFlowBean;
import com.jallaza.travel.geelytravel.function.view.ListPageView;

import java.util.List;

/**
 * 审批流程View
 */
public interface ApproveFlowView extends ListPageView {


    /**
     * Receives a batch of approval flow entries to render.
     */
    void showApproveFlows(List<ApproveFlowBean> approveFlow);


    /**
     * Shows the screen's empty state when there are no flows.
     */
    void showApproveEmpty();


}
