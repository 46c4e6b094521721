/*
 * Shares a single medal as an image. initView reads the serialized MedalInfo from the "medalInfo"
 * extra and fills in the avatar, the user name, the medal image, the rank sentence and the
 * lighting date. Tapping the share row requests storage permissions, and once all are granted it
 * captures the scroll layout to a bitmap. It then saves the bitmap uncompressed through MediaStore
 * and opens a chooser with an image send intent.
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
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.MedalInfo
import com.jallaza.travel.geelytravel.utils.BitmapUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat

class SingleMedalShareActivity : BaseActivity() {
    /**
     * Id-to-view cache; null entries are retried by getCachedView.
     */
    private val viewCache = HashMap<Int, View?>()
    private lateinit var medalInfo: MedalInfo

    override fun layoutId(): Int = R.layout.activity_single_medal_share

    /**
     * Left empty because all intent data is read in initView.
     */
    override fun initData() {

    }

    override fun initView() {
        // The cast target is non-null, so an absent extra or one that is not a MedalInfo throws
        // here.
        medalInfo = intent?.getSerializableExtra("medalInfo") as MedalInfo
        (getCachedView(R.id.tv_share_name) as TextView).text = LoginSetting.userName
        // The medal image load sets no placeholder or error image, unlike the avatar load below
        // it.
        Glide.with(this@SingleMedalShareActivity).load(medalInfo.medalLogoBright).into(getCachedView(R.id.iv_single_medal) as ImageView)
        Glide.with(this@SingleMedalShareActivity)
            .load(LoginSetting.userAvatar)
            .placeholder(2131231018)
            .error(2131231018)
            .into(getCachedView(R.id.iv_share_avatar) as CircleImageView)
        (getCachedView(R.id.tv_medal_single_name) as TextView).text = medalInfo.medalName
        (getCachedView(R.id.tv_info_single_head) as TextView).text = "您是第 "
        (getCachedView(R.id.tv_info_single_number) as TextView).text = medalInfo.lightingNum.toString()
        (getCachedView(R.id.tv_info_single_footer) as TextView).text = " 位点亮此勋章"
        (getCachedView(R.id.tv_single_time) as TextView).text = "点亮于" + SimpleDateFormat("yyyy.MM.dd").format(medalInfo.lightingDate)
    }

    /**
     * Back closes the screen; sharing needs both storage permissions, and nothing happens when
     * either one is refused.
     */
    override fun initListener() {
        (getCachedView(R.id.iv_single_return) as ImageView).setOnClickListener { finish() }
        (getCachedView(R.id.ll_single_share) as LinearLayout).setOnClickListener {
            // 获取存储、写入权限
            RxPermissions(this@SingleMedalShareActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted) {
                        val scrollView = getCachedView(R.id.ns_share_layout) as NestedScrollView
                        // Unlike the list screen, this capture is saved without compression.
                        val bitmap = BitmapUtils.captureScrollView(scrollView)
                        // The string URI returned by insertImage is parsed and attached to the
                        // send intent as EXTRA_STREAM.
                        val uri = Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                contentResolver,
                                bitmap,
                                null,
                                null
                            )
                        )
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
     * Finds each id once; a null result is cached, but since null counts as a miss it is looked up
     * again on the next call.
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
