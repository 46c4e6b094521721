package com.jallaza.travel.geelytravel.ui.receipt.fragment

import s3.a_2

/**
 * Passed to addTextChangedListener, so the callback runs on each form edit.
 */
class InputWatcher(callback: (CharSequence?) -> Unit) : a_2(callback)
