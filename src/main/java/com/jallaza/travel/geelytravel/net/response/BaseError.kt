/*
 * Carries an error code and message as a Throwable that returns itself from call().
 */
package com.jallaza.travel.geelytravel.net.response

import java.util.concurrent.Callable

open class BaseError(val code: String = "", override val message: String = ""): Throwable(), Callable<Throwable> {
    override fun call(): Throwable { return this }
}
