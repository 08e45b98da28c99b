/*
 * Maps each emitted section list to the types of its sections, keeping order, size and duplicates.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Section
import com.garbeno.core.domain.model.SectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Section>>.toSectionTypes(): Flow<List<SectionType>> {
    return map { sections -> sections.map(Section::type) }
}
