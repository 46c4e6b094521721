/*
 * Stateless checks over vararg lists that stop at the first null argument, or for strings the
 * first null or empty one, and report false.
 */
package com.jallaza.travel.geelytravel.utils

object ParamValidator {
    /** The same object, for callers that write `ParamValidator.instance`. */
    val instance: ParamValidator get() = this

    fun allNonNull(vararg params: Any?): Boolean {
        params.forEach {
            if(it == null) {
                return false
            }
        }
        // An empty argument list also reaches here and yields true.
        return true
    }
    fun allNotEmpty(vararg params: String?): Boolean {
        params.forEach {
            if (it == null || it.isEmpty()) {
                return false
            }
        }
        return true
    }
}
