/*
 * Exposes a lightSuccess flag through LightSuccessPreference, keyed "lightSuccess", defaulting
 * false.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.LightSuccessPreference

object MedalSetting {
    var lightSuccess by LightSuccessPreference("lightSuccess", false)
}
