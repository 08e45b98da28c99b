package com.garbeno.core.data

import com.garbeno.core.data.store.model.Group
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Suspends while forwarding every group update; a null key emits a single null.
 */
suspend fun invokeFlatMapLatest(
	impl: UserRepositoryImpl,
	collector: FlowCollector<Group?>,
	officeKey: String?
) {
	// Without an office key there is no group to observe
	(if (officeKey != null) impl.groupStore.observeGroup(officeKey) else flowOf(null))
		.also { collector.emitAll(it) }
}
