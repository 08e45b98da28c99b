/*
 * Names which feed a list's items come from; holders receive it.
 */
package co.renmetor.conversation.presentation.adapter

enum class FeedItemSource {
    Conversation, Channel, Thread, ThreadList
}
