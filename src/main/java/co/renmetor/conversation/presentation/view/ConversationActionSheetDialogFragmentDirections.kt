/*
 * Supplies the navigation destinations reachable from the conversation action sheet, each as a
 * NavDirections object. Every function in the companion forwards its arguments, in the same order,
 * to the like-named function on ConversationNavGraphXmlDirections and returns that result
 * unchanged. The routes and argument handling therefore live in the nav graph's directions, not
 * here. Callers hand the returned object to the navigation controller, and no state is kept
 * between calls.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphXmlDirections
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel

/**
 * The private constructor means no instance can be made, so the functions are reached only through
 * the companion, as in ConversationActionSheetDialogFragmentDirections.openChannelMembers().
 */
class ConversationActionSheetDialogFragmentDirections private constructor() {
  companion object {
    fun openConversationFeedItemActions(feedKey: String, positionInAdapter: Int):
        NavDirections = ConversationNavGraphXmlDirections.openConversationFeedItemActions(feedKey,
        positionInAdapter)

    fun openChannelFeedItemActions(feedKey: String, positionInAdapter: Int): NavDirections =
        ConversationNavGraphXmlDirections.openChannelFeedItemActions(feedKey, positionInAdapter)

    fun openNotificationSettings(): NavDirections =
        ConversationNavGraphXmlDirections.openNotificationSettings()

    /**
     * Every argument is optional. A call with none forwards three empty strings and
     * MmsSource.CONVERSATION, so a caller showing media from another source must pass viewSource
     * explicitly.
     */
    fun openMms(
      mmsUrl: String = "",
      contactKey: String = "",
      targetKey: String = "",
      viewSource: ViewMmsViewModel.MmsSource = ViewMmsViewModel.MmsSource.CONVERSATION
    ): NavDirections = ConversationNavGraphXmlDirections.openMms(mmsUrl, contactKey, targetKey,
        viewSource)

    fun openProfile(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      targetKey: String = ""
    ): NavDirections = ConversationNavGraphXmlDirections.openProfile(channelDescription,
        channelName, channelOwnerKey, targetKey)

    /**
     * Mode defaults to "edit" here, while createNewChannel defaults it to "create" and forwards to
     * a different function.
     */
    fun editChannelDetails(mode: String = "edit", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.editChannelDetails(mode, targetKey)

    fun openChannelMembers(): NavDirections =
        ConversationNavGraphXmlDirections.openChannelMembers()

    /**
     * Both add-member functions take targetKey, shortKey and mode in that order. Only the default
     * mode differs, "existing" here and "new" in addMembersToNew, and an explicit mode overrides
     * it.
     */
    fun addMembersToExisting(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "existing"
    ): NavDirections = ConversationNavGraphXmlDirections.addMembersToExisting(targetKey, shortKey,
        mode)

    fun addMembersToNew(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "new"
    ): NavDirections = ConversationNavGraphXmlDirections.addMembersToNew(targetKey, shortKey, mode)

    /**
     * Shares its parameter list and defaults with openChannel. With no arguments it forwards empty
     * strings, false, -1 for membersCount and a null feedKey, which is the only nullable argument.
     */
    fun launchNewChannel(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      isPrivateChannel: Boolean = false,
      membersCount: Int = -1,
      targetKey: String = "",
      feedKey: String? = null
    ): NavDirections = ConversationNavGraphXmlDirections.launchNewChannel(channelDescription,
        channelName, channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    fun createNewChannel(mode: String = "create", targetKey: String = ""): NavDirections =
        ConversationNavGraphXmlDirections.createNewChannel(mode, targetKey)

    fun openChannel(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      isPrivateChannel: Boolean = false,
      membersCount: Int = -1,
      targetKey: String = "",
      feedKey: String? = null
    ): NavDirections = ConversationNavGraphXmlDirections.openChannel(channelDescription, channelName,
        channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey)

    fun openFeedItemReactions(feedKey: String, initialReactionCode: String): NavDirections =
        ConversationNavGraphXmlDirections.openFeedItemReactions(feedKey, initialReactionCode)
  }
}
