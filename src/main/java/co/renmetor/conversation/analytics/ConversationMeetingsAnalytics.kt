/*
 * Meeting analytics through default methods. All four send the same "conversation:meetings" event
 * name and differ only in the actionType property. Reports have to filter on that property to tell
 * joins, join failures, invites and app downloads apart.
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.Analytics

interface ConversationMeetingsAnalytics : Analytics {
    fun trackMeetingJoinFailed() {
        trackEvent("conversation:meetings", mapOf(Pair("actionType", "failed to join meeting")))
    }

    fun trackMeetingJoin() {
        trackEvent("conversation:meetings", mapOf(Pair("actionType", "join meeting")))
    }

    fun trackMeetingInviteSent() {
        trackEvent("conversation:meetings", mapOf(Pair("actionType", "send invite")))
    }

    fun trackDownloadAppClicked() {
        trackEvent("conversation:meetings", mapOf(Pair("actionType", "download app")))
    }
}
