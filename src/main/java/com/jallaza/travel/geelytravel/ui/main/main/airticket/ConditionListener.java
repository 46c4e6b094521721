package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import java.util.List;

/**
 * Receives the full list of conditions chosen in one selection.
 */
public interface ConditionListener {
    void onConditionsSelected(List<ConditionEntity> conditions);
}
