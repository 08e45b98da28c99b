/*
 * Negates each upstream value before forwarding it. Values must be non-null Booleans or the cast
 * throws.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

public class InvertedBooleanCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(!(value as Boolean))
    }
}
