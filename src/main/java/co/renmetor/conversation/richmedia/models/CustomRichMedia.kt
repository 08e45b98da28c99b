/*
 * Sealed TypedRichMedia subtype; ChannelInviteModel and DialpadMeetings extend it.
 */
package co.renmetor.conversation.richmedia.models

sealed class CustomRichMedia : TypedRichMedia()
