/*
 * Does the same mapping as toSectionTypes with a lambda: each emitted section list becomes its
 * section types in order.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Section
import com.garbeno.core.domain.model.SectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Section>>.toSectionTypesSecond(): Flow<List<SectionType>> {
    return map { sections -> sections.map { it.type } }
}
