/*
 * Shortcuts on View that load a drawable or string resource through the view's own context and
 * resources. The drawable may be null.
 */
package com.jallaza.travel.geelytravel.extend

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun View.drawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(context, drawableId)

fun View.string(@StringRes stringId: Int): String = resources.getString(stringId)
