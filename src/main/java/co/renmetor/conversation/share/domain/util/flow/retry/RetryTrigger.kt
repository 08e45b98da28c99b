package co.renmetor.conversation.share.domain.util.flow.retry

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Supports manually retrying a flow. Works best when used with [retryableFlow].
 */
class RetryTrigger {
    /**
     * Starts as RETRYING so a retryableFlow collects its provider on first collection without
     * needing markRetrying.
     */
    private val mutableState = MutableStateFlow(State.RETRYING)

    val state = mutableState as StateFlow<State>

    enum class State {
        RETRYING,
        IDLE
    }

    internal fun markIdle() {
        mutableState.value = State.IDLE
    }

    fun markRetrying() {
        mutableState.value = State.RETRYING
    }
}
