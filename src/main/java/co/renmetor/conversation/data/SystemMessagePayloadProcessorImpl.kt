/*
 * Applies a system message payload to the feed store. Inside a coroutine on the external scope, it
 * parses the pusher_data string with a PayloadJsonAdapter. If the result carries a feed item, that
 * item is converted to its store model and passed to the repository as a one-element array.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.pusher.PayloadJsonAdapter
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SystemMessagePayloadProcessorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    moshi: Moshi,
) : SystemMessagePayloadProcessor {

    companion object {
        private val tag = SystemMessagePayloadProcessorImpl::class.java.simpleName
    }

    /**
     * Built once from the injected Moshi instance and reused for every payload.
     */
    private val payloadJsonAdapter = PayloadJsonAdapter(moshi)

    override fun process(
        payload: UniversalPayload,
        isQueueable: Boolean,
    ) {
        externalScope.launch {
            // Catching Exception covers both the cast of pusher_data and the parse, and either
            // failure ends this coroutine after logging. A missing pusher_data gives null instead
            // and is not logged.
            val pusherPayload = try {
                (payload.data["pusher_data"] as String?)?.let(payloadJsonAdapter::fromJson)
            } catch (e: Exception) {
                appLog.logError(tag, "Failed processing a system feed payload", e)
                return@launch
            }
            // A null at any step (no parsed payload, no data or no feedItem) skips the update
            // silently.
            pusherPayload?.data?.feedItem?.let { feedItemPayload ->
                val feedItemStoreModel = feedItemPayload.asStoreModel()
                feedItemRepo.updateFeedItems(arrayOf(feedItemStoreModel))
            }
        }
    }
}
