/*
 * Runs a delayed, network-bound background refresh of the app user by calling the shared getUser
 * routine with the worker's injected dependencies. schedule enqueues a single pending run under a
 * unique name. doWork performs the call on the IO dispatcher, maps its outcome to a WorkManager
 * result and logs the start and the finish.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.datastore.AppDataStore
import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import co.renmetor.usecase.common.GetUserResult
import co.renmetor.usecase.common.getUser
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.time.Clock
import kotlin.time.Duration
import kotlin.time.toJavaDuration

class RefreshAppUserWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceIdProvider: DeviceIdProvider,
    private val eventBus: EventBus,
    private val firebaseMessaging: FirebaseMessaging,
    private val serializer: Serializer,
    private val appLog: AppLog,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val appDataStore: AppDataStore,
    private val clock: Clock,
    private val analytics: DefaultAppAnalytics
) : CoroutineWorker(context, workerParams) {

    companion object {

        /**
         * simpleName is null only for anonymous or local classes, so the non-null assertion holds
         * for this named class.
         */
        private val TAG = RefreshAppUserWorker::class.simpleName!!

        /**
         * Under REPLACE, scheduling again while a run is pending replaces it, so the delay
         * restarts from the latest call; for example, two calls a minute apart with a ten-minute
         * duration give one run, ten minutes after the second call.
         */
        fun schedule(context: Context, duration: Duration) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The run also waits for a network connection, so the delay sets the earliest start
            // time rather than an exact one.
            val request = OneTimeWorkRequestBuilder<RefreshAppUserWorker>()
                .setConstraints(constraints)
                .setInitialDelay(duration.toJavaDuration())
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "refreshAppUserWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    override suspend fun doWork(): Result {
        appLog.logInfo(TAG, "Start work")
        val result = coroutineScope {
            // The withContext scope is passed as updateFcmTokenScope, and withContext returns only
            // after any coroutines launched in that scope finish, so that work completes before
            // the result is mapped.
            withContext(ioDispatcher) {
                getUser(
                    analytics = analytics,
                    userApi = userApi,
                    daoClient = daoClient,
                    ioDispatcher = ioDispatcher,
                    appLog = appLog,
                    eventBus = eventBus,
                    deviceIdProvider = deviceIdProvider,
                    firebaseMessaging = firebaseMessaging,
                    messageNotificationChannels = messageNotificationChannels,
                    serializer = serializer,
                    appDataStore = appDataStore,
                    clock = clock,
                    updateFcmTokenScope = this,
                    forceRequest = false
                )
            }
        }
        val workerResult = when (result) {
            is GetUserResult.Success -> Result.success()
            is GetUserResult.Failure -> Result.failure()
            // A Skipped result throws instead of returning a Result, and WorkManager records the
            // thrown exception as a failed run.
            GetUserResult.Skipped -> throw IllegalStateException()
        }
        appLog.logInfo(TAG, "Finished work with result $workerResult")
        return workerResult
    }
}
