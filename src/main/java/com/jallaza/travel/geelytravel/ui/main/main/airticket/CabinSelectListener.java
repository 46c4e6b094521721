/*
 * Callback that receives the chosen cabin together with the air ticket it belongs to.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.CabinInfo;

public interface CabinSelectListener {
    void onCabinSelected(AirTicket airTicket, CabinInfo cabinInfo);
}
