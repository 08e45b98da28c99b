/*
 * Emits the negation of every source value, so true then false upstream becomes false then true.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InvertedBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(InvertedBooleanCollector(collector))
}
