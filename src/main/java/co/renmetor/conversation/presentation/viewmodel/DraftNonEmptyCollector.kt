/*
 * Per-collection filter for DraftNonEmptyFlow.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Drops null and empty texts.
public class DraftNonEmptyCollector<T>(
    private val downstream: FlowCollector<String?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Whitespace is not trimmed, so " " still passes, while null and "" produce no emission.
        if (!value.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
