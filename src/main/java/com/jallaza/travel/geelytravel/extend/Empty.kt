package com.jallaza.travel.geelytravel.extend

/**
 * Singleton standing for an absent value. Kotlin callers name it `Empty`; `Empty.INSTANCE` (the Java
 * form) is the same object.
 */
object Empty : None<Any?>(null) {
    val INSTANCE: Empty get() = this
}
