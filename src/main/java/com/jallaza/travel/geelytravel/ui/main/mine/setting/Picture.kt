package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.net.Uri
import java.io.File

/**
 * A picture the user added (taken with the camera into [file], or picked from the gallery as [uri]).
 * An empty Picture (no file, no uri) stands for the "add picture" cell.
 */
class Picture {
    var file: File? = null
    var uri: Uri? = null

    /** What to show: the file's path, else the uri; null for the empty "add" cell. */
    val path: String?
        get() = file?.absolutePath ?: uri?.toString()
}
