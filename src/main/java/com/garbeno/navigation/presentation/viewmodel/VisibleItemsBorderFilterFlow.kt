/*
 * A flow that, on each collect, collects the source again with the downstream collector wrapped in
 * a VisibleItemsBorderFilterCollector; nothing runs before collection.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleItemsBorderFilterFlow(private val source: Flow<VisibleItemsBorder>) : Flow<VisibleItemsBorder> {
    override suspend fun collect(collector: FlowCollector<VisibleItemsBorder>) {
        source.collect(VisibleItemsBorderFilterCollector(collector))
    }
}
