/*
 * A navigation action to the coaching group, carrying only its title.
 */
package com.garbeno.navigation.domain.model

internal data class CoachingGroupNavigationAction(val title: String) : NavigationAction {
    override val type: NavigationDirectionType = NavigationDirectionType.COACHING_GROUP
}
