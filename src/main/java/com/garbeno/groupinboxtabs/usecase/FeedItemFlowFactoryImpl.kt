/*
 * Builds a paged flow of group-inbox UI items for one target. Each page request maps the requested
 * type to a feed filter and calls the feed API with the page key as the cursor and the page's
 * loadSize as the limit. The returned network items are then converted to UI models. Items that
 * cannot be converted are logged and dropped, so a page may hold fewer items than were requested.
 */
package com.garbeno.groupinboxtabs.usecase

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.getFeedItems
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.FeedItemFilter
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.logging.AppLog
import com.garbeno.paging.Pager
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import com.garbeno.paging.createGenericNetworkPager

internal class FeedItemFlowFactoryImpl(
    private val feedItemApi: FeedItemApi,
    private val pagingFactory: Pager.Factory<String, GroupInboxFeedItem>,
    private val appLog: AppLog
) : FeedItemFlowFactory {

    /**
     * Maps network representation of [FeedItem] to UI model [GroupInboxFeedItem].
     *
     * Note: feed items whose mapping fails will be ignored.
     */
    private fun List<FeedItem>.mapFeedItems(): List<GroupInboxFeedItem> = mapNotNull { netFeedItem ->
        try {
            // A null result means the item's feed_type and category were not recognised. It is
            // logged here and still returned, so mapNotNull drops it. The new
            // IllegalArgumentException only gives the log a stack trace.
            GroupInboxFeedItem.fromFeedItem(feedItem = netFeedItem).also {
                if (it == null) {
                    appLog.logError(
                        tag = logTag,
                        message = "Attempted to parse an unknown feed item with " +
                                "feed_type=${netFeedItem.feed_type} and " +
                                "category=${netFeedItem.category}",
                        error = IllegalArgumentException()
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions are caught per item, so one malformed item is skipped and does not fail
            // the whole page.
            appLog.logError(logTag, "Failed to map network FeedItem to GroupInboxFeedItem", e)
            null
        }
    }

    /**
     * targetKey is sent as target_key. Each page's key is sent as the cursor and its loadSize as
     * the limit.
     */
    override fun createFlow(
        targetKey: String,
        type: FeedItemFlowFactory.Type,
        config: PagingConfig
    ): Flow<PagingData<GroupInboxFeedItem>> =
        pagingFactory.createGenericNetworkPager(
            apiRequest = {
                val filterType = when (type) {
                    // This when has no else branch, so every Type value must map to a filter here
                    // or the code does not compile.
                    FeedItemFlowFactory.Type.MISSED_CALLS -> FeedItemFilter.MISSED
                    FeedItemFlowFactory.Type.VOICEMAILS -> FeedItemFilter.VOICEMAIL
                    FeedItemFlowFactory.Type.RECORDINGS -> FeedItemFilter.RECORDING
                    FeedItemFlowFactory.Type.FAXES -> FeedItemFilter.FAX
                    FeedItemFlowFactory.Type.SPAM -> FeedItemFilter.SPAM
                }
                feedItemApi.getFeedItems(
                    targetKey = targetKey,
                    limit = it.loadSize,
                    projection = FeedItem.groupInboxProperties,
                    filter = filterType,
                    cursor = it.key
                )
            },
            config = config,
            extractItems = { mapFeedItems() },
        ).flow

    companion object {
        /**
         * The simple class name is used as the tag for all error logs in this class.
         */
        private val logTag: String = FeedItemFlowFactoryImpl::class.java.simpleName
    }
}
