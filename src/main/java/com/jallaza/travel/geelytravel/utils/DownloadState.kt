package com.jallaza.travel.geelytravel.utils

import java.io.File

/**
 * 文件下载的状态（FileDownloadGO.download 逐个发出）
 */
sealed class DownloadState {
    /** 下载进度，0..100 */
    class Progress(val progress: Long) : DownloadState()

    /** 下载完成（或已有缓存），[file] 为保存的文件 */
    class Success(val file: File?) : DownloadState()

    /** 服务器返回 404 */
    class NotFound : DownloadState()

    /** 没有网络 */
    class NoNetwork : DownloadState()

    /** 下载结束（失败之后） */
    class Finished : DownloadState()
}
