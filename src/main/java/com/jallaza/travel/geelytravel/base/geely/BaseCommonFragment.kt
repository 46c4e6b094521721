/*
 * Base fragment that exposes a lazily computed flag combining ModeSetting's proxy and
 * booking-authority settings.
 */
package com.jallaza.travel.geelytravel.base.geely

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.bean.ModeSetting

open class BaseCommonFragment: Fragment(){

    /**
     * 代理模式且有预订权限
     */
    protected val isProxyMode: Boolean by lazy {
        // Read once on first access; later ModeSetting changes are not seen by this fragment.
        return@lazy ModeSetting.isProxy && ModeSetting.isBookAuth
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
