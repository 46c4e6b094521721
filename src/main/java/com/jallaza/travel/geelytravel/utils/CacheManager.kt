/*
 * Keeps values in one process-wide concurrent map shared by every caller. Entries live until they
 * are removed, cleared (SessionCleaner.clearCaches does this) or the process ends.
 */
package com.jallaza.travel.geelytravel.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内的页面间数据缓存（下单流程中传递乘客、费用归属等列表）
 */
object CacheManager {

    /**
     * ConcurrentHashMap accepts no null values, which is why put turns a null into a removal.
     */
    private val cache = ConcurrentHashMap<String, Any>()

    /** 存入；value 为 null 时移除该 key */
    fun put(key: String, value: Any?) {
        if (value == null) cache.remove(key) else cache[key] = value
    }

    fun get(key: String): Any? = cache[key]

    /** 取值，没有或类型不符时返回 [defaultValue] */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = (cache[key] as? T) ?: defaultValue

    fun <T> getOrDefault(key: String, defaultValue: T): T = get(key, defaultValue)

    fun remove(key: String) {
        cache.remove(key)
    }

    fun clear() {
        cache.clear()
    }
}
