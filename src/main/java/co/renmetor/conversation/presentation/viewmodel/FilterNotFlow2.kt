/*
 * Builds a cold flow by hand, so nothing runs until collect is called and every collection
 * re-collects the source.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty strings.
private fun Flow<String>.filterNotEmpty(): Flow<String> =
    object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            this@filterNotEmpty.collect { value ->
                if (value.isNotEmpty()) {
                    // Emitting inside the source's collect block makes the upstream wait until
                    // downstream has handled each value.
                    collector.emit(value)
                }
            }
        }
    }
