/*
 * Default methods report profile and member-list views, the start of a member search and
 * notification mute toggles as events, which are passed to trackEvent for implementers to handle.
 */
package co.renmetor.conversation

import co.renmetor.analytics.Analytics

interface ProfileAnalytics : Analytics {
  fun trackProfileOpen() {
    trackEvent(
      VIEW_PROFILE,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  fun trackMembersOpen() {
    trackEvent(
      VIEW_MEMBERS,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  fun trackSearchMembersStart() {
    // This is the only event in this interface sent with null properties, so it carries no channel
    // flag.
    trackEvent(SEARCH_MEMBERS, null)
  }

  fun trackNotificationToggle(
    mute: Boolean,
  ) {
    // A mute value of true sends toggle action "mute" and false sends "unmute", alongside channel
    // "true".
    trackEvent(
      NOTIFICATION_TOGGLE,
      hashMapOf(
        CHANNEL to TRUE,
        TOGGLE_ACTION to if (mute) {
          MUTE
        } else {
          UNMUTE
        },
      ),
    )
  }

  companion object {
    const val CHANNEL = "channel"
    const val MUTE = "mute"
    const val NOTIFICATION_TOGGLE = "notification toggle"
    const val SEARCH_MEMBERS = "search members"
    const val TOGGLE_ACTION = "toggle action"
    const val UNMUTE = "unmute"
    const val VIEW_MEMBERS = "view members"
    const val VIEW_PROFILE = "view profile"
    const val TRUE = "true"
  }
}
