/*
 * Forwards each user's recordings export flag downstream.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.User

internal class ContactCenterViewModelRecordingsExportMapCollector(

    private val collector: FlowCollector<Boolean>
) : FlowCollector<User> {

    /**
     * Repeated equal flags are all emitted, since no distinct filtering happens here.
     */
    override suspend fun emit(value: User) {
        collector.emit(value.isRecordingsExportEnabled)
    }
}
