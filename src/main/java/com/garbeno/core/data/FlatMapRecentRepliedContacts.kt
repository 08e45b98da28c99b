package com.garbeno.core.data

/**
 * Handles getting replied contact ids and fetching repliedContacts
 * and returns them.
 */
internal suspend fun FeedItemRepositoryImpl.flatMapRecentRepliedContacts(
    repliedContactIds: List<String>
) = contactDao.observeContacts(
    repliedContactIds
        .joinToString(transform = ContactIdBrackets)
        .split(",")
        .map(String::trim)
        .toSet()
)
