/*
 * Groups string keys as compile-time constants: twelve general keys at the top level and seven
 * more under Notifications.
 */
package co.renmetor.core.data.network.util

object ApiConstants {
    const val CALLER_ID = "caller_id"
    const val FILTER = "filter"
    const val KEYS = "keys"
    const val LIMIT = "limit"
    const val CHANNEL_KEY = "channel_key"
    const val CURSOR = "cursor"
    const val PROJECTION = "projection"
    const val SEARCH = "search"
    const val MEMBER_COUNT = "member_count"
    const val TARGET_KEY = "target_key"
    const val CALLER_ID_OVERRIDE = "caller_id_override"
    const val CONTACT_KEY = "contact_key"

    object Notifications {
        const val MESSAGES = "messages_notification"
        const val CHANNELS = "channel_messages_notification"
        const val VOICEMAIL = "voicemail_notification"
        const val MISSED_CALLS = "missed_call_notification"
        const val RING = "ring_notification"
        /**
         * Holds the same string as MESSAGES, so code keyed by these strings treats the two as one
         * key.
         */
        const val SMS_FORWARDING_MESSAGES = "messages_notification"
        const val ALWAYS_USE_VOIP = "always_use_voip"
    }
}
