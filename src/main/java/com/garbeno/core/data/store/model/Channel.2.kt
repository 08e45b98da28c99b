package com.garbeno.core.data.store.model

/**
 * Mentioned channels come first, then unmuted before muted, then unread before read, each tie
 * broken newest first.
 */
val channelPriorityComparator: Comparator<Channel> =
    Comparator { channel1, channel2 ->
        val channel1HasMention = channel1.mentionCount > 0
        val channel2HasMention = channel2.mentionCount > 0

        when {
            channel1HasMention && channel2HasMention ->
                if (channel1.isMuted != channel2.isMuted) {
                    if (channel1.isMuted) 1 else -1
                } else {
                    channel2.safeDateModified.compareTo(channel1.safeDateModified)
                }

            // Mute is ignored here, so a muted channel with a mention still ranks above an unmuted
            // one without.
            channel1HasMention -> -1
            channel2HasMention -> 1
            channel1.isMuted != channel2.isMuted ->
                if (channel1.isMuted) 1 else -1

            (channel1.unread > 0) != (channel2.unread > 0) ->
                if (channel1.unread > 0) -1 else 1

            else -> channel2.safeDateAccessed.compareTo(channel1.safeDateAccessed)
        }
    }

/**
 * Unmuted comes first, then the newest dateModified. A null date counts as 0, so it sorts after
 * any positive timestamp.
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
