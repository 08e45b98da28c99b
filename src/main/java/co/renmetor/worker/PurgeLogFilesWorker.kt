/*
 * Deletes the log files named in the work input, but only once no work tagged with that file's
 * path is still pending. enqueue queues each run under one unique work name. doWork then filters
 * the paths, deletes the files that pass and logs how many were removed.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class PurgeLogFilesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork() = withContext(ioDispatcher) {
        val logFiles = inputData.getStringArray(INPUT_DATA_FILES_KEY)

        // A missing array under the key fails the run, while an empty array succeeds with zero
        // deletions.
        if (logFiles === null) {
            appLog.logError(LOG_TAG, "Log files are missing!")
            return@withContext Result.failure()
        }

        val workManager = WorkManager.getInstance(applicationContext)

        // The sequence is lazy, so each path's work query runs inside forEach, just before that
        // file is deleted.
        val filesToPurge = logFiles
            .asSequence()
            .map { it.toFile() }
            .filter { workManager.isWorkFinished(it) }

        var deletedCount = 0

        filesToPurge.forEach {
            // delete returns false for a file that is already gone; such files are not counted and
            // are not treated as errors.
            if (it.delete()) {
                deletedCount++
            }
        }

        appLog.logInfo(LOG_TAG, "Obsolete log files deleted: $deletedCount")

        return@withContext Result.success()
    }

    companion object {
        private const val INPUT_DATA_FILES_KEY = "files"
        private const val LOG_TAG = "PurgeLogFilesWorker"

        fun enqueue(context: Context, logFiles: List<String>) {
            val request = OneTimeWorkRequestBuilder<PurgeLogFilesWorker>()
                .setInputData(workDataOf(INPUT_DATA_FILES_KEY to logFiles.toTypedArray()))
                .build()

            // APPEND_OR_REPLACE queues this run after any pending purge, and starts a new chain if
            // that one failed or was cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "purgeLogFiles",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
        }

        private fun String.toFile() = File(this)

        // A log file is only purged once no work tagged with its path (UploadLogFileWorker's) is still pending.
        private fun WorkManager.isWorkFinished(logFile: File): Boolean = getWorkInfosByTag(
            logFile.path
        ).get().run {
            // get blocks until the query finishes, which is acceptable because doWork runs on
            // ioDispatcher; a path with no tagged work counts as finished.
            isEmpty() || all { it.state.isFinished }
        }
    }
}
