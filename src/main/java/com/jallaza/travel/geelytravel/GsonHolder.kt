/*
 * Lazily creates a single Gson on first use and shares it for serialising and debug-logging
 * objects.
 */
package com.jallaza.travel.geelytravel

import com.google.gson.Gson
import timber.log.Timber

object GsonHolder {

    private var instance: Gson? = null

    /**
     * Renames the getter for Java so it does not clash with getGson().
     */
    @get:JvmName("gsonInstance")
    val gson: Gson
        get() = getGson()

    fun getGson(): Gson {
        if (instance == null) {
            instance = Gson()
        }

        return instance!!
    }

    fun toJson(any: Any?): String = getGson().toJson(any)

    /** Writes the object as JSON to the debug log. */
    fun logJson(any: Any?) {
        Timber.d(toJson(any))
    }
}
