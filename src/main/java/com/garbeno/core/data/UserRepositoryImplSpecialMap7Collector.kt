/*
 * Sorts each incoming list with HomeScreenCallCentersComparator before emitting; sortedWith
 * returns a new stable-sorted list, leaving the upstream list untouched, and an empty list stays
 * empty.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class UserRepositoryImplSpecialMap7Collector(
    private val `$downstream`: FlowCollector<List<GroupWithAvailability>>,
) : FlowCollector<List<GroupWithAvailability>> {
    override suspend fun emit(`value`: List<GroupWithAvailability>) {
        val it = value.sortedWith(HomeScreenCallCentersComparator())
        `$downstream`.emit(it)
    }
}
