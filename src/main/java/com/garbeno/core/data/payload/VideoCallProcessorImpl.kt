/*
 * Takes the JSON in a payload's "video" entry, decodes it into a FeedItem with Moshi and writes
 * its store model through feedItemDao. A missing entry, a null decode or a parse error is logged,
 * and nothing is written. The write runs in externalScope, so process returns before it completes.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoCallProcessorImpl constructor(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    moshi: Moshi
) : VideoCallProcessor {

    /**
     * Built once per instance and reused for every payload.
     */
    private val feedItemAdapter: JsonAdapter<FeedItem> = moshi.adapter(FeedItem::class.java)

    override fun process(
        payload: UniversalPayload,
        isQueueable: Boolean
    ) {
        val payloadFeedItem = payload.data["video"] ?: run {
            appLog.logError(tag, "Payload doesn't contain info about the video call")
            return
        }
        try {
            // A JSON literal null decodes to null and takes the log-and-return path below.
            val feedItem = feedItemAdapter.fromJson(payloadFeedItem)
                ?: run {
                    appLog.logError(tag, "Payload doesn't contain valid feed item")
                    return
                }
            // Failures inside update reach the scope, not the catch below, because the coroutine
            // runs after this block exits.
            externalScope.launch {
                // The stored feed item keeps no video-recorded flag; the row is updated as sent.
                feedItemDao.update(
                    feedItem.asStoreModel()
                )
            }
        } catch (e: Throwable) {
            // Malformed or mismatched JSON thrown by fromJson is logged here and not rethrown.
            appLog.logError(tag, "Error while parsing feed item from payload", e)
        }
    }

    companion object {
        private val tag = VideoCallProcessorImpl::class.java.simpleName
    }
}
