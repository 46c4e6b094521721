package com.jallaza.travel.geelytravel.extend

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.Serializable

/*
 * Fragment arguments and activity extras read by key. getStringArgument / getIntArgument and
 * argument are import aliases of getStringArg / getIntArg / getArg.
 */

/** The string argument, "" when absent. */
fun Fragment.getStringArg(key: String): String = arguments?.getString(key) ?: ""

/** The int argument, 0 when absent. */
fun Fragment.getIntArg(key: String): Int = arguments?.getInt(key) ?: 0

/** The serializable argument, null when absent. */
fun Fragment.getArg(key: String): Serializable? = arguments?.getSerializable(key)

fun Activity.getBooleanArg(key: String, defaultValue: Boolean = false): Boolean =
    intent?.getBooleanExtra(key, defaultValue) ?: defaultValue
