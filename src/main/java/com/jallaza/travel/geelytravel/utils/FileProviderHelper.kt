/*
 * Gives a file's content Uri by passing it straight to FileUriUtils.getFileUri, adding no logic of
 * its own.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 文件的 content Uri（清单中的 FileProvider），见 FileUriUtils
 */
object FileProviderHelper {
    fun getUriForFile(context: Context, file: File): Uri = FileUriUtils.getFileUri(context, file)
}
