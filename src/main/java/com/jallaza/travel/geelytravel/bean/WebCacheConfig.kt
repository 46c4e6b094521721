/*
 * Singleton exposing one eTag string whose reads and writes go through PersistentValueDelegate
 * under the key "ETag".
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.PersistentValueDelegate

object WebCacheConfig {
    var eTag: String by PersistentValueDelegate("ETag", "")
}
