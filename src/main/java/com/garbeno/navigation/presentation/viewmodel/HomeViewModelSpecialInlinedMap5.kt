/*
 * Turns a flow of section lists into a flow of read-only maps from section type to a flag, with
 * one map emitted per section list.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Section
import com.garbeno.core.domain.model.SectionType
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap5(private val source: Flow<List<Section>>) : Flow<ImmutableMap<SectionType, Boolean>> {
    override suspend fun collect(collector: FlowCollector<ImmutableMap<SectionType, Boolean>>) {
        source.collect(HomeViewModelSpecialInlinedMap5Collector(collector))
    }
}
