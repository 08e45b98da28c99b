package com.garbeno.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its dependencies; the app's WorkerFactory hands each request to
 * the factory registered for its worker class. Written from the worker factories that implement it.
 */
interface CreateWorkerFactory {
    fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
