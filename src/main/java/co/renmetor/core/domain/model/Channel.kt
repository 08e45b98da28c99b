/*
 * Immutable channel record holding membership counts, notification and privacy settings.
 * privateChannelName is computed from shortKey once per instance. It sits in the class body, so
 * equals, hashCode and copy ignore it, and copy recomputes it from the new shortKey. The secondary
 * constructor builds a channel from just description, name, owner key and privacy.
 */
package co.renmetor.core.domain.model

data class Channel(
    val dateAdded: Long,
    val description: String?,
    val hashtag: String?,
    val key: String,
    val dateAccessed: Long?,
    val dateModified: Long?,
    val displayName: String,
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
    // "private-" followed by the short key with ':' replaced by '-'
    val privateChannelName: String = "private-${shortKey.replace(':', '-')}"

    /**
     * Fills the remaining fields with fixed defaults. Key, memberId, memberKey and shortKey are
     * empty, and a null name becomes "". The channel is active and unmuted, with
     * NotifyState.ALWAYS and type "channel". All counts and dateAdded are 0.
     */
    constructor(
        description: String?,
        name: String?,
        ownerKey: String?,
        privacy: ChannelPrivacy
    ) : this(
        0L,
        description,
        null,
        "",
        null,
        null,
        name ?: "",
        null,
        true,
        false,
        0,
        "",
        "",
        0,
        NotifyState.ALWAYS,
        null,
        ownerKey,
        privacy,
        "",
        "channel",
        0
    )
}
