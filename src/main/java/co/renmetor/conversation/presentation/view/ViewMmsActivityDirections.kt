/*
 * Builds navigation directions for the MMS viewer screen by passing each call on to the
 * conversation nav graph's shared actions. Each method forwards its arguments to
 * ConversationNavGraphXmlDirections unchanged and in the same order, and returns the NavDirections
 * it gets back. The defaults written here are used only when a caller leaves an argument out. No
 * state is kept between calls.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphXmlDirections
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel

/**
 * The private constructor stops instances being created from outside, so callers reach everything
 * through the companion functions.
 */
class ViewMmsActivityDirections private constructor() {
  companion object {
    public fun openConversationFeedItemActions(feedKey: String, positionInAdapter: Int):
        NavDirections = ConversationNavGraphXmlDirections.openConversationFeedItemActions(feedKey,
        positionInAdapter)

    public fun openChannelFeedItemActions(feedKey: String, positionInAdapter: Int):
        NavDirections = ConversationNavGraphXmlDirections.openChannelFeedItemActions(feedKey,
        positionInAdapter)

    public fun openNotificationSettings(): NavDirections =
        ConversationNavGraphXmlDirections.openNotificationSettings()

    /**
     * With no arguments, the directions carry three empty strings and MmsSource.CONVERSATION.
     */
    public fun openMms(
        mmsUrl: String = "",
        contactKey: String = "",
        targetKey: String = "",
        viewSource: ViewMmsViewModel.MmsSource = ViewMmsViewModel.MmsSource.CONVERSATION
    ): NavDirections = ConversationNavGraphXmlDirections.openMms(mmsUrl, contactKey, targetKey,
        viewSource)

    public fun openProfile(
        channelDescription: String = "",
        channelName: String = "",
        channelOwnerKey: String = "",
        targetKey: String = ""
    ): NavDirections = ConversationNavGraphXmlDirections.openProfile(channelDescription, channelName,
        channelOwnerKey, targetKey)

    /**
     * The mode default is edit here and create in createNewChannel; a caller can pass any string
     * instead.
     */
    public fun editChannelDetails(mode: String = "edit", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.editChannelDetails(mode, targetKey)

    public fun openChannelMembers(): NavDirections =
        ConversationNavGraphXmlDirections.openChannelMembers()

    /**
     * This and addMembersToNew call different graph actions, and their mode defaults differ
     * (existing here, new below); either default can be overridden.
     */
    public fun addMembersToExisting(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "existing"
    ): NavDirections = ConversationNavGraphXmlDirections.addMembersToExisting(targetKey, shortKey,
        mode)

    public fun addMembersToNew(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "new"
    ): NavDirections = ConversationNavGraphXmlDirections.addMembersToNew(targetKey, shortKey, mode)

    /**
     * Takes the same parameters and defaults as openChannel but calls a different graph action;
     * membersCount defaults to -1 and feedKey to null.
     */
    public fun launchNewChannel(
        channelDescription: String = "",
        channelName: String = "",
        channelOwnerKey: String = "",
        isPrivateChannel: Boolean = false,
        membersCount: Int = -1,
        targetKey: String = "",
        feedKey: String? = null
    ): NavDirections = ConversationNavGraphXmlDirections.launchNewChannel(channelDescription,
        channelName, channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    public fun createNewChannel(mode: String = "create", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.createNewChannel(mode, targetKey)

    public fun openChannel(
        channelDescription: String = "",
        channelName: String = "",
        channelOwnerKey: String = "",
        isPrivateChannel: Boolean = false,
        membersCount: Int = -1,
        targetKey: String = "",
        feedKey: String? = null
    ): NavDirections = ConversationNavGraphXmlDirections.openChannel(channelDescription, channelName,
        channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    public fun openFeedItemReactions(feedKey: String, initialReactionCode: String):
        NavDirections = ConversationNavGraphXmlDirections.openFeedItemReactions(feedKey,
        initialReactionCode)
  }
}
