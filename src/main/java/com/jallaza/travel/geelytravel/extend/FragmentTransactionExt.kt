/*
 * Gives activities and fragments one set of add, replace, show and hide calls. The extensions
 * choose by receiver type: an activity uses its own fragment manager, a fragment uses its child
 * manager. The plain functions call the extension on their first argument, so Java callers can use
 * them too. Show and hide commit at once on the activity's supportFragmentManager.
 */
package com.jallaza.travel.geelytravel.extend

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/*
 * Fragment transactions under the names callers use: an activity works on its own fragments, a
 * fragment on its child fragments (ActivityFragmentKt / FragmentChildKt). loadFragment is an import
 * alias of replaceFragment, addChildFragment of addFragment.
 */

fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes containerId: Int) =
    addFragmentToActivityNotState(fragment, containerId)

fun Fragment.addFragment(fragment: Fragment, @IdRes containerId: Int) =
    addChildToFragmentNotState(fragment, containerId)

/**
 * JvmName is needed because this function and the AppCompatActivity.addFragment extension compile
 * to the same JVM signature (AppCompatActivity, Fragment, int).
 */
@JvmName("addFragmentTo")
fun addFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) =
    activity.addFragment(fragment, containerId)

/**
 * Same clash with the Fragment.addFragment extension, hence its own JVM name.
 */
@JvmName("addChildFragmentTo")
fun addFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int) =
    host.addFragment(fragment, containerId)

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) =
    replaceFragmentInActivityNotState(fragment, containerId)

fun Fragment.replaceFragment(fragment: Fragment, @IdRes containerId: Int) =
    replaceChildNotState(fragment, containerId)

/**
 * Same JVM signature clash with the AppCompatActivity.replaceFragment extension.
 */
@JvmName("replaceFragmentIn")
fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) =
    activity.replaceFragment(fragment, containerId)

@JvmName("replaceChildFragmentIn")
fun replaceFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int) =
    host.replaceFragment(fragment, containerId)

fun AppCompatActivity.showFragment(fragment: Fragment) {
    // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, but a
    // change made then can be lost if the activity is recreated. The fragment must already be
    // added to this activity's manager.
    supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

fun AppCompatActivity.hideFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}
