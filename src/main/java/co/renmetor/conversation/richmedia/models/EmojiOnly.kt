/*
 * Singleton TypedRichMedia with no fields, so every reference points to one instance.
 */
package co.renmetor.conversation.richmedia.models

object EmojiOnly : TypedRichMedia()
