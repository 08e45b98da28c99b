/*
 * Builds StaleContactWorker instances for WorkManager, passing in the dependencies this factory
 * holds. It returns a new worker on each createWorker call, with that call's context and params.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.core.data.DbTransactionRunner
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import co.renmetor.worker.CreateWorkerFactory
import java.time.Clock

class StaleContactWorkerFactory(
    private val analytics: WorkerAnalytics,
    private val appLog: AppLog,
    private val clock: Clock,
    private val coreContactDao: ContactDao,
    private val dbTransactionRunner: DbTransactionRunner,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
) : CreateWorkerFactory {
    override fun createWorker(
        context: Context,
        params: WorkerParameters,
    ): ListenableWorker = StaleContactWorker(
        context,
        params,
        analytics,
        appLog,
        clock,
        coreContactDao,
        dbTransactionRunner,
        getRemoteConfigValue,
    )
}
