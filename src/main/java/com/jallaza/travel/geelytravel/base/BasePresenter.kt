/*
 * Keeps the attached view in a nullable field from attachView until detachView, which clears it
 * and disposes the presenter's CompositeDisposable unless it is already disposed.
 */
package com.jallaza.travel.geelytravel.base

import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success

open class BasePresenter<T : BaseView> : BasePresenter2<T> {

    protected var view: T? = null

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun attachView(rootView: T) {
        this.view = rootView
    }

    fun refresh2() = view

    override fun detachView() {
        this.view = null;

        if (disposables.isDisposed) {
            Empty.INSTANCE
        } else {
            disposables.dispose()
            Success(Unit)
        }
    }
}
