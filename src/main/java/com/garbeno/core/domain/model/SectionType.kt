package com.garbeno.core.domain.model

/**
 * A section of the home screen. [value] is the name the section goes by in the stored
 * HomeScreenSection rows and in the user's ui_states (the "order:leftbarSections" list and the
 * "expanded:<value>" keys).
 */
enum class SectionType(val value: String) {
    RECENTS("recents"),
    FAVORITES("favorites"),
    TEAMS("teams"),
    CHANNELS("channels"),
    CALL_CENTERS("callcenters"),
    DEPARTMENTS("departments");

    companion object {
        fun fromString(value: String): SectionType? = entries.firstOrNull { it.value == value }
    }
}
