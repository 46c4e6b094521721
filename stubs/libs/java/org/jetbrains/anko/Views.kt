// A small stand-in for Anko (org.jetbrains.anko) view properties, written from the app's calls only.
// Only the setters are used; the getters are not supported, as in Anko.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Throws UnsupportedOperationException, where Anko's own noGetter throws its AnkoException; either
 * way Kotlin code cannot call these getters, as their ERROR-level deprecation stops it compiling.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var TextView.textColorResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextColor(ContextCompat.getColor(context, v))

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextColor(v)

var TextView.textResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setText(v)

var TextView.textSizeDimen: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(v))

var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundResource(v)

var View.backgroundColorResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundColor(ContextCompat.getColor(context, v))

var View.backgroundColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundColor(v)

var ImageView.imageResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setImageResource(v)
