/*
 * Contract for a change and refund submission screen, with callbacks that report submit success or
 * failure and show an uploaded attachment.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.GaugeReason;
import com.jallaza.travel.geelytravel.bean.RefundFeeBean;
import com.jallaza.travel.geelytravel.bean.RequestTripBean;
import com.jallaza.travel.geelytravel.bean.UploadFile;

/**
 * 改签退票View
 */
public interface RefundView extends BaseView {

    /**
     * 提交成功
     * */
    void showRefundSuccess();

    /**
     * 提交失败
     * */
    void showRefundFailure();

    /**
     * 附件
     *
     * @param uploadFile 上传的文件
     * */
    void showAttachment(UploadFile uploadFile);

    /**
     * Takes a fee bean, a trip bean and a reason bean together in one call.
     */
    void submitRefund(RefundFeeBean refundFeeBean,RequestTripBean requestTripBean, GaugeReason gaugeReason);
}
