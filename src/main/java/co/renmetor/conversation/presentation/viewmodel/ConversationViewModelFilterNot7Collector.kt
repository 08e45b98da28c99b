/*
 * Forwards each received string downstream unless it is empty, so "" is dropped while " " still
 * passes.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

public class ConversationViewModelFilterNot7Collector(private val downstream: FlowCollector<String>) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!(value.isEmpty())) {
            downstream.emit(value)
        }
    }
}
