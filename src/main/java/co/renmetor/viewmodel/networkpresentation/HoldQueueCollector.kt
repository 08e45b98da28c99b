/*
 * Turns each emitted queue list into one list of adapter rows and sends it downstream. A
 * TopDescription header always comes first, followed by either an empty-state row or the queued
 * items.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.EventsEmpty
import co.renmetor.objects.TopDescription
import co.renmetor.objects.callcenter.QueuedCallItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps queued rows into adapter objects, headed by a description and without duplicate ids.
 */
internal class HoldQueueCollector<T>(
    private val downstream: FlowCollector<List<AdapterObject>>,
    private val model: GroupCallsNetworkPresentationViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a List of QueuedCallItem; the cast does not check the element type.
        val queued = value as List<QueuedCallItem>
        val newItems = arrayListOf<AdapterObject>()
        newItems.add(TopDescription(model.header))
        if (queued.isEmpty()) {
            newItems.add(
                EventsEmpty(
                    title = model.emptyItem.title,
                    description = model.emptyItem.subtitle,
                ),
            )
        } else {
            val seen = HashSet<String>()
            // seen.add returns false for a repeated id, so only the first item with each id is
            // kept, in its original order; for example, ids a, b, a give a, b.
            val unique = queued.filterTo(arrayListOf()) { seen.add(it.id) }
            newItems.addAll(unique)
        }
        downstream.emit(newItems)
    }
}
