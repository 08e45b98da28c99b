/*
 * Common base type that puts threads-list rows under ConversationViewItem.
 */
package co.renmetor.conversation.domain.model

abstract class ThreadsListViewItem : ConversationViewItem()
