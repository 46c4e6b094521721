package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import java.util.List;

/**
 * Receives the applied conditions with the direct-only, agreement-price and hide-codeshare flags
 * and the condition group shown last.
 */
public interface FilterListener {
    void filterData(List<ConditionEntity> conditions, boolean isDirect, boolean isAgreementPrice, boolean isShare, String selectConditionKey);
}
