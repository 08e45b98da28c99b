/*
 * Downloads a recording with OkHttp into a file named after the feedKey inside the cache
 * directory, and returns that file directly when it already exists. All disk and network work runs
 * on ioDispatcher. Coroutine cancellation is rethrown, while other failures are logged and turn
 * into null.
 */
package com.garbeno.recordingimpl

import com.garbeno.logging.AppLog
import com.garbeno.recording.DownloadRecordingUseCase
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadRecordingUseCaseImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher,
    private val okHttpClient: OkHttpClient
) : DownloadRecordingUseCase {

    override suspend fun download(
        feedKey: String?,
        recordingUrl: String?,
        recordingCacheDirectory: File?
    ): File? {
        // Any null or empty argument returns null at once, with no thread switch and no disk
        // access.
        if (recordingUrl.isNullOrEmpty() || recordingCacheDirectory == null || feedKey.isNullOrEmpty()) {
            return null
        }

        return withContext(ioDispatcher) {
            try {
                if (!recordingCacheDirectory.exists()) {
                    // mkdirs also creates missing parents. If it returns false, null is returned
                    // without logging.
                    if (!recordingCacheDirectory.mkdirs()) {
                        // Failed to create directory, cannot cache.
                        return@withContext null
                    }
                }

                // Search for existing cached recording
                val cachedRecordingFile = File(recordingCacheDirectory, feedKey)
                // Only the feedKey is used for the lookup, so a later call with the same feedKey
                // returns this file even if the recordingUrl differs.
                if (cachedRecordingFile.exists()) {
                    return@withContext cachedRecordingFile
                }

                val request: Request = Request.Builder()
                    .url(recordingUrl)
                    .header("dp-override-timeout", "60")
                    .build()

                // Runs the call synchronously on the IO thread, with Firebase Performance
                // recording network metrics.
                val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall((request)))
                if (!response.isSuccessful) {
                    // Closing the response releases its connection before returning null for a
                    // non-2xx status.
                    response.close()
                    return@withContext null
                }

                // Download the recording into the cache.
                val inputStream: InputStream = response.body!!.byteStream().buffered()

                // Write the recording to the file.
                inputStream.use { input ->
                    try {
                        FileOutputStream(cachedRecordingFile).use { outputStream ->
                            input.copyTo(outputStream, 1024)
                        }
                    } catch (e: Exception) {
                        // Deletes the partial file so a truncated download is not later returned
                        // as a cache hit by the exists check.
                        cachedRecordingFile.delete()
                        throw e
                    }
                }

                cachedRecordingFile
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation propagate instead of being logged and turned into
                // null.
                throw e
            } catch (e: Exception) {
                // Network errors and the write errors rethrown above both end up here.
                appLog.logError(TAG, "Failed to download and cache recording", e)
                null
            }
        }
    }

    companion object {
        private val TAG = DownloadRecordingUseCaseImpl::class.java.simpleName
    }
}
