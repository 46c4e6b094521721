/*
 * Fragment base on BaseFragment with the same presenter lifecycle: made in onCreate, attached when
 * initView runs and detached after super.onDestroyView. createPresenter falls back to
 * getPresenter, which throws unless a subclass overrides one of the two.
 */
package com.jallaza.travel.geelytravel.function

import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.base.BaseView

abstract class BaseMvpFragment<V : BaseView, P : BasePresenter<V>> : BaseFragment(), BaseView {

    /**
     * The accessors are named presenterField so the property getter does not clash on the JVM with
     * the open getPresenter() below.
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
     * A subclass that overrides initView must call super, or attachView never runs.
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
     * Reached from createPresenter during onCreate, so a subclass that overrides neither hook
     * fails there.
     */
    open fun getPresenter(): P =
        throw IllegalStateException("${javaClass.name} overrides neither createPresenter() nor getPresenter()")

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
