package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Section
import com.garbeno.core.domain.model.SectionType
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map is rebuilt from the whole list on every emission, not updated step by step.
 */
class HomeViewModelSpecialInlinedMap5Collector(private val collector: FlowCollector<ImmutableMap<SectionType, Boolean>>) : FlowCollector<List<Section>> {
    /**
     * If two sections share a type, associate keeps the later section's value; an empty list emits
     * an empty map.
     */
    override suspend fun emit(value: List<Section>) {
        // Maps each section type to whether it is collapsed
        collector.emit(value.associate { Pair(it.type, !it.isExpanded) }.toImmutableMap())
    }
}
