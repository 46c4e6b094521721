/*
 * Supplies the shared title screen with a title taken from a string resource and a new collection
 * fragment as its content.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

/**
 * @Description: 我的收藏
 */
class MyCollectionActivity : BaseTitleActivity() {
    override fun title(): String =getString(R.string.title_hotel_collection)

    override fun content(): Fragment = MyCollectionFragment.newInstance()

}
