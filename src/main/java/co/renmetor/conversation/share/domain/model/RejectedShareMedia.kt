/*
 * Pairs a shared item, which may be null, with the reason it was rejected.
 */
package co.renmetor.conversation.share.domain.model

internal data class RejectedShareMedia(
        val media: ShareMedia?,
        val reason: RejectionReason
)
