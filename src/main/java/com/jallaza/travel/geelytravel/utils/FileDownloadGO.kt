/*
 * Downloads a URL into a folder and reports the outcome as a Flow of DownloadState values run on
 * Dispatchers.IO. download first looks for a file named after the URL's MD5 plus its extension and
 * emits Success for it without any request. Otherwise it fetches the URL with OkHttp, and saveFile
 * streams a successful body into an MD5-named .tmp file, emitting Progress, then renames it to the
 * cached name. Failures end with Finished, preceded by NotFound or NoNetwork in those cases.
 */
package com.jallaza.travel.geelytravel.utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Downloads a URL into a folder as a Flow of DownloadState values, and caches each result under
 * the MD5 of its URL.
 */
object FileDownloadGO {
    private val TAG = FileDownloadGO::class.java.simpleName

    /**
     * 返回文件下载的状态
     *
     * @param url 下载的网络地址
     * @param targetParent 要保存的目标文件夹
     */
    fun download(url: String, targetParent: String): Flow<DownloadState> {
        val bufferedInputStream: BufferedInputStream? = null
        val fileOutputStream: FileOutputStream? = null
        val inputStream: InputStream? = null
        return flow<DownloadState> {
            val exitCache = findCachedFile(url, targetParent)
            if (exitCache != null) {
                Timber.tag(TAG).d("catch  complete find exist file")
                emit(DownloadState.Success(exitCache))
                return@flow
            }
            val request = Request.Builder().get().url(url).build()
            // execute() blocks its thread; flowOn(Dispatchers.IO) below runs this flow body off
            // the collector's dispatcher.
            val response =
                OkHttpClient.Builder().build().newCall(request).execute()

            Timber.tag(TAG).i("download: code :${response.code}")
            Timber.tag(TAG).i("download: response.isSuccessful :${response.isSuccessful}")

            if (response.isSuccessful) {
                // The inner flow ends with its own Success or Finished, so returning here avoids
                // emitting a second Finished.
                saveFile(url, targetParent, response).collect {
                    emit(it)
                }
                return@flow
            } else {
                // Only 404 gets its own state; any other unsuccessful code emits Finished alone.
                when (response.code) {
                    404 -> emit(DownloadState.NotFound())
                }
            }
            emit(DownloadState.Finished())
        }.catch { error ->
            Timber.tag(TAG).d("catch:error:${error}")

            // A failed DNS lookup from execute() emits NoNetwork; other errors only emit the
            // Finished below.
            when (error) {
                is UnknownHostException -> {
                    emit(DownloadState.NoNetwork())
                }
            }
            emit(DownloadState.Finished())
        }.onCompletion {
            bufferedInputStream?.close()
            fileOutputStream?.close()
            inputStream?.close()
        }.flowOn(Dispatchers.IO)
    }

    private fun saveFile(url: String, targetParent: String, response: Response): Flow<DownloadState> {
        var inputStream: InputStream? = null
        var bufferedInputStream: BufferedInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        return flow<DownloadState> {
            val responseBody = response.body!!
            val contentLength = responseBody.contentLength()
            inputStream = responseBody.byteStream()
            Timber.tag(TAG).d("contentLength:$contentLength")

            val bufferCounter = 8192
            val fileName = tempFileName(url)
            val file = File(targetParent, fileName)
            fileOutputStream = FileOutputStream(file)
            var lastProgress = 0L
            var currentLength = 0L
            var currentProgress: Long
            var counter: Int
            val buffer = ByteArray(bufferCounter)
            bufferedInputStream = BufferedInputStream(inputStream, bufferCounter)
            // Each read returns up to 8192 bytes, or -1 at end of stream, which ends the loop.
            while ((bufferedInputStream!!.read(buffer, 0, bufferCounter)
                    .also { counter = it }) != -1) {
                fileOutputStream!!.write(buffer, 0, counter)
                currentLength += counter
                // Whole percent of the declared length, e.g. 40960 of 409600 bytes gives 10.
                currentProgress = currentLength * 100 / contentLength

                Timber.tag(TAG).d("currentProgress:$currentProgress \n currentLength:$currentLength")

                // Emitting only when the percent rises by at least 1 gives about one Progress per
                // percent rather than one per buffer.
                if (currentProgress - lastProgress >= 1) {
                    emit(DownloadState.Progress(currentProgress))
                    lastProgress = currentProgress
                }
            }
            // Reported after the loop, so 100 is emitted before Success even if the last step was
            // not.
            emit(DownloadState.Progress(100))
            val resultFile = renameDownloadedFile(file, targetParent, url)
            emit(DownloadState.Success(resultFile))
        }.onCompletion {
            bufferedInputStream?.close()
            fileOutputStream?.close()
            inputStream?.close()
        }.catch {
            Timber.tag(TAG).d("error:$it")
            emit(DownloadState.Finished())
        }
    }

    private fun findCachedFile(fileUrl: String, outputFile: String): File? {
        val indexLastDot = fileUrl.lastIndexOf(".")
        val lastPath = fileUrl.substring(indexLastDot)
        val fileName = "${MD5Utils.toMD5(fileUrl)}$lastPath"
        val file = File(outputFile, fileName)
        if (file.exists()) return file
        return null
    }


    private fun renameDownloadedFile(
        downloadedFile: File,
        absolutePath: String,
        url: String
    ): File {
        val indexLastDot = url.lastIndexOf(".")
        val lastPath = url.substring(indexLastDot)
        Timber.d("fileType:$lastPath")
        val newFileName = "${MD5Utils.toMD5(url)}$lastPath"
        val resultFile = File(absolutePath, newFileName)
        downloadedFile.renameTo(resultFile)
        // The existence check, not renameTo's result, decides the return, falling back to the .tmp
        // file.
        if (resultFile.exists()) return resultFile
        return downloadedFile
    }

    /**
     * Same MD5 stem as the final name but ending in .tmp, so findCachedFile does not match a
     * partial download.
     */
    private fun tempFileName(fileUrl: String): String =
        StringBuilder().apply {
            append(MD5Utils.toMD5(fileUrl))
            append(".tmp")
        }.toString()
}
