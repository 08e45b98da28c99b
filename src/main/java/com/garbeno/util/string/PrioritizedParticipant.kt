package com.garbeno.util.string

/**
 * @property participant The participant to prioritize.
 * @property label The label of the participant to prioritize, shown together with its name.
 */
internal data class PrioritizedParticipant(
    val participant: NameableParticipant,
    val label: String,
)
