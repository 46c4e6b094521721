package com.jallaza.travel.geelytravel.utils

import android.os.Environment
import android.os.StatFs

/**
 * 存储空间
 */
object StorageUtils {

    /** 下载安装包所需的最少可用空间 */
    private const val MIN_FREE_BYTES = 100L * 1024 * 1024

    /** 应用数据分区的可用空间是否不少于 [minBytes] */
    @JvmOverloads
    fun hasEnoughSpace(minBytes: Long = MIN_FREE_BYTES): Boolean {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.availableBytes >= minBytes
    }
}
