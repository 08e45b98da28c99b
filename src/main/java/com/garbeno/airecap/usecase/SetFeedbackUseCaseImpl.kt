/*
 * Sends like or dislike feedback for one recap item to the API as a JSON body and returns the
 * server's result. Any failure other than cancellation is logged and becomes null, so callers only
 * need to handle a null result.
 */
package com.garbeno.airecap.usecase

import com.garbeno.airecap.data.network.api.AiRecapApi
import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SetFeedbackUseCaseImpl(
    private val aiRecapApi: AiRecapApi,
    private val appLog: AppLog,
) : SetFeedbackUseCase {

    override suspend fun setFeedback(
        feedKey: String,
        hasPositiveFeedback: Boolean?,
        isDm: Boolean,
    ): AiRecapMomentFeedback? {
        return try {
            val body = buildJsonObject {
                if (hasPositiveFeedback != null) {
                    put("has_positive_feedback", hasPositiveFeedback)
                } else {
                    put("has_positive_feedback", "null")
                }
                put("is_uc_call", isDm)
            }
            aiRecapApi.setFeedback(feedKey, body)
        } catch (e: CancellationException) {
            // This is rethrown so that coroutine cancellation still reaches the caller instead of
            // being logged and turned into null.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to set feedback for recap item $feedKey", e)
            null
        }
    }

    companion object {
        private val TAG = SetFeedbackUseCaseImpl::class.java.simpleName
    }
}
