/*
 * Defines start and stop hooks for timing conversation loading, each keyed by an Event whose name
 * string labels the trace.
 */
package co.renmetor.conversation.analytics

/**
 * Abstraction to enable performance tracing of conversation events.
 */
interface ConversationFirebasePerformanceTracer {
    fun startTrace(event: Event)

    fun stopTrace(event: Event)

    sealed class Event(val name: String) {
        object ConversationInitialDataLoading : Event("conversation_initial_data_loading")
        object ConversationInitialProgressIndicator :
            Event("conversation_initial_progress_indicator")
    }
}
