/*
 * Keeps the calendar home-screen widgets current through WorkManager. The companion schedules a
 * unique periodic request every 15 minutes with a 5-minute flex window, and each scheduling call
 * also enqueues a unique one-time request; both need a network connection. Each run marks every
 * CalendarWidget instance as Loading, then fetches the calendar on the IO dispatcher if a default
 * user key is set, writes Success, NoAuth or Failure state and redraws each widget. Building a
 * worker also starts one shared collector that reschedules with REPLACE whenever the default user
 * key changes.
 */
package com.garbeno.widget.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.garbeno.core.auth.CredentialStore
import com.garbeno.logging.AppLog
import com.garbeno.widget.CalendarWidget
import com.garbeno.widget.WidgetInfoState
import com.garbeno.widget.WidgetRepository
import com.garbeno.widget.WidgetStateDefinition
import com.garbeno.widget.analytics.CalendarWidgetAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CancellationException

class WidgetWorker : CoroutineWorker {
    private val appLog: AppLog
    private val credentialStore: CredentialStore
    private val widgetRepository: WidgetRepository
    private val ioDispatcher: CoroutineDispatcher
    private val analytics: CalendarWidgetAnalytics

    private val context: Context

    constructor(
        context: Context,
        workerParameters: WorkerParameters,
        appLog: AppLog,
        credentialStore: CredentialStore,
        widgetRepository: WidgetRepository,
        ioDispatcher: CoroutineDispatcher,
        externalScope: CoroutineScope,
        analytics: CalendarWidgetAnalytics,
    ) : super(context, workerParameters) {
        this.context = context
        this.appLog = appLog
        this.credentialStore = credentialStore
        this.widgetRepository = widgetRepository
        this.ioDispatcher = ioDispatcher
        this.analytics = analytics

        // Every later change of the default user key reschedules the work, replacing any scheduled one
        synchronized(WidgetWorker) {
            // The companion lock and this check keep one active collector across all worker
            // instances; a null, finished or cancelled job lets the next constructed worker start
            // a new one.
            if (userKeyJob?.isActive != true) {
                userKeyJob = externalScope.launch {
                    // drop(1) skips the first emitted value, the key as it stands when collection
                    // starts, so only later changes trigger a reschedule.
                    credentialStore.observeDefaultUserKey().drop(1).collect {
                        schedulePeriodic(context, forceReset = true)
                    }
                }
            }
        }
    }

    companion object {
        private val LOG_TAG = WidgetWorker::class.java.simpleName

        /**
         * Shared by every instance and read or written only inside the synchronized block in the
         * constructor.
         */
        private var userKeyJob: Job? = null

        private const val ONE_TIME_WORK_TAG = "WidgetWorkerOneTime"
        private const val PERIODIC_WORK_TAG = "WidgetWorkerPeriodic"
        private val periodicInterval = 15.minutes.toJavaDuration()
        private val flexInterval = 5.minutes.toJavaDuration()

        fun cancelOneTime(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(ONE_TIME_WORK_TAG)
        }

        fun cancelPeriodic(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK_TAG)
        }

        /**
         * KEEP leaves an already pending or running one-time request in place and discards this
         * one. A retry of this request waits 10 seconds, and exponential backoff doubles that wait
         * on each further retry.
         */
        private fun enqueueOneTime(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            OneTimeWorkRequestBuilder<WidgetWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10.seconds.toJavaDuration())
                .build()
                .also { workRequest ->
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        ONE_TIME_WORK_TAG,
                        ExistingWorkPolicy.KEEP,
                        workRequest
                    )
                }
        }

        /**
         * With forceReset the existing periodic request is cancelled and replaced, restarting its
         * 15-minute cycle; without it an existing request is kept. Either way a one-time run is
         * requested too.
         */
        fun schedulePeriodic(context: Context, forceReset: Boolean = false) {
            val workManager = WorkManager.getInstance(context)
            val workPolicy = if (forceReset) {
                ExistingPeriodicWorkPolicy.REPLACE
            } else {
                ExistingPeriodicWorkPolicy.KEEP
            }

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // One-time run outside of the periodic schedule
            enqueueOneTime(context)

            // Periodic work request
            PeriodicWorkRequestBuilder<WidgetWorker>(periodicInterval, flexInterval)
                .setConstraints(constraints)
                .addTag(PERIODIC_WORK_TAG)
                .build()
                .also { workRequest ->
                    workManager.enqueueUniquePeriodicWork(
                        PERIODIC_WORK_TAG,
                        workPolicy,
                        workRequest
                    )
                }
        }
    }

    override suspend fun doWork(): Result {
        // Read before the try so the catch branch can still mark the same widgets as failed.
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(CalendarWidget::class.java)
        return try {
            appLog.logDebug(LOG_TAG, "Widget worker doWork")
            setWidgetState(glanceIds, WidgetInfoState.Loading)

            // Reads the current key without suspending; a null key means no user is signed in.
            if (credentialStore.observeDefaultUserKey().value != null) {
                val calendar = coroutineScope {
                    withContext(ioDispatcher) {
                        widgetRepository.fetchCalendar()
                    }
                }

                // A null calendar still shows Success with an empty list, but the run reports
                // failure, so it is not retried.
                val events = calendar?.events.orEmpty()
                setWidgetState(glanceIds, WidgetInfoState.Success(events))
                if (calendar != null) Result.success() else Result.failure()
            } else {
                // Purposely not retrying this work, it will be scheduled again at login
                setWidgetState(glanceIds, WidgetInfoState.NoAuth)
                Result.failure()
            }
        } catch (e: CancellationException) {
            appLog.logDebug(LOG_TAG, "Widget worker cancellation exception")
            throw e
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Widget worker exception", e)
            setWidgetState(glanceIds, WidgetInfoState.Failure(e.message ?: ""))
            // runAttemptCount starts at 0, so runs with counts 0 to 9 ask for a retry, and the run
            // with count 10 fails, which is 11 runs in total.
            if (runAttemptCount < 10) Result.retry() else Result.failure()
        }
    }

    /**
     * Saves the state for each widget before redrawing it, so the redraw reads the new state; an
     * empty id list changes nothing.
     */
    private suspend fun setWidgetState(glanceIds: List<GlanceId>, newState: WidgetInfoState) {
        appLog.logInfo(LOG_TAG, "Set widget state. newState: $newState glanceIds: $glanceIds")
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(context, WidgetStateDefinition, glanceId) {
                newState
            }
            // A new CalendarWidget is built for each id, and analytics is passed as a lambda.
            CalendarWidget({ analytics }).update(context, glanceId)
        }
    }
}
