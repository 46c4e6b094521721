/*
 * Uploads feedback attachments and submits feedback text through a lazily created SuggestionModel,
 * reporting each outcome to the view from refresh2() when one is returned. uploadFile hands the
 * UploadFile result for one part to the view. feedBack then sends the text and a list of image
 * strings, with the module fixed to "5".
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.SuggestionContract
import com.jallaza.travel.geelytravel.architecture.model.SuggestionModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import okhttp3.MultipartBody

class SuggestionPresenter : BasePresenter<SuggestionContract.View>(), SuggestionContract.Presenter {

    private val suggestionModel by lazy {
        SuggestionModel()
    }

    override fun uploadFile(part: MultipartBody.Part) {
        suggestionModel.uploadFile(part).subscribe(object : BaseObserver<UploadFile>() {
            override fun onSuccess(t: UploadFile) {
                refresh2()?.showUploadResult(t)
            }

            // A failure only hides the upload dialog. The message and code are not passed to the
            // view.
            override fun onFailure(message: String, code: String) {
                refresh2()?.hideUploadDialog()
            }
        })
    }

    /**
     * images is set on the body as passed. Nothing here checks that it is non-empty or matches
     * earlier uploads.
     */
    override fun feedBack(feedback: String, images: MutableList<String>) {
        val requestBody = CommonRequestBody()
        requestBody.setFeedback(feedback)
        requestBody.setFeedbackModule("5")
        requestBody.setImages(images)
        suggestionModel.addFeedback(requestBody).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                // Success calls showUploadStart rather than a completion callback, so the view
                // decides what a finished submission shows.
                refresh2()?.showUploadStart()
            }

            override fun onFailure(message: String, code: String) {
                refresh2()?.showUploadError()
            }
        })

    }
}
