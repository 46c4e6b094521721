package com.jallaza.travel.geelytravel.pay;

import java.util.Map;

/**
 * One Alipay payment: what is paid (the order string from the server, or from a web page's goPay), which screen asked
 * for it (resource) and, once PayTask answers, the raw result map.
 */
public class AlipayData {
    private String orderNo;
    private String orderInfo;
    private String payId;
    private String resource;
    private boolean approve;
    private Double totalAllowPrice = 0.0;
    private Double companyPrice = 0.0;
    private Map<String, String> payResult;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    /** The order string handed to PayTask: the server's, or else the one a web page passed as its pay id. */
    public String orderInfo() {
        return orderInfo != null && !orderInfo.isEmpty() ? orderInfo : payId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void updatePayId(String payId) {
        setPayId(payId);
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public boolean getApprove() {
        return approve;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public Double getTotalAllowPrice() {
        return totalAllowPrice;
    }

    public void setTotalAllowPrice(Double totalAllowPrice) {
        this.totalAllowPrice = totalAllowPrice;
    }

    public Double getCompanyPrice() {
        return companyPrice;
    }

    public void setCompanyPrice(Double companyPrice) {
        this.companyPrice = companyPrice;
    }

    public Double companyPrice() {
        return companyPrice;
    }

    /** The price above the allowance: the part the company pays beyond the standard (same as companyPrice). */
    public Double getExcessPrice() {
        return companyPrice;
    }

    public void setExcessPrice(Double excessPrice) {
        this.companyPrice = excessPrice;
    }

    public void setPayResult(Map<String, String> payResult) {
        this.payResult = payResult;
    }

    /** PayTask's answer in Alipay's text form: resultStatus={..};memo={..};result={..} (empty before an answer). */
    public String resultString() {
        if (payResult == null) return "";
        return "resultStatus={" + value("resultStatus") + "};memo={" + value("memo") + "};result={" + value("result") + "}";
    }

    private String value(String key) {
        String v = payResult.get(key);
        return v == null ? "" : v;
    }
}
