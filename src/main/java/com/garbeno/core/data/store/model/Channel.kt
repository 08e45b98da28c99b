package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState

/**
 * Data transfer object representing Channel instance
 */
data class Channel(
    val count: Int,
    val dateAdded: Long,
    val description: String?,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val favorite: Boolean,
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
    val unread: Int
){

    /**
     * Return the date accessed value, or 0 when there is none.
     */
    fun getSafeDateAccessed(): Long {
        // A missing access date reads as 0, which is earlier than any positive timestamp when
        // compared.
        return dateAccessed ?: 0
    }

    /**
     * Return the date modified value, or 0 when there is none.
     */
    fun getSafeDateModified(): Long {
        // A missing modified date likewise reads as 0.
        return dateModified ?: 0
    }

    /**
     * Transform this model into domain model
     */
    fun asDomainModel(): com.garbeno.core.domain.model.Channel{
        // Only displayName is defaulted, with null becoming an empty string. dateModified and
        // dateAccessed stay nullable and do not go through the safe getters.
        return com.garbeno.core.domain.model.Channel(
            count = count,
            dateAdded = dateAdded,
            description = description,
            displayPrimaryPhone = displayPrimaryPhone,
            favorite = favorite,
            hashtag = hashtag,
            key = key,
            imageUrl = imageUrl,
            isActive = isActive,
            isMuted = isMuted,
            displayName = displayName?: "",
            officeId = officeId,
            memberCount = memberCount,
            memberId = memberId,
            memberKey = memberKey,
            mentionCount = mentionCount,
            notify = notify,
            privacy = privacy,
            ownerKey = ownerKey,
            shortKey = shortKey,
            type = type,
            unread = unread,
            dateModified = dateModified,
            dateAccessed = dateAccessed,
        )
    }
}
