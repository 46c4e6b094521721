package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 文件上传Presenter
 *
 */
public interface UploadPresenter extends BasePresenter2<UploadView> {

}
