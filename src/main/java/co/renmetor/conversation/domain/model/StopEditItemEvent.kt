/*
 * Stateless singleton EditConversationItemEvent, so every use is the same instance.
 */
package co.renmetor.conversation.domain.model

object StopEditItemEvent : EditConversationItemEvent()
