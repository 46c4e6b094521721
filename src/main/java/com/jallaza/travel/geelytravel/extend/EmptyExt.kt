@file:OptIn(ExperimentalContracts::class)

package com.jallaza.travel.geelytravel.extend

import java.util.TimeZone
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/*
 * Emptiness checks for texts and collections, as extensions and as plain functions.
 * The other names callers use for them (isNotEmptyList, hasItems, hasText, ...) are import aliases
 * of these two.
 */

/** True when the text is neither null nor empty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

/** True when the collection is neither null nor empty. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

fun Map<*, *>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

fun Array<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return text.isNotNullOrEmpty()
}

@JvmName("isNotNullOrEmptyCollection")
fun isNotNullOrEmpty(collection: Collection<*>?): Boolean {
    contract { returns(true) implies (collection != null) }
    return collection.isNotNullOrEmpty()
}

@JvmName("isNotNullOrEmptyMap")
fun isNotNullOrEmpty(map: Map<*, *>?): Boolean {
    contract { returns(true) implies (map != null) }
    return map.isNotNullOrEmpty()
}

@JvmName("isNotNullOrEmptyArray")
fun isNotNullOrEmpty(array: Array<*>?): Boolean {
    contract { returns(true) implies (array != null) }
    return array.isNotNullOrEmpty()
}

/** True when the text is null or empty. */
fun CharSequence?.isNullOrEmptyList(): Boolean {
    contract { returns(false) implies (this@isNullOrEmptyList != null) }
    return this == null || this.isEmpty()
}

/** True when the collection is null or empty. */
fun Collection<*>?.isNullOrEmptyList(): Boolean {
    contract { returns(false) implies (this@isNullOrEmptyList != null) }
    return this == null || this.isEmpty()
}

fun Map<*, *>?.isNullOrEmptyList(): Boolean {
    contract { returns(false) implies (this@isNullOrEmptyList != null) }
    return this == null || this.isEmpty()
}

@JvmName("isNullOrEmptyText")
fun isNullOrEmptyList(text: CharSequence?): Boolean {
    contract { returns(false) implies (text != null) }
    return text.isNullOrEmptyList()
}

@JvmName("isNullOrEmptyCollection")
fun isNullOrEmptyList(collection: Collection<*>?): Boolean {
    contract { returns(false) implies (collection != null) }
    return collection.isNullOrEmptyList()
}

/** A text that is neither null nor empty ("valid" ids, selections). */
val CharSequence?.isValid: Boolean
    get() = isNotNullOrEmpty()

/** True when the text names a time zone the device knows, e.g. "Asia/Shanghai". */
fun String?.isValidZoneId(): Boolean {
    contract { returns(true) implies (this@isValidZoneId != null) }
    return this != null && this.isNotEmpty() && TimeZone.getAvailableIDs().contains(this)
}

/** A new mutable list holding the items (empty for null). */
fun <T> asMutableList(items: Collection<T>?): MutableList<T> = items?.toMutableList() ?: mutableListOf()

object CollectionUtils {
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = collection.isNotNullOrEmpty()
}
