/*
 * Decodes a JSON object whose quick_replies array becomes a list of QuickReply items.
 */
package co.renmetor.conversation.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickReplies(
    @SerialName("quick_replies")
    val quickReplies: List<QuickReply>
)
