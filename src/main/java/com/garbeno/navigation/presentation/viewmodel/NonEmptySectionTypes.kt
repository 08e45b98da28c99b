package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.SectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptySectionTypes(private val upstream: Flow<List<SectionType>>) : Flow<List<SectionType>> {
    override suspend fun collect(collector: FlowCollector<List<SectionType>>) {
        upstream.collect { value ->
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
