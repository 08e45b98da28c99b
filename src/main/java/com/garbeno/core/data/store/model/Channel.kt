/*
 * Holds a channel record from the data store, converts it to the domain Channel, and defines two
 * orderings for channel lists. asDomainModel copies every field across, replacing a null
 * displayName with an empty string. channelPriorityComparator ranks channels with mentions first,
 * then unmuted before muted, then unread before read, and finally by most recent access.
 * channelRecentActivityComparator puts unmuted channels first and newer modifications first. Both
 * treat a null date as 0, so undated channels sort after dated ones that are otherwise equal.
 */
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
        return dateAccessed ?: 0
    }

    /**
     * Return the date modified value, or 0 when there is none.
     */
    fun getSafeDateModified(): Long {
        return dateModified ?: 0
    }

    /**
     * Transform this model into domain model
     */
    fun asDomainModel(): com.garbeno.core.domain.model.Channel{
        // Only displayName gets a default; every other nullable field is passed through as it is,
        // null included.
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

val channelPriorityComparator: Comparator<Channel> =
    Comparator { channel1, channel2 ->
        val channel1HasMention = channel1.mentionCount > 0
        val channel2HasMention = channel2.mentionCount > 0

        when {
            // When both channels have mentions, the muted one goes after, and ties are broken by
            // dateModified rather than dateAccessed.
            channel1HasMention && channel2HasMention ->
                if (channel1.isMuted != channel2.isMuted) {
                    if (channel1.isMuted) 1 else -1
                } else {
                    // The operands are swapped to sort newest first: with channel1 at 200 and
                    // channel2 at 100, 100.compareTo(200) gives -1, so channel1 comes first.
                    channel2.getSafeDateModified().compareTo(channel1.getSafeDateModified())
                }

            channel1HasMention -> -1
            channel2HasMention -> 1
            // From here on neither channel has a mention, so a muted channel sorts after an
            // unmuted one whatever its unread count.
            channel1.isMuted != channel2.isMuted ->
                if (channel1.isMuted) 1 else -1

            (channel1.unread > 0) != (channel2.unread > 0) ->
                if (channel1.unread > 0) -1 else 1

            else -> channel2.getSafeDateAccessed().compareTo(channel1.getSafeDateAccessed())
        }
    }

/**
 * Muted channels go last; within the same muted state, the newer dateModified comes first. Equal
 * dates give 0, so a stable sort keeps their input order.
 */
val channelRecentActivityComparator: Comparator<Channel> =
    Comparator { channelA, channelB ->
        if (channelA.isMuted && !channelB.isMuted) {
            return@Comparator 1
        } else if (!channelA.isMuted && channelB.isMuted) {
            return@Comparator -1
        } else if ((channelA.dateModified ?: 0L) > (channelB.dateModified ?: 0L)) {
            return@Comparator -1
        } else if ((channelA.dateModified ?: 0L) == (channelB.dateModified ?: 0L)) {
            return@Comparator 0
        } else {
            return@Comparator 1
        }
    }
