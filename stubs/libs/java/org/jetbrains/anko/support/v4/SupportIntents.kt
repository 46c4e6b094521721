// A small stand-in for Anko (org.jetbrains.anko.support.v4) Fragment helpers, written from the app's calls only.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)

fun Fragment.toast(message: CharSequence): Toast =
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }
