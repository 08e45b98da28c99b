/*
 * Sends each isSending value to SearchEnabledCollector. Because it is typed Nothing, it never
 * returns normally.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun ConversationFragment.observeSearchEnabled(): Nothing = isSending.collect(SearchEnabledCollector(this))
