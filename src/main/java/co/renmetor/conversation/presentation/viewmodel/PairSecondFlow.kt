package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a Flow<Pair<*, Boolean>> to Flow<Boolean> (second of pair).
 */
private class PairSecondFlow<T>(private val delegate: Flow<Pair<T, Boolean>>) : Flow<Boolean> {
    /**
     * Emits every pair's second value, repeats included, and discards the first.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = delegate.collect { collector.emit(it.second) }
}
