/*
 * Declares sending a message given as a JSON string, and enqueuing a Message for sending with a
 * Context.
 */
package co.renmetor.conversation.repository

import android.content.Context

import co.renmetor.conversation.messaging.Message

interface MessagingRepository {
    fun sendMessage(messageJson: String)
    fun enqueueMessageForSending(context: Context, message: Message)
}
