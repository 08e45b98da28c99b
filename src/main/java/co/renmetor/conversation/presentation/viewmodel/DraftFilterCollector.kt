/*
 * Wraps a downstream collector so that an upstream flow passes on only non-empty strings.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-empty strings downstream
internal class DraftFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a String, or this cast fails.
        if ((value as String).isNotEmpty()) { downstream.emit(value) }
    }
}
