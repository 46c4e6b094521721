package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import java.util.List;

/**
 * Receives the conditions left after the filter was cleared.
 */
public interface ConditionListener {
    void clear(List<ConditionEntity> conditions);
}
