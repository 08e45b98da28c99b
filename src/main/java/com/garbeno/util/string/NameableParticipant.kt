/*
 * Pairs a name with a lazily resolved id that is cached after the first access; isSameParticipant
 * compares that id and returns false for a null priority.
 */
package com.garbeno.util.string

internal data class NameableParticipant(
    val id: () -> String,
    val name: String,
) {
    private val resolvedId by lazy(id)

    val idValue: String
        get() = resolvedId

    fun isSameParticipant(prioritizedParticipant: PrioritizedParticipant?): Boolean {
        return idValue == prioritizedParticipant?.participant?.idValue
    }
}
