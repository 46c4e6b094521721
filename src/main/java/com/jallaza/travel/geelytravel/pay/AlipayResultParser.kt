/*
 * Splits the raw payment text on semicolons into a key-to-value map, trimming each value and
 * stripping its braces, so callers read the status and result by key.
 */
package com.jallaza.travel.geelytravel.pay

/**
 * Reads Alipay's result text (resultStatus={9000};memo={..};result={..}): "9000" paid, "6001" cancelled, any other
 * status not paid.
 */
class AlipayResultParser(rawResult: String?) {
    private val values = HashMap<String, String>()

    init {
        rawResult?.split(";")?.forEach { part ->
            val eq = part.indexOf('=')
            // A part without '=' or starting with '=' is skipped; a repeated key keeps its last
            // value.
            if (eq > 0) {
                values[part.substring(0, eq).trim()] = part.substring(eq + 1).trim().removePrefix("{").removeSuffix("}")
            }
        }
    }

    fun getResultStatus(): String? = values["resultStatus"]

    fun getResult(): String? = values["result"]
}
