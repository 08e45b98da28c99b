/*
 * Deletes contacts older than an age threshold on a periodic WorkManager schedule. The threshold
 * in days comes from remote config and becomes a millisecond cutoff measured back from the
 * injected clock. The contact DAO lists the keys older than that cutoff, and all of them are
 * deleted inside a single database transaction. The companion's schedule must be called to
 * register the unique periodic request.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import java.time.Clock
import java.time.Duration
import java.util.concurrent.CancellationException

/**
 * The constructor needs dependencies beyond context and params, so WorkManager's default
 * reflective factory cannot build it; StaleContactWorkerFactory supplies them.
 */
class StaleContactWorker(
    context: Context,
    params: WorkerParameters,
    private val analytics: WorkerAnalytics,
    private val appLog: AppLog,
    private val clock: Clock,
    private val coreContactDao: ContactDao,
    private val dbTransactionRunner: TransactionRunner,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
) : CoroutineWorker(context, params) {

    /**
     * Reads the age threshold in days from remote config and deletes contacts older than it.
     */
    override suspend fun doWork(): Result {
        val thresholdInDays =
            getRemoteConfigValue.getLongValue(RemoteConfigKeys.STALE_CONTACT_AGE_THRESHOLD_IN_DAYS)

        appLog.logInfo(
            TAG,
            "analyzing stale contacts for deletion (older than $thresholdInDays days)"
        )

        // For example, 30 days becomes 2,592,000,000 ms, so the cutoff is the current clock time
        // minus 2,592,000,000.
        val thresholdInMillis = Duration.ofDays(thresholdInDays).toMillis()
        val thresholdDateInMillis = clock.millis() - thresholdInMillis

        try {
            deleteStaleCoreContacts(thresholdDateInMillis)
        } catch (e: CancellationException) {
            // Cancellation is reported as success as well.
        }

        // Because of the handlers here and in deleteStaleCoreContacts, a failed delete also ends
        // in success, not retry.
        return Result.success()
    }

    private suspend fun deleteStaleCoreContacts(thresholdDateInMillis: Long) {
        // Only the returned keys are deleted; their count feeds the log and the analytics event.
        val staleContactIds = coreContactDao.getStaleContactKeys(thresholdDateInMillis)

        appLog.logInfo(
            TAG,
            "STALE CONTACTS: deleting ${staleContactIds.size} " +
                "contacts older than $thresholdDateInMillis",
        )
        // The count is reported before the transaction runs, so it is sent even when the delete
        // later fails.
        analytics.reportStaleContactsDeleted(staleContactIds.size)

        try {
            // All per-key deletes share one transaction, so a failure on any key rolls back the
            // whole batch.
            dbTransactionRunner.runInTransaction {
                staleContactIds.forEach { coreContactDao.delete(it) }
            }
        } catch (e: CancellationException) {
            // Rethrown so the broader Exception handler below does not log cancellation as a
            // failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(
                TAG,
                "STALE CONTACTS: (Core) failed to delete contacts",
                e,
            )
        }
    }

    companion object {
        private val TAG = StaleContactWorker::class.java.simpleName

        /**
         * Enqueues a unique periodic work request; an already enqueued one with the same name is kept.
         */
        fun schedule(context: Context, initialDelay: Duration, repeatInterval: Duration) {
            val request =
                PeriodicWorkRequestBuilder<StaleContactWorker>(repeatInterval).setInitialDelay(
                    initialDelay,
                ).build()

            // With KEEP, later calls that pass a different delay or interval have no effect while
            // the named work is still enqueued.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "StaleContactWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }
    }
}
