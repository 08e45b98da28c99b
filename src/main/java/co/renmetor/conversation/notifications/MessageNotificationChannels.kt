package co.renmetor.conversation.notifications

/**
 * Manages one channel group for the user and one for each of the user's groups. Each group holds
 * one channel per MessageNotificationChannelType.
 */
interface MessageNotificationChannels {
    /**
     * Gets the channel Id of a [channelKey].
     * @param type The channel type, see: [MessageNotificationChannelType] to get the generated type.
     * @param channelKey The key which is used to determine the [MessageNotificationGroup]
     * @return The platform channelId which can be used to get the channel.
     */
    fun getChannelId(
        type: MessageNotificationChannelType,
        channelKey: String,
    ): String

    /**
     * Updates the existing channel groups based on the [user].
     * First, finds the outdated groups, then removes them.
     * After, re-creates up-to-date groups and channels of that group.
     * @param user The data source which is used to configure the groups.
     */
    fun setChannelGroups(user: MessageNotificationUser)

    /**
     * Deletes all channel groups.
     */
    fun deleteAllChannelGroups()
}
