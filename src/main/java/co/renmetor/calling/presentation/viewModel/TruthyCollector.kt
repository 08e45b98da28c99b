/*
 * Forwards only values equal to true; false is dropped, and a non-Boolean value makes the cast
 * throw.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class TruthyCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean == true) {
            collector.emit(value)
        }
    }

}
