/*
 * Holds one channel membership as received from the network, with the nested channel and member
 * optional and several fields defaulted when absent, and flattens it into the store's Channel.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.Channel as StoreChannel
import co.renmetor.core.domain.model.ChannelPrivacy
import co.renmetor.core.domain.model.NotifyState
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds ChannelMemberJsonAdapter from this, so parameter order and defaults
 * must match that adapter's constructor lookup and masks.
 */
@JsonClass(generateAdapter = true)
data class ChannelMember(
    val channel: Channel?,
    val channel_short_key: String,
    val date_accessed: Long = 0,
    val date_modified: Long = 0,
    val id: String,
    val is_muted: Boolean,
    val member: Member?,
    val member_key: String,
    val notify: String = "mention",
    val recent_mention_keys: List<String> = emptyList(),
    val unread: Int = 0
) {
    /**
     * With a null channel the row still builds, with an empty display_name and key, type
     * "channel", member_count 1 and date_added 0. is_member is always true, and mentions counts
     * recent_mention_keys, so three keys give mentions = 3.
     */
    fun asStoreModel(): StoreChannel {
        return StoreChannel(
            date_added = channel?.date_added ?: 0,
            description = channel?.description,
            display_name = channel?.display_name ?: "",
            hashtag = channel?.hashtag,
            image_url = channel?.image_url,
            is_member = true,
            is_muted = is_muted,
            key = channel?.key ?: "",
            office_id = channel?.office_id,
            owner_key = channel?.owner_key,
            type = channel?.type ?: "channel",
            date_accessed = date_accessed,
            date_modified = date_modified,
            member_count = channel?.member_count ?: 1,
            short_key = channel_short_key,
            member_key = member_key,
            mentions = recent_mention_keys.size,
            notify = NotifyState.fromString(notify),
            privacy = ChannelPrivacy.fromString(channel?.privacy),
            id = id,
            unread = unread
        )
    }
}
