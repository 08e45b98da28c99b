package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The app's WorkManager worker factory (the Application's WorkManager configuration): a worker is
 * made by the CreateWorkerFactory bound under its class name (as co.renmetor.di.WorkerModule binds
 * them, @WorkerKey), which hands it the dependencies WorkManager does not pass; for a name with no
 * factory, WorkManager's default factory is used.
 */
class AppWorkerFactory(private val factories: Map<String, Provider<CreateWorkerFactory>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        factories[workerClassName]?.get()?.createWorker(appContext, workerParameters)
}
