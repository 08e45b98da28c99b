/*
 * Builds the navigation actions reachable from the channel action sheet. Each function forwards
 * its arguments, unchanged and in the same order, to the matching
 * ConversationNavGraphXmlDirections factory and returns its NavDirections. The private constructor
 * leaves the companion as the only entry point. Nothing here keeps state or checks values, so the
 * defaults below are what the graph action receives when a caller omits an argument.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections

import co.renmetor.conversation.ConversationNavGraphXmlDirections
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel

class ChannelActionSheetDialogFragmentDirections private constructor() {
  companion object {
    /**
     * No defaults here, so feedKey and positionInAdapter must always be supplied.
     */
    fun openConversationFeedItemActions(feedKey: String,
        positionInAdapter: Int): NavDirections =
        ConversationNavGraphXmlDirections.openConversationFeedItemActions(feedKey,
        positionInAdapter)

    fun openChannelFeedItemActions(feedKey: String,
        positionInAdapter: Int): NavDirections =
        ConversationNavGraphXmlDirections.openChannelFeedItemActions(feedKey, positionInAdapter)

    fun openNotificationSettings(): NavDirections =
        ConversationNavGraphXmlDirections.openNotificationSettings()

    /**
     * The only function with a block body; with no arguments it sends three empty strings and the
     * CONVERSATION source.
     */
    fun openMms(mmsUrl: String = "", contactKey: String = "", targetKey: String = "",
        viewSource: ViewMmsViewModel.MmsSource = ViewMmsViewModel.MmsSource.CONVERSATION): NavDirections {
      return ConversationNavGraphXmlDirections.openMms(mmsUrl, contactKey, targetKey, viewSource)
    }

    fun openProfile(channelDescription: String = "", channelName: String = "",
        channelOwnerKey: String = "", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.openProfile(channelDescription, channelName,
        channelOwnerKey, targetKey)

    fun editChannelDetails(mode: String = "edit", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.editChannelDetails(mode, targetKey)

    fun openChannelMembers(): NavDirections = ConversationNavGraphXmlDirections.openChannelMembers()

    /**
     * Shares its parameters with addMembersToNew, but defaults mode to "existing" rather than
     * "new" and targets a separate graph action.
     */
    fun addMembersToExisting(targetKey: String = "", shortKey: String = "",
        mode: String = "existing"): NavDirections =
        ConversationNavGraphXmlDirections.addMembersToExisting(targetKey, shortKey, mode)

    fun addMembersToNew(targetKey: String = "", shortKey: String = "",
        mode: String = "new"): NavDirections =
        ConversationNavGraphXmlDirections.addMembersToNew(targetKey, shortKey, mode)

    /**
     * Same signature as openChannel; membersCount defaults to -1 and feedKey is the only nullable
     * argument, and both are passed through as given.
     */
    fun launchNewChannel(channelDescription: String = "", channelName: String = "",
        channelOwnerKey: String = "", isPrivateChannel: Boolean = false, membersCount: Int = -1,
        targetKey: String = "", feedKey: String? = null): NavDirections =
        ConversationNavGraphXmlDirections.launchNewChannel(channelDescription, channelName,
        channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    fun createNewChannel(mode: String = "create", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.createNewChannel(mode, targetKey)

    fun openChannel(channelDescription: String = "", channelName: String = "",
        channelOwnerKey: String = "", isPrivateChannel: Boolean = false, membersCount: Int = -1,
        targetKey: String = "", feedKey: String? = null): NavDirections =
        ConversationNavGraphXmlDirections.openChannel(channelDescription, channelName,
        channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    /**
     * Both arguments are required and are forwarded as they are.
     */
    fun openFeedItemReactions(feedKey: String, initialReactionCode: String): NavDirections =
        ConversationNavGraphXmlDirections.openFeedItemReactions(feedKey, initialReactionCode)
  }
}
