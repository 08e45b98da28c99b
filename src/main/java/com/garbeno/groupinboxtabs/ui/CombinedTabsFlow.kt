// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garbeno.groupinboxtabs.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

/**
 * Emits the ordered tab list again each time any source flow emits, once every source has emitted
 * at least once.
 */
internal class CombinedTabsFlow(
    private val flows: Array<out Flow<Any?>>,
) : Flow<ImmutableList<GroupInboxTab>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<GroupInboxTab>>) {
        // Each snapshot goes to combineTabs, which emits on this collector, so the flows must
        // follow the slot order it reads.
        collector.combineInternal(
            flows = flows,
            arrayFactory = CombineNullArrayFactory(flows),
            transform = { array: Array<Any?> ->
                combineTabs(this, array)
            }
        )
    }
}
