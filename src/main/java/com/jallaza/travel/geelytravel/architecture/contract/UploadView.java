/*
 * Callbacks for a file upload dialog: start, a result carrying the uploaded file, an error, and
 * hiding the dialog once the upload is done.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.UploadFile;

/**
 * 文件上传View
 *
 */
public interface UploadView extends BaseView {

    /**
     * 上传结果
     *
     * @param uploadFile 上传的文件
     * */
    void showUploadResult(UploadFile uploadFile);

    void showUploadStart();
    /**
     * 上传完成隐藏对话框
     *
     * */
    void hideUploadDialog();

    /**
     * 显示上传错误
     * */
    void showUploadError();
}
