/*
 * Holds a channel's state and derives two names from its shortKey; a secondary constructor builds
 * a fresh channel from only a description, name, owner and privacy.
 */
package com.garbeno.core.domain.model

data class Channel(
    val count: Int,
    val dateAdded: Long,
    val description: String?,
    val favorite: Boolean,
    val hashtag: String?,
    val key: String,
    val dateAccessed: Long?,
    val dateModified: Long?,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val imageUrl: String?,
    val isActive: Boolean,
    val isMuted: Boolean,
    val memberCount: Int,
    val memberId: String,
    val memberKey: String,
    val mentionCount: Int,
    val notify: NotifyState,
    val officeId: Long?,
    val ownerKey: String?,
    val privacy: ChannelPrivacy,
    val shortKey: String,
    val type: String,
    val unread: Int
) {
    /**
     * Every colon becomes a hyphen, so shortKey "a:b" gives "a-b"; being declared in the body, it
     * is left out of equals, hashCode and copy.
     */
    val ablyChannelName = shortKey.replace(':', '-')
    /**
     * Same substitution behind a "private-" prefix, so "a:b" gives "private-a-b".
     */
    val privateChannelName = "private-${shortKey.replace(':', '-')}"
    val isPrivateChannel by lazy { privacy == ChannelPrivacy.PRIVATE }

    /**
     * Sets counts to zero, keys to empty strings, notify to ALWAYS and isActive to true; a null
     * name becomes an empty displayName.
     */
    constructor(
        description: String?,
        name: String?,
        ownerKey: String?,
        privacy: ChannelPrivacy
    ) : this(
        count = 0,
        dateAdded = 0,
        description = description,
        favorite = false,
        hashtag = null,
        key = "",
        dateAccessed = null,
        dateModified = null,
        displayName = name.orEmpty(),
        displayPrimaryPhone = null,
        imageUrl = null,
        isActive = true,
        isMuted = false,
        memberCount = 0,
        memberId = "",
        memberKey = "",
        mentionCount = 0,
        notify = NotifyState.ALWAYS,
        officeId = null,
        ownerKey = ownerKey,
        privacy = privacy,
        shortKey = "",
        type = "channel",
        unread = 0
    )
}
