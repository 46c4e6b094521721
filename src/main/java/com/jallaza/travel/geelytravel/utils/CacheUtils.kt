/*
 * Measures and clears the app's internal cache directory, and also the external cache directory
 * when external storage is mounted. Both measuring and deleting walk the directory tree
 * recursively. The summed byte count is then turned into a number string scaled by powers of 1024.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 清除缓存工具类
 */
object CacheUtils {
    /**
     * clear the cache of app(including internal and external)
     */
    fun clearCache(context: Context) {
        deleteDir(context.cacheDir)
        // The external cache is touched only when storage reports MEDIA_MOUNTED; otherwise only
        // the internal cache is cleared.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * get the total cache size
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        val cacheSize = getFileSize(context.cacheDir)
        var totalCache: Long = cacheSize
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCache = getFileSize(context.externalCacheDir)
            totalCache += externalCache
        }
        return formatFileSize(totalCache.toDouble())
    }

    /**
     * delete the directory
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            // Children are deleted depth-first because File.delete fails on a non-empty directory;
            // the first failure stops the walk and returns false.
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * get the dir's total size
     */
    @Suppress("NAME_SHADOWING")
    @Throws(Exception::class)
    fun getFileSize(dir: File?): Long {
        var size: Long = 0
        try {
            val fileList = dir!!.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size += getFileSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            // Any error, such as an unreadable directory, is printed, and the size summed so far
            // is returned, so the result can be an undercount rather than a failure.
            e.printStackTrace()
        }
        return size
    }

    /**
     * transfer the size to String
     */
    fun formatFileSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte == 0.0) {
            return ""
        }
        if (kiloByte < 1) {
            return ""
        }
        // Example: 1,572,864 bytes gives 1536 KB, which is not below 1024, then 1.5 MB, which is
        // below 1, so the result is "1.50" with no unit attached.
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ""
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ""
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ""
        }
        val result = BigDecimal(teraBytes)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ""
    }
}
