/*
 * Contract for turning a channel and an event key into a notification title and a message.
 */
package co.renmetor.conversation.notifications

import com.garbeno.core.data.network.model.Channel

interface ChannelEventTextFactory {
    fun getEventText(channel: Channel?, event: String): String
    fun getEventTextForContact(channel: Channel?, event: String, contactName: String?): String
}
