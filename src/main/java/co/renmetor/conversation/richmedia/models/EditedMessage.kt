/*
 * Singleton TypedRichMedia with no data, shared by every use.
 */
package co.renmetor.conversation.richmedia.models

object EditedMessage : TypedRichMedia()
