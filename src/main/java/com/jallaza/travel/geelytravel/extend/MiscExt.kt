package com.jallaza.travel.geelytravel.extend

import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats a time in milliseconds with the pattern (Beijing time, as Long.formatTime). */
fun formatDate(millis: Long?, pattern: String): String = millis?.formatTime(pattern) ?: ""

/**
 * Formats a date text from the server ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"
 * or milliseconds) with the pattern; a text in none of these forms comes back as it was.
 */
fun formatDate(text: String?, pattern: String): String {
    if (text.isNullOrEmpty()) return ""
    text.toLongOrNull()?.let { return it.formatTime(pattern) }
    for (source in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            val date = SimpleDateFormat(source, Locale.CHINA).parse(text) ?: continue
            return SimpleDateFormat(pattern, Locale.CHINA).format(date)
        } catch (e: ParseException) {
        }
    }
    return text
}

fun String?.toDateText(pattern: String): String = formatDate(this, pattern)

fun Long.toDateText(pattern: String): String = formatDate(this, pattern)

fun RecyclerView.scrollToTop() = scrollToPosition(0)

fun View.setDebouncedClickListener(action: () -> Unit) = throttleClick(singleCallback = action)

fun copyAndConvert(uri: Uri, context: Context, outFilePath: String): File = uri.copyAndConvert(context, outFilePath)

/**
 * Saves the bitmap as a PNG named fileName in the pictures folder (relativePath under it, when
 * given) and returns its content Uri, or null when it could not be written.
 */
fun Bitmap.saveImage(context: Context, fileName: String, relativePath: String?): Uri? {
    val folder = Environment.DIRECTORY_PICTURES + (relativePath?.let { File.separator + it } ?: "")
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, folder)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            context.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        } else {
            val dir = context.getExternalFilesDir(folder) ?: return null
            dir.ensureDir()
            val file = File(dir, fileName)
            FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

object LifecycleOwnerUtils {
    /** The LifecycleOwner (activity) a view's context belongs to, or null. */
    @JvmStatic
    fun getLifecycleOwner(context: Context): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }
}
