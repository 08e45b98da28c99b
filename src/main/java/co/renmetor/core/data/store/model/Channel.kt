/*
 * Holds one channel as the store layer keeps it, including the member's own counts and
 * notification settings, and turns it into the domain Channel through asDomainModel. Every one of
 * the 21 fields is passed through by name.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.ChannelPrivacy
import co.renmetor.core.domain.model.NotifyState

data class Channel(
    val dateAdded: Long,
    val description: String?,
    val displayName: String?,
    val hashtag: String?,
    val imageUrl: String?,
    val isActive: Boolean,
    val isMuted: Boolean,
    val key: String,
    val officeId: Long?,
    val ownerKey: String?,
    val type: String,
    val dateAccessed: Long?,
    val dateModified: Long?,
    val memberCount: Int,
    val memberId: String,
    val memberKey: String,
    val mentionCount: Int,
    val notify: NotifyState,
    val privacy: ChannelPrivacy,
    val shortKey: String,
    val unread: Int,
) {
    /**
     * A null displayName becomes an empty string, so the domain model gets a non-null name, for
     * example null gives "". All other values, nullable ones included, are copied as they are.
     */
    fun asDomainModel() = co.renmetor.core.domain.model.Channel(
        dateAdded = dateAdded,
        description = description,
        hashtag = hashtag,
        key = key,
        dateAccessed = dateAccessed,
        dateModified = dateModified,
        displayName = displayName ?: "",
        imageUrl = imageUrl,
        isActive = isActive,
        isMuted = isMuted,
        memberCount = memberCount,
        memberId = memberId,
        memberKey = memberKey,
        mentionCount = mentionCount,
        notify = notify,
        officeId = officeId,
        ownerKey = ownerKey,
        privacy = privacy,
        shortKey = shortKey,
        type = type,
        unread = unread
    )
}
