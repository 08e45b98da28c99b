/*
 * Emits one null stored caller id to the given collector, then returns without emitting more.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.datastore.DataStoreCallerId
import kotlinx.coroutines.flow.FlowCollector

class SelectedCallerIdFlow {
    suspend operator fun invoke(
        collector: FlowCollector<DataStoreCallerId?>
    ) {
        collector.emit(null)
    }
}
