/*
 * Extension helpers on AppCompatActivity that add, replace or hide fragments through
 * supportFragmentManager and make the status bar transparent. Every fragment transaction is
 * committed with commitAllowingStateLoss, so it does not throw after the activity has saved its
 * state.
 */
package com.jallaza.travel.geelytravel.extend

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 避免 commit 异常
 * 无法产生过渡动画
 * */
fun AppCompatActivity.addFragmentToActivityNotState(fragment: Fragment, @IdRes containerId: Int) {
    val transaction = supportFragmentManager.beginTransaction()
    // The tag is the fragment's simple class name, so two fragments of one class share a tag.
    transaction.add(containerId,fragment,fragment.javaClass.simpleName)
    transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.replaceFragmentInActivityNotState(fragment: Fragment, @IdRes containerId: Int) {
    val transaction = supportFragmentManager.beginTransaction()
    // Unlike the add helper, this one sets no tag.
    transaction.replace(containerId,fragment)
    transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.hideAllFragment() {
    val fragments = supportFragmentManager.fragments
    if (fragments.isNotEmpty()) {
        fragments.forEach {
            // Each fragment gets its own transaction, opened and committed on its own.
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.hide(it)
            beginTransaction.commitAllowingStateLoss()
        }
    }
}

fun AppCompatActivity.setStatusBarFullTransparent() {
    if (Build.VERSION.SDK_INT >= 21) {
        //21表示5.0 状态栏不会占空间，
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏的背景
        window.statusBarColor = Color.TRANSPARENT
    } else {
        // Below API 21 only the translucent flag is set, and no colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
