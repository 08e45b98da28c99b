/*
 * A sealed hierarchy for toolbar header data, so a when expression can cover the conversation,
 * channel and thread variants exhaustively.
 */
package com.garbeno.conversationtoolbar.domain.model

import com.garbeno.coreui.domain.model.PresenceState

sealed class ToolbarInfo {
    /**
     * Null by default in every variant, which differs from an empty list.
     */
    abstract val actions: List<ToolbarAction>?
    abstract val subtitle: String
    abstract val title: String

    /**
     * Only this variant carries contact, avatar and presence data; groupColor and presence may be
     * null.
     */
    data class ConversationToolbarInfo(
        override val actions: List<ToolbarAction>? = null,
        override val subtitle: String,
        override val title: String,
        val avatar: String,
        val contactKey: String,
        val groupColor: Int?,
        val isDpGroup: Boolean,
        val presence: PresenceState?,
        val targetKey: String,
    ) : ToolbarInfo()

    data class ChannelToolbarInfo(
        override val actions: List<ToolbarAction>? = null,
        override val subtitle: String,
        override val title: String,
        val isPrivateChannel: Boolean,
    ) : ToolbarInfo()

    /**
     * It has the same fields as ChannelToolbarInfo, but it is a separate type so callers can tell
     * the two apart.
     */
    data class ThreadToolbarInfo(
        override val actions: List<ToolbarAction>? = null,
        override val subtitle: String,
        override val title: String,
        val isPrivateChannel: Boolean,
    ) : ToolbarInfo()
}
