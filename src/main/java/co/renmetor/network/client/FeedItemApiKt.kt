package co.renmetor.network.client

import co.renmetor.db.entity.FeedItem
import com.garbeno.core.data.network.model.FeedItemFilter
import java.util.concurrent.ConcurrentHashMap

/** The oldest feed date of the last page fetched per filter and target (where loadMore goes on from). */
private val oldestFetched = ConcurrentHashMap<String, Long>()

/**
 * A page of the target's feed (the filter's items, or all for null): the newest page, or with
 * loadMore the page before the oldest item last fetched for the target and filter.
 */
suspend fun FeedItemApi.fetchFeedItems(
    filter: FeedItemFilter?,
    targetKey: String,
    limit: Int,
    loadMore: Boolean,
): Array<FeedItem> {
    val pageKey = "${filter?.value}|$targetKey"
    val before = if (loadMore) oldestFetched[pageKey] else null
    return getFeed(targetKey = targetKey, filter = filter?.value, before = before, limit = limit).also { page ->
        page.minOfOrNull { it.feedDate }?.let { oldestFetched[pageKey] = it }
    }
}

/**
 * A page of the conversation of the contact with the target: up to feedKey when given, before or
 * after the given items (loadMore pages on through beforeFeedKey).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FeedItemApi.getContactFeed(
    contactKey: String?,
    targetKey: String?,
    feedKey: String?,
    beforeFeedKey: String?,
    afterFeedKey: String?,
    limit: Int,
    loadMore: Boolean,
): Array<FeedItem> = getFeed(
    targetKey = targetKey,
    contactKey = contactKey,
    peekFeedKey = feedKey,
    beforeFeedKey = beforeFeedKey,
    afterFeedKey = afterFeedKey,
    limit = limit,
)
