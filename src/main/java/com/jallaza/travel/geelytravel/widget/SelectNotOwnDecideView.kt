/*
 * Shows a selectable reason row with an optional picture-upload grid of at most four cells.
 * Pictures sit in a list that ends with an empty placeholder, which the grid adapter draws as an
 * "add picture" cell. Adding, removing or replacing pictures rebuilds the adapter's data and
 * refreshes the counter text, which reports the list size minus the placeholder. Selecting the
 * view shows the upload area only when the refund flag was set earlier; the normal state always
 * hides it.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.mine.setting.Picture
import org.jetbrains.anko.windowManager

class SelectNotOwnDecideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ViewSelectImpl {
    private lateinit var reasonDescView: SelectReasonView
    private lateinit var uploadPicLayout: LinearLayout
    private lateinit var picNumTv: TextView
    private lateinit var picRv: RecyclerView
    /**
     * New pictures go in at index 0, so the placeholder stays last; setPictureList replaces the
     * whole list.
     */
    private lateinit var pictureList : MutableList<Picture>
    private lateinit var picAdapter: BaseQuickAdapter<Picture, BaseViewHolder>
    /**
     * Read only by onSelect, so a change takes effect on the next selection.
     */
    private var refund: Boolean = false
    var mOnAddPictureListener: OnAddPictureListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.item_decide_select_reason, this, true).also {
            initView(it)
        }
        // initData must follow initView because it configures picRv, which initView looks up.
        initData()
    }
    private fun initData(){
        // The list always ends with an empty Picture that acts as the "add picture" cell
        pictureList = mutableListOf(Picture())

        picAdapter = object: BaseQuickAdapter<Picture, BaseViewHolder>(R.layout.item_add_picture) {
            override fun getItemCount(): Int {
                // Caps the grid at four cells, so the trailing placeholder drops out once four
                // real pictures exist: 4 pictures plus the placeholder make 5 items, but only 4
                // are shown.
                return if (pictureList.size<=4) pictureList.size else 4
            }
            override fun convert(helper: BaseViewHolder, item: Picture) {
                val pictureIv = helper.getView<ImageView>(R.id.imageViewPic)
                val deleteIv = helper.getView<ImageView>(R.id.imageViewDel)
                val addPictureTv = helper.getView<TextView>(R.id.textViewAddPic)
                val contentCl = helper.getView<ConstraintLayout>(R.id.constraintLayout)

                // Each cell is a quarter of the display width, square, matching the four grid
                // spans.
                val width= context.windowManager.defaultDisplay.width/4
                val height = context.windowManager.defaultDisplay.width/4
                contentCl.layoutParams = ConstraintLayout.LayoutParams(width,height)

                // A null path marks the placeholder, which shows only the add text and no delete
                // icon.
                if (item.path == null){
                    deleteIv.visibility = GONE
                    pictureIv.visibility = GONE
                    addPictureTv.visibility = VISIBLE

                    addPictureTv.setOnClickListener(object:OnClickListener {
                        override fun onClick(view: View?) {
                            // Passes the `tag` in scope, cast to String, to the listener; picking
                            // and adding the picture is left to the listener.
                            mOnAddPictureListener?.onAddPicture(tag as String)
                        }
                    })

                } else {
                    deleteIv.visibility = VISIBLE
                    pictureIv.visibility = VISIBLE
                    addPictureTv.visibility = GONE

                    Glide.with(context).load(item.path).into(pictureIv)

                    deleteIv.setOnClickListener(object :OnClickListener{
                        override fun onClick(view: View?) {
                            // The adapter position equals the list index because real pictures
                            // precede the placeholder.
                            removePictureAt(helper.adapterPosition)
                        }
                    })
                }
            }
        }

        picRv.layoutManager = GridLayoutManager(picRv.context, 4, RecyclerView.VERTICAL, false)
        picRv.adapter = picAdapter

        picAdapter.setNewData(pictureList)
    }

    fun setRefund(refund: Boolean) {
        this.refund = refund
    }

    override fun onNormal() {
        reasonDescView.onNormal()
        hideUploadContent()
    }

    fun hideUploadContent(){
        uploadPicLayout.visibility = View.GONE
    }

    fun showUploadContent(){
        uploadPicLayout.visibility = View.VISIBLE
    }

    fun getPictureList(): List<Picture> {
        // Returns a copy that still includes the trailing placeholder.
        return pictureList.toList()
    }

    fun setPictureList(picList: List<Picture>) {
        this.pictureList = picList.toMutableList()
        // Subtracts one for the placeholder, so a list of two pictures plus the placeholder shows
        // 2/4; callers are expected to pass a list that ends with the placeholder.
        picNumTv.text = "上传图片${pictureList.size-1}/4"
        picAdapter.setNewData(this.pictureList)
    }

    fun setReason(text: String) {
        reasonDescView.setReason(text)
    }

    private fun initView(root: View) {
        reasonDescView = root.findViewById(R.id.view_reason_desc)
        uploadPicLayout = root.findViewById(R.id.ll_upload_picture)
        picNumTv = root.findViewById(R.id.tv_picture_num)
        picRv = root.findViewById(R.id.photo_rv)
    }

    fun addPicture(pic: Picture) {
        // Inserting at the front keeps the placeholder at the end and the newest picture first.
        this.pictureList.add(0, pic)
        picNumTv.text = "上传图片${pictureList.size-1}/4"
        picAdapter.setNewData(pictureList)
    }

    fun removePictureAt(pos: Int) {
        // The position is a list index, counted with the placeholder at the end.
        this.pictureList.removeAt(pos)
        picNumTv.text = "上传图片${pictureList.size-1}/4"
        picAdapter.setNewData(pictureList)
    }

    override fun onSelect() {
        reasonDescView.onSelect()
        // With refund false the upload area stays hidden even while selected.
        if (refund) showUploadContent()
        else hideUploadContent()
    }

    interface OnAddPictureListener{
        fun onAddPicture(url: String)
    }

}
