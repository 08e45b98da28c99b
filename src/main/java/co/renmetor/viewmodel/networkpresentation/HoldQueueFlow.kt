/*
 * Wraps a queue flow so that collecting it collects the source through a HoldQueueCollector, which
 * emits one row list per source list; nothing runs until collect is called.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.callcenter.QueuedCallItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [source] queue lists to adapter rows.
 */
internal class HoldQueueFlow(
    private val source: Flow<List<QueuedCallItem>>,
    private val model: GroupCallsNetworkPresentationViewModel,
) : Flow<List<AdapterObject>> {
    override suspend fun collect(collector: FlowCollector<List<AdapterObject>>) {
        source.collect(HoldQueueCollector(collector, model))
    }
}
