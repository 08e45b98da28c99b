package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.ConversationNavGraphDirections
import navigation.NavigationDirection

/**
 * Cannot be instantiated. Each companion function delegates to ConversationNavGraphDirections.
 * toChannelProfile defaults to mode "edit" and an empty targetKey.
 */
public class ChannelProfileFragmentDirections private constructor() {
    public companion object {
        public fun toChannelProfile(mode: String = "edit", targetKey: String = ""): NavigationDirection =
                ConversationNavGraphDirections.toChannelProfile(mode, targetKey)

        public fun toChannelList(): NavigationDirection = ConversationNavGraphDirections.toChannelList()

        public fun toChannelSearch(): NavigationDirection = ConversationNavGraphDirections.toChannelSearch()
    }
}
