package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.SectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class HomeScreenOrderSectionsCombined(private val flows: Array<out Flow<Any?>>) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        combine<Any?, List<Any>>(*flows) { values -> buildSections(values) }.collect(collector)
    }

    // values[0] holds the section order, the rest are the visibility flags of the sections
    @Suppress("UNCHECKED_CAST")
    private fun buildSections(values: Array<Any?>): List<Any> {
        val sectionTypes = values[0] as List<SectionType>
        val showThreads = values[1] as Boolean
        val showRecents = values[2] as Boolean
        val showChannels = values[3] as Boolean
        val showCallCenters = values[4] as Boolean
        val showDepartments = values[5] as Boolean
        val showFavorites = values[6] as Boolean
        val showTeams = values[7] as Boolean
        return buildList {
            if (showThreads) {
                add(HomeScreenOrderSection.ThreadSection)
            }
            for (type in sectionTypes) {
                when (type) {
                    SectionType.CALL_CENTERS -> if (showCallCenters) add(HomeScreenOrderSection.ReordableSection(type))
                    SectionType.CHANNELS -> if (showChannels) add(HomeScreenOrderSection.ReordableSection(type))
                    SectionType.DEPARTMENTS -> if (showDepartments) add(HomeScreenOrderSection.ReordableSection(type))
                    SectionType.FAVORITES -> if (showFavorites) add(HomeScreenOrderSection.ReordableSection(type))
                    SectionType.TEAMS -> if (showTeams) add(HomeScreenOrderSection.ReordableSection(type))
                    SectionType.RECENTS -> if (showRecents) add(HomeScreenOrderSection.ReordableSection(type))
                }
            }
        }
    }
}
