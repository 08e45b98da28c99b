/*
 * Sealed base for the contact and channel mention suggestion items.
 */
package co.renmetor.conversation.domain.model

sealed class AbstractMentionViewItem : MentionAdapterViewItem()
