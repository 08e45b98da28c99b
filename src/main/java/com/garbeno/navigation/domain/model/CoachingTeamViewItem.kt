/*
 * Describes one coaching team row, with the user's admin and coach flags.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.GroupStyle

internal data class CoachingTeamViewItem(
    override val key: String,
    val id: String,
    val groupStyle: GroupStyle?,
    override val title: String,
    val isOfficeAdmin: Boolean,
    val isCoach: Boolean
) : ContactModelViewItem() {
    val itemKey: String = key

    /**
     * Team rows never report unread content.
     */
    override val hasUnread: Boolean = false
}
