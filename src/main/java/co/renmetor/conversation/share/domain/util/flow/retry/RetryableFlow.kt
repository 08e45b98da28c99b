package co.renmetor.conversation.share.domain.util.flow.retry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Collects the flow from [provider] each time [trigger] is marked as retrying,
 * and marks the trigger idle whenever that flow emits a value.
 */
fun <T> retryableFlow(
    trigger: RetryTrigger,
    provider: () -> Flow<T>
): Flow<T> =
    trigger
        .state
        .filter { it == RetryTrigger.State.RETRYING }
        .flatMapLatest { provider() }
        .onEach { trigger.markIdle() }
