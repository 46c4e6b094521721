package com.jallaza.travel.geelytravel.widget

import android.text.method.ReplacementTransformationMethod

/**
 * Shows the letters of an English name field in capitals, as on a passport, while the text
 * typed stays as it was entered.
 */
class MaskTransformation : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        val LOWER = CharArray(26) { 'a' + it }
        val UPPER = CharArray(26) { 'A' + it }
    }
}
