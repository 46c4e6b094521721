/*
 * Extensions that add or replace child fragments through childFragmentManager, tagging each with
 * its simple class name. The NotState variants use commitAllowingStateLoss, and the JvmName
 * wrappers give Java callers plain static methods.
 */
package com.jallaza.travel.geelytravel.extend

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Adds the child with no container id, so it is not placed in any view.
 */
fun Fragment.addChildToFragment(child: Fragment) {
    childFragmentManager.beginTransaction()
            .add(child, child.javaClass.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Uses commit(), which throws if it is called after the host's state has been saved.
 */
fun Fragment.replaceChildInFragment(child: Fragment, @IdRes containerId: Int) {
    childFragmentManager.beginTransaction()
            .replace(containerId, child, child.javaClass.simpleName)
            .commit()
}

fun Fragment.replaceChildNotState(child: Fragment, @IdRes containerId: Int) {
    childFragmentManager.beginTransaction()
            .replace(containerId, child, child.javaClass.simpleName)
            .commitAllowingStateLoss()
}

fun Fragment.addChildToFragmentNotState(child: Fragment, @IdRes containerId: Int) {
    childFragmentManager.beginTransaction()
            .add(containerId, child, child.javaClass.simpleName)
            .commitAllowingStateLoss()
}

@JvmName("replaceChildNotStateOf")
fun replaceChildNotState(fragment: Fragment, child: Fragment, @IdRes containerId: Int) =
    fragment.replaceChildNotState(child, containerId)

@JvmName("addChildToFragmentNotStateOf")
fun addChildToFragmentNotState(fragment: Fragment, child: Fragment, @IdRes id: Int) =
    fragment.addChildToFragmentNotState(child, id)
