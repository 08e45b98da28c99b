/*
 * Holds one channel membership as decoded from JSON, with defaults for the access and modified
 * times, the notify mode and the mention keys, and turns it into the store's Channel model, with
 * fixed fallbacks for any channel detail that is absent.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelMember(
    val channel: Channel?,
    val channel_short_key: String,
    val count: Int?,
    val date_accessed: Long = 0,
    val date_modified: Long = 0,
    val favorite: Boolean?,
    val id: String,
    val is_muted: Boolean,
    val member: Member?,
    val member_key: String,
    val notify: String = "mention",
    val recent_mention_keys: List<String> = listOf(),
    val unread: Int?
) {

    /**
     * Arguments are positional, so their order must match the store Channel constructor. Missing
     * values become 0, false, an empty string, "channel" or a member count of 1, and only the size
     * of the mention list is kept.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.Channel {
        return (com.garbeno.core.data.store.model.Channel(
            (count ?: 0),
            (channel?.date_added ?: 0L),
            (channel?.description),
            (channel?.display_name ?: ""),
            (channel?.display_primary_phone),
            (favorite ?: false),
            (channel?.hashtag),
            (channel?.image_url),
            (true),
            (is_muted),
            (channel?.key ?: ""),
            (channel?.office_id),
            (channel?.owner_key),
            (channel?.type ?: "channel"),
            (date_accessed),
            (date_modified),
            (channel?.member_count ?: 1),
            (id),
            (member_key),
            (recent_mention_keys.size),
            (NotifyState.fromString(notify)),
            (ChannelPrivacy.fromString(channel?.privacy)),
            (channel_short_key),
            // Without an explicit unread count, any positive count marks one unread
            (unread ?: if ((count ?: 0) > 0) 1 else 0)
        ))
    }
}
