/*
 * Root of a closed hierarchy of conversation item selection events.
 */
package co.renmetor.conversation.domain.model

sealed class ConversationItemSelectionEvent
