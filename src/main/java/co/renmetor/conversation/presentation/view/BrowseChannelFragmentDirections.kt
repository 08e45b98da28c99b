package co.renmetor.conversation.presentation.view

import a4.z_2
import co.renmetor.conversation.ConversationNavGraphDirections

class BrowseChannelFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards to the graph-level action, so both return the same action.
         */
        fun getConversationNavAction(): z_2 =
            ConversationNavGraphDirections.getConversationNavAction()
    }
}
