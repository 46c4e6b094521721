package com.jallaza.travel.geelytravel.extend

/**
 * Result of a two-way branch that callers test with `is`: Success holds a value, Empty holds none.
 */
abstract class None<T>(val data: T?)
