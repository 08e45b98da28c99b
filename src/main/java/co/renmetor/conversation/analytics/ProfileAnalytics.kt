/*
 * Profile and member-list analytics through default methods. The profile, member-list and
 * notification events always set "channel" to "true". Member search sends no properties, and the
 * toggle maps mute to "mute" or "unmute".
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.Analytics

interface ProfileAnalytics : Analytics {
    fun trackViewProfile() {
        trackEvent("view profile", mapOf(Pair("channel", "true")))
    }

    fun trackViewMembers() {
        trackEvent("view members", mapOf(Pair("channel", "true")))
    }

    fun trackSearchMembers() {
        trackEvent("search members")
    }

    fun trackNotificationToggle(mute: Boolean) {
        trackEvent("notification toggle", mapOf(Pair("channel", "true"), Pair("toggle action", if (mute) "mute" else "unmute")))
    }
}
