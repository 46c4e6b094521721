/*
 * Property delegate that reads and writes one key in a private SharedPreferences file named
 * prefName, opened lazily from INSTANCE on first access. The default's type picks the getter and
 * the assigned value's runtime type picks the setter. Only Long, Int, Boolean, String and Float
 * are handled, and anything else throws IllegalArgumentException.
 */
package com.jallaza.travel.geelytravel.extend

import android.content.Context
import android.content.SharedPreferences
import com.jallaza.travel.geelytravel.tinker.INSTANCE
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class SharedPreferenceExt<T>(private val name: String, private val default: T, val prefName: String) : ReadWriteProperty<Any, T> {

    private val prefs: SharedPreferences by lazy { INSTANCE.getSharedPreferences(prefName, Context.MODE_PRIVATE) }

    override fun getValue(thisRef: Any, property: KProperty<*>): T = findPreference(name)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = putPreference(name, value)

    /**
     * The edit is saved with apply(), which updates memory at once and writes to disk in the
     * background.
     */
    private fun putPreference(key: String, value: T) = with(prefs.edit()) {
        when(value) {
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(key: String): T = with(prefs) {
        // A null default matches no branch and throws.
        val res : Any? = when(default) {
            is Long -> getLong(key, default)
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is String -> getString(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        res as T
    }

}
