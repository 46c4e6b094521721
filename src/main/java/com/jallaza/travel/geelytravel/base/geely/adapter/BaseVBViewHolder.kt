/*
 * Holds an item's ViewBinding; when built from a plain BaseViewHolder, it reuses that view and
 * leaves viewBinding unset, so reading it throws.
 */
package com.jallaza.travel.geelytravel.base.geely.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseViewHolder

class BaseVBViewHolder<VB: ViewBinding>:BaseViewHolder{
    lateinit var viewBinding : VB

    constructor(viewBinding: VB) : super(viewBinding.root) {
        this.viewBinding = viewBinding
    }

    constructor(baseViewHolder: BaseViewHolder):super(baseViewHolder.itemView)
}
