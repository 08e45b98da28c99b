package com.garbeno.core.domain.model

/**
 * The user's home screen layout: its sections in order. createDefaultUiStates() gives the layout
 * used while the user has none stored: every section, expanded.
 */
data class UiStates(
    val homeScreenSections: List<Section>,
) {
    companion object {
        fun createDefaultUiStates(): UiStates = UiStates(
            homeScreenSections = listOf(
                SectionType.RECENTS,
                SectionType.FAVORITES,
                SectionType.TEAMS,
                SectionType.CHANNELS,
                SectionType.CALL_CENTERS,
                SectionType.DEPARTMENTS,
            ).map { type -> Section(type = type, isExpanded = true) },
        )
    }
}
