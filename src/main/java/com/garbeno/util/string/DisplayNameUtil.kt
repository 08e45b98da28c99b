package com.garbeno.util.string

import android.content.res.Resources
import com.garbeno.util.R

/**
 * @return the display name to present for a set of participants, or null if [participants] is empty.
 *
 * It is calculated as follows:
 * - One participant: own name or participant name, with the label if the participant is
 * [prioritizedParticipant], otherwise just the name.
 * - Two participants: a pair of names resolved by [resolveNamePair], formatted with a string resource.
 * - Three or more: a pair of names resolved by [resolveNamePair] and the number of remaining participants,
 * formatted with a plurals resource.
 *
 * Names with a label are formatted using a string resource that combines the name and the label.
 *
 * @param participants the participants to use to calculate the display name
 * @param currentUserIdentifier supplies the id of the current user
 * @param resources to use for formatting
 * @param prioritizedParticipant optional, prioritized participant whose label is shown with its name.
 */
internal fun buildDisplayName(
    participants: Set<NameableParticipant>,
    currentUserIdentifier: () -> String,
    resources: Resources,
    prioritizedParticipant: PrioritizedParticipant? = null,
) = when {
    participants.isEmpty() -> {
        null
    }

    else -> {
        // The current user is always shown with this resource string, never with their own name.
        val currentUserName = resources.getString(R.string.current_user)
        val translatedNameWithLabel = { name: String, label: String? ->
            formatNameWithLabel(resources, name, label)
        }

        when (participants.size) {
            1 -> {
                val singleParticipant = participants.first()
                val singleParticipantName =
                    if (singleParticipant.idValue == currentUserIdentifier()) {
                        currentUserName
                    } else {
                        singleParticipant.name
                    }

                translatedNameWithLabel(
                    singleParticipantName,
                    if (singleParticipant.isSameParticipant(prioritizedParticipant)) {
                        prioritizedParticipant?.label
                    } else {
                        null
                    },
                )
            }

            2 -> {
                val (firstName, secondName) =
                    resolveNamePair(
                        participants,
                        currentUserIdentifier,
                        currentUserName,
                        translatedNameWithLabel,
                        prioritizedParticipant,
                    )

                resources.getString(R.string.template_two_or_multiple_participants, firstName, secondName)
            }

            else -> {
                // This counts everyone except the two named participants; for example, 5
                // participants give 3.
                val participantsMinusPrioritized = participants.size - 2

                val (firstName, secondName) =
                    resolveNamePair(
                        participants,
                        currentUserIdentifier,
                        currentUserName,
                        translatedNameWithLabel,
                        prioritizedParticipant,
                    )

                // The count is passed twice: once to pick the plural form and once as a format
                // argument.
                resources.getQuantityString(
                    R.plurals.label_name_name_multi_others,
                    participantsMinusPrioritized,
                    firstName,
                    secondName,
                    participantsMinusPrioritized,
                )
            }
        }
    }
}

private fun formatNameWithLabel(resources: Resources, name: String, label: String?) =
    if (label == null) {
        name
    } else {
        resources.getString(R.string.template_name_with_label, name, label)
    }

private fun resolveNamePair(
    participants: Set<NameableParticipant>,
    currentUserIdentifier: () -> String,
    currentUserName: String,
    translatedNameWithLabel: (String, String?) -> String,
    prioritizedParticipant: PrioritizedParticipant?,
): Pair<String, String> {
    val prioritizedLabel = prioritizedParticipant?.label

    return when {
        // With exactly two participants including the current user, the other participant is named
        // first and the current user second.
        participants.size == 2 && participants.any { it.idValue == currentUserIdentifier() } -> {
            // This requires a participant whose id differs from the current user's, otherwise
            // first throws.
            val other = participants.first { it.idValue != currentUserIdentifier() }

            when {
                other.isSameParticipant(prioritizedParticipant) -> {
                    translatedNameWithLabel(other.name, prioritizedLabel) to currentUserName
                }

                // When the current user is the prioritized one, the label goes on the current
                // user's name, which is then listed first.
                currentUserIdentifier() == prioritizedParticipant?.participant?.idValue -> {
                    translatedNameWithLabel(currentUserName, prioritizedLabel) to other.name
                }

                else -> {
                    other.name to currentUserName
                }
            }
        }

        else -> {
            // This is null when no prioritized participant is given or it is not in the set.
            val prioritizedParticipantInParticipants =
                participants.firstOrNull {
                    it.idValue == prioritizedParticipant?.participant?.idValue
                }

            when {
                prioritizedParticipantInParticipants != null -> {
                    // This excludes both the current user and the prioritized participant, and at
                    // least one participant must remain for first().
                    val sortedParticipants =
                        participants
                            .filter {
                                it.idValue != currentUserIdentifier() &&
                                    it.idValue != prioritizedParticipantInParticipants.idValue
                            }
                    // The prioritized participant may be the current user, who is then shown by
                    // the current-user string with the label.
                    val name = if (prioritizedParticipantInParticipants.idValue == currentUserIdentifier()) {
                        currentUserName
                    } else {
                        prioritizedParticipantInParticipants.name
                    }

                    translatedNameWithLabel(name, prioritizedLabel) to sortedParticipants.first().name
                }

                else -> {
                    // At least two participants other than the current user must remain for the
                    // index access.
                    val sortedParticipants = participants.filter { it.idValue != currentUserIdentifier() }

                    sortedParticipants.first().name to sortedParticipants[1].name
                }
            }
        }
    }
}
