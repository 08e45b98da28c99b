package com.garbeno.groupinboxtabs.ui

/**
 * Status and call-handling state reported for a group.
 *
 * @property id The group identifier.
 * @property status Status text of the group.
 * @property isHandlingCallForGroup Whether a call is being handled for that group.
 */
data class GroupDetailsUpdate(
    val id: String,
    val status: String?,
    val isHandlingCallForGroup: Boolean?,
)
