/*
 * Sits between the source of CloseThreadViewMap and the real collector, with one instance per
 * collect call.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Passes each value on inverted.
public class CloseThreadViewMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(!value)
    }
}
