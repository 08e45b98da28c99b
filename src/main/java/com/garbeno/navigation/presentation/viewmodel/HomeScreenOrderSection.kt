/*
 * Puts two section kinds under one interface: ReordableSection wraps a SectionType, while
 * ThreadSection is a single shared object with no data.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.SectionType

interface HomeScreenOrderSection {

    data class ReordableSection(
        val type: SectionType
    ) : HomeScreenOrderSection

    object ThreadSection : HomeScreenOrderSection
}
