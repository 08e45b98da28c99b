/*
 * Extension functions on FeedItemApi that turn typed Kotlin arguments into the plain query and
 * body values its methods take. Sets are joined into comma-separated strings, filters are sent by
 * their value, and enum choices become fixed wire strings. Every feed item change goes through
 * updateFeedItem, with a body whose "action" entry names the change. No call depends on another,
 * so these can be called in any order.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.FeedItemFilter
import retrofit2.Response

/**
 * Forwards to the member getFeedItems. A projection of setOf("a", "b") is sent as "a,b", and a
 * null set or filter stays null.
 */
suspend fun FeedItemApi.getFeedItems(
    projection: Set<String>? = null,
    contactKey: String? = null,
    targetKey: String,
    limit: Int = 30,
    filter: FeedItemFilter? = null,
    cursor: String? = null,
): Response<List<FeedItem>> {
    return getFeedItems(
        projection = projection?.joinToString(","),
        contactKey = contactKey,
        cursor = cursor,
        targetKey = targetKey,
        limit = limit,
        filter = filter?.value,
    )
}

suspend fun FeedItemApi.getContactFeedItems(
    contactKey: String? = null,
    targetKey: String,
    limit: Int = 30,
    filter: FeedItemFilter? = null,
    parentFeedKey: String? = null,
    peekFeedKey: String? = null,
    sortOrder: FeedItemApi.SortOrder? = null,
    cursor: String? = null,
    beforeFeedKey: String? = null,
    afterFeedKey: String? = null,
    beforeTimestamp: Long? = null,
    afterTimestamp: Long? = null,
): Response<List<FeedItem>> {
    // Always sends projection "-contact", onlyParents = true and splitFeed = true. The caller
    // controls only paging, filtering and ordering.
    return getFeedItems(
        projection = "-contact",
        contactKey = contactKey,
        cursor = cursor,
        targetKey = targetKey,
        limit = limit,
        filter = filter?.value,
        beforeFeedKey = beforeFeedKey,
        afterFeedKey = afterFeedKey,
        onlyParents = true,
        parentFeedKey = parentFeedKey,
        peekFeedKey = peekFeedKey,
        beforeTimestamp = beforeTimestamp,
        afterTimestamp = afterTimestamp,
        sortBy = when (sortOrder) {
            // A null sortOrder goes to the else branch and sends sortBy as null.
            FeedItemApi.SortOrder.DESCENDING -> "descending"
            FeedItemApi.SortOrder.ASCENDING -> "ascending"
            else -> null
        },
        splitFeed = true,
    )
}

/**
 * Returns the raw response body as a String; the body is not parsed into a model.
 */
suspend fun FeedItemApi.getActiveCallsForGroup(
    groupKey: String,
    groupType: AdminGroupActiveCallsGroupType,
    limit: Int = 100,
): String {
    return getAdminGroupActiveCalls(
        groupKey = groupKey,
        groupType = when (groupType) {
            // This when covers all three group types. DEPARTMENT_OFFICE is sent as "UserGroup",
            // not under its own name.
            AdminGroupActiveCallsGroupType.CALL_CENTER -> "CallCenter"
            AdminGroupActiveCallsGroupType.DEPARTMENT_OFFICE -> "UserGroup"
            AdminGroupActiveCallsGroupType.COACHING_TEAM -> "CoachingTeam"
        },
        limit = limit,
    )
}

suspend fun FeedItemApi.getQueuedIndexesForGroup(
    groupKey: String,
    groupType: AdminGroupQueuedIndexesGroupType,
    limit: Int = 100,
): String {
    return getQueuedIndexes(
        groupKey = groupKey,
        groupType = when (groupType) {
            // This enum has only two values, so the coaching team mapping used for active calls
            // does not exist here.
            AdminGroupQueuedIndexesGroupType.CALL_CENTER -> "CallCenter"
            AdminGroupQueuedIndexesGroupType.DEPARTMENT_OFFICE -> "UserGroup"
        },
        limit = limit,
    )
}

/**
 * Sends {"action": "flag"} through updateFeedItem and returns the FeedItem it gives back.
 */
suspend fun FeedItemApi.markFeedItemFlagged(
    feedKey: String,
): FeedItem {
    return updateFeedItem(
        feedKey = feedKey,
        body = mapOf("action" to "flag"),
    )
}

suspend fun FeedItemApi.markFeedItemUnread(
    feedKey: String,
): FeedItem {
    return updateFeedItem(
        feedKey = feedKey,
        body = mapOf("action" to "unread"),
    )
}

suspend fun FeedItemApi.deleteCallAiAction(
    feedKey: String,
): FeedItem {
    return updateFeedItem(
        feedKey = feedKey,
        body = mapOf("action" to "delete_callai"),
    )
}

/**
 * Passes the caller's body map through unchanged. Use it for actions that have no dedicated helper
 * above.
 */
suspend fun FeedItemApi.applyFeedItemAction(
    feedKey: String,
    body: Map<String, String>,
): FeedItem {
    return updateFeedItem(
        feedKey = feedKey,
        body = body,
    )
}
