package co.renmetor.util

import co.renmetor.db.DaoClient
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.entity.FeedItem

/**
 * Stores a page of a contact's feed in the legacy store: each item under the contact and target it
 * was asked for where the server left them out.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun Array<FeedItem>.put(
    uberKey: String?,
    targetUberKey: String?,
    oldestFeedDate: Long,
    feedPublicKey: String?,
) = store(DaoClient.get().feedItemDao(), uberKey, targetUberKey)

/**
 * Stores a page of a target's feed (loaded for the feed type) in the legacy store, each item under
 * the target where the server left it out.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun updateFeedItems(
    array: Array<FeedItem>,
    channelName: String,
    daoClient: DaoClient,
    oldestFeedDate: Long,
    feedItemType: FeedItemType,
) = array.store(daoClient.feedItemDao(), null, channelName)

/**
 * Stores a page of calls (a group's active calls, coachable calls) in the legacy store under the
 * target they were loaded for (an empty target keeps each item's own).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun Array<FeedItem>.saveFeedItems(
    target: String,
    daoClient: DaoClient,
    oldestFeedDate: Long = -1,
    feedType: FeedItemType,
) = forEach { item ->
    item.prepareForInsert()
    if (target.isNotEmpty()) item.targetKey = target
    // The call's contact under the same target: the ActiveCallFeedItem view joins it (contactKeyPlusTarget) for its name.
    item._contact?.let { contact ->
        if (contact.key.isEmpty()) contact.key = item.contactKey
        contact.targetKey = item.targetKey
        daoClient.contactDao().upsert(contact)
    }
    daoClient.feedItemDao().put(item)
}

/** Flags from the tags and the feed key (FeedItem.prepareForInsert), the missing keys filled, then one row each. */
private suspend fun Array<FeedItem>.store(dao: FeedItemDao, contactKey: String?, targetKey: String?) = forEach { item ->
    item.prepareForInsert()
    if (item.contactKey.isEmpty() && contactKey != null) item.contactKey = contactKey
    if (item.targetKey.isEmpty() && targetKey != null) item.targetKey = targetKey
    dao.put(item)
}
