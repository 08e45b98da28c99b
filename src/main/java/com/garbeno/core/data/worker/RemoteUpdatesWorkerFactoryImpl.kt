/*
 * Creates RemoteUpdatesWorker instances for WorkManager through the CreateWorkerFactory interface.
 * It holds the worker's dependencies, so the context and parameters that WorkManager supplies can
 * be combined with them.
 */
package com.garbeno.core.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.core.data.RemoteUpdatesRepository
import com.garbeno.core.data.payload.UserPatchPayloadProcessor
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import co.renmetor.worker.CreateWorkerFactory
import kotlinx.serialization.json.Json

class RemoteUpdatesWorkerFactoryImpl(
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val remoteUpdatesRepository: RemoteUpdatesRepository,
    private val userPayloadProcessor: UserPatchPayloadProcessor,
    private val networkJson: Json,
) : CreateWorkerFactory {
    /**
     * Builds a new worker on every call by passing each held dependency in constructor order; the
     * requested worker class is not inspected.
     */
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        RemoteUpdatesWorker(
            context,
            params,
            appLog,
            contactRepository,
            getRcValue,
            remoteUpdatesRepository,
            userPayloadProcessor,
            networkJson,
        )
}
