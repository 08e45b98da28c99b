package com.garbeno.core.domain.model

/**
 * A home screen section as stored: its type and whether the user left it expanded.
 */
data class Section(
    val type: SectionType,
    val isExpanded: Boolean,
)
