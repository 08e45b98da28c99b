/*
 * Attaches the key "notifications_importance" to each NotificationsImportance value and sends the
 * pair on. Pairs arrive in the same order and number as upstream sent them.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.NotificationsImportance
import kotlinx.coroutines.flow.FlowCollector

class NotificationsImportancePairCollector(
    val collector: FlowCollector<Pair<String, NotificationsImportance>>
) : FlowCollector<NotificationsImportance> {

    override suspend fun emit(value: NotificationsImportance) {
        return collector.emit(
            Pair(
                first = "notifications_importance",
                second = value,
            )
        )
    }
}
