/*
 * Maps a special-request option to its text, for use as a joinToString transform.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean

internal object SpecialRequestTextMapper : (SpecialRequestOptionListBean) -> CharSequence {
    override fun invoke(option: SpecialRequestOptionListBean) = option.text
}
