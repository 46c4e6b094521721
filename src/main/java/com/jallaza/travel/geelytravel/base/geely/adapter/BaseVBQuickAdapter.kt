/*
 * Base RecyclerView adapter on BaseQuickAdapter that builds each item holder from a ViewBinding
 * found by reflection and sends binding through overridable hooks. onCreateViewHolder inflates the
 * binding, wraps it in BaseVBViewHolder and wires clicks; convert then passes the holder's binding
 * down the bindItem chain. Item clicks go through a lambda stored by registerItemClickListener.
 */
package com.jallaza.travel.geelytravel.base.geely.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with a concrete binding class as the first type
 * argument, because onCreateViewHolder reads that argument from the generic superclass.
 */
abstract class BaseVBQuickAdapter<VB: ViewBinding, T>(data: MutableList<T> = ArrayList()):BaseQuickAdapter<T, BaseVBViewHolder<VB>>(data) {

    override fun convert(holder: BaseVBViewHolder<VB>, item: T) {
        bindItem(holder.viewBinding,holder,item)
    }
    /**
     * Subclasses override one of bindItem, convert(viewBinding, viewHolder, item) or convertBinding;
     * each calls the next one by default.
     */
    open fun bindItem(viewBinding: VB, viewHolder: BaseVBViewHolder<VB>, item: T) =
        convert(viewBinding, viewHolder, item)

    open fun convert(viewBinding: VB, viewHolder: BaseVBViewHolder<VB>, item: T) =
        convertBinding(viewBinding, viewHolder, item)

    open fun convertBinding(viewBinding: VB, viewHolder: BaseVBViewHolder<VB>, item: T) {}

    protected lateinit var viewBinding : VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        mContext = parent.context
        return when(viewType) {
            // Header, footer, empty and loading rows keep the library's own holder views, which
            // are rewrapped without a binding.
            BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.LOADING_VIEW ->
                BaseVBViewHolder(super.onCreateViewHolder(parent, viewType) as BaseViewHolder)
            else -> {
                // Inflate the binding class given as the first type argument of the subclass
                val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
                val inflate = type.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Calls the generated static inflate with attachToParent false, leaving attachment
                // to RecyclerView; the field is overwritten for each new holder, so it refers to
                // the latest one.
                viewBinding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
                BaseVBViewHolder(viewBinding).apply {
                    setAdapter(this@BaseVBQuickAdapter)
                    bindViewClickListener(this)
                }
            }
        }
    }

    /**
     * Unset until registerItemClickListener runs, so reading it through itemClickListener before
     * that throws UninitializedPropertyAccessException.
     */
    protected lateinit var mOnItemClickListener: (T, Int) -> Unit

    /** The listener set by registerItemClickListener (subclasses call itemClickListener.invoke(item, position)). */
    protected val itemClickListener: (T, Int) -> Unit
        get() = mOnItemClickListener

    fun registerItemClickListener(onItemClickListener: (T, Int) -> Unit) {
        mOnItemClickListener = onItemClickListener
    }

}
