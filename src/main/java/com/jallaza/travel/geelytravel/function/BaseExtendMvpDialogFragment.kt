/*
 * Dialog fragment base that ties one presenter to the lifecycle: it is made once in onCreate,
 * attached to this view in onViewCreated and detached in onDestroyView. The same presenter
 * therefore outlives each view and is reattached whenever the view is rebuilt.
 */
package com.jallaza.travel.geelytravel.function

import android.view.View
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.base.BaseView

abstract class BaseExtendMvpDialogFragment<V : BaseView, P : BasePresenter<V>> : BaseDialogFragment(),
    BaseView {

    /**
     * Holds no value until onCreate runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: P

    private var viewCache: HashMap<Any, Any>? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    override fun onViewCreated(mRootView: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(mRootView, savedInstanceState)
        presenter.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching runs after super.onDestroyView, so the presenter stays attached while the base
        // class tears down the view.
        presenter.detachView()
        clearViewCache()
    }

    abstract fun createPresenter(): P

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
