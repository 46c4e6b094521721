/*
 * Hosts one CostCenterView, shaped by a mode, and sends its pick requests to
 * ChooseCommonDateActivity. initCostCenter replaces any earlier view in the container. It also
 * keeps the list so the name returned from the chooser can be mapped back to a bean. Before
 * initCostCenter runs, the getters return null or an empty map. Request code 112 connects
 * gotoChooseDateActivity to onActivityResult.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CostCenterBean
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.widget.CostCenterView
import org.jetbrains.anko.intentFor
import java.io.Serializable

class CostCenterFragment : BaseFragment() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_cost_center

    private var costCenterView: CostCenterView? = null

    /**
     * Stored by initCostCenter so the name returned by the chooser can be matched back to its
     * CostCenterBean.
     */
    private var mCostCenter: List<CostCenterBean>? = null

    override fun initView() {
    }

    /**
     * 获取成本中心
     */
    fun getCostCenter() = costCenterView?.getCostCenter() ?: HashMap<String, String>()

    /**
     * 获取成本中心实体
     */
    fun getCostCenterBean(): CostCenterBean? {
        return costCenterView?.getCostCenterBean()
    }

    /**
     * 获取成本中心代码
     */
    fun getCostCenterCode(): String? {
        return costCenterView?.getCostCenterBean()?.costCenterCode
    }

    /**
     * 获取成本中心名称
     */
    fun getCostCenterName(): String? {
        return costCenterView?.getCostCenterBean()?.costCenterName
    }

    /**
     * 初始化成本中心 部分业务处理
     * @param costCenter        成本中心列表
     * @param costCenterTitle   标题
     * @param mode              模式，为0时初始化成本中心列表
     */
    fun initCostCenter(costCenter: List<CostCenterBean>?, costCenterTitle: String?, mode: Int) {
        this.mCostCenter = costCenter
        // Clearing the container first means repeated calls leave exactly one CostCenterView.
        requireView().findViewById<LinearLayout>(R.id.layout_cost_center_container).removeAllViews()
        // The mode is passed to both the constructor and initCostCenterStyle. Only mode 0 also
        // fills the view with the list.
        costCenterView = CostCenterView(requireActivity(), null, 0, mode)//初始化成本中心
        costCenterView!!.initCostCenterStyle(mode, costCenterTitle)
        costCenterView!!.setOnChooseCostCenterListener {//点击进入选择列表
            // costCenterTitle is asserted non-null when the row is clicked, so callers that enable
            // choosing must pass a title.
            gotoChooseDateActivity(it, costCenterTitle!!)
        }

        if (mode == 0) {
            costCenterView!!.initCostCenter(costCenter)
        }
        requireView().findViewById<LinearLayout>(R.id.layout_cost_center_container).addView(costCenterView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Layout params are set after addView, giving the view the container's full width and its
        // own height.
        costCenterView!!.layoutParams = layoutParams

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === Activity.RESULT_OK) {
            when (requestCode) {
                // 112 is the request code used by gotoChooseDateActivity. The chooser returns the
                // picked name under selectDate.
                112 -> {
                    val date = data?.getStringExtra("selectDate");
                    if (costCenterView != null) {
                        // first requires a match, so the returned name must equal one of
                        // mCostCenter's names. If mCostCenter is null, the bean is set to null.
                        costCenterView!!.mCostCenterBean = mCostCenter?.first { it.costCenterName == date }
                    }
                    costCenterView?.setItemValue(date)
                }
            }
        }
    }

    /**
     * 跳转到选择预算单位或者成本中心列表
     */
    fun gotoChooseDateActivity(nameArray: List<String>, title: String) {
        //数据选择
        startActivityForResult(
            requireActivity().intentFor<ChooseCommonDateActivity>(
                "title" to title,
                "keywordList" to (nameArray as Serializable),
                "content" to "成本中心",
                "accountInfoList" to (nameArray as Serializable)
            ),
            112
        )
    }
}
