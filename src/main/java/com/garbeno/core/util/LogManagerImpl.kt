package com.garbeno.core.util

import android.app.Application
import android.os.Build
import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.domain.repository.LogRepository
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import com.garbeno.logging.FileLoggingTree
import co.renmetor.worker.PurgeLogFilesWorker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Uploads the files that [FileLoggingTree] writes: the rolled files and the latest one are joined,
 * after a short header, into one file under the cache directory, which [LogRepository] sends (or,
 * for the "email" sub type, hands to a mail app). Joined files stay there until [deleteOldLogs]
 * hands them to [PurgeLogFilesWorker].
 */
class LogManagerImpl(
    private val application: Application,
    private val appLog: AppLog,
    private val appMetadataProvider: AppMetadataProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val fileLoggingTree: FileLoggingTree,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val logRepository: LogRepository,
    private val credentialManager: CredentialManager,
) : LogManager {

    override suspend fun flushPendingLogs() {
        withContext(ioDispatcher) {
            fileLoggingTree.rollover()
        }
    }

    /**
     * Returns false when there is nothing to upload. With uploadImmediately false the upload runs
     * on the app scope, so it is not cancelled with the caller; the caller still waits for it.
     */
    override suspend fun uploadCallLogs(
        callId: String?,
        subType: String?,
        token: String?,
        uploadImmediately: Boolean,
    ): Boolean {
        return if (uploadImmediately) {
            upload(callId, subType, token)
        } else {
            appScope.async(ioDispatcher) { upload(callId, subType, token) }.await()
        }
    }

    override suspend fun deleteOldLogs() {
        withContext(ioDispatcher) {
            val oldest = System.currentTimeMillis() - OLD_LOGS_AGE_MILLIS
            val oldLogs = uploadDirectory().listFiles()
                ?.filter { it.isFile && it.lastModified() < oldest }
                ?.map { it.path }
                .orEmpty()
            // The purge worker deletes those whose upload work has finished.
            if (oldLogs.isNotEmpty()) PurgeLogFilesWorker.enqueue(application, oldLogs)
        }
    }

    private suspend fun upload(callId: String?, subType: String?, token: String?): Boolean {
        flushPendingLogs()
        val logFile = withContext(ioDispatcher) { joinLogFiles(callId) } ?: run {
            appLog.logInfo(TAG, "No logs to upload")
            return false
        }
        val authToken = token ?: credentialManager.credentials?.token.orEmpty()
        return when (
            val response = logRepository.sendLogs(
                logs = logFile,
                callId = callId.orEmpty(),
                subType = subType.orEmpty(),
                authHeader = "Bearer $authToken",
            )
        ) {
            is ApiResponseSuccess -> {
                appLog.logInfo(TAG, "Logs sent: ${logFile.name}, sub type $subType")
                true
            }
            is ApiResponseError -> {
                appLog.logError(TAG, "Sending logs failed: ${response.message}", response.error)
                throw response.error
            }
        }
    }

    /**
     * Rolled files come oldest first (highest index first), then the latest file.
     */
    private fun joinLogFiles(callId: String?): File? {
        val logFiles = File(fileLoggingTree.logDirectory).listFiles()
            ?.filter { it.isFile && it.name.endsWith(".txt") && it.length() > 0 }
            ?.sortedWith(compareBy<File> { it.name.endsWith("-latest.txt") }.thenByDescending { rolledIndex(it) })
            .orEmpty()
        if (logFiles.isEmpty()) return null

        val time = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        val joined = File(uploadDirectory(), "logs-$time.txt")
        joined.bufferedWriter().use { writer ->
            writer.appendLine("App version: ${appMetadataProvider.getVersion(false)}")
            writer.appendLine("Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
            writer.appendLine("Device id: ${deviceIdProvider.getDeviceId()}")
            callId?.let { writer.appendLine("Call id: $it") }
            writer.appendLine()
            logFiles.forEach { file ->
                file.bufferedReader().use { it.copyTo(writer) }
            }
        }
        return joined
    }

    private fun rolledIndex(file: File): Int {
        return file.name.removeSuffix(".txt").substringAfterLast('.').toIntOrNull() ?: 0
    }

    private fun uploadDirectory(): File {
        val dir = File(application.cacheDir, UPLOAD_DIRECTORY)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    companion object {
        private const val TAG = "LogManager"
        private const val UPLOAD_DIRECTORY = "uploadedLogs"
        private val OLD_LOGS_AGE_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
