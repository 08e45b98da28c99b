/*
 * Declares the single entry point for dispatching a composed share message.
 */
package co.renmetor.conversation.share.domain.util.messaging

import co.renmetor.conversation.share.domain.model.ShareMessage

internal interface ShareMessageSender {
    fun send(message: ShareMessage)
}
