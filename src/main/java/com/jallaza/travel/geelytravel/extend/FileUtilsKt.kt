/*
 * Helpers that prepare a directory and copy a content Uri into a file before compressing it with
 * Luban.
 */
package com.jallaza.travel.geelytravel.extend

import timber.log.Timber
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import top.zibin.luban.Luban

/**
 * Returns true only if a directory is created here. An existing directory gives false, and a plain
 * file at the path is deleted first.
 */
fun File.ensureDir(): Boolean {
    return try {
        if (!isDirectory) {
            if (isFile) delete()
            mkdirs()
        } else {
            false
        }
    } catch (e: Exception) {
        false.apply {
            Timber.tag("").d(e)
        }
    }
}

fun Uri.copyAndConvert(context: Context, outFilePath: String): File {
    val descriptor = context.contentResolver.openFileDescriptor(this, "")
    FileInputStream(descriptor?.fileDescriptor).use { inputStream ->
        FileOutputStream(File(outFilePath)).use { outStream ->
            inputStream.copyTo(outStream)
        }
    }
    // get() compresses synchronously and returns a list. The first file is returned, so an empty
    // list throws.
    return Luban.with(context).load(outFilePath).get()[0]
}
