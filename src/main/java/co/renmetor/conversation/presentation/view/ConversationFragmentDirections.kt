/*
 * Builds navigation actions that leave the conversation screen by forwarding every argument
 * unchanged to the graph-level directions. The defaults here match ConversationFragmentArgs.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections

import co.renmetor.conversation.ConversationNavGraphDirections

public class ConversationFragmentDirections private constructor() {
  public companion object {
    public fun openConversation(
      contactKey: String = "",
      targetKey: String = "",
      feedKey: String? = null,
      searchQuery: String? = null,
      callId: String? = null,
      trigger: String? = "",
    ): NavDirections = ConversationNavGraphDirections.openConversation(contactKey, targetKey,
     		feedKey, searchQuery, callId, trigger)

    /**
     * All three arguments are required here, and callers reach this only through the companion.
     */
    public fun openFeedAdapterItem(
      feedKey: String,
      contactType: String,
      positionInAdapter: Int,
    ): NavDirections = ConversationNavGraphDirections.openConversationFeedItemActions(feedKey, contactType,
     		positionInAdapter)
  }
}
