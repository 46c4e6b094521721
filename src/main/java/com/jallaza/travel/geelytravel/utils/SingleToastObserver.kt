/*
 * A lifecycle observer whose onStateChanged ignores every event its owner sends.
 */
package com.jallaza.travel.geelytravel.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SingleToastObserver : LifecycleEventObserver{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
