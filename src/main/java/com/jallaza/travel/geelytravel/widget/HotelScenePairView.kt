/*
 * Shows a key and value text pair from include_scene_pair, and hides the whole view when there is
 * no key.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class HotelScenePairView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.include_scene_pair, this, true)
    }

    fun setScenePair(key: String?, value: String?) {
        // A null or empty key sets GONE and leaves the old texts. A later non-empty key never sets
        // VISIBLE again, so a hidden view stays hidden.
        if (key.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_scene_pair_key).text = key
            findViewById<TextView>(R.id.tv_scene_pair_value).text = value
        }
    }
}
