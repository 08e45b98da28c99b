/*
 * Pairs a Group with a flag for the user's availability.
 */
package com.garbeno.core.domain.model

data class GroupWithAvailability(
    val group: Group,
    val isUserAvailable: Boolean
)
