/*
 * A do-nothing click listener, visible only inside this file.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View

private object  EmptyClickListener : View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
