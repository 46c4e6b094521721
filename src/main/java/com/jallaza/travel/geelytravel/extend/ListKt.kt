package com.jallaza.travel.geelytravel.extend

fun List<*>?.isNotEmpty(): Boolean {
    return this != null && !this.isEmpty()
}

/** True when the text is neither null nor empty. */
@JvmName("isNotEmptyCharSequence")
fun CharSequence?.isNotEmpty(): Boolean {
    return this != null && this.length > 0
}

fun List<*>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

@JvmName("isNullOrEmptyOf")
fun isNullOrEmpty(list: List<*>?): Boolean {
    return list.isNullOrEmpty()
}

/**
 * 返回一个新的列表副本
 */
fun <T> List<T>.toList(): List<T> {
    // The result is a new list, so later changes to the source do not show in it.
    return this.toMutableList()
}

/** Function forms of the non-empty check: `isNotEmpty(text)`, `isNotEmpty(list)` (null is empty). */
@JvmName("isNotEmptyText")
fun isNotEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()

@JvmName("isNotEmptyCollection")
fun isNotEmpty(collection: Collection<*>?): Boolean = collection.isNotNullOrEmpty()
