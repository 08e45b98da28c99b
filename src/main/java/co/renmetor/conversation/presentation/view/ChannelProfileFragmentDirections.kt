/*
 * Provides the outgoing navigation actions of the channel profile screen as static builders. Each
 * one delegates to a graph-level directions object, and the private constructor makes the
 * companion the only way in.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.ConversationNavGraphXmlDirections

public class ChannelProfileFragmentDirections private constructor() {
    public companion object {
        /**
         * mode defaults to "edit" and targetKey to an empty string. Both are passed unchanged to
         * editChannelDetails.
         */
        public fun toChannelProfile(mode: String = "edit", targetKey: String = ""): NavDirections =
                ConversationNavGraphDirections.editChannelDetails(mode, targetKey)

        public fun toChannelList(): NavDirections = ConversationNavGraphXmlDirections.openChannelMembers()

        /**
         * Despite its name, this builds the openNotificationSettings direction.
         */
        public fun toChannelSearch(): NavDirections = ConversationNavGraphXmlDirections.openNotificationSettings()
    }
}
