/*
 * Connects a web page's file input to Android. launch opens the system picker with the requested
 * MIME types. Once the picker returns a Uri, getFilePath turns it into a local path, copying
 * content into the cache directory when the Uri is not a file Uri.
 */
package com.jallaza.travel.geelytravel.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * 网页 <input type=file> 的选文件：打开系统选择器；把选中的 content Uri 落成文件路径
 */
object FileChooserLauncher {

    /** 打开系统文件选择器，结果回到 [requestCode] */
    fun launch(activity: Activity, multiple: Boolean, mimeTypes: Array<String?>?, requestCode: Int) {
        // Null and empty entries are dropped, so a list holding only those acts like no filter.
        val types = mimeTypes?.filterNotNull()?.filter { it.isNotEmpty() }.orEmpty()
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (types.size == 1) types[0] else "*/*"
            if (types.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        }
        // The picked Uri arrives in the activity's onActivityResult under requestCode.
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode)
    }

    /** [uri] 对应的文件路径：file Uri 直接取路径，content Uri 先拷到缓存目录 */
    fun getFilePath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        var name = "file_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // File(...).name keeps only the last path segment, and . or .. fall back to the
            // timestamp name, so the copy lands directly in cacheDir.
            if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
        }
        // A cached file with the same name is overwritten by the new copy.
        val target = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
        return target.absolutePath
    }
}
