package co.renmetor.conversation.messaging

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garbeno.composer.MessagingRepository
import com.garbeno.logging.AppLog
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Worker that sends a message to the target
 */
class MessageSendingWorker(
    context: Context,
    params: WorkerParameters,
    private val appLog: AppLog,
    private val messagingRepository: MessagingRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // read the serialized feed item from the input data
        val serializedMessage = inputData.getString("feed_item_as_json") ?: return Result.success()
        // Every outcome below returns success or failure, never retry, so WorkManager does not run
        // this request again.
        return try {
            messagingRepository.decodeMessage(serializedMessage)
            appLog.logDebug(tag, "sending message was successful")
            // successfully sent the message
            Result.success()
        } catch (cancellationException: CancellationException) {
            // Worker is cancelled
            appLog.logDebug(tag, "sending message was cancelled")
            // Cancellation ends as a failed result here instead of being rethrown.
            Result.failure()
        } catch (e: Exception) {
            appLog.logError(tag, "sending message has failed", e)
            Result.failure()
        }
    }

    companion object {
        private val tag = MessageSendingWorker::class.java.simpleName

        /**
         * Enqueue a new worker to handle sending a new message to a target
         *
         * @param context used to get real workmanager instance
         * @param feedItemAsJson json representing a FeedItem
         */
        fun enqueue(context: Context, feedItemAsJson: String) {
            // A random suffix makes each name distinct, so KEEP never finds existing work and
            // every call enqueues a new request.
            val uniqueName = "MessagingServiceWorker:${UUID.randomUUID()}"
            // create a worker that sends a new message
            val workRequest = OneTimeWorkRequestBuilder<MessageSendingWorker>()
                .setInputData(Data.Builder().putString("feed_item_as_json", feedItemAsJson).build())
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
