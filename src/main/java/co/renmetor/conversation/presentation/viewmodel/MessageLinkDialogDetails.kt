/*
 * Pairs a title with message text, compared by value.
 */
package co.renmetor.conversation.presentation.viewmodel

data class MessageLinkDialogDetails(val title: String, val message: String)
