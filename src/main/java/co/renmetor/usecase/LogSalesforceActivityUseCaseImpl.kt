/*
 * Builds a request map from the activity fields and sends it through the Salesforce API client. It
 * returns true when the call completes and false after logging any failure. Cancellation
 * exceptions are passed on rather than turned into false.
 */
package co.renmetor.usecase

import co.renmetor.network.client.SalesforceApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class LogSalesforceActivityUseCaseImpl(
    private val salesforceApi: SalesforceApiClient,
    private val appLog: AppLog
) : LogSalesforceActivityUseCase {

    companion object {
        private val TAG = LogSalesforceActivityUseCase::class.java.simpleName
    }

    override suspend fun logActivity(
        subject: String,
        note: String,
        contactKey: String,
        targetKey: String,
        taskType: String?,
        callId: String?
    ): Boolean {
        return try {
            val publishSalesforceRequest = buildMap {
                put("subject", subject)
                put("note", note)
                put("contact_key", contactKey)
                put("target_key", targetKey)
                // task_type is left out only when it is null, so an empty string is still sent;
                // call_id below is also dropped when empty.
                if (taskType != null) {
                    put("task_type", taskType)
                }
                if (!callId.isNullOrEmpty()) {
                    put("call_id", callId)
                }
            }
            salesforceApi.logActivity(publishSalesforceRequest)
            true
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation carries on instead of being reported as a
            // failed log.
            if (e is CancellationException) {
                throw e
            }
            appLog.logError(TAG, "Log Salesforce activity failed", e)
            false
        }
    }
}
