/*
 * Named subclass of CallbackTextWatcher that passes its callback straight through.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import watcher.CallbackTextWatcher

class InputTextWatcher(callback: (CharSequence) -> Unit) : CallbackTextWatcher(callback)
