/*
 * Implements every IStateObserver callback as an empty method, giving callers an observer that
 * ignores all state changes.
 */
package com.jallaza.travel.geelytravel.extend

import com.jallaza.travel.geelytravel.base.IStateObserver

internal class FragmentStateObserver : IStateObserver {
    override fun onStart() {}
    override fun onSuccess(data: Any) {}
    override fun onEmptySuccess() {}
    override fun onFailure(e: Exception) {}
    override fun onFinish() {}
}
