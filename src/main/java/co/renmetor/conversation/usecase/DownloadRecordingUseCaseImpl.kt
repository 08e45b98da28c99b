/*
 * Downloads a recording over OkHttp into a named file inside a directory, working on the IO
 * dispatcher, and returns the file or null. A file that already exists is returned without a
 * request. A failed copy deletes the partial file, so later calls won't return a truncated
 * download as cached. Every exception other than cancellation is logged and becomes null.
 */
package co.renmetor.conversation.usecase

import com.garbeno.logging.AppLog
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadRecordingUseCaseImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher,
    private val okHttpClient: OkHttpClient,
) : DownloadRecordingUseCase {
    override suspend fun invoke(
        fileName: String?,
        url: String?,
        directory: File?
    ): File? {
        // Null or empty arguments return null before the dispatcher switch.
        if (url.isNullOrEmpty() || directory == null || fileName.isNullOrEmpty()) return null
        return withContext(ioDispatcher) {
            try {
                if (!directory.exists()) {
                    // If the directory can't be created, no download is attempted.
                    if (!directory.mkdirs()) {
                        return@withContext null
                    }
                }

                // An already downloaded recording is reused.
                val file = File(directory, fileName)
                if (file.exists()) {
                    return@withContext file
                }

                val request = Request.Builder()
                    .url(url)
                    .f("dp-override-timeout", "60")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
                // An unsuccessful response is closed here because its body is never read.
                if (!response.isSuccessful) {
                    response.close()
                    return@withContext null
                }
                val body = response.body()
                val input = BufferedInputStream(body!!.byteStream())
                // input.use closes the body stream after the copy, whether the copy succeeds or
                // throws.
                input.use {
                    val output = FileOutputStream(file)
                    try {
                        output.use {
                            input.copyTo(output, 1024)
                        }
                    } catch (e: Exception) {
                        // Removes the partly written file so the exists check above won't return
                        // it next time; the rethrow reaches the outer catch, which returns null.
                        file.delete()
                        throw e
                    }
                }
                file
            } catch (cause: CancellationException) {
                throw cause
            } catch (exception: Exception) {
                appLog.logError(TAG, "Failed to download and cache recording", exception)
                null
            }
        }
    }

    companion object {
        private val TAG = DownloadRecordingUseCaseImpl::class.java.simpleName
    }
}
