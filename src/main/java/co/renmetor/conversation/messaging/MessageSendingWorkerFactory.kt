/*
 * Creates message sending workers, handing each one the logger and messaging repository passed to
 * this factory's constructor.
 */
package co.renmetor.conversation.messaging

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garbeno.composer.MessagingRepository
import com.garbeno.logging.AppLog
import co.renmetor.worker.CreateWorkerFactory

/**
 * Factory to create message sending worker
 */
class MessageSendingWorkerFactory(
    private val appLog: AppLog,
    private val messagingRepository: MessagingRepository
) : CreateWorkerFactory {
    /**
     * Returns a new worker on every call; only the context and params differ between the workers
     * it creates.
     */
    override fun createWorker(
        context: Context,
        params: WorkerParameters
    ): ListenableWorker = MessageSendingWorker(
        context = context,
        params = params,
        appLog = appLog,
        messagingRepository = messagingRepository
    )
}
