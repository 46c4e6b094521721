/*
 * Resolves a drawable from the theme attribute first, then the resource ID, then the fallback. On
 * the attribute path, the fallback is used only when the attribute yields no drawable.
 */
@file:JvmName("d")

package com.afollestad.materialdialogs.h

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Resolves a [Drawable] either from its resource, or a theme attribute. */
internal fun a(
  context: Context,
  @DrawableRes res: Int? = null,
  @AttrRes attr: Int? = null,
  fallback: Drawable? = null
): Drawable? {
  // When attr is set, res is never consulted, even if the attribute resolves to nothing.
  if (attr != null) {
    val ta = context.theme.obtainStyledAttributes(intArrayOf(attr))
    try {
      val value = ta.getDrawable(0)
      return if (value == null && fallback != null) fallback else value
    } finally {
      // Recycling in finally releases the typed array even if getDrawable throws.
      ta.recycle()
    }
  }
  if (res != null) {
    return@a ContextCompat.getDrawable(context, res)
  }
  return@a fallback
}
