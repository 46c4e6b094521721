/*
 * Shows one key/value detail row, inflating its layout into itself; setScenePair fills the two
 * text views or hides the row.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import kotlinx.android.synthetic.main.view_trip_scene_detail_pair.view.*

class TrainScenePairView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_trip_scene_detail_pair, this, true)
    }

    // A null or empty key hides the whole row. Otherwise the key gets a trailing colon, e.g.
    // "Seat" becomes "Seat:", and a null value clears the value text.
    fun setScenePair(key: String?, value: String?) {
        if (key.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            tv_scene_pair_key.text = "$key:"
            tv_scene_pair_value.text = value
        }
    }

}
