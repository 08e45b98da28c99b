/*
 * Lifts a NotificationsImportance flow into keyed pairs by collecting upstream with a
 * NotificationsImportancePairCollector bound to the caller's collector.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.NotificationsImportance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsImportancePairFlow(
    val upstream: Flow<NotificationsImportance>
) : Flow<Pair<String, NotificationsImportance>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<String, NotificationsImportance>>
    ) {
        // A new adapter is created for each collect call.
        upstream.collect(NotificationsImportancePairCollector(collector))
    }
}
