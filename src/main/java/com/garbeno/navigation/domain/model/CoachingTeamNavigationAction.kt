/*
 * A navigation action to one coaching team, carrying its id, labels and optional group style.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.GroupStyle

internal data class CoachingTeamNavigationAction(
    val id: String,
    val title: String,
    val subtitle: String,
    val groupStyle: GroupStyle?
) : NavigationAction {
    override val type: NavigationDirectionType = NavigationDirectionType.COACHING_TEAM
}
