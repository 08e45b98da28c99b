/*
 * Calls markAsRead on each true emission; false emissions change nothing.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class SearchEnabledCollector(private val fragment: ConversationFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateSearchEnabled(value)
    }

    private suspend fun updateSearchEnabled(enabled: Boolean) = with(fragment) {
        if (enabled) {
            // The argument is true only for a non-null, non-empty query; for example, null or ""
            // gives false.
            baseConversationViewModel.markAsRead(!argsOf.query.isNullOrEmpty())
        }
    }
}
