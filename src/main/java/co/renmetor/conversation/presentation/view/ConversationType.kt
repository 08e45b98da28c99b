/*
 * Closed set of three singleton conversation kinds, each bound to one fixed string exposed as
 * analyticsName.
 */
package co.renmetor.conversation.presentation.view

/**
 * Distinguishes the different types of conversations.
 */
sealed class ConversationType(val analyticsName: String) {

    object Thread : ConversationType("thread")

    object Channel : ConversationType("channel")

    object Conversation : ConversationType("conversation")
}
