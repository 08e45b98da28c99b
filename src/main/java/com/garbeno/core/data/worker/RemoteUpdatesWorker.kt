/*
 * Applies queued remote contact updates in a background WorkManager job, and runs only while a
 * remote-config flag is on. doWork first purges entries through RemoteUpdatesRepository and then
 * reads what remains. It looks up the matching base contacts and splits the updates into ones to
 * drop and ones to apply. Applied updates are turned into JSON payloads for the user patch
 * processor, and then both groups are removed in a single repository call. The companion schedules
 * the job either once or every three hours, under two unique names, and each call replaces any
 * earlier request with the same name.
 */
package com.garbeno.core.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garbeno.core.data.RemoteUpdatesRepository
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.payload.UserPatchPayloadProcessor
import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.RemoteUpdateRemoveItem
import com.garbeno.core.data.store.model.UpdateType
import com.garbeno.core.data.worker.mapbuilder.JsonBuilderFactory
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Processes stored remote updates. Updates whose contact was already modified at or after the
 * update's timestamp are dropped; the rest are built via [JsonBuilderFactory] and contact updates
 * are passed to the [UserPatchPayloadProcessor]. All handled entries are removed afterwards.
 */
class RemoteUpdatesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val remoteUpdatesRepository: RemoteUpdatesRepository,
    private val userPayloadProcessor: UserPatchPayloadProcessor,
    private val networkJson: Json,
) : CoroutineWorker(context, workerParams) {

    /**
     * The flag is read on every run, so changing it takes effect without rescheduling; while it is
     * off, the run reports success and leaves stored updates untouched.
     */
    private fun isWorkerEnabled() = getRcValue.getBooleanValue(
        RemoteConfigKeys.REMOTE_UPDATES_WORKER_ENABLED,
    )

    override suspend fun doWork(): Result {
        if (!isWorkerEnabled()) {
            return Result.success()
        }
        // This runs before getUpdates, so entries that deleteStaleUpdates removes are never
        // returned below.
        remoteUpdatesRepository.deleteStaleUpdates()
        val updates = remoteUpdatesRepository.getUpdates()
        // Returning early skips the contact lookup and the removal call when nothing is queued.
        if (updates.isEmpty()) {
            return Result.success()
        }
        appLog.logInfo(TAG, "Worker with unprocessed data started")

        // Keys go into a set, so a contact with several queued updates is requested only once.
        val updateContactsKeys = updates.map(RemoteUpdate::key).toSet()
        val contacts =
            contactRepository.getBaseContacts(updateContactsKeys)

        // An update is dropped when a contact with the same key has dateModified at or after its
        // updateTimestamp; for a contact modified at 200, updates stamped 150 or 200 are dropped
        // and one stamped 250 is applied. Updates with no matching contact land in applyContacts.
        val (dropContacts, applyContacts) = updates.partition { update ->
            contacts.any { contact ->
                contact.key == update.key && contact.dateModified >= update.updateTimestamp
            }
        }
        // To be removed from query in one go
        val contactsForRemoval =
            dropContacts.map { update -> RemoteUpdateRemoveItem(update.key, UpdateType.CONTACT) }
        // This collects every applied update, including those whose payload failed, so a corrupted
        // entry is removed rather than read again on the next run.
        val removalsViaWorker =
            mutableListOf<RemoteUpdateRemoveItem>()
        applyContacts.forEach { update ->
            try {
                // The builder picked by update.type turns the stored update into a JsonObject; a
                // new factory is created for each update.
                val json: JsonObject = JsonBuilderFactory(networkJson)
                    .createBuilder(update.type)
                    .buildPayload(update.update)

                // Only CONTACT updates are handed to the payload processor here, with false passed
                // as given.
                when (update.type) {
                    UpdateType.CONTACT -> {
                        userPayloadProcessor.process(UniversalPayloadJson(json), false)
                    }
                }
            } catch (e: Exception) {
                // Any exception from building or processing is logged and swallowed, so one bad
                // entry neither stops the loop nor fails the work.
                appLog.logError(TAG, "Corrupted update entry caught.", e)
            }
            removalsViaWorker.add(update.toRemoveItem())
        }
        // Dropped and applied entries are removed in one call, and the result is success even when
        // some entries failed.
        remoteUpdatesRepository.removeUpdates(
            contactsForRemoval.plus(removalsViaWorker).toTypedArray(),
        )
        return Result.success()
    }

    companion object {

        private val TAG = RemoteUpdatesWorker::class.java.simpleName

        /**
         * Shares the class simple name with TAG, which makes it the unique name for one-time runs.
         */
        private val WORK_NAME = RemoteUpdatesWorker::class.java.simpleName

        fun getOneTimeWorkName() = WORK_NAME

        /**
         * The suffix keeps the periodic name apart from the one-time name, so both requests can be
         * queued independently.
         */
        private val PERIODIC_WORK_NAME = RemoteUpdatesWorker::class.java.simpleName + "_PERIODIC"

        fun getPeriodicWorkName() = PERIODIC_WORK_NAME

        /**
         * Both enqueue paths use this as the starting interval for exponential backoff.
         */
        private val BACKOFF_DELAY = 10.seconds.toJavaDuration()

        fun getBackoffDelay() = BACKOFF_DELAY

        /**
         * A null delay leaves the initial delay unset, and REPLACE swaps out any existing one-time
         * request with the same unique name.
         */
        fun enqueueOneTime(
            context: Context,
            delay: kotlin.time.Duration?,
        ) {
            // With empty constraints, battery or network state does not hold back the one-time
            // run.
            val constraints = Constraints.Builder().build()
            val requestBuilder = OneTimeWorkRequest.Builder(RemoteUpdatesWorker::class.java)
            when {
                delay != null -> requestBuilder.setInitialDelay(delay.toJavaDuration())
            }
            requestBuilder.setConstraints(constraints)
            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, getBackoffDelay())
            val request = requestBuilder.build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                getOneTimeWorkName(),
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }

        /**
         * Repeats every 3 hours and waits until the battery is not low; calling it again replaces
         * the existing periodic request, so the schedule restarts with the new delay.
         */
        fun enqueuePeriodic(
            context: Context,
            delay: kotlin.time.Duration?,
        ) {
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build()

            val requestBuilder =
                PeriodicWorkRequest.Builder(
                    RemoteUpdatesWorker::class.java,
                    3,
                    java.util.concurrent.TimeUnit.HOURS,
                )
            when {
                delay != null -> requestBuilder.setInitialDelay(delay.toJavaDuration())
            }
            requestBuilder.setConstraints(constraints)
            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, getBackoffDelay())
            val request = requestBuilder.build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                getPeriodicWorkName(),
                ExistingPeriodicWorkPolicy.REPLACE,
                request,
            )
        }
    }
}
