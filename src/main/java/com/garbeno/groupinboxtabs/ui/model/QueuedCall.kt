/*
 * Holds one queued call's contact details and, once at construction, derives a Label that tells
 * the UI whether to show a name, a number, or both.
 */
package com.garbeno.groupinboxtabs.ui.model

import java.time.Instant

data class QueuedCall(
    val id: String,
    val contactKey: String,
    val contactAvatarUrl: String?,
    val contactDisplayName: String?,
    val contactDisplayPrimaryPhone: String,
    val dateQueued: Instant,
    val assignedOperatorsNames: Set<String>,
) {
    val label: Label = when {
        contactDisplayName == null -> Label.NoName(contactDisplayPrimaryPhone)
        // A name equal to the phone collapses into one value: name "+1 555" with phone "+1 555"
        // gives NameIsNumber("+1 555").
        contactDisplayName == contactDisplayPrimaryPhone -> Label.NameIsNumber(
            contactDisplayName
        )
        else -> Label.NameAndNumber(contactDisplayName, contactDisplayPrimaryPhone)
    }

    sealed class Label {
        data class NoName(val displayPrimaryPhone: String) : Label()
        data class NameIsNumber(val displayNameAndPrimaryPhone: String) : Label()
        data class NameAndNumber(val displayName: String, val displayPrimaryPhone: String) :
            Label()
    }
}
