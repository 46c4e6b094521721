/*
 * Feeds a paged banner with image URLs, loading each into its item view with Glide and a grey
 * placeholder. It keeps its own copy of the list, so changeData replaces the content without
 * touching the caller's list, and the constructor's list is copied too.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R

/**
 * 秒杀活动横幅：每页一张图片
 */
class PictrueBannerAdapter(private val context: Context, data: List<String>) :
    RecyclerView.Adapter<PictrueBannerAdapter.BannerHolder>() {

    private val pictures = data.toMutableList()

    fun changeData(newData: List<String>) {
        pictures.clear()
        pictures.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(LayoutInflater.from(context).inflate(R.layout.item_seckill_banner, parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // Glide is bound to the image view, so a rebound holder replaces that view's earlier
        // request instead of showing a stale image.
        Glide.with(holder.imageView)
            .load(pictures[position])
            .placeholder(R.drawable.shape_placeholder_gray)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = pictures.size

    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout's root must itself be an ImageView; any other root fails this cast when
         * a holder is created.
         */
        val imageView: ImageView = itemView as ImageView
    }
}
