/*
 * Default methods record meeting actions from a conversation, all under the one event name
 * "conversation:meetings", with the specific action carried in the actionType property. The
 * methods differ only in that value, so reports must filter by actionType to tell joins, browser
 * joins, joins with a number, failed joins, invites and app downloads apart. Implementers supply
 * trackEvent, which receives a one-entry map.
 */
package co.renmetor.conversation

import co.renmetor.analytics.Analytics

interface ConversationMeetingsAnalytics : Analytics {
  fun trackDownloadApp() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to DOWNLOAD_APP),
    )
  }

  fun trackFailedToJoinMeeting() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to FAILED_TO_JOIN_MEETING),
    )
  }

  fun trackJoinMeeting() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to JOIN_MEETING),
    )
  }

  fun trackJoinMeetingInBrowser() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to JOIN_MEETING_IN_BROWSER),
    )
  }

  fun trackJoinMeetingWithNumber() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to JOIN_MEETING_WITH_NUMBER),
    )
  }

  fun trackSendInvite() {
    trackEvent(
      CONVERSATION_MEETINGS,
      hashMapOf(ACTION_TYPE to SEND_INVITE),
    )
  }

  companion object {
    const val ACTION_TYPE = "actionType"
    const val CONVERSATION_MEETINGS = "conversation:meetings"
    const val DOWNLOAD_APP = "download app"
    const val FAILED_TO_JOIN_MEETING = "failed to join meeting"
    const val JOIN_MEETING = "join meeting"
    const val JOIN_MEETING_IN_BROWSER = "join meeting in browser"
    const val JOIN_MEETING_WITH_NUMBER = "join meeting with number"
    const val SEND_INVITE = "send invite"
  }
}
