/*
 * Stateless selection event; as an object, every use shares one instance.
 */
package co.renmetor.conversation.domain.model

internal object ClearSelectionEvent: ConversationItemSelectionEvent()
