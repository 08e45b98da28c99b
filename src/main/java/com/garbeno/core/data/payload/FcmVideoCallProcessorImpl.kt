/*
 * Turns the video call part of an FCM payload into a feed item and stores it. processForFcm reads
 * the JSON under the video key and parses it with a Moshi adapter that is built once per instance.
 * It then inserts the item on the external scope, marked as clicked. Missing or unparseable data
 * is logged and dropped.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Parses the video call feed item from an FCM payload and stores it in the feed.
 */
internal class FcmVideoCallProcessorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    moshi: Moshi
) : FcmVideoCallProcessor {

    private val feedItemAdapter: JsonAdapter<FeedItem> = moshi.adapter(FeedItem::class.java)

    override fun processForFcm(payload: FcmPayload, isQueueable: Boolean) {
        val videoItemJson = payload.data["video"] as String?

        if (videoItemJson == null) {
            appLog.error(TAG, "Payload doesn't contain info about the video call")
            return
        }

        try {
            // The insert runs in a separate coroutine, so processForFcm returns before it
            // finishes, and errors from the insert are not caught by this try.
            feedItemAdapter.fromJson(videoItemJson)?.also { feedItem ->
                externalScope.launch {
                    feedItemDao.insert(
                        feedItem.asStoreModel(
                            isClicked = true
                        )
                    )
                }
            } ?: run {
                appLog.error(TAG, "Payload doesn't contain valid feed item")
            }
        } catch (throwable: Throwable) {
            appLog.error(TAG, "Error while parsing feed item from payload", throwable)
        }
    }

    companion object {
        private val TAG = FcmVideoCallProcessorImpl::class.java.simpleName
    }
}
