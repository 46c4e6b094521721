/*
 * View contract with one callback that delivers an ID card verification result as an IdBean.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.IdBean;

public interface IdView extends BaseView {

    /**
     * 身份证认证结果
     *
     * @param idBean 身份证
     */
    void showIdInfo(final IdBean idBean);

}
