package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import java.util.List;

/**
 * Receives the applied conditions together with three flags and a value from the caller.
 */
public interface FilterListener {
    void onFilterApplied(List<ConditionEntity> conditions, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String value);
}
