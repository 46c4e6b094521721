/*
 * Holds a private LiveData slot for a LastestPatchVersion; this class declares no methods that use
 * it.
 */
package com.jallaza.travel.geelytravel.ui.login

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion

class WelcomeTinkerPatchViewModel : BaseViewModel() {

    private val patchVersionLiveData = MutableLiveData<LastestPatchVersion>()

}
