/*
 * Abstract ViewBinding activity base that only extends CommVBActivity, adding no members.
 */
package com.jallaza.travel.geelytravel.base.geely

import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : CommVBActivity<VB>()
