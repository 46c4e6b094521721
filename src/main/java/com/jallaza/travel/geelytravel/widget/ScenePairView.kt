/*
 * Shows one key/value row: inflates its layout into this LinearLayout, then fills both text views,
 * or hides the whole row when the key is null or empty.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class ScenePairView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching to this view makes the layout's text views its children, so setScenePair can
        // find them.
        LayoutInflater.from(context).inflate(R.layout.item_scene_pair, this, true)
    }

    fun setScenePair(key: String?, value: String?) {
        // An empty key hides the row and leaves both texts as they were.
        if (key.isNullOrEmpty()) {
            setVisibility(View.GONE);
        } else {
            findViewById<TextView>(R.id.tv_scene_pair_key).text = key
            findViewById<TextView>(R.id.tv_scene_pair_value).text = value
        }
    }
}
