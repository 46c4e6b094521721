package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.CardEditSharedPreferenceExt

object CardEditSetting {

    /**
     * Stored under key "isSave", not the property name; defaults to false.
     */
    var saveSuccess by CardEditSharedPreferenceExt("isSave", false)

}
