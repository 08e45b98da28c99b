/*
 * Contract for building a WorkManager ListenableWorker from a Context and its WorkerParameters.
 */
package co.renmetor.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface CreateWorkerFactory {
    fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
