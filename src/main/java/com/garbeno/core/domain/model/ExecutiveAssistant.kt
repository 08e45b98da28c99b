package com.garbeno.core.domain.model

/**
 * A contact shown in a profile's executives or assistants section.
 */
data class ExecutiveAssistant(
    val key: String,
    val displayName: String?,
    val imageUrl: String?,
)
