/*
 * View contract with one callback that receives the list of travel document entries already on
 * record.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.TravelCard;

import java.util.List;

public interface TravelCardView extends BaseView {

    /**
     * 查询相关证件号码
     *
     * @param travelCard 已有证件号码
     */
    void showTravelCards(final List<TravelCard> travelCard);

}
