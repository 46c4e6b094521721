/*
 * Shows the signed-in user's medal summary and lets it be shared as one image. The launching
 * intent carries a serialized MedalBean under "medalBean". initView sets up the header and the
 * list adapter, and initData then fills that adapter, so initView has to run first. Tapping the
 * share row requests storage permissions, captures the scroll view to a bitmap and compresses it.
 * It then saves the image through MediaStore and passes its URI to a system chooser.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.medal

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.Medal
import com.jallaza.travel.geelytravel.bean.MedalBean
import com.jallaza.travel.geelytravel.utils.BitmapUtils
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat

class MedalShareActivity : BaseActivity() {
    /**
     * Maps view ids to looked-up views; a null entry means the lookup found nothing, and it is
     * retried on the next call.
     */
    private val viewCache = HashMap<Int, View?>()
    private lateinit var medalBean: MedalBean
    private lateinit var medalAdapter: BaseQuickAdapter<Medal, BaseViewHolder>

    override fun layoutId(): Int = R.layout.activity_medal_share

    override fun initData() {
        // The cast target is non-null, so a missing extra or one of another type throws here.
        medalBean = intent?.getSerializableExtra("medalBean") as MedalBean
        // Needs medalAdapter to be assigned in initView first, otherwise the lateinit access
        // throws; only medals whose status is the string "1" are listed.
        medalAdapter.setNewData(medalBean.medalList.filter { it.medalStatus == "1" })
        (getCachedView(R.id.tv_flight_num) as TextView).text = "${medalBean.flightsNum}"
        (getCachedView(R.id.tv_total_num) as TextView).text = "共获得${medalBean.totalMedals}枚"
        (getCachedView(R.id.tv_range) as TextView).text = medalBean.companyRanking
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(window)
        (getCachedView(R.id.tv_user_name) as TextView).text = LoginSetting.userName
        Glide.with(this@MedalShareActivity)
            .load(LoginSetting.userAvatar)
            .placeholder(2131231018)
            .error(2131231018)
            .into(getCachedView(R.id.civ_user_avatar) as CircleImageView)
        // Each row has a connector line above and below its medal, and the end rows hide their
        // outer line so the timeline starts at the first medal and stops at the last.
        medalAdapter = object : BaseQuickAdapter<Medal, BaseViewHolder>(R.layout.item_medal_share) {
            override fun convert(helper: BaseViewHolder, item: Medal?) {
                val ivMedal = helper.getView<ImageView>(R.id.iv_medal)
                val tvMedalName = helper.getView<TextView>(R.id.tv_medal_name)
                val tvLightDate = helper.getView<TextView>(R.id.tv_light_date)
                val vTopLine = helper.getView<View>(R.id.v_top_line)
                val vBottomLine = helper.getView<View>(R.id.v_bottom_line)
                Glide.with(ivMedal.context)
                    .load(item?.medalLogoBright)
                    .placeholder(2131231113)
                    .into(ivMedal)
                tvMedalName.text = item?.medalName
                // The pattern puts the year on its own line above month/day.
                tvLightDate.text = SimpleDateFormat("yyyy\nMM/dd").format(item?.lightingDate)
                item?.apply {
                    val position = helper.adapterPosition
                    // With three items, row 0 hides only the top line, row 1 shows both lines, and
                    // row 2 hides only the bottom line; a single item hides both.
                    if (position == 0) vTopLine.visibility = View.GONE
                    else vTopLine.visibility = View.VISIBLE
                    if (position == itemCount - 1) vBottomLine.visibility = View.GONE
                    else vBottomLine.visibility = View.VISIBLE
                }
            }
        }
        (getCachedView(R.id.rv_medal) as RecyclerView?)?.apply { layoutManager = LinearLayoutManager(this@MedalShareActivity);adapter = medalAdapter }
    }

    override fun initListener() {
        (getCachedView(R.id.iv_return) as ImageView).setOnClickListener { finish() }
        (getCachedView(R.id.ll_share) as LinearLayout).setOnClickListener {
            // Storage permissions are requested before the capture is written through MediaStore,
            // and sharing only proceeds once all of them are granted.
            RxPermissions(this@MedalShareActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted) {
                        val scrollView = getCachedView(R.id.scroll_view) as NestedScrollView
                        // The capture is compressed before saving, and the !! makes a null result
                        // from compressBitmap throw.
                        var bitmap = BitmapUtils.captureScrollView(scrollView)
                        bitmap = BitmapUtils.compressBitmap(bitmap)!!
                        // insertImage stores the bitmap with no title or description and returns a
                        // string URI, which is parsed for the share intent.
                        val uri = Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                contentResolver,
                                bitmap,
                                null,
                                null
                            )
                        )
                        // ACTION_SEND with an image type and EXTRA_STREAM offers the saved picture
                        // to apps that take images, and the chooser asks for the target on every
                        // share.
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, uri)
                        }
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "分享"
                            )
                        )
                    }
                }
        }
    }

    /**
     * Looks each id up once and serves later calls from viewCache; a null result is stored but
     * still counts as a miss, so findViewById runs again next time.
     */
    private fun getCachedView(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache[viewId] = view
        }
        return view
    }
}
