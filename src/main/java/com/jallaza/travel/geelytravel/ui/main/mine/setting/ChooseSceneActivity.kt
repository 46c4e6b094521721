/*
 * Lets the passenger pick one default scene from a list passed in through the intent, then saves
 * that choice on the server and in LoginSetting. The list items carry their own isChecked flag:
 * initData checks the item whose sceneId matches LoginSetting.sceneId, row taps move the flag, and
 * each rebinding in convert copies the checked item into selectedScene. The confirm button sends
 * selectedScene to the server and, only on success, updates LoginSetting and returns RESULT_OK.
 * initData uses sceneAdapter, so initView must have run before it.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.activity_choose_scene.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

class ChooseSceneActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_choose_scene
    }

    private lateinit var sceneList: MutableList<SceneBean>
    private lateinit var sceneAdapter: BaseQuickAdapter<SceneBean, BaseViewHolder>
    /**
     * Set only inside convert, when a checked row is bound, so it stays null until a checked item
     * has been drawn.
     */
    private var selectedScene: SceneBean? = null

    override fun initListener() {
        title_view.setLeftClick(View.OnClickListener {
            finish()
        })

        tv_confirm.setOnClickListener {
            val body = CommonRequestBody()
            // Requires a checked row to have been bound; if selectedScene is still null, the !!
            // throws before any request is sent.
            body.sceneId = selectedScene?.sceneId!!
            body.passengerCode = LoginSetting.userCode
            RetrofitManager.getRegulationService()
                    .setUserDefaultScene(
                            RequestUtils.getRequestBody(body)
                    )
                    .compose(RxSchedulers.io_main())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onSuccess(t: Any) {
                            // Local settings change only after the server accepts the scene, so a
                            // failed call leaves the stored scene as it was.
                            LoginSetting.sceneId = selectedScene?.sceneId!!
                            LoginSetting.sceneName = selectedScene?.sceneName!!
                            setResult(Activity.RESULT_OK)
                            finish()
                            Toast.makeText(this@ChooseSceneActivity, "设置成功", Toast.LENGTH_SHORT).show()
                        }

                        // A failure does nothing, so the screen stays open with the selection
                        // intact and the user can tap confirm again.
                        override fun onFailure(failCode: String?, failMsg: String?) {

                        }
                    })
        }
    }

    override fun initView() {
        sceneAdapter = object : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_scene) {
            override fun convert(helper: BaseViewHolder, item: SceneBean) {
                val ivCheck: ImageView? = helper.getView(R.id.iv_check)
                val tvSpecialSceneName: TextView? = helper.getView(R.id.tv_scene_name)
                tvSpecialSceneName?.text = item.sceneName
                // This branch is the only place selectedScene is assigned, so it follows whichever
                // row was last rebound as checked.
                if (item.isChecked) {
                    selectedScene = item
                    ivCheck?.setImageResource(R.drawable.ic_checkbox_checked)
                    tvSpecialSceneName?.textColorResource = R.color.textColorBlack
                } else {
                    ivCheck?.setImageResource(R.drawable.ic_checkbox_none)
                    tvSpecialSceneName?.textColorResource = R.color.textColorWhite
                }

                helper.itemView?.setOnClickListener {
                    // Marks only the tapped row as checked and clears every other row; tapping
                    // position 2 of four rows leaves only index 2 true. setNewData then rebinds
                    // all rows, which lets convert update selectedScene.
                    sceneList.forEachIndexed { index, sceneBean ->
                        sceneBean.isChecked = index == helper.adapterPosition
                    }
                    setNewData(sceneList)

                    // Any tap enables confirm, because a tap always leaves exactly one row
                    // checked.
                    tv_confirm.isEnabled = true
                }
            }
        }

        rv_scene.run {
            adapter = sceneAdapter
            layoutManager = LinearLayoutManager(this@ChooseSceneActivity)
            addItemDecoration(DividerDecoration(0, 0, 0, dip(1)))
        }
    }

    override fun initData() {
        // The passenger code is required; fail fast when it is missing
        intent?.getStringExtra("passenger_code")!!
        // The extra must be a serializable list of SceneBean; anything else makes the cast throw.
        sceneList = intent?.getSerializableExtra("scene_list") as MutableList<SceneBean>
        sceneList.forEach {
            // Pre-checks the stored scene. If no sceneId matches, no row is checked and confirm is
            // not enabled here.
            if (it.sceneId == LoginSetting.sceneId) {
                it.isChecked = true
                tv_confirm.isEnabled = true
            }
        }
        sceneAdapter.setNewData(sceneList)
    }
}
