/*
 * Each collection runs the source once through a fresh SourceBooleanCollector wrapped around the
 * caller's collector.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SourceBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(SourceBooleanCollector(collector))
}
