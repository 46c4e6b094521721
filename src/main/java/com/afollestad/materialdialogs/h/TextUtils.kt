@file:JvmName("f_2")

package com.afollestad.materialdialogs.h

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

import com.afollestad.materialdialogs.b

/**
 * Resolves a CharSequence from a resource ID or String resource ID.
 * If neither of them are given, `null` is returned.
 */
internal fun b.a(
  @StringRes res: Int? = null,
  @StringRes fallback: Int? = null
): CharSequence? {
  // res wins when non-null, so res = 0 returns null even if fallback is set.
  val attrRes = res ?: fallback ?: 0
  if (attrRes == 0) {
    return null
  }
  return k().resources.getText(attrRes)
}

/**
 * Resolves an array of Strings from a resource ID.
 * If no array resource ID is given, the returned array is empty.
 */
internal fun b.a(@ArrayRes res: Int?): Array<String> {
  // Null yields an empty array, never null.
  if (res == null) {
    return emptyArray()
  }
  return k().resources.getStringArray(res)
}
