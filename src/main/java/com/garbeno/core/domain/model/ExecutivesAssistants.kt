package com.garbeno.core.domain.model

/**
 * A contact's executives (the people they assist) and assistants.
 */
data class ExecutivesAssistants(
    val executives: List<ExecutiveAssistant>,
    val assistants: List<ExecutiveAssistant>,
)
