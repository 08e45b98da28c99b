/*
 * Lazily wraps a department-list flow so every list it emits reaches the collector sorted by group
 * name; each collect subscribes upstream separately.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DrawerDepartmentsSortedFlow(
    private val upstream: Flow<List<GroupWithAvailability>>,
) : Flow<List<GroupWithAvailability>> {
    override suspend fun collect(collector: FlowCollector<List<GroupWithAvailability>>) {
        upstream.collect(DrawerDepartmentsSortedCollector(collector))
    }
}
