/*
 * Boolean observer that ignores every value it receives.
 */
package com.jallaza.travel.geelytravel.ui.main.mine

import androidx.lifecycle.Observer

internal object NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) { }
}
