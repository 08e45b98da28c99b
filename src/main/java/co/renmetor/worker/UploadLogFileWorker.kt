/*
 * Uploads one log file in the background through WorkManager and deletes it once it is sent or not
 * worth retrying. enqueueUpload packs the file path, subtype and optional call id and auth header
 * into the work's input Data. doWork reads these back by the same keys and calls
 * LogRepository.sendLogs on the IO dispatcher. The response type picks the outcome: success
 * deletes the file, a non-EOF network error asks for a retry and keeps the file, and any other
 * error deletes it and fails. All requests queue under one unique work name.
 */
package co.renmetor.worker

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garbeno.core.domain.repository.LogRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.ApiResponseUnknownError
import com.garbeno.logging.AppLog
import com.garbeno.util.io.deleteQuietly
import java.io.EOFException
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Its constructor takes more than Context and WorkerParameters, so WorkManager can only build it
 * through a custom factory that supplies the logger, repository and dispatcher.
 */
public class UploadLogFileWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appLog: AppLog,
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, workerParams) {

    /**
     * The value of the withContext block is the Result. A missing path or subtype fails the work
     * at once, before the attempt cap is checked.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val filePath = inputData.getString(INPUT_DATA_NAME_FILE) ?: run {
            appLog.logError(tag = WORKER_TAG, message = "Log file path is missing!")
            return@withContext Result.failure()
        }

        val logFile = File(filePath)

        val subType = inputData.getString(INPUT_DATA_NAME_SUBTYPE) ?: run {
            appLog.logError(tag = WORKER_TAG, message = "SubType is missing!")
            return@withContext Result.failure()
        }

        // Absent when the enqueuer passed null or empty; orEmpty below then sends an empty string,
        // so null and "" behave the same.
        val callId = inputData.getString(INPUT_DATA_NAME_CALL_ID)

        val authHeader = inputData.getString(INPUT_DATA_NAME_AUTH)

        // runAttemptCount starts at 0, so with a cap of 5 the upload is tried on runs 0 through 5.
        // On run 6 the file is dropped and the work ends as succeeded.
        if (runAttemptCount > MAX_RUN_ATTEMPTS) {
            appLog.logError(tag = WORKER_TAG, message = "Failed to send logs after repeated attempts")
            logFile.deleteQuietly()

            Result.success()
        } else {

            // A vanished file fails without a retry, since nothing is left to send.
            if (!logFile.exists()) {
                appLog.logError(tag = WORKER_TAG, message = "Log file does not exist")
                return@withContext Result.failure()
            }

            appLog.logInfo(tag = WORKER_TAG, message = "Start $subType upload")

            val response = logRepository.sendLogs(
                logs = logFile,
                subType = subType,
                callId = callId.orEmpty(),
                authHeader = authHeader.orEmpty(),
            )

            when (response) {
                is ApiResponseSuccess -> {
                    appLog.logInfo(tag = WORKER_TAG, message = "Logs sent successfully")
                    logFile.deleteQuietly()

                    Result.success()
                }
                is ApiNetworkResponseError -> {
                    // An EOF is not retried: the file is deleted and the work fails.
                    if (response.error is EOFException) {
                        // Delete file and do not retry
                        appLog.logError(tag = WORKER_TAG, message = "Failed to send logs (EOF): ${response.error}")
                        logFile.deleteQuietly()

                        Result.failure()
                    } else {
                        // The file is kept for the rerun, and each rerun raises runAttemptCount
                        // toward the cap above.
                        appLog.logError(tag = WORKER_TAG, message = "Failed to send logs (network): ${response.error}")

                        // We should retry
                        Result.retry()
                    }
                }
                is ApiResponseServerError -> {
                    appLog.logError(tag = WORKER_TAG, message = "Failed to send logs (server): ${response.error}")
                    logFile.deleteQuietly()

                    Result.failure()
                }
                is ApiResponseUnknownError -> {
                    appLog.logError(tag = WORKER_TAG, message = "Failed to send logs (unknown): ${response.error}")
                    logFile.deleteQuietly()

                    Result.failure()
                }
            }
        }
    }

    public companion object {
        private const val WORKER_TAG = "UploadLogFileWorker"

        private const val INPUT_DATA_NAME_FILE = "file"
        private const val INPUT_DATA_NAME_SUBTYPE = "subType"
        private const val INPUT_DATA_NAME_CALL_ID = "callId"
        private const val INPUT_DATA_NAME_AUTH = "authHeader"

        private const val MAX_RUN_ATTEMPTS = 5

        /**
         * A null or empty callId or authHeader is left out of the Data, so doWork reads null for
         * that key.
         */
        private fun buildInputData(
            logFile: String,
            subType: String,
            callId: String?,
            authHeader: String?,
        ): Data {
            val values = mutableListOf<Pair<String, Any>>(
                INPUT_DATA_NAME_FILE to logFile,
                INPUT_DATA_NAME_SUBTYPE to subType,
            )

            if (!callId.isNullOrEmpty()) {
                values.add(INPUT_DATA_NAME_CALL_ID to callId)
            }

            if (!authHeader.isNullOrEmpty()) {
                values.add(INPUT_DATA_NAME_AUTH to authHeader)
            }

            return workDataOf(*values.toTypedArray())
        }

        /**
         * Build Worker and enqueue it to the work queue
         */
        public fun enqueueUpload(
            context: Context,
            logFile: String,
            subType: String,
            callId: String?,
            authHeader: String?,
        ) {
            val inputData = buildInputData(logFile, subType, callId, authHeader)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequestBuilder =
                OneTimeWorkRequestBuilder<UploadLogFileWorker>()
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .addTag(logFile)

            // Expedited only above API 30 (R); once expedited quota runs out, the request runs as
            // ordinary work instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                workRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }

            // With APPEND_OR_REPLACE, a new request waits behind pending uploads, or starts a
            // fresh chain if the existing one failed or was cancelled, so one failed upload does
            // not block later ones.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "uploadLogs",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    workRequestBuilder.build(),
                )
        }
    }
}
