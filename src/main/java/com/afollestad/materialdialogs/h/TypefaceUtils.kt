@file:JvmName("e_2")

package com.afollestad.materialdialogs.h

import android.graphics.Typeface

import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import com.afollestad.materialdialogs.b
import com.afollestad.materialdialogs.c

/**
 * Gets a typeface, either from a font resource or from a theme attribute.
 * If no typeface exists, return `null`.
 */
@CheckResult
fun b.a(
  @FontRes font: Int? = null,
  @AttrRes attr: Int? = null
): Typeface? {
  c.a("font", attr, font)
  if (font != null) {
    // A font resource wins over attr whenever both are given.
    return@a ResourcesCompat.getFont(k(), font)
  }

  // Reaching here with font null requires attr to be non-null, otherwise attr!! throws.
  val ta = k().theme.obtainStyledAttributes(
      intArrayOf(attr!!)
  )
  try {
    val int = ta.getResourceId(0, 0)
    // Resource id 0 means the attribute is unset or not a resource.
    if (int == 0) {
      return@a null
    }
    return@a ResourcesCompat.getFont(k(), int)
  } finally {
    ta.recycle()
  }
}
