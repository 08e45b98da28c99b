/*
 * Immutable holder of what the conversation toolbar shows: avatar, optional group color, title,
 * presence and subtitle, plus two keys.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.coreui.domain.model.PresenceState

data class ConversationToolbarInfo(
    val avatar: String,
    val groupColor: Int?,
    val title: String,
    val isDpGroup: Boolean,
    val contactKey: String,
    val targetKey: String,
    val presence: PresenceState?,
    val subtitle: String,
)
