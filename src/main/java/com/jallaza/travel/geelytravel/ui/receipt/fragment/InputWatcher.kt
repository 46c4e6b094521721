/*
 * Wraps a text-change lambda in a CallbackTextWatcher so it can be attached as a watcher.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import watcher.CallbackTextWatcher

class InputWatcher(callback: (CharSequence?) -> Unit) : CallbackTextWatcher(callback)
