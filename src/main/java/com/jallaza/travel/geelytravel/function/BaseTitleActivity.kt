/*
 * Hosts content fragments under a title bar. initData sets the title and the optional right icon,
 * then places content() into common_content_fl. switch and changeTitle let callers swap the
 * fragment or the title later, and the left button closes the activity.
 */
package com.jallaza.travel.geelytravel.function

import android.view.View
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.replaceFragmentInActivityNotState
import kotlinx.android.synthetic.main.activity_base_title.*

/**
 * 使用顶部标题栏的Activity，提供一个可以进行切换内容Fragment的Activity
 * 作为内容Fragment的父布局，提供替换Fragment的方法，并且内置返回键
 */
abstract class BaseTitleActivity : BaseActivity() {

    /**
     * 右键图标的资源，如果存在就显示并填入，不存在就不显示
     */
    open fun rightIcon(): Int? {
        return null
    }

    /**
     * activity的标题，需要子类继承
     */
    abstract fun title(): String

    /**
     * activity加载的Fragment，需要子类继承
     */
    abstract fun content(): Fragment

    /**
     * 切换这个activity的内容，内容将由fragment进行承载
     */
    fun switch(content: Fragment) {
        // Replaces whatever initData or an earlier switch put into the same container.
        replaceFragmentInActivityNotState(content, R.id.common_content_fl)
    }

    /**
     * 修改标题栏的标题
     */
    fun changeTitle(title: String) {
        common_title.setTitle(title)
    }

    override fun layoutId(): Int {
        return R.layout.activity_base_title
    }

    override fun initData() {
        common_title.setTitle(title())
        // A null value leaves the right image unset.
        rightIcon()?.let {
            common_title.setRightImageResource(it)
        }
        replaceFragmentInActivityNotState(content(), R.id.common_content_fl)
    }

    override fun initView() {

    }

    override fun initListener() {
        // The left button acts as back by finishing the activity.
        common_title.setLeftClick(View.OnClickListener { finish() })
    }

}
