/*
 * Builds channel-event notification text from string resources. The event key is mapped to a known
 * event, and unknown keys count as a member addition. The channel's display name or privacy value
 * is then formatted into the matching string, and a null channel yields empty text.
 */
package co.renmetor.conversation.notifications

import android.content.res.Resources

import co.renmetor.conversation.R

import com.garbeno.core.data.network.model.Channel

class ChannelEventTextFactoryImpl(
    private val resources: Resources
) : ChannelEventTextFactory {
    override fun getEventText(channel: Channel?, event: String): String {
        if (channel == null) return ""

        // The display name is first wrapped by its own format string, and that result is then
        // placed into the title.
        val channelName = resources.getString(R.string.channel_display_name_format, channel.display_name)
        return when (NotificationEvent.fromKey(event)) {
            NotificationEvent.MEMBER_ADD -> resources.getString(R.string.channel_event_member_added_title, channelName)
        }
    }

    override fun getEventTextForContact(channel: Channel?, event: String, contactName: String?): String {
        if (channel == null) return ""

        return when (NotificationEvent.fromKey(event)) {
            NotificationEvent.MEMBER_ADD -> {
                // With no contact name, a shorter message that names only the channel's privacy
                // value is used.
                if (contactName == null) {
                    resources.getString(R.string.channel_event_member_added_message, channel.privacy)
                } else {
                    resources.getString(
                        R.string.channel_event_member_added_with_contact_message,
                        channel.privacy,
                        contactName
                    )
                }
            }
        }
    }

    private enum class NotificationEvent(private val value: String) {
        MEMBER_ADD("member_add");

        companion object {
            /**
             * Lookup table from each event's key string to its enum value, built once.
             */
            private val eventsByKey = values().associateBy {
                it.value
            }

            fun fromKey(event: String): NotificationEvent {
                // Any unknown key, for example "member_remove", falls back to MEMBER_ADD, so
                // fromKey never returns null.
                return eventsByKey[event] ?: MEMBER_ADD
            }
        }
    }
}
