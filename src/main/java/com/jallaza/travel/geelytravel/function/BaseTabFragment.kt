/*
 * Shows a tab bar over a ViewPager whose pages are independent fragments. initView checks that the
 * subclass returned matching, non-empty title and fragment lists. It then builds a
 * BaseViewPagerAdapter on childFragmentManager, sets whether swiping is allowed, and links the tab
 * layout to the pager. A bad configuration throws instead of showing an empty screen.
 */
package com.jallaza.travel.geelytravel.function

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.adapter.BaseViewPagerAdapter
import kotlinx.android.synthetic.main.fragment_base_tab.*

/**
 * 使用TabLayout组装的界面，并且各个界面之间独立，存在于同一个界面中，通过ViewPager进行切换
 * 内置了ViewPager的配置
 */
abstract class BaseTabFragment : BaseExtendFragment() {
    private lateinit var adapter: BaseViewPagerAdapter

    /**
     * 获取标签列表
     */
    abstract fun getTabTitles(): List<String>

    /**
     * 获取标签列表对应的Fragment列表
     */
    abstract fun getTabFragments(): MutableList<Fragment>

    /**
     * 检查初始化参数是否合法，标签列表和内容列表的数量必须相等且不为0
     */
    private fun checkTabConfig(): Boolean {
        val titles = getTabTitles()
        val fragments = getTabFragments()
        // For example, 3 titles with 3 fragments passes, 3 titles with 2 fragments fails, and two
        // empty lists fail.
        return titles.isNotEmpty() && fragments.isNotEmpty() && titles.size == fragments.size
    }

    /**
     * ViewPager是否允许滚动，默认不允许，如果开放滚动允许在子类重写配置
     */
    open fun isViewPagerScroll() = false

    override fun initView() {
        if (checkTabConfig()) {
            // Both lists are fetched again after the check, so a subclass must return the same
            // contents on every call.
            val titles = getTabTitles()
            val fragments = getTabFragments()
            // childFragmentManager nests the page fragments under this fragment.
            adapter = BaseViewPagerAdapter(
                    childFragmentManager, fragments, titles)
            common_fragment_vp.setScroll(isViewPagerScroll())
            common_fragment_vp.adapter = adapter
            // The tabs are built from the pager's adapter, which is why the adapter is assigned
            // first.
            common_tab_layout.setupWithViewPager(common_fragment_vp)
        } else {
            throw IllegalArgumentException(
                    "The BaseTabFragment param check fail," +
                            "the number of titles and the number of content must be equal and not zero")
        }
    }

    override fun lazyLoad() {

    }

    override fun getLayoutId() = R.layout.fragment_base_tab

}
