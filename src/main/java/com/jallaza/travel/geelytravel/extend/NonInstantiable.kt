/*
 * Sealed class, so it cannot be instantiated directly, and T is unused.
 */
package com.jallaza.travel.geelytravel.extend

sealed class NonInstantiable<T>
