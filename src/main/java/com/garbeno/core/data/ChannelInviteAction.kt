/*
 * Invite choices, each carrying a lowercase snake_case action name string.
 */
package com.garbeno.core.data

public enum class ChannelInviteAction(public val actionName: String) {
  ADD_TO_CHANNEL("add_to_channel"),
  DO_NOTHING("do_nothing"),
  SEND_INVITE("send_invite")
}
