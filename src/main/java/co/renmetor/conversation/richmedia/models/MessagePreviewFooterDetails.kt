/*
 * Bundles footer data for a message preview; relative time, group style and target may be null.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.MessageLinkContact
import com.garbeno.core.domain.model.GroupStyle

data class MessagePreviewFooterDetails(
    val groupStyle: GroupStyle?,
    val originalConversationLabel: String,
    val relativeTime: String?,
    val showExtendedFooter: Boolean,
    val target: MessageLinkContact?
)
