/*
 * Builds a Uri for a local file: a FileProvider content URI on API 24 and later, and a plain file
 * URI before that.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object FileUriUtils {


    fun getFileUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getFileUriFromProvider(
            context,
            file
        )
        else Uri.fromFile(file)
    }

    fun getFileUriFromProvider(context: Context, file: File): Uri {
        // The authority must match a FileProvider the app declares. getUriForFile throws
        // IllegalArgumentException for files outside that provider's configured paths.
        return FileProvider.getUriForFile(
            context,
            "com.jallaza.travel.geelytravel.fileprovider",
            file
        )
    }
}
