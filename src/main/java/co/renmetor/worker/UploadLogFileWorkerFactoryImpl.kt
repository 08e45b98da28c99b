/*
 * Builds UploadLogFileWorker instances, handing each one the same logger, log repository and IO
 * dispatcher held by this factory. WorkManager's context and parameters are passed through on each
 * call, so every worker reads its own input data.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.core.domain.repository.LogRepository
import com.garbeno.logging.AppLog
import co.renmetor.worker.CreateWorkerFactory
import kotlinx.coroutines.CoroutineDispatcher

public class UploadLogFileWorkerFactoryImpl(
    private val appLog: AppLog,
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : CreateWorkerFactory {
    public override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        UploadLogFileWorker(
            context = context,
            workerParams = params,
            appLog = appLog,
            logRepository = logRepository,
            ioDispatcher = ioDispatcher,
        )
}
