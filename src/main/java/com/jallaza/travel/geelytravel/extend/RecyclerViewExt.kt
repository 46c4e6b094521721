/*
 * Replays the bottom-entry layout animation on a RecyclerView by rebinding all items.
 */
package com.jallaza.travel.geelytravel.extend

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R

fun RecyclerView.runLayoutAnimation() {
    val resId = R.anim.layout_animation_from_bottom
    val anim = AnimationUtils.loadLayoutAnimation(context, resId)
    layoutAnimation = anim
    adapter?.notifyDataSetChanged()
    // The animation runs on the next layout pass, which the notification above triggers.
    scheduleLayoutAnimation()
}
