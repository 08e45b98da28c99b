/*
 * Maps a flow of users to their isRecordingsExportEnabled flag, emitting one boolean per user each
 * time it is collected.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.User

internal class ContactCenterViewModelRecordingsExportMap(private val source: Flow<User>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContactCenterViewModelRecordingsExportMapCollector(collector))
    }
}
