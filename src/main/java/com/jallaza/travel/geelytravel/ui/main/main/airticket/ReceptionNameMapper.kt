/*
 * Maps a reception to its name for joinToString, yielding an empty string when the name is null.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.ReceptionBean

internal object ReceptionNameMapper : (ReceptionBean) -> CharSequence {
    override fun invoke(reception: ReceptionBean): CharSequence {
        return reception.receptionName ?: ""
    }
}
