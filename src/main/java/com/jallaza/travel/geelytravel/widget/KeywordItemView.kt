/*
 * Shows one titled group of keywords as a 4-column grid with an expand/collapse toggle, inside an
 * Activity that it closes when a keyword is picked. setData stores a KeyWordItemData whose
 * contentList becomes dataList; the adapter reads dataList and keyWordItemData whenever the
 * RecyclerView binds or counts items. Because those reads use !!, setData must run before the grid
 * is laid out. The toggle flips isOpen and refreshes the adapter, and getItemCount turns that flag
 * into an 8-item limit. A tap copies the chosen keyword into a SearchResultListBean, sets it as
 * the Activity result and finishes the Activity.
 */
package com.jallaza.travel.geelytravel.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.KeyWordItemData
import com.jallaza.travel.geelytravel.bean.KeywordInfoBean
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

class KeywordItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context,attrs,defStyleAttr){
    private lateinit var titleTv:TextView
    private lateinit var titleIcon:ImageView
    private lateinit var arrowIcon:ImageView
    private lateinit var collapseTv:TextView
    private lateinit var collapseLayout:LinearLayout
    private lateinit var keyWordItemRv:ScrollViewWithRecyclerView
    /**
     * Same list as the item data's contentList; its entries may be null, and clicks skip those.
     */
    private var dataList: List<KeywordInfoBean?>?=null
    /**
     * Set by casting the view's context in initView; it receives the result when a keyword is
     * tapped.
     */
    private var activity:Activity?=null
    private var keyWordItemData:KeyWordItemData?=null

    init{
        initView()
    }

    /**
     * Only stores the data and sets the title and icon; the grid picks up the new list the next
     * time the RecyclerView queries the adapter.
     */
    fun setData(itemData: KeyWordItemData){
        keyWordItemData=itemData
        dataList=itemData.contentList
        titleTv.text=itemData.titile
        titleIcon.imageResource = getImage(itemData.titile)

    }

    private fun initView() {
        // The cast throws ClassCastException when the view is built with a context that is not an
        // Activity.
        activity = context as Activity
        orientation = VERTICAL
        // With this as the root, the layout is attached to the view, so the lookups below search
        // the inflated children.
        val  view=inflate(context,R.layout.view_keyword_item,this)
        titleTv=view.findViewById(R.id.title)
        titleIcon=view.findViewById(R.id.titleIcon)
        arrowIcon=view.findViewById(R.id.arrowIcon)
        collapseTv=view.findViewById(R.id.collapse)
        collapseLayout=view.findViewById(R.id.collapseLayout)
        keyWordItemRv= view.findViewById(R.id.keyWordItemRv)
        // mAdapter is lateinit, so initAdapter must run before it is assigned to the grid below.
        initAdapter()
        keyWordItemRv.run {
            layoutManager=GridLayoutManager(context,4)
            addItemDecoration(GridItemDecoration(context.dip(8), context.dip(8)))
            adapter = mAdapter
        }
        // Toggles between the first 8 keywords and the full list
        collapseLayout.setOnClickListener {
            // collapseFlag is the state before the click. From open, the label, icon and flag
            // switch to the closed state, and the refresh below cuts the grid back to 8 items.
            val collapseFlag=keyWordItemData!!.isOpen
            val collapseLabel = if (collapseFlag)  "展开" else "收起"
            val res: Int = if (collapseFlag) R.drawable.tab_open else R.drawable.tab_close
            arrowIcon.imageResource = res
            collapseTv.text = collapseLabel
            keyWordItemData!!.isOpen= !collapseFlag
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Matches the three known titles exactly; null or any other title falls back to the generic
     * keyword icon.
     */
    private fun getImage(title: String?): Int {
        when (title) {
            "机场" -> return R.drawable.aircraft_ic_small
            "公司" -> return R.drawable.keyword_ic_small
            "行政区" -> return R.drawable.administrative_ic_small
        }
        return R.drawable.keyword_ic_small
    }




    private lateinit var mAdapter:RecyclerView.Adapter<KeyWordViewHolder>
     private fun initAdapter() {

        val inflater= LayoutInflater.from(context)
        mAdapter = object : RecyclerView.Adapter<KeyWordViewHolder>() {

            override fun onBindViewHolder(holder: KeyWordViewHolder, position: Int) {
                // bindData stores the position in the item's tag, and the click listener reads
                // that tag back.
                holder.bindData(position,dataList)
                holder.itemView.run {
                    setOnClickListener (object :View.OnClickListener{
                        override fun onClick(v: View) {
                            val pos = v.tag as Int
                            if(dataList!=null&&dataList!![pos]!=null){
                                val intent = Intent()


                                val  bean= SearchResultListBean()
                                bean.isChangeKeyWord=true
                                bean.keyword=dataList!![pos]!!.keywordName
                                bean.keywordId=dataList!![pos]!!.keywordId
                                bean.keywordType=dataList!![pos]!!.type
                                bean.lat=dataList!![pos]!!.lat
                                bean.lng=dataList!![pos]!!.lng

                                intent.putExtra("searchResultListBean",bean)
                                // -1 is the value of Activity.RESULT_OK; the bean travels under
                                // the key "searchResultListBean".
                                activity!!.setResult(-1,intent)
                                activity!!.finish()
                            }
                        }
                    })
                }
            }

            // More than 8 keywords: show the collapse toggle and limit to 8 while closed
            override fun getItemCount(): Int {
                 // Also sets the toggle's visibility on each count. INVISIBLE keeps the toggle's
                 // space in the layout.
                 if (dataList!!.size>8){
                     collapseLayout.visibility = View.VISIBLE
                 }else{
                     collapseLayout.visibility = View.INVISIBLE
                 }
                // For example, 12 keywords show 8 while closed and 12 while open; 5 keywords
                // always show 5 and hide the toggle.
                return if (dataList!!.size > 8 && !keyWordItemData!!.isOpen) 8 else dataList!!.size
            }


            override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): KeyWordViewHolder {
                val itemView= inflater.inflate(R.layout.view_keyword_content_item,parent,false)
                return KeyWordViewHolder(itemView)
            }


        }


    }



    class KeyWordViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private val keywordTv:TextView=itemView.findViewById(R.id.keyword)

        fun bindData(pos: Int, data: List<KeywordInfoBean?>?){
            // Both the list and the entry at pos are asserted non-null, so a null keyword entry
            // throws here when it is bound.
            val keyword = data!![pos]!!.keywordName
            keywordTv.text=keyword
            itemView.run {
                tag= pos
            }
        }
    }

}
