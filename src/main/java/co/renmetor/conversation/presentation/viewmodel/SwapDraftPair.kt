/*
 * Returns the pair reversed, with the number first and the conversation ID second.
 */
package co.renmetor.conversation.presentation.viewmodel

private fun swapDraftPair(conversationId: String, number: String): Pair<String, String> = number to conversationId
