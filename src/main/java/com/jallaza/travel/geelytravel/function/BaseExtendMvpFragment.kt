/*
 * Fragment base that makes one presenter in onCreate, attaches it when initView runs and detaches
 * it in onDestroyView. Subclasses supply the presenter by overriding either createPresenter or
 * getPresenter.
 */
package com.jallaza.travel.geelytravel.function

import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.base.BaseView

abstract class BaseExtendMvpFragment<V : BaseView, P : BasePresenter<V>> : BaseExtendFragment(),
    BaseView {

    /**
     * The accessors are named presenterField because the default getter name getPresenter() would
     * clash with the open getPresenter() below.
     */
    @get:JvmName("presenterField")
    @set:JvmName("presenterField")
    protected lateinit var presenter: P

    /** The same presenter, for subclasses that name it mPresenter. */
    protected val mPresenter: P get() = presenter

    private var viewCache: HashMap<Any, Any>? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    /**
     * A subclass that overrides initView without calling super leaves the presenter detached.
     */
    override fun initView() {
        presenter.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        clearViewCache()
    }

    /** Makes the presenter; subclasses override this or getPresenter(). */
    open fun createPresenter(): P = getPresenter()

    /**
     * Throws by default, so a subclass that overrides neither hook fails in onCreate with its own
     * class name in the message.
     */
    open fun getPresenter(): P =
        throw IllegalStateException("${javaClass.name} overrides neither createPresenter() nor getPresenter()")

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
