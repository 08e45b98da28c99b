/*
 * Stateless singleton for the thread info shown on a new thread.
 */
package co.renmetor.conversation.domain.model

object NewThreadInfoViewItem : ThreadInfoParentViewItem()
