package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Drops empty texts.
public class DraftFilterCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Only the empty string is dropped; whitespace-only text such as " " still passes.
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
