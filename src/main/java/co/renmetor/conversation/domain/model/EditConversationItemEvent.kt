/*
 * Root type for edit events on conversation items; it declares no members.
 */
package co.renmetor.conversation.domain.model

sealed class EditConversationItemEvent
