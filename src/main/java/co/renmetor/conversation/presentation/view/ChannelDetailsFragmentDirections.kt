/*
 * Holds navigation entry points only, since its constructor is private. Each function forwards its
 * arguments unchanged to a ConversationNavGraphDirections action.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.presentation.viewmodel.Mode

class ChannelDetailsFragmentDirections private constructor() {

    companion object {

        fun toChannelDetails(
            targetKey: String,
            shortKey: String,
            mode: Mode
        ): NavDirections {
            return ConversationNavGraphDirections.addMembersToNew(targetKey, shortKey, mode)
        }

        /**
         * These defaults match those in ChannelDetailsFragmentArgs, so calling it with no
         * arguments gives mode "create" and an empty targetKey.
         */
        fun toChannelDetailsByMode(
            mode: String = "create",
            targetKey: String = ""
        ): NavDirections {
            return ConversationNavGraphDirections.createNewChannel(mode, targetKey)
        }
    }
}
