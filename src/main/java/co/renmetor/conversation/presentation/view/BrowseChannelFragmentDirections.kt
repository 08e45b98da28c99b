/*
 * Hands out the graph-level open-messages action, reachable only through the companion, since the
 * class cannot be instantiated.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections

class BrowseChannelFragmentDirections private constructor() {
    companion object {
        fun getConversationNavAction(): NavDirections =
            ConversationNavGraphDirections.openMessages()
    }
}
