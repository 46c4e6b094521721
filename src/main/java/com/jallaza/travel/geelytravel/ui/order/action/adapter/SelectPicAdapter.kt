/*
 * Binds picture attachments into square grid cells. An item with no url becomes an add button, and
 * an item with a url shows its image with a delete icon. Taps go back to the owner through two
 * callbacks that it registers with the setters. The list shows at most four cells.
 */
package com.jallaza.travel.geelytravel.ui.order.action.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ImageAttachment
import vb.d_2

class SelectPicAdapter : BaseQuickAdapter<ImageAttachment, BaseViewHolder>(R.layout.item_static_feedback_pic) {

    /**
     * Receives the adapter position of the tapped cell and must be set before any delete tap,
     * since reading an unset lateinit property throws.
     */
    private lateinit var onDeletePictureListener: (Int) -> Unit

    private lateinit var onAddPictureListener: () -> Unit

    private fun onDeletePictureClick(helper: BaseViewHolder, view: View) {
        onDeletePictureListener.invoke(helper.adapterPosition)
    }

    private fun onAddPictureClick(view: View) {
        onAddPictureListener.invoke()
    }

    override fun convert(helper: BaseViewHolder, item: ImageAttachment) {
        val ivPicture = helper.getView<ImageView>(R.id.iv_picture)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        val tvAdd = helper.getView<TextView>(R.id.tv_add)
        val picContainer = helper.getView<ConstraintLayout>(R.id.cl_container)

        // Each picture cell takes a quarter of the screen width, as a square
        val width = d_2.b(mContext).defaultDisplay.width / 4
        val height = d_2.b(mContext).defaultDisplay.width / 4
        // This replaces the container's layout params on every bind, so any margins or constraints
        // that the item layout gave the container are dropped.
        picContainer.layoutParams = ConstraintLayout.LayoutParams(width, height)
        // A null url marks the add slot, which hides the image and delete icon and shows only the
        // add text.
        if (item.url == null) {
            ivDelete.visibility = View.GONE
            ivPicture.visibility = View.GONE
            tvAdd.visibility = View.VISIBLE
            tvAdd.setOnClickListener { onAddPictureClick(it) }
        } else {
            ivDelete.visibility = View.VISIBLE
            ivPicture.visibility = View.VISIBLE
            tvAdd.visibility = View.GONE
            // 添加图片加载方式
            Glide.with(mContext).load(item.url).into(ivPicture)
            // The position is read from helper when the tap happens, not when the cell is bound,
            // so it still matches after earlier items are removed.
            ivDelete.setOnClickListener { onDeletePictureClick(helper, it) }
        }
    }

    fun setDeletePictureListener(deletePictureListener: (Int) -> Unit) {
        this.onDeletePictureListener = deletePictureListener
    }

    fun setAddPictureListener(addPictureListener: () -> Unit) {
        this.onAddPictureListener = addPictureListener
    }

    /**
     * With five items, for example, only the first four are bound and the fifth is never shown.
     */
    override fun getItemCount() = if (data.size > 4) 4 else data.size

}
