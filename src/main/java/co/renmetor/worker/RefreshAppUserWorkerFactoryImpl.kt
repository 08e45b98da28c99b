/*
 * Builds a RefreshAppUserWorker for WorkManager. AppWorkerFactory finds this class as a
 * CreateWorkerFactory by the worker's class name and calls createWorker, passing the context and
 * parameters WorkManager gives that run. Every other dependency comes from the fields this factory
 * was constructed with.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.datastore.AppDataStore
import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import org.greenrobot.eventbus.EventBus
import java.time.Clock

/** Makes RefreshAppUserWorker with the dependencies WorkManager does not pass. */
class RefreshAppUserWorkerFactoryImpl(
    private val userApiClient: UserApiClient,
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
    private val analytics: DefaultAppAnalytics,
) : CreateWorkerFactory {
    /**
     * Each call returns a new worker, but workers made by the same factory share its field
     * instances. The arguments are positional, after the context and parameters, so a dependency
     * added to the worker must be added here in the same place.
     */
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker = RefreshAppUserWorker(
        context, params, userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, firebaseMessaging, serializer,
        appLog, messageNotificationChannels, appDataStore, clock, analytics,
    )
}
