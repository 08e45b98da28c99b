/*
 * One decoded quick reply: JSON key target_key maps to targetKey, and the other keys match
 * property names.
 */
package co.renmetor.conversation.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickReply(
    val content: String,
    val id: Long,
    val tags: List<String>,
    @SerialName("target_key")
    val targetKey: String
)
