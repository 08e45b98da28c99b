package co.renmetor.conversation.share.domain.model

import com.garbeno.core.domain.model.User

/**
 * Bundles the outgoing payload for sharing content, including contact context,
 * optional text, media, channel delivery preference and sender info.
 *
 * @property fromUser The user that is sending the message.
 * @property targetKey The key of the type of target the message is being sent to.
 * @property contactKey The key of the type of contact the message is being sent from.
 * @property toNumber The number that is being sent to.
 * @property text Optional text to share.
 * @property media Optional media to share
 * @property toChannel Whether this message should be sent to a channel.
 */
internal data class ShareMessage(
    val fromUser: User,
    val contactKey: String,
    val targetKey: String,
    val toNumber: String?,
    val text: String = "",
    val media: List<ShareMedia> = emptyList(),
    val toChannel: Boolean = false
)
