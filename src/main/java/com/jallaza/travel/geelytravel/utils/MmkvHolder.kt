/*
 * Hands out one shared holder whose default MMKV instance is created on first use. MMKV.initialize
 * runs in AppInitializer.init, which has to come first.
 */
package com.jallaza.travel.geelytravel.utils

import com.tencent.mmkv.MMKV

/**
 * 全局 MMKV 实例，MMKV.initialize 之后才能取用（见 AppInitializer.setup）
 */
class MmkvHolder private constructor() {

    /**
     * !! throws if defaultMMKV returns null.
     */
    private val defaultMmkv: MMKV by lazy { MMKV.defaultMMKV()!! }

    fun getMmkv(): MMKV = defaultMmkv

    companion object {
        private val holder by lazy { MmkvHolder() }

        @JvmStatic
        fun getInstance(): MmkvHolder = holder
    }
}
