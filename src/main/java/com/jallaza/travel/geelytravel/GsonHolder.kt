package com.jallaza.travel.geelytravel

import com.google.gson.d

object GsonHolder {

    private var gson: d? = null

    /**
     * Created on first call, then the same instance is returned.
     */
    fun getGson(): d {
        if (gson == null) {
            gson = d()
        }

        return gson!!
    }
}
