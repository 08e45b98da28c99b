/*
 * Creates a new WidgetWorker for each androidx.work worker request, passing it the context and
 * WorkerParameters of that request. The logger, credential store, repository, IO dispatcher,
 * external scope and widget analytics are held once by the factory and handed to each worker it
 * builds.
 */
package com.garbeno.widget.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.core.auth.CredentialStore
import com.garbeno.logging.AppLog
import com.garbeno.widget.WidgetRepository
import com.garbeno.widget.analytics.CalendarWidgetAnalytics
import co.renmetor.worker.CreateWorkerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class WidgetWorkerFactory(
    private val appLog: AppLog,
    private val credentialStore: CredentialStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val widgetRepository: WidgetRepository,
    private val externalScope: CoroutineScope,
    private val analytics: CalendarWidgetAnalytics
) : CreateWorkerFactory {

    /**
     * The same dependency instances go to every worker created, so several workers may use them at
     * once.
     */
    override fun createWorker(
        context: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker = WidgetWorker(
        context = context,
        workerParameters = workerParameters,
        appLog = appLog,
        credentialStore = credentialStore,
        widgetRepository = widgetRepository,
        ioDispatcher = ioDispatcher,
        externalScope = externalScope,
        analytics = analytics
    )
}
