package com.garbeno.core.data.network.model

import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    val date_added: Long?,
    val description: String?,
    val display_name: String?,
    val hashtag: String?,
    val image_url: String?,
    val key: String,
    val member_count: Int?,
    val office_id: Long?,
    val owner_key: String?,
    val privacy: String?,
    val short_key: String,
    val type: String = "channel",
    val display_primary_phone: String? = null,
) {
    /**
     * Arguments are positional, so their order must track the store Channel constructor. A missing
     * date, name or member count becomes 0, "" or 1, and privacy goes through
     * ChannelPrivacy.fromString. The message count, unread and mention counts start at 0 and the
     * channel is not a favorite.
     */
    fun asStoreModel(
        memberId: String,
        memberKey: String,
        isMuted: Boolean,
        notifyState: NotifyState = NotifyState.MENTION,
    ) = com.garbeno.core.data.store.model.Channel(
        0,
        date_added ?: 0L,
        description,
        display_name ?: "",
        display_primary_phone,
        false,
        hashtag,
        image_url,
        true,
        isMuted,
        key,
        office_id,
        owner_key,
        type,
        null,
        null,
        member_count ?: 1,
        memberId,
        memberKey,
        0,
        notifyState,
        ChannelPrivacy.fromString(privacy),
        short_key,
        0,
    )

    /** The channel as the program shows it, before the caller is a member (no membership fields). */
    fun asDomainModel() = asStoreModel(memberId = "", memberKey = "", isMuted = false).asDomainModel()
}
