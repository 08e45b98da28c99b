/*
 * Forwards a value downstream only if it is a String with at least one non-whitespace character.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!(value as String).isBlank()) {
            collector.emit(value)
        }
    }

}
