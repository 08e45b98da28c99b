/*
 * Builds PurgeLogFilesWorker instances with the shared logger and IO dispatcher, because
 * WorkManager's default construction cannot supply these extra constructor arguments to the
 * worker.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.logging.AppLog
import co.renmetor.worker.CreateWorkerFactory
import kotlinx.coroutines.CoroutineDispatcher

class PurgeLogFilesWorkerFactoryImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher
) : CreateWorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return PurgeLogFilesWorker(context, params, appLog, ioDispatcher)
    }
}
