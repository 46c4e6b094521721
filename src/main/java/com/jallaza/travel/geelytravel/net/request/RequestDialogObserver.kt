/*
 * Adds a blocking progress dialog to BaseObserver: it is shown on subscribe and dismissed on
 * success or failure, and when isAction is true back presses and outside touches cannot cancel it.
 */
package com.jallaza.travel.geelytravel.net.request

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.base.IBaseView
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog
import io.reactivex.disposables.Disposable

abstract class RequestDialogObserver<T:Any>(view: IBaseView, isAction:Boolean): BaseObserver<T>() {

    private var mIsAction: Boolean
    private var mContext: Context
    private var mDialog: RequestDialog

    constructor(view: IBaseView): this(view,false)
    init {
        this.mIsAction = isAction
        mContext = getContext(view)
        mDialog = RequestDialog(mContext, msg = "提交中，请等待")
        mDialog.setCancelable(!mIsAction)
        mDialog.setCanceledOnTouchOutside(!mIsAction)
    }

    /**
     * Only an Activity or a Fragment attached to an activity qualifies; any other view throws
     * while the observer is being constructed.
     */
    private fun getContext(view: IBaseView): Context {
        when (view) {
            is Activity -> {
                return view
            }
            is Fragment -> return view.activity!!
            else -> throw IllegalArgumentException("The view must be fragment or activity")
        }
    }
    /**
     * Subclasses overriding this or onSuccess must call super, or the dialog stays open.
     */
    override fun onFailure(msg: String?, code: String?) {
        if (mDialog.isShowing){
            mDialog.dismiss()
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        if (!mDialog.isShowing){
            mDialog.show()
        }
    }

    override fun onSuccess(t: T) {
        if (mDialog.isShowing){
            mDialog.dismiss()
        }
    }
}
