/*
 * Shows birthday users in a three-column grid, lets the user toggle any number of them, and passes
 * the chosen user codes to SendWishesActivity. The presenter loads the list and hands it back
 * through setBirthdayUsersList. Selection lives in two places: selectMap, keyed by list position,
 * and userCodeList, which holds the chosen codes. The shared click listener updates both together,
 * and the adapter reads selectMap when it binds each cell. The adapter is built in initView and
 * must exist before setBirthdayUsersList calls setNewData on it.
 */
package com.jallaza.travel.geelytravel.ui.wish

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.BirthdayContract
import com.jallaza.travel.geelytravel.architecture.presenter.BirthdayPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.DividerGridItemDecoration

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.activity_select_birthday.*

import org.jetbrains.anko.dip

/**
 * des:生日祝福：选择过生日的用户
 */
class BirthdayActivity : BaseActivity(), BirthdayContract.View {

    /**
     * Assigned in initView; as a lateinit property, reading it earlier throws.
     */
    private lateinit var birthdayAdapter: BaseQuickAdapter<BirthdayUserBean, BaseViewHolder>
    private var dataList: ArrayList<BirthdayUserBean> = arrayListOf()
    /**
     * Holds the codes of the selected users in tap order. Whether it is empty decides the button
     * background and whether the wish button does anything.
     */
    private var userCodeList = mutableListOf<String>()
    // 列表位置 -> 是否选中
    private var selectMap = hashMapOf<Int, Boolean>()
    /**
     * The gray background shows while nothing is selected; the orange one shows once at least one
     * user is selected.
     */
    private val grayBack = R.drawable.shape_30_gray
    private val orangeBack = R.drawable.shape_30_btn
    private val presenter by lazy { BirthdayPresenter() }

    /**
     * Marks every position unselected before the adapter gets the list, so convert finds an entry
     * for each cell. For example, three users give keys 0, 1 and 2, all false.
     */
    override fun setBirthdayUsersList(birthdayList: List<BirthdayUserBean>) {
        dataList = birthdayList as ArrayList<BirthdayUserBean>
        for (i in 0 until dataList.size) {
            selectMap[i] = false
        }
        birthdayAdapter.setNewData(dataList)
    }

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }
        // Does nothing until a user is selected. Otherwise it reuses this activity's intent,
        // points it at SendWishesActivity with the codes under "userCodeList", and closes this
        // screen.
        btn_wish.setOnClickListener {
            if (userCodeList.size == 0) return@setOnClickListener
            intent.setClass(this, SendWishesActivity::class.java)
            intent.putStringArrayListExtra("userCodeList", userCodeList as ArrayList<String>)
            startActivity(intent)
            finish()
        }
    }

    override fun initView() {
        StatusBarUtils.setTranslucent(this.window)
        StatusBarUtils.setTranslucent(this)
        presenter.attachView(this)
        // One listener serves every cell. It reads the position from the tag that convert sets,
        // flips that position's flag, redraws the cell, and adds or removes the user's code. For
        // example, tapping position 2 twice adds its code and then removes it, and the button
        // turns gray again if nothing else is selected.
        val itemClickListener = View.OnClickListener {
            val position: Int = it.tag as Int
            if (!selectMap[position]!!) {
                selectMap[position] = true
                birthdayAdapter.notifyItemChanged(position)
                userCodeList.add(dataList[position].userCode)
            } else {
                selectMap[position] = false
                birthdayAdapter.notifyItemChanged(position)
                userCodeList.remove(dataList[position].userCode)
            }
            if (userCodeList.size == 0) {
                btn_wish.setBackgroundResource(grayBack)
            } else {
                btn_wish.setBackgroundResource(orangeBack)
            }
        }
        birthdayAdapter = object :
                BaseQuickAdapter<BirthdayUserBean, BaseViewHolder>(R.layout.item_birthday_user) {
            // Reads the selected state by adapter position, so the check mark follows each
            // notifyItemChanged call.
            override fun convert(helper: BaseViewHolder, bean: BirthdayUserBean?) {
                val iv_avator = helper.getView<CircleImageView>(R.id.iv_avator)
                val iv_select = helper.getView<ImageView>(R.id.iv_select)
                val position = helper.adapterPosition
                val select = selectMap[position]
                Glide.with(iv_avator?.context!!).load(bean?.avatar).placeholder(R.drawable.ic_avator).error(R.drawable.ic_avator).into(iv_avator)
                helper.setText(R.id.tv_name, bean?.name.toString())
                iv_select.isSelected = select!!
                helper.itemView.setOnClickListener(itemClickListener)
                helper.itemView.tag = position
            }
        }
        // Lays out three columns, with 6dp spacing both across and down.
        rv_birthday.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rv_birthday.addItemDecoration(DividerGridItemDecoration(rv_birthday.dip(6), rv_birthday.dip(6)))
        rv_birthday.adapter = birthdayAdapter
    }

    /**
     * Starts the fetch; the result comes back through setBirthdayUsersList.
     */
    override fun initData() {
        presenter.getBirthdayUsersList()
    }

    override fun layoutId(): Int {
        return R.layout.activity_select_birthday
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }
}
