/*
 * Holds one flight option under approval. It adds prices, fee, policy-violation details and a
 * nested compliant flight to the fields inherited from FlightInfoBean. Gson fills the annotated
 * fields from the matching JSON keys, and callers set the request user count afterwards through
 * its setter.
 */
package com.jallaza.travel.geelytravel.bean;

import com.google.gson.annotations.SerializedName;

public final class ApproveTicketBean extends FlightInfoBean {
    @SerializedName("allowType")
    private String allowType;

    @SerializedName("economizePrice")
    private double economizePrice;

    @SerializedName("fee")
    private double fee;

    @SerializedName("complianceFlight")
    private FlightInfoBean flightInfoBean;

    @SerializedName("personPrice")
    private double personPrice;

    /**
     * travelName, violation and violationPolicy are final and start as empty strings in the
     * constructor, so they read as empty rather than null when the JSON omits them.
     */
    @SerializedName("travelName")
    private final String travelName;

    @SerializedName("violation")
    private final String violation;

    /**
     * The boxed Integer fields stay null when their key is missing, so violationFlag and
     * isOldFlight must be null-checked before unboxing.
     */
    @SerializedName("violationFlag")
    private Integer violationFlag;
    @SerializedName("violationPolicy")
    private final String violationPolicy;

    @SerializedName("isOldFlight")
    private Integer isOldFlight;

    private int totalRequestUserCount;

    public ApproveTicketBean() {
        this.travelName = "";
        this.violation = "";
        this.violationPolicy = "";
    }

    public final String getAllowType() {
        return this.allowType;
    }

    public final double getEconomizePrice() {
        return this.economizePrice;
    }

    public final double getFee() {
        return this.fee;
    }

    public final FlightInfoBean getFlightInfoBean() {
        return this.flightInfoBean;
    }

    public final double getPersonPrice() {
        return this.personPrice;
    }

    public final int getTotalRequestUserCount() {
        return this.totalRequestUserCount;
    }

    public final String getTravelName() {
        return this.travelName;
    }

    public final String getViolation() {
        return this.violation;
    }

    public final Integer getViolationFlag() {
        return this.violationFlag;
    }

    public final String getViolationPolicy() {
        return this.violationPolicy;
    }

    /**
     * Despite the is prefix, this returns a nullable Integer, not a boolean.
     */
    public final Integer isOldFlight() {
        return this.isOldFlight;
    }

    public final void setTotalRequestUserCount(int totalRequestUserCount) {
        this.totalRequestUserCount = totalRequestUserCount;
    }
}
